package app.core

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import core.AmountFormatter
import core.CompositeUseCase
import core.RepositoryUseCase
import javax.inject.Inject

@HiltViewModel
class AccountOperationViewModel @Inject constructor(
    val translateHandler: TranslateStingHandler,
    val accountRepo: CompositeUseCase,
    val financeUseCase: RepositoryUseCase,
    val amountFormatter: AmountFormatter,
    val errorMessageMapper: ErrorMessageMapper
    ) : BaseViewModel() {


    companion object{
        fun getConfirmArgs(bundle: Bundle?): OperationConfirmModel? {
            // Null when the bundle is null or the key is missing. The pre-33 path casts with as?,
            // so a value of another type also gives null.
            return bundle?.run {
                // The typed lookup is only available from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        "KEY_OPERATION_CONFIRM",
                        OperationConfirmModel::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (getParcelable<Parcelable>("KEY_OPERATION_CONFIRM",) as? OperationConfirmModel)
                }
            }
        }
    }


    suspend fun formatDepositMessage(bundle:Bundle?): String? {
        val template = translateHandler.getString(R.string.you_deposit_account_to)
        val args = getConfirmArgs(bundle)
        // If args is null, both placeholders get the text "null" ("null" and "null null") and a
        // message is still returned.
        return String.format(
            template,
            args?.idUser.toString(),
            "${args?.amount?.amountFormat()} ${args?.currencySymbol}")
    }


    suspend fun formatWithdrawMessage(bundle: Bundle?): String? {
        val template = translateHandler.getString(R.string.you_withdraw_account_to)
        val args = getConfirmArgs(bundle)
        return String.format(
            template,
            args?.idUser.toString(),
            "${args?.amount?.amountFormat()} ${args?.currencySymbol}",

        )
    }
    suspend fun submitOperation(ac: ErrorResult<*>):String
     = errorMessageMapper.resolveErrorMessage(ac.errorType?: DepositRequest.OK , ac.message).message

    /**
     * One answer of the confirm dialog's operation: the request running needs no step of its own
     * (the dialog shows its loading when the button is pressed), so Empty gives null. A reply the
     * server refused (Success false) is an API error with its message; a request that failed on
     * the way is a connection error, or an API error when the server answered with an HTTP error.
     */
    fun toConfirmAction(event: ApiEvent<*>): ConfirmAction<String?>? =
        when (event) {
            is ApiEvent.Empty -> null
            is ApiEvent.Success<*> -> {
                val reply = event.value
                val (success, message) = when (reply) {
                    is com.lorrabex.deposite.data.api.model.result.DepositResultApiModel -> reply.success to reply.message
                    is com.lorrabex.deposite.data.api.model.result.DepositWithdrawalResulModelApi -> reply.success to reply.message
                    else -> false to null
                }
                if (success) ConfirmActionRetry(message) else ErrorResult(null, message, null, DepositRequest.API)
            }
            is ApiEvent.ErrorResult -> ErrorResult(
                event.exception, event.message, event.code,
                if (event.code == null || event.code == 0) DepositRequest.CONNECTION else DepositRequest.API,
            )
        }



  }
