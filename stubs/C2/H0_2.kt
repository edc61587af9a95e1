// Stand-in for the measurement API: I stores whether measurement is enabled (null clears it).
package C2

class H0_2(X: Any) : v0_2(X) {
    fun I(enabled: Boolean?, persist: Boolean) {
        val editor = r().D().edit()
        if (enabled == null) editor.remove("measurement_enabled") else editor.putBoolean("measurement_enabled", enabled)
        editor.apply()
    }
}
