/*
 * Inflates the contact-type binding inside a Material theme, then checks the three rows'
 * text_contact labels in order and that the first row's icon has a drawable.
 */
package com.lorrabex.registr.presentation.view

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import app.core.ContactTypeBinding
import com.lorrabex.registr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The contact-type picker's rows take their text and icon from the ContactTypeItem attributes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactTypeItemViewTest {

    @Test
    fun rowsShowTheChannelsOfThePicker() {
        // The views are inflated through a Material Components theme wrapped around the
        // application context, so the theme attributes they reference can resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = ContactTypeBinding.inflate(LayoutInflater.from(context))
        val texts = listOf(binding.firstTypeItem, binding.secondTypeItem, binding.thirdTypeItem)
            .map { it.findViewById<TextView>(R.id.text_contact)!!.text.toString() }
        // The list follows the first, second and third item in that order, so two swapped rows
        // fail even though the names are the same.
        assertEquals(listOf("Telegram", "Viber", "WhatsApp"), texts)
        assertNotNull(binding.firstTypeItem.findViewById<android.widget.ImageView>(R.id.icon)!!.drawable)
    }
}
