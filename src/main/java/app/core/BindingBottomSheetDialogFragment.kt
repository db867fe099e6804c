package app.core

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.lorrabex.base.R

/**
 * Subclasses pass a factory that must return a LayoutBinding; onCreateView casts its result and
 * throws ClassCastException otherwise.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BindingBottomSheetDialogFragment(
    val bindingFactory: Invokable,
) : BaseBottomSheetDialogFragment() {
    var binding: LayoutBinding? = null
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
        return (bindingFactory.invoke(inflater) as LayoutBinding).let {
            binding = it
            it.root
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is null between onDestroyView and the next
        // onCreateView; touch it only while a view exists.
        this.binding = null
    }

    final override fun onStart() {
        super.onStart()

        // Applied on every start, when the dialog window is guaranteed to exist.
        dialog?.window?.setBackgroundDrawableResource(backgroundResource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.root.setOnClickListener(DismissClickListener())
    }

    fun setDismissible(value: Boolean) {
        // Passing true makes the dialog non-cancelable; before the dialog exists only the flag is
        // stored.
        nonDismissible = value

        dialog?.let { dialog ->
            (dialog as? ExpandableBottomSheetDialog)?.let {
                if (it.behavior == null) {
                    it.ensureBehavior()
                }
                it.behavior?.let { behavior ->
                    behavior.G(!nonDismissible)
                    behavior.X = !nonDismissible
                }
            }
            dialog.setCancelable(!nonDismissible)
        }
    }

    fun expand() {
        // Throws if called before the dialog exists or if it is not an
        // ExpandableBottomSheetDialog.
        val dialog = dialog as ExpandableBottomSheetDialog

        if (dialog.behavior == null) {
            dialog.ensureBehavior()
        }

        dialog.behavior!!.I(3)
    }
}
