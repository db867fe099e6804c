/*
 * Offers period choices in a bottom sheet and passes the chosen period back through the fragment
 * result API. Four buttons each get a PeriodPickerClickListener built with this dialog and an
 * index from 0 to 3. A custom period arrives from CalendarDialog as KEY_CUSTOM_PERIOD_RESULT, and
 * returnResult forwards it as KEY_PERIOD_RESULT before popping this dialog.
 */
package com.lorrabex.base.presentation.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.BindingBottomSheetDialogFragment
import app.core.DialogPeriodPickerBinding
import app.core.DialogPeriodPickerInflater
import app.core.NavigationHost
import app.core.PeriodPickerClickListener
import app.core.PeriodViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PeriodPickerDialog : BindingBottomSheetDialogFragment<DialogPeriodPickerBinding>({ DialogPeriodPickerInflater.INSTANCE.invoke(it) as DialogPeriodPickerBinding }) {

    @Inject lateinit var navigation: NavigationHost

    val viewModel: PeriodViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        // The parent is the nav host, whose own factory can't make an injected view model.
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.weekButton.setOnClickListener(
            PeriodPickerClickListener(this, 0)
        )

        binding.monthButton.setOnClickListener(
            PeriodPickerClickListener(this, 1)
        )

        binding.todayButton.setOnClickListener(
            PeriodPickerClickListener(this, 2)
        )

        binding.customPeriodButton.setOnClickListener(
            PeriodPickerClickListener(this, 3)
        )

        // Bound to the view lifecycle, so results are delivered only while the view is at least
        // started, and the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "KEY_CUSTOM_PERIOD_RESULT", viewLifecycleOwner
        ) { _, bundle -> bundle?.let(::returnResult) }
    }

    // Passes on the same bundle object unchanged, and sets the result before the pop so it is
    // stored once this dialog is gone.
    fun returnResult(bundle: Bundle) {
        parentFragmentManager.setFragmentResult("KEY_PERIOD_RESULT", bundle)

        navigation.popBackStack()
    }
}
