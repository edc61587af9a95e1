package migration

/** A database schema migration from [startVersion] to [endVersion]. */
open class SchemaMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int)
