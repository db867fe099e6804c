/*
 * Shows the blocked-update layout inflated by BaseFragment; its onViewCreated override has an
 * empty body, so nothing on the screen is bound or given listeners.
 */
package com.lorrabex.update_service.presentation

import android.os.Bundle
import app.core.BaseFragment
import app.core.FragmentBlockedUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateBlockedFragment
    : BaseFragment<FragmentBlockedUpdateBinding>(
    FragmentBlockedUpdateBinding::inflate
) {
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    }
}
