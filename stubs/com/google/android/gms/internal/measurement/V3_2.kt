// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class V3_2 {
    companion object {
        val c = Flag("V3_2.c", 0L)
    }
}
