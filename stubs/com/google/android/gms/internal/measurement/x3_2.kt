// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class x3_2 {
    companion object {
        val b = Flag("x3_2.b", false)
    }
}
