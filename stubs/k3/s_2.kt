// Stand-in for Material's password-toggle end-icon delegate: f its field, q() refreshes the toggle.
package k3

import android.text.method.PasswordTransformationMethod
import android.widget.EditText

open class s_2(@JvmField val f: EditText?) {
    @JvmField var passwordShown = false

    open fun q() {
        passwordShown = f != null && f.transformationMethod !is PasswordTransformationMethod
    }
}
