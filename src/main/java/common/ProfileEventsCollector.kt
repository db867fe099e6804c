package common

import com.lorrabex.mobcash.R
import com.lorrabex.office.presentation.CashierProfileFragment
import kotlinx.coroutines.CoroutineScope

/**
 * After a log-out from the profile, opens the start screen with the back stack cleared, as a forced log-out does, so back
 * cannot return to the cashier's screens.
 */
class ProfileEventsCollector(
    private val fragment: CashierProfileFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loggedOut.collect {
            fragment.navigation.navigate(R.id.startAuthFragment, true)
        }
    }
}
