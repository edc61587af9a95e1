// Stand-in for a scheduled measurement task: c is its scheduled time (0 when none), c() its work.
package C2

abstract class n_2 {
    @JvmField var c = 0L

    abstract fun c()
}
