package com.lorrabex.login.presentation

import app.core.SnackbarHelper

/**
 * The cashier is signed in: a snackbar of a refused log-in that still shows is taken away, as the
 * office opens.
 */
fun SnackbarHelper.setAuth() {
    snackbarView?.let { removeView(it) }
}
