package com.lorrabex.support.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.ExoPlayer
import app.core.ConfigRepository
import app.core.DownloadViewModel
import app.core.FragmentSupportMediaBinding
import app.core.HiltBaseFragment
import app.core.NavigationHost
import app.core.SnackbarHelper
import com.bumptech.glide.Glide
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A chat picture full screen (opened from a chat row): the picture of ARG_LINK, who sent it and
 * when; back returns to the chat.
 */
@AndroidEntryPoint
class SupportMediaFragment : HiltBaseFragment<FragmentSupportMediaBinding>(11) {

    @Inject
    lateinit var permissionFile: ConfigRepository

    @Inject
    lateinit var navigation: NavigationHost

    @Inject
    lateinit var translateStringHandler: TranslateStingHandler

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    /** Downloads the chat's media (MediaFragmentLoader asks it for the picture shown). */
    val viewModel: DownloadViewModel by viewModels()

    /** The video's player, when a video is shown. */
    var player: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        binding.textSenderName.text = args.getString(ARG_SENDER)
        binding.textDate.text = args.getString(ARG_DATE)
        args.getString(ARG_LINK)?.let { Glide.with(this).load(it).into(binding.contentImage) }
        binding.btnBack.setOnClickListener { navigation.popBackStack() }
    }

    companion object {
        const val ARG_LINK = "link"
        const val ARG_SENDER = "sender"
        const val ARG_DATE = "date"
    }
}
