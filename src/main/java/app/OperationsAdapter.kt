package app

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.HistoryItem
import com.lorrabex.history.R

/**
 * Rows of the operation history (holder_history_item): type icon, operation id, time, player,
 * signed amount and currency. A cancelled operation has its amount struck through. A tap hands
 * the row's item to onClick.
 */
class OperationsAdapter(
    private val items: List<Any>,
    private val onClick: (Any) -> Unit,
) : RecyclerView.Adapter<OperationsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById<ImageView>(R.id.image_type)
        val id: TextView = view.requireViewById<TextView>(R.id.text_transaction_id)
        val time: TextView = view.requireViewById<TextView>(R.id.text_time)
        val user: TextView = view.requireViewById<TextView>(R.id.text_id_user)
        val sum: TextView = view.requireViewById<TextView>(R.id.text_sum)
        val currency: TextView = view.requireViewById<TextView>(R.id.text_currency_name)
        val cancelled: ImageView = view.requireViewById<ImageView>(R.id.image_cancel)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.holder_history_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] as HistoryItem
        holder.icon.setImageResource(item.iconRes)
        holder.id.text = item.idString
        holder.time.text = item.creationDate
        holder.user.text = item.userId.toString()
        holder.sum.text = item.amountWithCurrency
        holder.currency.text = item.currency
        holder.sum.paintFlags = if (item.isCanceled) {
            holder.sum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.sum.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        holder.cancelled.visibility = if (item.isCanceled) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
