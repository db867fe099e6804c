/*
 * Shows the cash payment deposit page in a WebView. On view creation the WebView is configured and
 * loads a deposit URL built from the repository's base URL, stored user id and token; each start
 * of the fragment also finishes the pay flow through the view model and shows an error if one was
 * set.
 */
package com.lorrabex.depositepos.presentation.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseBindingFragment
import app.core.CashPayWebBindingFactory
import app.core.FragmentCashPayWebBinding
import app.core.SnackbarHelper as PushNotificationManager
import app.core.SessionViewModel2
import app.core.showCashPayError
import com.lorrabex.base.R
import app.core.NavigationHost
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CashPayWebFragment : BaseBindingFragment<FragmentCashPayWebBinding>(CashPayWebBindingFactory) {

    @Inject
    lateinit var translateHandler: TranslateStingHandler

    @Inject
    lateinit var navigation: NavigationHost

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager


    private val viewModel: SessionViewModel2 by viewModels()

    /**
     * Runs on every start, including each return from the background, so finishPayFlow is called
     * again each time.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            viewModel.finishPayFlow()
            // A page without its payment token is reported; the page itself stays.
            if (viewModel.payError.value != null) showCashPayError(this@CashPayWebFragment, R.string.web_pay_request_failed)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.webView.settings) {
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            allowFileAccess = true
            // Every load is fetched from the network rather than the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(false)
        }
        binding.webView.apply {
            // The client below returns false for every URL, so navigation stays inside this
            // WebView.
            webViewClient = this@CashPayWebFragment.webViewClient
            this.isVerticalScrollBarEnabled = false
            this.isHorizontalScrollBarEnabled = false

            // Trailing slashes are cut so the path joins cleanly: a base ending in "/" would
            // otherwise give "//paysystems".
            val link = viewModel.repository.urlProvider.getBaseUrl().trimEnd('/')
            var userId = viewModel.repository.prefs.userId


            val token = viewModel.repository.prefs.token

            loadUrl("${link}/paysystems/deposit/?type=2&whence=2&ref_id=${userId}&h_token=${token}")

            // Initial zoom of 1 percent; with overview mode and the wide viewport the page starts
            // zoomed out to fit the view.
            binding.webView.setInitialScale(1)
        }

    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }
    }



}
