// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class h4_2 {
    companion object {
        val a = Flag("h4_2.a", false)
    }
}
