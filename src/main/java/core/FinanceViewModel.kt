package core

import app.core.BaseViewModel

/** The view model the DI gives the finance screens; they keep no state of their own in it. */
class FinanceViewModel : BaseViewModel()
