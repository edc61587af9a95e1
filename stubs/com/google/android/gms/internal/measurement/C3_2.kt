// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class C3_2 {
    companion object {
        val a = Flag("C3_2.a", false)
    }
}
