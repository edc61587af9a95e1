// Stand-in for the ConnectionResult: status code Y (0 success).
package f2

class b_2(@JvmField val Y: Int)
