package app.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder the app's list adapters create: a RecyclerView row over its binding's root view. */
open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
