package app.core

import com.lorrabex.registr.presentation.fragment.RegisterContactDataFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows each state of the contact step in its screen: the kept contact, the dialling code and the chosen type. */
class ContactDataStateCollector(private val fragment: RegisterContactDataFragment) : FlowCollector<ContactDataUiState> {
    override suspend fun emit(value: ContactDataUiState) = fragment.showContact(value.contact)
}
