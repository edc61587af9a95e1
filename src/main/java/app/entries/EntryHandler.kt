package app.entries

import app.core.ViewRequest

/** Copies map entries into a request's attributes. */
class EntryHandler {
    fun handleEntry(request: ViewRequest, entry: Map.Entry<*, *>) {
        request.attributes[entry.key.toString()] = entry.value.toString()
    }
}
