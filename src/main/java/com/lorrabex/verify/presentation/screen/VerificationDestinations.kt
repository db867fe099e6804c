package com.lorrabex.verify.presentation.screen

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.core.BaseNavFragment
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

sealed class VerificationStepTwoDestination(id: Int) : VerificationDestination(id) {
    /** Both photos sent: the request's status. */
    data object Sent : VerificationStepTwoDestination(R.id.verificationStatusFragment)
}

sealed class VerificationBlockDestination(id: Int) : VerificationDestination(id) {
    /** The blocked screen's button: back to the login. */
    data object LoginFromBlocked : VerificationBlockDestination(R.id.loginFragment)
}

/** A tap on the error text or on the button runs retry (the step's action again). */
fun BaseNavFragment<*>.setupErrorHandling(errorText: TextView, button: Button, retry: () -> Unit) {
    errorText.setOnClickListener { retry() }
    button.setOnClickListener { retry() }
}

/** Opens [destination] in the main graph. */
fun Fragment.navigateTo(destination: VerificationDestination) = findNavController().navigate(destination.id)
