// Stand-in for Room's TableInfo.Column: equal when name, type affinity, NOT NULL and key position match.
package Y0

class a_2(
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val notNull: Boolean,
    @JvmField val primaryKeyPosition: Int,
    @JvmField val defaultValue: String?,
    @JvmField val createdFrom: Int,
) {
    /** SQLite's type affinity rules, in their order. */
    private val affinity = type.uppercase().let {
        when {
            "INT" in it -> "INTEGER"
            "CHAR" in it || "CLOB" in it || "TEXT" in it -> "TEXT"
            "BLOB" in it -> "BLOB"
            "REAL" in it || "FLOA" in it || "DOUB" in it -> "REAL"
            else -> "NUMERIC"
        }
    }

    override fun equals(other: Any?) = other is a_2 && name == other.name && affinity == other.affinity &&
        notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition

    override fun hashCode() = listOf(name, affinity, notNull, primaryKeyPosition).hashCode()

    override fun toString() = "Column{name='$name', type='$type', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition}"
}
