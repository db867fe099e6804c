/*
 * A Hilt-injected view model that holds a DateFormatHelper; its companion packs a DatePeriodModel
 * into an argument Bundle under KEY_PERIOD_VALUE.
 */
package app.core

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PeriodViewModel @Inject constructor(
    val periodRepository: DateFormatHelper
) : BaseViewModel() {

    companion object {
        const val KEY_PERIOD_VALUE = "KEY_PERIOD_VALUE"

        fun createArguments(period: DatePeriodModel): Bundle {
            return bundleOf(
                Pair(KEY_PERIOD_VALUE, period)
            )
        }
    }
}
