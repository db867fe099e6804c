package app.core

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import core.AmountFormatter
import core.CompositeUseCase
import core.PrefsInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FindUserViewModel @Inject constructor(
    val amountFormatter: AmountFormatter,
    val repository: CompositeUseCase,
    val preferences: PrefsInteractor
) : BaseViewModel() {

    fun getUserFromBundle(bundle: Bundle?): ModelResult? {
        return bundle?.let {
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_FIND_USER", ModelResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable?>("KEY_FIND_USER")
            }
            data as? ModelResult
        }
    }

    /** The player whose withdrawal is paid out, from the dialog's arguments. */
    var user: ModelResult? = null

    /** The payout code as typed. */
    val code = MutableStateFlow("")

    /**
     * What the payout-code dialog shows: null while idle, ConfirmActionCancel while the code is
     * checked, the ErrorResult of a refused code, or the OperationConfirmModel of the payout to
     * confirm (its amount is the sum the server gave for the code).
     */
    val codeState = MutableStateFlow<Any?>(null)

    fun sendCode() {
        val typed = code.value.trim()
        val player = user
        if (typed.isEmpty()) {
            viewModelScope.launch {
                codeState.value = ErrorResult<Any>(null, amountFormatter.translator.getString(com.lorrabex.base.R.string.enter_code), null, DepositRequest.API)
            }
            return
        }
        viewModelScope.launch {
            repository.checkWithdrawCode(typed, player?.token).collect { event ->
                codeState.value = when (event) {
                    is ApiEvent.Empty -> ConfirmActionCancel
                    is ApiEvent.ErrorResult -> ErrorResult<Any>(event.exception, event.message, event.code, DepositRequest.CONNECTION)
                    is ApiEvent.Success<*> -> {
                        val reply = event.value as com.lorrabex.deposite.data.api.model.result.CheckWithdrawalCodeResultModelApi
                        val sum = reply.sum
                        if (!reply.success || sum == null || player == null) {
                            ErrorResult<Any>(null, reply.message, null, DepositRequest.API)
                        } else {
                            OperationConfirmModel(
                                DepositType.WITHDRAW.id, sum, player.token, player.name, player.id.toString(),
                                0.0, repository.depositLimits().currencySymbol, typed,
                            )
                        }
                    }
                }
            }
        }
    }
 }
