// Stand-in for the measurement result receiver: a takes the app instance id.
package com.google.android.gms.internal.measurement

fun interface V_2 {
    fun a(id: String?)
}
