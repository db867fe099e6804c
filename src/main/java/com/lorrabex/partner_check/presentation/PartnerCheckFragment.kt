package com.lorrabex.partner_check.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.core.HiltBaseFragment
import app.core.PartnerCheckBinding
import app.core.PartnerCheckViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this entry point before the Hilt-provided ViewModel can be obtained through
 * viewModels.
 */
@AndroidEntryPoint
class PartnerCheckFragment : HiltBaseFragment<PartnerCheckBinding>(PartnerCheckBinding::inflate) {

    /**
     * Created lazily on first access, scoped to this fragment.
     */
    private val viewModel by viewModels<PartnerCheckViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

    }
}
