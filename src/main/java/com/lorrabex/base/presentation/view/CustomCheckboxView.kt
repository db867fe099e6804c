/*
 * A horizontal row that pairs a checkbox with a text label, both centred vertically. The init
 * block builds the checkbox, whose checked state is drawn only by a background selector, and a
 * label that starts with a string resource. It then adds the checkbox before the label, so the box
 * sits on the left. The public setters pass through to the checkbox or the label.
 */
package com.lorrabex.base.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.lorrabex.base.R

class CustomCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkBox: AppCompatCheckBox
    private val label: TextView

    init {
        checkBox = AppCompatCheckBox(context).apply {

            // Removing the button drawable hides the standard box, so the checked state is shown
            // only by the background selector set next.
            buttonDrawable = null
            setBackgroundResource(R.drawable.bg_checkbox_selector)

            val padding = resources.getDimensionPixelSize(R.dimen.padding_8)
            val iconSize = resources.getDimensionPixelSize(R.dimen.icon_size_20)
            setPadding(padding, padding, padding, padding)

            layoutParams = LayoutParams(iconSize, iconSize)
        }

        // The label also gets this layout's attrs, so XML attributes given to this view reach the
        // TextView as well.
        label = TextView(context, attrs, 0, R.style.TextAppearance_Base_Content_14_Medium).apply {
            text = context.getString(R.string.remember_me)

            setPadding(resources.getDimensionPixelSize(R.dimen.margin_12), 0, 0, 0)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        addView(checkBox)
        addView(label)
    }

    fun setChecked(value: Boolean) {
        checkBox.isChecked = value
    }

    /**
     * Each call replaces the previous listener, and callers get only the new checked value, not
     * the button.
     */
    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            listener(isChecked)
        }
    }

    fun setText(value: String) {
        label.text = value
    }
}
