// Stand-in for a GMS measurement flag holder: its flags by field.
package com.google.android.gms.internal.measurement

class b4 {
    companion object {
        val e = Flag("b4.e", false)
    }
}
