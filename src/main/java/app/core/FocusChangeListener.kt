/*
 * Routes a focus change to one of five behaviours picked by type, casting target to the matching
 * class on every call. A type that does not match the target fails with ClassCastException on the
 * first focus change. The fallback branch runs on both gaining and losing focus.
 */
package app.core

import android.view.View
import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

class FocusChangeListener(
    private val target: Any,
    private val type: Int, // 0 for BindingBottomSheetDialogFragment, 1 for ClearTextIconDelegate, 2 for DropdownIconDelegate, 3 for InputFieldController, any other for RegisterContactDataFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            // The dialog is cast to BottomSheetDialog, so the fragment must show one. Losing focus
            // leaves the sheet state as it is.
            0 -> {
                if (hasFocus) (target as BindingBottomSheetDialogFragment<*>)
                    .dialog.let { it as BottomSheetDialog }
                    .behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            1 -> {
                (target as ClearTextIconDelegate).animateIcon((target as ClearTextIconDelegate).shouldBeVisible())
            }
            2 -> {
                (target as DropdownIconDelegate).editTextHasFocus = hasFocus
                (target as DropdownIconDelegate).refreshIconState()
                // refreshIconState has already run with the new focus value. Only then are the end
                // icon unchecked and the popup-dirty flag cleared.
                if (!hasFocus) {
                    (target as DropdownIconDelegate).setEndIconChecked(false)
                    (target as DropdownIconDelegate).dropdownPopupDirty = false
                }
            }
            3 -> {
                // onFocusLost is launched in the controller's own scope, so it runs after this
                // callback returns, and only on focus loss.
                if (!hasFocus) (target as InputFieldController).scope.launch { (target as InputFieldController).onFocusLost() }
            }
            else -> {
                (target as RegisterContactDataFragment).launchBinding()
            }

        }
    }
}
