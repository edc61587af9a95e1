// Stand-in for WorkManager's generated work database (WorkManager is not served): opened through SchemaCallback kind 1.
package androidx.work.impl

import W0.r_2
import app.database.schema.SchemaCallback

class WorkDatabase_Impl : r_2() {
    override fun createDelegate() = SchemaCallback(this)
}
