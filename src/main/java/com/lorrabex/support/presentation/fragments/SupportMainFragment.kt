/*
 * Builds the support tab's view: a ViewPager2 with a single ChatFragment page, plus two coroutines
 * on the view's lifecycle scope that watch a ChatViewModel held by this fragment. One coroutine
 * collects observeMessages(UserRole.USER) and opens the banned sheet on a 403 ErrorResult3. The
 * other hands each value of the errors flow to MainActivity.showError. Both are cancelled when the
 * view is destroyed and are launched again when a new view is created.
 */
package com.lorrabex.support.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.ChatFragment
import app.core.ChatViewModel
import app.core.ConfigRepository
import app.core.ErrorResult3
import app.core.FragmentSupportMainBinding
import app.core.HiltBaseFragment
import app.core.UserRole
import com.lorrabex.base.domain.language.TranslateStingHandler
import com.lorrabex.mobcash.R
import com.lorrabex.mobcash.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The support tab: signs the cashier in to the support chat and shows the chat (ChatFragment).
 * A refused sign-in (HTTP 403: the cashier is banned from support) opens the banned sheet.
 */
@AndroidEntryPoint
class SupportMainFragment : HiltBaseFragment<FragmentSupportMainBinding>(10) {

    @Inject
    lateinit var permissionFile: ConfigRepository

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    /** The texts of the support screen, as its toolbar step names them. */
    val translate get() = translateStringHandler

    /**
     * by viewModels() creates the model on first access and scopes it to this fragment, so it
     * outlives a view recreation.
     */
    private val chatViewModel: ChatViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentStateAdapter(this) hosts the page in this fragment's child fragments. With a
        // count of 1, createFragment is only asked for position 0.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = ChatFragment()
        }
        // Launched on the view's lifecycle rather than the fragment's, so a recreated view does
        // not leave an older collector running.
        viewLifecycleOwner.lifecycleScope.launch { collectSupportState() }
        viewLifecycleOwner.lifecycleScope.launch {
            // A value that is not an ErrorResult3 reaches showError as null, and nothing is shown
            // when the activity is not a MainActivity.
            chatViewModel.errors.collect { (activity as? MainActivity)?.showError(it as? ErrorResult3, null) }
        }
    }

    suspend fun collectSupportState() {
        // Suspends for as long as the flow keeps emitting. For example, a state with code 404 is
        // ignored, while one with code 403 opens the banned sheet.
        chatViewModel.observeMessages(UserRole.USER).collect { state ->
            if (state is ErrorResult3 && state.code == 403 && isAdded) {
                // The isAdded check keeps a late emission from navigating after the fragment has
                // left its activity.
                findNavControllerSafe()?.navigate(R.id.bannedSupportDialog)
            }
        }
    }

    /**
     * findNavController throws when no NavController can be found; runCatching turns that into
     * null, so the navigation above is skipped.
     */
    private fun findNavControllerSafe() = runCatching { androidx.navigation.fragment.NavHostFragment.findNavController(this) }.getOrNull()
}
