// Stand-in for a holder whose reference c mirrors an observed value.
package v2

import java.util.concurrent.atomic.AtomicReference

class l_2 {
    @JvmField val c = AtomicReference<Any?>()
}
