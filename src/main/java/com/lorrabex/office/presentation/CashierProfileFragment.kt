/*
 * Fills the cashier profile screen from the view model's current profile state: name, cash,
 * address, title and a circle-cropped avatar. It then wires four action views to click listeners
 * told apart by index 0 to 3 and starts two collectors on the view lifecycle. Last, it reads the
 * stored work mode, writes it into the view model and swaps the view model's mode job for one
 * chosen by the mode's ordinal.
 */
package com.lorrabex.office.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateFlowStringHandler
import com.bumptech.glide.Glide
import app.core.CashierProfileBinding
import app.core.TranslateOwner as CashierProfileViewModel
import common.ClickListener
import app.core.HiltBaseFragment
import app.core.NavigationHost
import common.ProfileEventsCollector
import app.core.CashierProfileCollectLambda as ProfileUpdatesCollector
import common.TextViewWrapper
import common.WorkModeLoader
import app.core.TranslateTitleCollector as WorkModeRefresher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashierProfileFragment : HiltBaseFragment<CashierProfileBinding>(
    CashierProfileBinding::inflate,
) {

    @Inject
    lateinit var navigation: NavigationHost

    @Inject
    lateinit var translateHandler: TranslateFlowStringHandler

    val viewModel: CashierProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These lines read profileState's value once, when the view is created, so later changes
        // to the state do not reach these views through this code.
        binding.tvCashierName.text = viewModel.profileState.value.cashierName
        binding.tvCashName.text = viewModel.profileState.value.cashName
        binding.tvAddress.text = viewModel.profileState.value.address
        binding.tvTitle.text = viewModel.title.execute()
        TextViewWrapper(binding.tvAddress)

        val avatarUrl = viewModel.profileState.value.cashierAvatarUrl

        // Glide.with(this) ties the request to this fragment's lifecycle, and ic_avatar stays in
        // place until the image has loaded.
        Glide.with(this)
            .load(avatarUrl)
            .circleCrop()
            .placeholder(R.drawable.ic_avatar)
            .into(binding.ivAvatar)

        binding.actionFirst.setOnClickListener(ClickListener(this, 0))
        binding.actionSecond.setOnClickListener(ClickListener(this, 1))
        binding.actionThird.setOnClickListener(ClickListener(this, 2))
        binding.actionFourth.setOnClickListener(ClickListener(this, 3))

        // Both collectors run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ProfileUpdatesCollector(this@CashierProfileFragment)() }
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileEventsCollector(this))

        // Stores the current work mode and restarts the loader job that matches it.
        val model = viewModel
        val mode = model.modeRepository.getWorkMode()
        model.workMode.value = mode
        // Ordinals 0 and 2 launch WorkModeLoader, while 1 and 3 collect WorkModeRefresher, and any
        // other ordinal throws. The old modeJob is cancelled before the new one is assigned
        // because it lives in viewModelScope, which outlives this view; without the cancel it
        // would keep running beside the new job.
        when (mode.ordinal) {
            0, 2 -> {
                model.modeJob?.cancel()
                model.modeJob = model.viewModelScope.launch(block = WorkModeLoader(model))
            }

            1, 3 -> {
                model.modeJob?.cancel()
                model.modeJob = model.viewModelScope.launch { WorkModeRefresher(model).collect() }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
