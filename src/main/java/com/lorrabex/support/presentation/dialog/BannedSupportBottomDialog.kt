package com.lorrabex.support.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AppNavigator
import app.core.BannedSupportBottomDialogBinding
import app.core.BaseBottomSheetDialogFragment
import app.core.NavigationHost
import com.lorrabex.mobcash.R

/**
 * Shown when the support server refuses the cashier (HTTP 403): the chat is closed for this
 * account. Closing it leaves the support screen too (an inclusive pop of supportFragment).
 */
class BannedSupportBottomDialog : BaseBottomSheetDialogFragment() {

    /** Set by FragmentCImpl.injectBannedSupportBottomDialog. */
    lateinit var navigation: NavigationHost

    private var binding: BannedSupportBottomDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = BannedSupportBottomDialogBinding.inflate(inflater)
        binding = created
        return created.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnClose?.setOnClickListener {
            dismiss()
            // A null navController makes this a no-op.
            (navigation as? AppNavigator)?.navController?.popBackStack(R.id.supportFragment, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
