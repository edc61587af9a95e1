// Stand-in for a measurement task (kind 1: sends the consent through service client Y).
package C2

class c1_2(kind: Int) : Runnable {
    @JvmField var Y: Any? = null

    override fun run() = (Y as d1_2).E(false)
}
