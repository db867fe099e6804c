package app.core

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FindUserViewModel2 @Inject constructor(
    private val userRepository: ApiContext,
    private val securePreferences: BalanceSummaryBuilder,
    private val backgroundUseCase: ErrorMessageMapper,
    private val networkHandler: NetworkHandler
) : BaseViewModel() {

    private var activeJob: LocationResult2? = null

    suspend fun loadUser() = ViewModelFlow(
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

}
