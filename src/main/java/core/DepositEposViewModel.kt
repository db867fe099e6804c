package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AccountTokenResultModelApi
import app.core.AccountsResponse
import app.core.ApiEvent
import app.core.DepositEposRepository
import app.core.EposState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The EPOS account dialog: the accounts to choose from (the cash desk's, or those the office
 * passed), the account chosen, and its link for the CashPay page.
 */
@HiltViewModel
class DepositEposViewModel @Inject constructor(
    private val repository: DepositEposRepository,
) : ViewModel() {

    val eposState = MutableStateFlow<EposState>(EposState.Loading)

    private var account: Long? = null

    fun getAccounts() {
        viewModelScope.launch {
            repository.accounts().collect { event ->
                when (event) {
                    is ApiEvent.Empty -> eposState.value = EposState.Loading
                    is ApiEvent.ErrorResult -> eposState.value = EposState.Error(event.message.orEmpty())
                    is ApiEvent.Success<*> -> {
                        val reply = event.value as AccountsResponse
                        eposState.value = if (reply.success) EposState.EposAccountList(reply.data.orEmpty())
                        else EposState.Error(reply.message.orEmpty())
                    }
                }
            }
        }
    }

    /** The accounts the office already has; no request is made. */
    fun getFilteredAccounts(accounts: List<Long>) {
        eposState.value = EposState.EposAccountList(accounts)
    }

    fun setAccount(id: Long) {
        account = id
    }

    /** Links the chosen account; TokenReceived once the server accepted it. */
    fun getAccountToken() {
        val chosen = account ?: return
        viewModelScope.launch {
            repository.accountToken(chosen).collect { event ->
                when (event) {
                    is ApiEvent.Empty -> Unit
                    is ApiEvent.ErrorResult -> eposState.value = EposState.Error(event.message.orEmpty())
                    is ApiEvent.Success<*> -> {
                        val reply = event.value as AccountTokenResultModelApi
                        eposState.value = if (reply.success) EposState.TokenReceived(chosen)
                        else EposState.Error(reply.message.orEmpty())
                    }
                }
            }
        }
    }
}
