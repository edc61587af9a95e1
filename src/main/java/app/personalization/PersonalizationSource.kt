package app.personalization

import app.inject.Provider

/** Logs personalization choices to the analytics the registrar provides. */
class PersonalizationSource(val registrar: Registrar) {
    /** [provider] gives the analytics (or null); [assignments] holds the choice logged per key. */
    class Registrar(val provider: Provider) {
        val assignments = HashMap<String?, String>()
    }
}
