package app.core

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are handed to differ (submitList); the differ works out the changes on
 * a background thread and updates the list with animations.
 */
abstract class DiffListAdapter(callback: DiffUtil.ItemCallback<Any>) : RecyclerView.Adapter<BaseViewHolder>() {

    @JvmField
    val differ = AsyncListDiffer(this, callback)

    fun getItem(position: Int): Any = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size
}
