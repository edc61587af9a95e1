// Stand-in for a cache (X) cleared when its shared state is released.
package w2

import java.util.concurrent.ConcurrentHashMap

object n_2 {
    @JvmField val X = ConcurrentHashMap<Any, Any>()
}
