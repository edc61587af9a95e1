/*
 * Adapts BottomSheetDialogFragment to hook methods. onCreateView calls createView. onViewCreated
 * and onDestroyView call onViewReady and destroyView after the framework's own work.
 * onCreateDialog supplies a SheetDialog in the fragment's theme. The remaining members expose the
 * fragment's context, arguments, parent, dialog and dismissal under other names.
 */
package sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom-sheet dialog fragment under the member names the app's sheets use. */
abstract class SheetDialogFragment : BottomSheetDialogFragment() {
    abstract fun createView(inflater: LayoutInflater, group: ViewGroup?): View

    open fun onViewReady(view: View) {}

    open fun destroyView() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SheetDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyView()
    }

    fun currentContext(): Context? = context

    val argumentsBundle: Bundle? get() = arguments

    val parentHost: Fragment? get() = parentFragment

    val sheetDialog: Dialog? get() = dialog

    /**
     * allowStateLoss picks dismissAllowingStateLoss, which may run after the host has saved its
     * state, where plain dismiss would throw.
     */
    fun dismissSheet(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
