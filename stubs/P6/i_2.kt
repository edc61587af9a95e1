// Stand-in for okio.BufferedSource, holding the real one in a.
package P6

import okio.BufferedSource

class i_2(@JvmField val a: BufferedSource)
