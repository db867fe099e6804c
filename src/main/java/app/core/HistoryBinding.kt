package app.core

import android.widget.TextView

/** A history view's text that translateTextCoroutine sets. */
class HistoryBinding(val textView: TextView)
