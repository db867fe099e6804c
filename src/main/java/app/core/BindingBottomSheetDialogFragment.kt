package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrabex.base.R

/**
 * Subclasses pass the factory of their binding; onCreateView inflates it with the fragment's own
 * inflater.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BindingBottomSheetDialogFragment<VB : ViewProvider>(
    val bindingFactory: (LayoutInflater) -> VB,
) : BaseBottomSheetDialogFragment() {
    var viewBinding: VB? = null

    /** The binding while the view exists; reading it outside that span throws. */
    val binding: VB
        get() = checkNotNull(viewBinding) { "Binding read outside the view's lifetime" }
    var nonDismissible: Boolean = false

    open val backgroundResource: Int
        @DrawableRes
        get() =
            R.drawable.bg_dialog_window

    /**
     * Final, so every subclass gets a dialog with no dimming behind it.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsd = super.onCreateDialog(savedInstanceState)
        bsd.window?.setDimAmount(0f)
        return bsd
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The fragment's own inflater is used and cached, not the one passed in
        val inflater = cachedLayoutInflater ?: onGetLayoutInflater(null).also {
            cachedLayoutInflater = it
        }

        // binding is assigned before the root is returned, so onViewCreated can dereference it
        // with !!.
        return bindingFactory.invoke(inflater).let {
            viewBinding = it
            it.view
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is null between onDestroyView and the next
        // onCreateView; touch it only while a view exists.
        this.viewBinding = null
    }

    final override fun onStart() {
        super.onStart()

        // Applied on every start, when the dialog window is guaranteed to exist.
        dialog?.window?.setBackgroundDrawableResource(backgroundResource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.view.setOnClickListener { if (!nonDismissible) dismiss() }
    }

    fun setDismissible(value: Boolean) {
        // Passing true makes the dialog non-cancelable; before the dialog exists only the flag is
        // stored.
        nonDismissible = value

        dialog?.let { dialog ->
            (dialog as? BottomSheetDialog)?.let {
                it.behavior.let { behavior ->
                    behavior.isHideable = !nonDismissible
                    behavior.isDraggable = !nonDismissible
                }
            }
            dialog.setCancelable(!nonDismissible)
        }
    }

    fun expand() {
        // Throws if called before the dialog exists or if it is not a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
