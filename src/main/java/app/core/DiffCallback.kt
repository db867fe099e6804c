package app.core

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the list differ which rows are the same row (kind 0, the notifications list: headers by
 * their day, notifications by their id) and whether its content changed (equals).
 */
class DiffCallback(private val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        kind == 0 && oldItem is HeaderRow && newItem is HeaderRow -> oldItem.title == newItem.title
        kind == 0 && oldItem is ItemRow && newItem is ItemRow -> oldItem.item.id == newItem.item.id
        else -> oldItem == newItem
    }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
