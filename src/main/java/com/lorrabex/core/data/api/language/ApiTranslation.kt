/*
 * Contract for loading one language's translations as a flow of API events.
 */
package com.lorrabex.core.data.api.language

import app.core.ApiEvent
import kotlinx.coroutines.flow.Flow

interface ApiTranslation {
    suspend fun getLanguage(language: String, lastUpdate: Long): Flow<ApiEvent<*>>
}
