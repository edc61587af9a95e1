// Stand-in for the measurement preferences: D() is the preferences file.
package C2

import android.content.SharedPreferences

class W_2(private val app: j0_2) {
    fun t() {}

    fun D(): SharedPreferences = app.X.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
}
