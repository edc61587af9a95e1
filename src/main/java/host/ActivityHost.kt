/*
 * Shorter name for a fragment host callback of any host type.
 */
package host

typealias ActivityHost = androidx.fragment.app.FragmentHostCallback<*>
