// Stand-in for Material's dropdown end-icon delegate: u() shows or hides the dropdown.
package k3

open class i_2 {
    @JvmField var dropdownShowing = false

    open fun u() {
        dropdownShowing = !dropdownShowing
    }
}
