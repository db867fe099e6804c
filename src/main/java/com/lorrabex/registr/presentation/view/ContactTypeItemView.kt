/*
 * Builds a clickable horizontal row that holds an icon and a text. The row is inflated from
 * item_contact_type and filled either from XML attributes or through the setters. The constructor
 * inflates the layout and binds its two children into a LinearBinding. It then applies any
 * contactIcon and contactText attributes through the same setters that callers use later.
 */
package com.lorrabex.registr.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.LinearBinding
import app.core.ViewBinder as ViewBindingUtils
import com.lorrabex.registr.R

class ContactTypeItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val b: LinearBinding

    init {
        // attachToRoot is false so that the inflated root can be added explicitly as this view's
        // single child. That root must be a LinearLayout, or the cast when building the binding
        // fails.
        val root = LayoutInflater.from(context).inflate(R.layout.item_contact_type, this, false)
        addView(root)
        // Binds the required children, failing with the id of the first one that is missing
        var id = R.id.icon
        val icon = ViewBindingUtils.findChildViewById(root, id) as ImageView?
        val text = if (icon != null) {
            // id moves to text_contact only after the icon is found, so a missing icon reports
            // icon and a present icon with a missing text reports text_contact.
            id = R.id.text_contact
            ViewBindingUtils.findChildViewById(root, id) as TextView?
        } else {
            null
        }
        if (icon == null || text == null) {
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
        b = LinearBinding(root as LinearLayout, icon, text)
        orientation = HORIZONTAL
        // A row declared in a layout may carry its icon and text (ContactTypeItem attributes).
        val styled = context.obtainStyledAttributes(attrs, R.styleable.ContactTypeItem, defStyleAttr, 0)
        try {
            // 0 is the default of getResourceId, so an absent attribute leaves the icon as the
            // layout set it.
            val iconRes = styled.getResourceId(R.styleable.ContactTypeItem_contactIcon, 0)
            if (iconRes != 0) setContactIcon(iconRes)
            styled.getString(R.styleable.ContactTypeItem_contactText)?.let { setContactText(it) }
        } finally {
            styled.recycle()
        }
        isFocusable = true
        isClickable = true
    }

    fun setContactIcon(resId: Int) = b.icon.setImageResource(resId)

    fun setContactText(text: String?) {
        b.title.text = text
    }

    fun setOnContactItemClickListener(listener: OnClickListener) = setOnClickListener(listener)

}
