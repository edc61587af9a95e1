// Stand-in for a continueWith listener: continuation Z, the task b0 it completes.
package G2

class m_2(@JvmField val Z: Continuation, @JvmField val b0: q_2) {
    fun interface Continuation {
        fun i(task: i_2): Any?
    }
}
