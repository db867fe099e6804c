/*
 * Bottom sheet with three contact-type items; picking one passes a fixed lowercase key to the
 * constructor callback and closes the sheet, while the close image closes it without calling back.
 * Item labels come from the translator in a coroutine on the view lifecycle, and the click
 * handlers are attached at once, so items respond before their labels arrive.
 */
package com.lorrabex.registr.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.BindingBottomSheetDialogFragment
import app.core.ContactTypeBinding
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The callback lives only in this instance; when the FragmentManager re-creates the dialog it uses
 * the no-argument form with the no-op default, which is why a restored dialog dismisses itself.
 */
@AndroidEntryPoint
class ChooseTypeContactDialog(
    private val onContactTypeSelected: (String) -> Unit = {}
) : BindingBottomSheetDialogFragment<ContactTypeBinding>(
    ContactTypeBinding::inflate
) {

    @Inject
    lateinit var translator: TranslateStingHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the FragmentManager (device turned), it has lost its caller's callback.
        if (savedInstanceState != null) dismiss()

        // Titles are translated asynchronously
        val labelsBinding = binding
        viewLifecycleOwner.lifecycleScope.launch {
            with(labelsBinding) {
                firstTypeItem.setContactText(translator.getString(R.string.telegram))
                secondTypeItem.setContactText(translator.getString(R.string.viber))
                thirdTypeItem.setContactText(translator.getString(R.string.watsapp))
            }
        }

        with(binding) {
            image.setOnClickListener {
                dismiss()
            }
            firstTypeItem.setOnContactItemClickListener {
                // The keys are fixed strings, independent of the translated label shown on each
                // item.
                onContactTypeSelected("telegram")
                dismiss()
            }
            secondTypeItem.setOnContactItemClickListener {
                onContactTypeSelected("viber")
                dismiss()
            }
            thirdTypeItem.setOnContactItemClickListener {
                onContactTypeSelected("whatsapp")
                dismiss()
            }
        }
    }
}
