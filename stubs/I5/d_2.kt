// Stand-in for a kotlin Continuation, holding the real one in a.
package I5

import kotlin.coroutines.Continuation

class d_2(@JvmField val a: Continuation<Any?>)
