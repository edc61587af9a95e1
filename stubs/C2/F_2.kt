// Stand-in for the measurement app settings: setting n0; C() drops the data a kept for the old setting.
package C2

class F_2 {
    @JvmField var n0: String? = null
    @JvmField val a = HashMap<String, Any?>()

    fun C() = a.clear()
}
