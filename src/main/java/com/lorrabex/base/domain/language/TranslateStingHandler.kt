package com.lorrabex.base.domain.language

import com.lorrabex.base.domain.usecase.GetTranslateUseCase
import jakarta.inject.Inject
import kotlinx.coroutines.flow.first

class TranslateStingHandler @Inject constructor(
    private val getTranslateUseCase: GetTranslateUseCase
) {
    suspend fun getString(id: Int): String {
        // Takes only the first emission and throws NoSuchElementException if the flow completes
        // empty.
        return getTranslateUseCase.execute(id).first()
    }

    /** The same for a string given by its resource name ("login"); a name with no string reads as itself. */
    suspend fun translate(key: String): String = getTranslateUseCase.execute(key).first()
}
