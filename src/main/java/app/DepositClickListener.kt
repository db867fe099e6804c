package app

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrabex.deposite.presentation.deposit.DepositDialog
import kotlinx.coroutines.launch

/**
 * Buttons of the deposit dialog by kind: 0 closes it, 1 sends the typed sum to its checks (and on
 * to the confirm dialog).
 */
class DepositClickListener(private val dialog: DepositDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                val user = dialog.viewModel.restoreUser(dialog.arguments)
                val text = dialog.binding.etSum.text.toString()
                dialog.lifecycleScope.launch { dialog.viewModel.submitDeposit(user, text) }
            }
        }
    }
}
