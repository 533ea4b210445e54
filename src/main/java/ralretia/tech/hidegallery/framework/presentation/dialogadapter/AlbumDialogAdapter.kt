/*
 * Binds a submitted list of Album items, with AlbumDiffUtilCallback deciding which rows change.
 * Every bind sets the cover and name again and installs a new click listener, so a recycled row
 * always reports the album it currently shows.
 */
package ralretia.tech.hidegallery.framework.presentation.dialogadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.databinding.ItemAlbumDialogBinding
import ralretia.tech.hidegallery.framework.presentation.home.adapter.AlbumDiffUtilCallback

/**
 * Rows of the move sheet: one per album, showing its cover and name; a tap hands the album to
 * onClick.
 */
class AlbumDialogAdapter(
    private val onClick: (album: Album) -> Unit,
) : ListAdapter<Album, RecyclerView.ViewHolder>(AlbumDiffUtilCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_album_dialog, parent, false)
        return ViewHolderAlbum(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderAlbum -> {
                // getItem reads from the list last submitted to the adapter.
                holder.bind(getItem(position))
            }
        }
    }

    inner class ViewHolderAlbum(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemAlbumDialogBinding = ItemAlbumDialogBinding.bind(itemView)

        fun bind(item: Album) {
            binding.tvAlbumName.text = item.nameAlbum
            // "default" means the album has no cover yet.
            if (item.urlAlbum == "default") {
                // Clearing cancels any load still pending for this reused view, so a previous
                // album's cover does not end up here.
                Glide.with(itemView.context).clear(binding.imgAlbum)
            } else {
                Glide.with(itemView.context).load(item.urlAlbum).into(binding.imgAlbum)
            }
            // Set on each bind instead of once per holder, so the captured item matches the row's
            // current album.
            itemView.setOnClickListener {
                onClick.invoke(item)
            }
        }
    }
}
