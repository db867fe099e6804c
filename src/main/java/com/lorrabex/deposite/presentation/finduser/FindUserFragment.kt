/*
 * Lets the user type an id to search for, in a mode taken from the fragment arguments.
 * onViewCreated stores that mode on DepositViewModel and wires the id field and three buttons. It
 * then starts FindUserPartnerTextCoroutine and FindUserCoroutine in the view's lifecycle scope, so
 * both stop when the view is destroyed. showInputError turns an ErrorKind into a string resource
 * and passes it to FindUserTitleLoader. showError and hideError switch the error text and the
 * field background, and loadDeposit shows or hides the partner message.
 */
package com.lorrabex.deposite.presentation.finduser

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.DepositType
import app.core.DepositViewModel
import app.core.ErrorKind
import app.core.ErrorResult
import app.core.FindUserBinding
import app.FindUserClickListener
import app.core.FindUserCoroutine
import app.core.FindUserPartnerTextCoroutine
import app.core.FindUserTitleLoader
import app.core.HiltBaseFragment
import app.core.NavigationHost
import app.core.SnackbarHelper
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindUserFragment : HiltBaseFragment<FindUserBinding>(FindUserBinding::inflate) {

    val viewModel: DepositViewModel by viewModels()

    @Inject lateinit var navigation: NavigationHost
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var translateHandler: TranslateStingHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A missing bundle and a missing key both give 1.
        val depositOrdinal = arguments?.getInt("KEY_FIND_USER_TARGET", 1) ?: 1
        // Unknown targets fall back to a deposit
        val mode = DepositType.byId[depositOrdinal]
        viewModel.depositMode = mode ?: DepositType.DEPOSIT

        // The clear button shows only while an id is typed; any edit hides the error.
        binding.etId.doOnTextChanged { text, _, _, _ ->
            binding.btnClear.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // hideError runs on every keystroke and reloads the secondary background from
            // resources each time.
            hideError()
        }

        // All three buttons share FindUserClickListener and are told apart only by index: 0
        // search, 1 cancel, 2 clear.
        binding.btnSearch.setOnClickListener(FindUserClickListener(this, 0))

        binding.btnCancel.setOnClickListener(FindUserClickListener(this, 1))

        binding.btnClear.setOnClickListener(FindUserClickListener(this, 2))

        viewLifecycleOwner.lifecycleScope.launch {
            FindUserPartnerTextCoroutine(this@FindUserFragment, binding)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            FindUserCoroutine(this@FindUserFragment)
        }

    }

    /**
     * The caller supplies the background and text style; a null message leaves the error text
     * empty.
     */
    fun showError(background: Drawable?, textAppearance: Int, message: String?) {
        with(binding) {
            textSearchException.visibility = View.VISIBLE
            etId.background = background
            textSearchException.setTextAppearance(textAppearance)
            textSearchException.text = message
        }
    }

    /**
     * errorType must be an ErrorKind or null, or the cast throws. ONLY_NUMBERS, REQUIRED and
     * TOO_LONG each get a string; a null errorType or any other kind leaves messageRes null. For
     * example, REQUIRED gives R.string.id_empty_error, while an unlisted kind maps to 0, which
     * takeIf turns into null.
     */
    fun showInputError(ac: ErrorResult<*>) {
        val errorBackground = requireContext().getDrawable(R.drawable.bg_edittext_error)
        val errorTextAppearance = R.style.TextAppearance_Base_Small_12_Regular_Exception

        // 0 stands for "no message resource"
        val messageRes = (ac.errorType as ErrorKind?)?.let {
            when (it) {
                ErrorKind.ONLY_NUMBERS -> R.string.incorrect_id
                ErrorKind.REQUIRED -> R.string.id_empty_error
                ErrorKind.TOO_LONG -> R.string.error_too_long
                else -> 0
            }.takeIf { res -> res != 0 }
        }

        // This launch uses the fragment's lifecycleScope rather than viewLifecycleOwner's, so it
        // is tied to the fragment, not its view.
        lifecycleScope.launch {
            FindUserTitleLoader(
                messageRes,
                this@FindUserFragment,
                ac,
                errorBackground,
                errorTextAppearance
            ).invoke()
        }
    }

    /**
     * A deposit needs no partner message: the container shows only when showPartner is set.
     */
    fun loadDeposit(showPartner: Boolean) {
        binding.partnerMessageContainer.visibility = if (showPartner) View.VISIBLE else View.GONE
    }

    /**
     * Only the visibility and background are reset here; the text appearance set by showError
     * stays until showError sets it again.
     */
    fun hideError() {
        with(binding) {
            textSearchException.visibility = View.GONE
            val normalBackground = requireContext().getDrawable(R.drawable.bg_edittext_secondary)
            etId.background = normalBackground
        }
    }
}
