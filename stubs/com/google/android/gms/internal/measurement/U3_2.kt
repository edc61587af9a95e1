// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class U3_2 {
    companion object {
        val a = Flag("U3_2.a", false)
    }
}
