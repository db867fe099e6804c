package core

import app.core.BaseViewModel

/** The view model of a screen that keeps no state of its own. */
class EmptyViewModel : BaseViewModel()
