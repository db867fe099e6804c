/*
 * Shows a bottom sheet that lists the languages offered by DependencyViewModel and applies the one
 * the user taps. The list is filled from the view model's languages flow, and each emission
 * replaces the adapter's data. A tap stores the choice, recreates the host activity and closes the
 * sheet.
 */
package com.lorrabex.settings.presentation.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BindingBottomSheetDialogFragment
import app.core.DependencyViewModel
import app.core.ItemAdapter
import app.core.LanguageDialogBinding
import app.core.LanguageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageDialog : BindingBottomSheetDialogFragment<LanguageDialogBinding>(
    bindingFactory = LanguageDialogBinding::inflate
) {

    private val viewModel: DependencyViewModel by viewModels()

    private lateinit var adapter: ItemAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // The new language shows once the activity is created again with it.
        adapter = ItemAdapter({ item: LanguageItem ->
            viewModel.setLanguage(item)
            requireActivity().recreate()
            dismiss()
        }, 0)

        binding.languagesRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The name is qualified because inside apply the bare name adapter would be the
            // RecyclerView's own property.
            adapter = this@LanguageDialog.adapter
        }

        lifecycleScope.launch {
            viewModel.languages.collect { adapter.setData(it) }
        }
    }
}
