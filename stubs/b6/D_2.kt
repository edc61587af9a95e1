// Stand-in for kotlinx.coroutines' CoroutineScope.
package b6

typealias D_2 = kotlinx.coroutines.CoroutineScope
