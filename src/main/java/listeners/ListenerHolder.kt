package listeners

/** A listener acting for [target]; the menu sheet's navigation listener holds the sheet. */
open class ListenerHolder(@JvmField val target: Any?)
