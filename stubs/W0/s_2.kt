// Stand-in for Room's schema validation result: a valid, b the expected/found message.
package W0

class s_2(@JvmField val a: Boolean, @JvmField val b: String?)
