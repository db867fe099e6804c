package app.core

/** The day header of the notifications list. */
class HeaderViewHolder(@JvmField val binding: ItemNotificationHeaderBinding) : BaseViewHolder(binding.root)
