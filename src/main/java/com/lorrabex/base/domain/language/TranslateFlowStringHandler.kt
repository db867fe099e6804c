package com.lorrabex.base.domain.language

import com.lorrabex.base.domain.usecase.GetTranslateUseCase
import kotlinx.coroutines.flow.Flow

class TranslateFlowStringHandler(
    private val getTranslateUseCase: GetTranslateUseCase
) {
    /**
     * Returns the translation flow unchanged; callers decide how to collect it.
     */
    suspend fun getString(id: Int): Flow<String> {
        return getTranslateUseCase.execute(id)
    }

    /** The remote strings of the app's language loaded anew into the database. */
    suspend fun refresh() {
        getTranslateUseCase.refresh()
    }
}
