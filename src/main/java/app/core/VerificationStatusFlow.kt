/*
 * Maps an app-update load state to a verification load state. Failure and Empty pass through
 * unchanged. Success is mapped by choosing a VerificationAction from the response and the
 * platform's flag, and that action decides whether the version check fires and whether update text
 * shows. Prefs are updated along the way.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class VerificationStatusFlow(
    private val providerHolder: ProviderHolder,
    private val showError: Boolean
) : suspend (FlowCollector<LoadState<VerificationResult>>, LoadState<AppUpdateResultApiModel>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<LoadState<VerificationResult>>,
        result: LoadState<AppUpdateResultApiModel>
    ) {
        val flow = when (result) {
            is Failure -> flowOf(result)
            Empty -> flowOf(Empty)
            is Success -> {
                val response = result.data
                val platformFlag = providerHolder.platformInfo.osFlag

                // The branches are tried in order, so a flag listed in both blockedFor and
                // requiredFor gives BLOCKED. With the flag in neither list, minSupported 3 gives
                // REQUIRED, while minSupported 2 with targetVersion 3 gives DEFAULT.
                val actionServer = when {
                    response.blockedFor?.contains(platformFlag) == true -> VerificationAction.BLOCKED
                    response.requiredFor?.contains(platformFlag) == true -> VerificationAction.REQUIRED
                    response.minSupported != null && response.minSupported > 2 -> VerificationAction.REQUIRED
                    response.targetVersion != null && response.targetVersion > 2 -> VerificationAction.DEFAULT
                    else -> VerificationAction.ACTUAL_NOT_UPDATE
                }

                val provider = providerHolder.prefs

                val isCheckVersion = when (actionServer) {
                    VerificationAction.BLOCKED -> {
                        true
                    }
                    VerificationAction.REQUIRED -> {
                        true
                    }
                    // DEFAULT is throttled only when showError is set. A null lastCheckTime counts
                    // from 0, so the first check passes, but a check 10 minutes (600000 ms) after
                    // the last one returns false.
                    VerificationAction.DEFAULT -> {
                        if (!showError) {
                            true
                        } else {
                            // check again at most every 30 minutes
                            val intervalPassed = (System.currentTimeMillis() - (provider.lastCheckTime ?: 0L)) >
                                1800000L
                            if (intervalPassed) {
                                // The time is stored only when the interval has passed, so a
                                // refused check does not move the window forward.
                                provider.lastCheckTime = System.currentTimeMillis()
                            }

                            intervalPassed
                        }
                    }
                    VerificationAction.ACTUAL_NOT_UPDATE -> {
                        false
                    }
                }

                val showUpdateText = when (actionServer) {
                    VerificationAction.BLOCKED -> true
                    VerificationAction.REQUIRED -> true
                    VerificationAction.DEFAULT -> false
                    VerificationAction.ACTUAL_NOT_UPDATE -> false
                }

                // needShow is written on every Success, so a later DEFAULT or ACTUAL_NOT_UPDATE
                // clears an earlier true.
                provider.needShow = showUpdateText

                val verificationResult = VerificationResult(
                    isCheckVersion = isCheckVersion,
                    url = response.fullUpdateURL.orEmpty(),
                    action = actionServer,
                    showUpdateText = showUpdateText,
                    fatalError = actionServer == VerificationAction.BLOCKED
                )

                flowOf(Success(verificationResult))
            }
        }
        // Every branch builds a single-item flow, so one state is emitted per input.
        collector.emitAll(flow)
    }
}
