/*
 * Shorter name for CoordinatorLayout's child layout parameters.
 */
package coordinator

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
