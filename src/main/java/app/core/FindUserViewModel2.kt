package app.core

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.lifecycle.HiltViewModel
import core.AmountFormatter
import core.CompositeUseCase
import core.ValueHolder
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class FindUserViewModel2 @Inject constructor(
    private val userRepository: CompositeUseCase,
    private val formLabelProvider: FormLabelProvider,
    val errorMessageMapper: ErrorMessageMapper,
    private val prefsHolder: ValueHolder
) : BaseViewModel() {

    suspend fun loadUser() = TransformedFlow(
        userRepository.observeUser(true),
        this, 4
    )

    // Reads the user saved under KEY_FIND_USER; null when there is no bundle
    fun restoreUser(state: Bundle?): FoundUser? {
        val item: FoundUser? = state?.let { savedState ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 (TIRAMISU) the typed reader is used instead of the deprecated
                // untyped getParcelable.
                ActionItem.readFindUser(savedState) as FoundUser?
            } else {
                // The safe cast turns a stored value of another type into null instead of
                // throwing.
                @Suppress("DEPRECATION")
                savedState.getParcelable<Parcelable>("KEY_FIND_USER") as? FoundUser
            }
        }

        return item
    }

    /**
     * What the deposit dialog shows: null while nothing is wrong, the reason when the typed sum
     * can't be sent, or the OperationConfirmModel to confirm once it passed the checks.
     */
    val depositState = MutableStateFlow<Any?>(null)

    /**
     * Checks the typed sum against the cash desk's limits and, when it passes, prepares the
     * deposit of that sum to the player for the confirm dialog.
     */
    suspend fun submitDeposit(user: ModelResult?, text: String) {
        val limits = userRepository.depositLimits()
        val refusal = AmountFormatter(errorMessageMapper.translator).checkAmount(text, limits.min, limits.max)
        depositState.value = when {
            refusal != null -> refusal
            user == null -> errorMessageMapper.translator.getString(com.lorrabex.base.R.string.player_not_found)
            else -> OperationConfirmModel(
                DepositType.DEPOSIT.id, text.trim().toDouble(), user.token, user.name, user.id.toString(),
                limits.max ?: 0.0, limits.currencySymbol, "",
            )
        }
    }

}
