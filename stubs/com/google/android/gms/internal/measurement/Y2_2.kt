// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class Y2_2 {
    companion object {
        val N = Flag("Y2_2.N", 0L)
        val v = Flag("Y2_2.v", 0L)
        val z = Flag("Y2_2.z", 0L)
        val o = Flag("Y2_2.o", 0L)
        val F = Flag("Y2_2.F", 0L)
        val B = Flag("Y2_2.B", "")
        val y = Flag("Y2_2.y", "")
        val J = Flag("Y2_2.J", 0L)
    }
}
