package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrabex.support.R
import com.lorrabex.support.presentation.fragments.SupportMediaFragment

/**
 * The support chat's rows, oldest first: the cashier's and the operator's messages (text, picture
 * or video, file) and the placeholder rows shown while the history loads (LOAD_USER,
 * LOAD_OPERATOR; a LOAD_OPERATOR row at the end also stands for the operator typing).
 */
class MediaListAdapter : RecyclerView.Adapter<MediaListAdapter.RowHolder>() {

    /**
     * The rows shown. A new list takes effect at once (the diff runs on the caller's thread), as
     * the chat reads the last row right after adding one.
     */
    var currentList: List<LoadState> = emptyList()
        private set

    fun submitList(list: List<LoadState>) {
        val old = currentList
        currentList = list.toList()
        DiffUtil.calculateDiff(RowDiff(old, currentList)).dispatchUpdatesTo(this)
    }

    fun getItem(position: Int): LoadState = currentList[position]

    /** The rows and their submitList, as the list collector (MessageStateCollector) reads them. */
    val differ: MediaListAdapter get() = this

    /** Runs a list action (ListUpdateAction, MessageUpdateAction...): the rows it gives are shown, in order. */
    fun enqueue(action: () -> Any?) {
        @Suppress("UNCHECKED_CAST")
        submitList(action() as List<LoadState>)
    }

    /** When the list's scroll position comes back (see ChatFragment.createListState). */
    fun setListState(policy: StateRestorationPolicy) {
        stateRestorationPolicy = policy
    }

    override fun getItemCount(): Int = currentList.size

    /** The first history after a (re)connect: it replaces the list, placeholders included. */
    fun setWelcomingUser(loadState: LoadState) {
        val page = loadState.history1mgBody ?: return
        submitList(page.sortedBy { it.id })
    }

    /** A later history page: its rows join the list by id (a row already there is replaced). */
    fun appendMessage(page: List<LoadState>) {
        val rows = LinkedHashMap<Int, LoadState>()
        currentList.filter { !it.isPlaceholder }.forEach { rows[it.id] = it }
        page.forEach { rows[it.id] = it }
        submitList(rows.values.sortedBy { it.id })
    }

    fun refresh() = notifyDataSetChanged()

    /** The operator is typing (a LOAD_OPERATOR row): one typing row stays at the end. Consumed rows give true. */
    fun setupTypingIndicator(loadState: LoadState): Boolean {
        if (loadState.loadType != LoadType.LOAD_OPERATOR) return false
        if (currentList.lastOrNull()?.loadType != LoadType.LOAD_OPERATOR) submitList(currentList + loadState)
        return true
    }

    /**
     * A row already in the list (e.g. a new download state or link of its file) replaces it in
     * place; so does the stored message of an uploaded file its upload row (same media id), keeping
     * the local copy to show. True if so.
     */
    fun processLoadState(loadState: LoadState): Boolean {
        val mediaId = loadState.media.firstOrNull()?.id
        val index = currentList.indexOfFirst {
            !it.isPlaceholder && (it.id == loadState.id || (it.id < 0 && loadState.id > 0 && mediaId != null && it.media.firstOrNull()?.id == mediaId))
        }
        if (index < 0) return false
        val old = currentList[index]
        val row = if (old.id < 0 && loadState.id > 0) {
            loadState.copy(media = loadState.media.map { MessageMedia.copy(it, old.media.first().link, null, it.downloadFileState ?: DefaultFileAction(), 0) })
        } else loadState
        submitList(currentList.toMutableList().also { it[index] = row })
        return true
    }

    /** A new row goes to the end, after the loaded rows (placeholders and the typing row go). */
    fun updateMessage(loadState: LoadState) {
        submitList(currentList.filter { !it.isPlaceholder } + loadState)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).loadType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = when (LoadType.entries[viewType]) {
            LoadType.USER -> R.layout.user_message_item
            LoadType.USER_MEDIA -> R.layout.user_message_media_item
            LoadType.USER_FILE -> R.layout.user_message_file_item
            LoadType.OPERATOR -> R.layout.operator_message_item
            LoadType.OPERATOR_MEDIA -> R.layout.operator_message_media_item
            LoadType.OPERATOR_FILE -> R.layout.operator_message_file_item
            LoadType.LOAD_USER -> R.layout.loading_chat_user_item
            LoadType.LOAD_OPERATOR -> R.layout.loading_chat_operator_item
        }
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.bind(getItem(position))

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(row: LoadState) {
            val media = row.media.firstOrNull()
            text(R.id.text_user_message, row.text)
            text(R.id.text_operator_message, row.text)
            text(R.id.text_operator_name, row.title)
            text(R.id.text_time_message, row.time)
            text(R.id.text_time, row.time)
            text(R.id.text_file_name, media?.shortName())
            text(R.id.text_file_size, media?.sizeText)
            text(R.id.text_view, row.text)
            itemView.findViewById<View>(R.id.image_play)?.visibility =
                if (media?.fileType == FileType.VIDEO) View.VISIBLE else View.GONE
            val image = itemView.findViewById<ImageView>(R.id.image_media) ?: return
            // A picture shows once its link is known (see MediaUploadQueue).
            if (media?.link != null) Glide.with(image).load(media.link).into(image) else Glide.with(image).clear(image)
            // A picture opens full screen.
            image.setOnClickListener {
                if (media?.link != null) Navigation.findNavController(it).navigate(
                    com.lorrabex.mobcash.R.id.supportMediaFragment,
                    bundleOf(SupportMediaFragment.ARG_LINK to media.link, SupportMediaFragment.ARG_SENDER to row.title, SupportMediaFragment.ARG_DATE to row.date)
                )
            }
        }

        private fun text(id: Int, value: String?) {
            itemView.findViewById<TextView>(id)?.text = value
        }
    }

    private class RowDiff(private val old: List<LoadState>, private val new: List<LoadState>) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
            old[oldPosition].id == new[newPosition].id && old[oldPosition].loadType == new[newPosition].loadType

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
    }
}

/** Placeholder rows of the loading chat (and the operator's typing row). */
val LoadState.isPlaceholder: Boolean
    get() = loadType == LoadType.LOAD_USER || loadType == LoadType.LOAD_OPERATOR

/** Files of the row downloaded in full open without a download (ImageFileAction). */
fun LoadState.updateMediaPath() {
    media.forEach { if (FileDownloader.isDownloadComplete(it.name, it.size)) it.downloadFileState = ImageFileAction() }
}

/** Files of the row without a download state yet get the not-downloaded one (DefaultFileAction). */
fun LoadState.retakeMediaSize() {
    media.forEach { if (it.downloadFileState == null) it.downloadFileState = DefaultFileAction() }
}
