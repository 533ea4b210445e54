package ralretia.tech.hidegallery.framework.presentation.select.adapter

import androidx.recyclerview.widget.DiffUtil
import ralretia.tech.hidegallery.business.domain.Folder

/**
 * Folders are matched by id; a row is rebound when any of its fields changed.
 */
class FolderDiffUtilCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        return oldItem == newItem
    }
}
