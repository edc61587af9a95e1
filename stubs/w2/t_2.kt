// Stand-in for a second cache (a) cleared when its shared state is released.
package w2

import java.util.concurrent.ConcurrentHashMap

object t_2 {
    @JvmField val a = ConcurrentHashMap<Any, Any>()
}
