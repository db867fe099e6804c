package app.core

/** A notification row of the notifications list. */
class ItemViewHolder(@JvmField val binding: ItemNotificationBinding) : BaseViewHolder(binding.root)
