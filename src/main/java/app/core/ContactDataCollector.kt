/*
 * Streams the fragment view model's state into a ContactDataStateCollector; typed to return
 * Nothing, so it ends only by exception or cancellation.
 */
package app.core

import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment

internal suspend fun ContactDataCollector(fragment: RegisterContactDataFragment): Nothing {
    fragment.viewModel.state.collect(ContactDataStateCollector(fragment = fragment))
}
