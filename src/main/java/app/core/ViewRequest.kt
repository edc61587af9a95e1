package app.core

/** A request for a view, with its attributes by name. */
class ViewRequest {
    val attributes = LinkedHashMap<String, String>()
}
