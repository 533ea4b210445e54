/*
 * Backs a paged RecyclerView of media previews from an adapter-owned list that setList,
 * changeItem, deletePosition and addItemPosition edit, each followed by a RecyclerView notify
 * call. Every page loads media.path into the preview image with Glide. The play button is hidden
 * when isImage is 2, or shown and wired to clickItemPlay when it is 1. Taps anywhere on the page
 * go to clickItem. A bind that carries payloads redraws the page only when an InfoMessageChanged
 * marker is among them.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.databinding.ItemVideoPhotoBinding

class PhotoVideoPagerAdapter(
    var clickItemPlay: (media: Media, position: Int) -> Unit,
    var clickItem: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setList copies the given items into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var listMedia: MutableList<Media> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mediaView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_photo, parent, false)
        return MediaViewHolder(mediaView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MediaViewHolder).bindData(position, listMedia[position])
    }
    fun setList(list: List<Media>) {
        listMedia.clear()
        listMedia.addAll(list)
        notifyDataSetChanged()
    }

    fun changeItem(media: Media, position: Int){
        // There is no bounds check here, so a position outside 0 until size throws
        // IndexOutOfBoundsException.
        listMedia[position] = media
        notifyItemChanged(position)
    }

    fun getItemAt(position: Int): Media? {
        // Positions at or past the end give null; for example, size 3 and position 3 returns null.
        // A negative position still throws.
        if (position < listMedia.size) {
            return listMedia[position]
        }
        return null
    }
    fun deletePosition(currentItemPosition: Int):Media? {
        // The removed Media is returned, and passing it to addItemPosition with the same index
        // puts it back.
        if (listMedia.size > currentItemPosition){
                val media = listMedia.removeAt(currentItemPosition)
            notifyDataSetChanged()
            return media
        }
        return null
    }

    fun addItemPosition(media: Media?, currentItemPosition: Int) {
        // A null media adds nothing; the index must lie in 0..size.
        media?.let {
            listMedia.add(currentItemPosition,it)
            notifyDataSetChanged()
        }
    }

    /**
     * Marker object used as a payload to ask for a partial rebind.
     */
    class InfoMessageChanged

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            // With no payloads, super performs the full bind through the two-argument
            // onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payload lists without this marker bind nothing and leave the page as it was.
            val itemChanged = payloads.any { it is InfoMessageChanged }
            if (itemChanged) {
                (holder as MediaViewHolder).bindData(position, listMedia[position])
            }
        }
    }

    override fun getItemCount(): Int = listMedia.size


    inner class MediaViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemVideoPhotoBinding.bind(itemView)
        fun bindData(position: Int, media: Media) {
            Glide.with(itemView).load(media.path).into(binding.imgPreview)
            // For any other isImage value, a recycled holder keeps the button state and listener
            // from its previous bind.
            if (media.isImage == 2){
                binding.btnPlayPause.visibility = View.GONE
            }
            else if (media.isImage == 1) {
                binding.btnPlayPause.visibility = View.VISIBLE
                // The lambda captures the position from bind time. The notifyDataSetChanged calls
                // after removals and inserts rebind the pages so it stays current.
                binding.btnPlayPause.setOnClickListener {
                    clickItemPlay(media, position)
                }
            }
            itemView.setOnClickListener {
                clickItem()
            }
        }
    }



    companion object{
        /**
         * Shared by all adapter instances; starts at -1.
         */
        var idFolder = -1L
    }

}
