package app.core

import com.lorrabex.base.R
import com.lorrabex.base.domain.language.TranslateStingHandler

import dagger.hilt.android.lifecycle.HiltViewModel
import core.CompositeUseCase
import core.UseCaseHolder

import javax.inject.Inject

@HiltViewModel
class DepositViewModel @Inject constructor(
    private val repository: CompositeUseCase,
    val translator: TranslateStingHandler,
    private val eposRepositoryHolder: UseCaseHolder,
    val errorMessageMapper: ErrorMessageMapper
) : BaseViewModel() {

    /**
     * Starts as DEPOSIT until a caller changes it.
     */
    var depositMode: DepositType = DepositType.DEPOSIT
    var player: ModelResult? = null

    /** The name of the player found, whom the partner check names. */
    fun getPartnerName(): String? = player?.name

    suspend fun observeAccountFlow(s: String) =
        TransformedFlow(repository.getAccountFlow(s), this, 5)

    /**
     * Fills the translated template with the current player's playerId through String.format.
     */
    suspend fun formatBalanceMessage() =
        translator.getString(R.string.sent_message_to_player).format(player?.playerId)
}
