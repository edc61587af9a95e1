// Stand-in for kotlinx's Android handler context: its dispatcher a.
package c6

import kotlinx.coroutines.CoroutineDispatcher

class d_2(@JvmField val a: CoroutineDispatcher)
