// Stand-in for retrofit2's Platform: a the callback executor, b its reflection, c its built-in factories.
package S6

import java.lang.reflect.Method
import java.util.concurrent.Executor

object L_2 {
    /** Retrofit uses none off Android's Dalvik VM, which Robolectric is not. */
    @JvmField
    val a: Executor? = null

    @JvmField
    val b = this

    @JvmField
    val c = this

    /** Default interface methods are not service calls. */
    fun f(method: Method) = method.isDefault

    /** Retrofit.Builder.build() appends the default call adapter factories itself. */
    fun a(callbackExecutor: Executor?): List<Any?> = emptyList()

    /** Retrofit.Builder.build() appends the default converter factories itself. */
    fun c(): List<Any?> = emptyList()
}
