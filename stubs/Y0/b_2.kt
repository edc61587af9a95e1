// Stand-in for Room's TableInfo.ForeignKey.
package Y0

data class b_2(
    val referenceTable: String,
    val onDelete: String,
    val onUpdate: String,
    val columnNames: List<String>,
    val referenceColumnNames: List<String>,
)
