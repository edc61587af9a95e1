// Stand-in for the current screen: name a, class b, id c.
package C2

class a1_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Long)
