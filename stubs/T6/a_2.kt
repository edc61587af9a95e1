// Stand-in for a many-kinds task/converter class: Y and Z hold what each kind works on.
package T6

class a_2(@JvmField val Y: Any?, @JvmField val kind: Int, @JvmField val Z: Any?)
