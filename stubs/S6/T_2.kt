// Stand-in for retrofit2's service proxy handler: each call goes to the real service of the Retrofit instance.
package S6

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class T_2(@JvmField val a: U_2) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = try {
        val target = if (method.declaringClass == Any::class.java) this else a.service(method.declaringClass)
        method.invoke(target, *(args ?: emptyArray()))
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
