package app.core

/** A field's value with the hint shown while the value is empty. */
data class LabeledText(@JvmField val text: String, @JvmField val hint: String)
