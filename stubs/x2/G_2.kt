// Stand-in for Kotlin's CoroutineContext.plus: c(context, other).
package x2

import kotlin.coroutines.CoroutineContext

object G_2 {
    @JvmStatic
    fun c(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
