/*
 * Forwards personal-data input to fragment.viewModel.resourceProvider.submit, read on each call,
 * and returns its result directly.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterPersonalDataFragment

/**
 * Лямбда, делегирующая submit в viewModel.resourceProvider.
 */
internal class PersonalDataSubmitLambda(
    private val fragment: RegisterPersonalDataFragment,
) {
    suspend fun invoke(input: PersonalDataInput): Any? =
        fragment.viewModel.resourceProvider.submit(input)
}
