// Stand-in for a shared state: user count b, in-use flag c.
package F4

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class e_2 {
    @JvmField val b = AtomicInteger()
    @JvmField val c = AtomicBoolean()
}
