// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class n4_2 {
    companion object {
        val a = Flag("n4_2.a", false)
    }
}
