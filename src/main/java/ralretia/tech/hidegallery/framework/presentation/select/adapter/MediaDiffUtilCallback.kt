package ralretia.tech.hidegallery.framework.presentation.select.adapter

import androidx.recyclerview.widget.DiffUtil
import ralretia.tech.hidegallery.business.domain.Media

/**
 * Media are matched by id; a row is rebound when any of its fields changed.
 */
class MediaDiffUtilCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem == newItem
    }
}
