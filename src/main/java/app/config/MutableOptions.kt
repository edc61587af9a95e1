package app.config

/** Use case options being built, by key. */
class MutableOptions {
    val values = HashMap<String, Any?>()

    fun insertOption(key: String, value: Any?) {
        values[key] = value
    }
}
