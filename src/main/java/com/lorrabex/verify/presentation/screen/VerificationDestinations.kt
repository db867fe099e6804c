package com.lorrabex.verify.presentation.screen

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorrabex.mobcash.R

/** Where a verification screen leads; id is the destination in the main graph. */
sealed class VerificationDestination(val id: Int)

sealed class VerificationStartDestination(id: Int) : VerificationDestination(id) {
    /** The start screen's button: the document photo step. */
    data object Upload : VerificationStartDestination(R.id.verificationStepFirstFragment)
}

sealed class VerificationStepOneDestination(id: Int) : VerificationDestination(id) {
    /** Continue with a document photo picked: the second step. */
    data object Confirm : VerificationStepOneDestination(R.id.verificationStepSecondFragment)
}

sealed class VerificationBlockDestination(id: Int) : VerificationDestination(id) {
    /** The blocked screen's button: back to the login. */
    data object LoginFromBlocked : VerificationBlockDestination(R.id.loginFragment)
}

/** Opens [destination] in the main graph. */
fun Fragment.navigateTo(destination: VerificationDestination) = findNavController().navigate(destination.id)
