// Stand-in for Room's TableInfo.Index: its name and columns in order.
package Y0

data class d_2(val name: String, val columns: List<String>)
