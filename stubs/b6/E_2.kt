// Stand-in for kotlinx.coroutines' scope builders: e() a SupervisorJob, b(context) a CoroutineScope.
package b6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object E_2 {
    @JvmStatic
    fun e(): CoroutineContext = SupervisorJob()

    @JvmStatic
    fun b(context: CoroutineContext): D_2 = CoroutineScope(context)
}
