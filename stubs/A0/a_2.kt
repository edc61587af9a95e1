// Stand-in for the converter's string-format serializer: Y holds the format (x6.c_2).
package A0

class a_2(@JvmField val Y: Any?)
