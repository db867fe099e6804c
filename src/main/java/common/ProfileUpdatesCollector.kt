package common

import app.core.CashierProfileCollectLambda
import com.lorrabex.office.presentation.CashierProfileFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the profile's day/night row up to date with the view model's translated mode name.
 */
class ProfileUpdatesCollector(
    private val fragment: CashierProfileFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CashierProfileCollectLambda(fragment)()
    }
}
