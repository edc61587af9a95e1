// Stand-in for WorkManager's foreground runner: worker b0.
package v1

import androidx.work.ListenableWorker

class l_2(@JvmField val b0: ListenableWorker)
