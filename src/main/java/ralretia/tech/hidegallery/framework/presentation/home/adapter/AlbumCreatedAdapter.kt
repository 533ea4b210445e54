/*
 * Shows albums in a RecyclerView as a single-choice list where each row has a radio button.
 * ListAdapter diffs submitted lists with AlbumDiffUtilCallback. Each bind writes the album name,
 * derives the radio state from the shared checkedPosition and installs click handlers that update
 * that position and report the tapped album.
 */
package ralretia.tech.hidegallery.framework.presentation.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.databinding.ItemAlbumCreatedBinding

class AlbumCreatedAdapter(
    private val onClick: (album: Album) -> Unit,
) : ListAdapter<Album, RecyclerView.ViewHolder>(AlbumDiffUtilCallback()) {

    /**
     * Starts at -1, which matches no adapter position, so no row is checked until the first tap.
     */
    var checkedPosition = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_album_created, parent, false)
        return ViewHolderAlbum(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderAlbum -> {
                holder.bind(getItem(position), position)
            }
        }

    }

    inner class ViewHolderAlbum(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemAlbumCreatedBinding = ItemAlbumCreatedBinding.bind(itemView)

        fun bind(item: Album, position: Int) {
            binding.tvFolderName.text = item.nameAlbum
            // Only the row whose position equals checkedPosition shows as checked.
            binding.rbItem.isChecked = checkedPosition == position
            itemView.setOnClickListener {
                checkedPosition = position
                // Rebinds every visible row so the row checked before clears its radio; e.g.
                // tapping row 2 after row 0 sets checkedPosition to 2 and row 0 redraws unchecked.
                notifyDataSetChanged()
                onClick.invoke(item)
            }
            // The radio button gets the same handler as the row, so tapping either one selects the
            // album.
            binding.rbItem.setOnClickListener {
                checkedPosition = position
                notifyDataSetChanged()
                onClick.invoke(item)
            }
        }
    }
}
