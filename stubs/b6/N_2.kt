// Stand-in for kotlinx.coroutines' Dispatchers: a is Dispatchers.IO.
package b6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object N_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}
