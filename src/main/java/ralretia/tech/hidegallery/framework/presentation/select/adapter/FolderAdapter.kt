/*
 * Shows a list of Folder names, one row each. A tap on a row passes that row's Folder to the
 * clickListener given to the constructor, through setPreventDoubleClick. The rows are diffed by
 * FolderDiffUtilCallback.
 */
package ralretia.tech.hidegallery.framework.presentation.select.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Folder
import ralretia.tech.hidegallery.databinding.ItemFolderSelectBinding
import ralretia.tech.hidegallery.util.setPreventDoubleClick

class FolderAdapter(private val clickListener : (Folder) -> Unit) :
    ListAdapter<Folder, RecyclerView.ViewHolder>(FolderDiffUtilCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_folder_select, parent, false)
        )

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        fun bind(item : Folder){
            Log.d("Tavenaaa", "bind: ")
            // The binding is created again on every bind rather than stored in the holder.
            val binding = ItemFolderSelectBinding.bind(itemView)
            binding.tvTitleFolder.text = item.name

            // The listener is set again on each bind, so a recycled row reports the folder it now
            // shows.
            itemView.setPreventDoubleClick {
                clickListener.invoke(item)
            }
        }
    }

}
