/*
 * Country picker bottom sheet: its view model supplies a list that the adapter shows, the search
 * text re-filters it on every change, and a tap records the chosen country and dismisses. On every
 * dismissal the current selection is posted as a fragment result under KEY_COUNTRY_RESULT, which
 * the registration screen listens for on the same fragment manager.
 */
package com.lorrabex.registr.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BindingBottomSheetDialogFragment
import app.core.CountryBinding
import app.core.CountryInputFilter
import app.core.CountryRow
import app.core.CountryViewModel
import app.core.ItemAdapter
import app.core.NavigationHost
import app.core.SnackbarHelper
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CountryDialog :
    BindingBottomSheetDialogFragment<CountryBinding>(
        CountryBinding::inflate
    ) {

    @Inject
    lateinit var navigator: NavigationHost

    @Inject
    lateinit var translator: TranslateStingHandler

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    val viewModel by viewModels<CountryViewModel>()

    private lateinit var adapter: ItemAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ItemAdapter(::handleAction)

        with(binding) {
            list.layoutManager = getManager()
            list.adapter = adapter

            // Collected on the fragment's lifecycleScope rather than the view's, so this collector
            // runs until the dialog fragment itself is destroyed.
            lifecycleScope.launch {
                viewModel.countries.collect {
                    adapter.submitList(it)
                }
            }

            editText.doAfterTextChanged {
                viewModel.filter(it?.toString())
            }
            editText.filters = arrayOf(
                CountryInputFilter()
            )

            // Clearing goes through setText, so doAfterTextChanged fires and filter receives an
            // empty string.
            btnClear.setOnClickListener {
                editText.setText("")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Sent on any dismissal, including a swipe or back press with no tap; it then carries
        // whatever selectedCountry holds at that moment.
        val result = bundleOf(
            "KEY_COUNTRY_VALUE" to viewModel.selectedCountry.value
        )

        parentFragmentManager.setFragmentResult(
            "KEY_COUNTRY_RESULT",
            result
        )
    }

    private fun handleAction(country: CountryRow) {
        // Selecting before dismiss means onDismiss reads the new selection.
        viewModel.selectCountry(country)
        dismiss()
    }

    private fun getManager() = LinearLayoutManager(
        requireContext(),
        LinearLayoutManager.VERTICAL,
        false
    )
}
