package app.core

import com.lorrabex.partner_check.data.api.Api
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * Partner (agent) check: asks cashdbcore/VerifyAgent whether a user id belongs to a partner.
 */
class PartnerCheckRepository(
    private val source: PartnerSource,
) {

    val api: Api
        get() = source.service.value

    /**
     * Emits Empty, then Success with the PartnerCheckResult or an ErrorResult. After a 401 that the
     * handler resolved (token refreshed) the request is sent once more; a second failure is an error.
     */
    fun checkPartner(userId: Long): Flow<Any> {
        val handler = source.exceptionHandler
        return partnerCheckFlow(handler, this, userId)
            .catch { error ->
                runCatching {
                    if (handler.handleUnauthorized(error, false) == null) {
                        emitAll(
                            partnerCheckFlow(handler, this@PartnerCheckRepository, userId)
                                .catch { retryError -> emit(handler.toErrorResult(retryError)) }
                        )
                    } else {
                        emit(handler.toErrorResult(error))
                    }
                }
            }
    }
}
