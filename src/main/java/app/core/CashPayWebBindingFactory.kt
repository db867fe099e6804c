package app.core

import android.view.LayoutInflater

/**
 * Binding inflater of the CashPay web page screen (fragment_cash_pay_web), in the function form the
 * fragment bases take.
 */
object CashPayWebBindingFactory : (LayoutInflater) -> FragmentCashPayWebBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCashPayWebBinding = FragmentCashPayWebBinding.inflate(inflater)
}
