// Stand-in for kotlin's coroutine intrinsics: b is the intercepted continuation.
package x2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object v2_2 {
    @JvmStatic
    fun b(c: I5.d_2): Continuation<Any?> = c.a.intercepted()
}
