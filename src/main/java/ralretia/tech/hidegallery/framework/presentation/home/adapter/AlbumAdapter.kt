package ralretia.tech.hidegallery.framework.presentation.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.databinding.ItemAlbumGridBinding
import ralretia.tech.hidegallery.databinding.ItemAlbumListBinding

/**
 * Albums on home, one per row when numberColumn is 1, otherwise as grid tiles.
 */
class AlbumAdapter(
    private var numberColumn: Int,
    private val glide: RequestManager,
    onClick: (album: Album) -> Unit,
    val onLongClick: (selectedAlbums: MutableMap<Int, Album>) -> Unit,
    val onSelectionChanged: (selectedAlbums: MutableMap<Int, Album>) -> Unit,
) : ListAdapter<Album, RecyclerView.ViewHolder>(AlbumDiffUtilCallback()) {

    /**
     * The row click listeners call onNext to open an album, onSelectionChanged with the selection
     * after a toggle and onLongClick with it after a long press.
     */
    val onNext: (Album) -> Unit = onClick

    /**
     * While true, a tap toggles an album's selection instead of opening it.
     */
    var isLongClick = false

    /**
     * Selected albums, keyed by idAlbum.
     */
    var selectedAlbums: MutableMap<Int, Album> = mutableMapOf()
    var listAlbum: List<Album> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return if (numberColumn == 1) TYPE_LIST else TYPE_GRID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LIST) {
            ViewHolderListColumn(ItemAlbumListBinding.inflate(inflater, parent, false))
        } else {
            ViewHolderGridColumn(ItemAlbumGridBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderGridColumn -> holder.bindColumnGrid(getItem(position))
            is ViewHolderListColumn -> holder.bindColumnList(getItem(position))
        }
    }

    /**
     * Turns on selection mode with nothing selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectNone() {
        isLongClick = true
        selectedAlbums.clear()
        notifyDataSetChanged()
        onSelectionChanged(selectedAlbums)
    }

    /**
     * Rebinds every row, so the holders are recreated for the new layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSpanCount(spanCount: Int) {
        numberColumn = spanCount
        notifyDataSetChanged()
    }

    inner class ViewHolderGridColumn(val binding: ItemAlbumGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: AlbumAdapter = this@AlbumAdapter

        fun bindColumnGrid(item: Album) {
            binding.tvFolderName.text = item.nameAlbum
            // An album without a cover ("default") gets the error image of the injected Glide.
            glide.load(item.urlAlbum).into(binding.imvItem)
            binding.clItemChoose.visibility =
                if (selectedAlbums.containsKey(item.idAlbum)) View.VISIBLE else View.GONE
            binding.clItem.setOnClickListener(GridAlbumClickListener(this, item))
            binding.clItem.setOnLongClickListener(GridAlbumLongClickListener(this, item))
        }
    }

    inner class ViewHolderListColumn(val binding: ItemAlbumListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter: AlbumAdapter = this@AlbumAdapter

        fun bindColumnList(item: Album) {
            binding.tvFolderName.text = item.nameAlbum
            glide.load(item.urlAlbum).into(binding.imvItem)
            binding.clItemCheck.visibility =
                if (selectedAlbums.containsKey(item.idAlbum)) View.VISIBLE else View.GONE
            binding.clItem.setOnClickListener(ListAlbumClickListener(this, item))
            binding.clItem.setOnLongClickListener(ListAlbumLongClickListener(this, item))
        }
    }

    companion object {
        const val TYPE_GRID = 0
        const val TYPE_LIST = 1
    }
}
