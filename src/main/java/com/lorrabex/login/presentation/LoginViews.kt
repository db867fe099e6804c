package com.lorrabex.login.presentation

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton

/** Shows the view while visible is true, removes it from the layout otherwise. */
fun View.onVisible(visible: Boolean) {
    isVisible = visible
}

/** The button's label: the log-in button reads "loading" while the request runs. */
var MaterialButton.description: CharSequence?
    get() = text
    set(value) {
        text = value
    }
