// Stand-in for the converter's string-format serializer: Y holds the format (a kotlinx Json).
package A0

class a_2(@JvmField val Y: Any?)
