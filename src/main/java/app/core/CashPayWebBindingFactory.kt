package app.core

import android.view.LayoutInflater

/**
 * Function reference to FragmentCashPayWebBinding.inflate: inflates fragment_cash_pay_web without a parent, for the
 * fragment bases that take their binding factory as a function.
 */
object CashPayWebBindingFactory : (LayoutInflater) -> FragmentCashPayWebBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCashPayWebBinding = FragmentCashPayWebBinding.inflate(inflater)
}
