/*
 * Connects album screens to the album interactors. Each public call starts a coroutine in
 * viewModelScope on the IO dispatcher and collects the interactor's DataState flow. For every
 * Success emission, it hands the data to the caller's callback on the main thread. States other
 * than Success are dropped, so a call that does not succeed never reaches its callback. Calls
 * share no state and need no order, and each returns the launched Job.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Album
import ralretia.tech.hidegallery.business.interactors.album.AddAlbum
import ralretia.tech.hidegallery.business.interactors.album.DeleteAlbum
import ralretia.tech.hidegallery.business.interactors.album.GetAlbumById
import ralretia.tech.hidegallery.business.interactors.album.GetAllAlbum
import ralretia.tech.hidegallery.business.interactors.album.UpdateAlbum

class AlbumActionViewModel @Inject constructor(
    private val savedStateHandler: SavedStateHandle,
    private val addAlbum: AddAlbum,
    private val deleteAlbum: DeleteAlbum,
    private val updateAlbum: UpdateAlbum,
    private val getAlbumById: GetAlbumById,
    private val getAllAlbum: GetAllAlbum
) : ViewModel() {

    /**
     * The callback runs once per Success emission, so a flow that emits several successes calls it
     * several times.
     */
    fun addAlbum(name: String, onComplete: (Album?) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        addAlbum.addAlbum(name).collect { state ->
            if (state is DataState.Success) {
                // Switching to Main lets the callback touch views. The IO coroutine suspends until
                // the callback returns, so the next state is collected only after that.
                withContext(Dispatchers.Main) {
                    onComplete(
                        state.data
                    )
                }
            }
        }
    }

    /**
     * The list type is non-null, so this callback is never handed null.
     */
    fun getAllAlbum(onComplete: (List<Album>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        getAllAlbum.getAllAlbum().collect { state ->
            if (state is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(
                        state.data
                    )
                }
            }
        }
    }

    /**
     * Because the data is Album?, a Success can carry null, and the callback must handle that.
     */
    fun deleteAlbum(idAlbum: Int, onComplete: (Album?) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        deleteAlbum.deleteAlbum(idAlbum).collect { state ->
            if (state is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(
                        state.data
                    )
                }
            }
        }
    }

    /**
     * Only the new name and the id go to the interactor, not a whole album as in upDateAlbum.
     */
    fun renameAlbum(name: String, idAlbum: Int, onComplete: (Album?) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        updateAlbum.renameAlbum(name,idAlbum).collect { state ->
            if (state is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(
                        state.data
                    )
                }
            }
        }
    }
    /**
     * The whole album is sent to the interactor. splitIntoUnsecret builds on this call to pair the
     * stored album with the old one.
     */
    fun upDateAlbum(album: Album, idAlbum: Int, onComplete: (Album?) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        updateAlbum.upDateAlbum(album).collect { state ->
            if (state is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(
                        state.data
                    )
                }
            }
        }
    }
    /** The album before an unlock and as it is stored after it. */
    data class UnsecretAlbums(val albumOld: Album?, val albumNew: Album?)

    /** Stores the album that an unlock emptied and hands on the old and the stored album. */
    fun splitIntoUnsecret(album: Album, onComplete: (UnsecretAlbums) -> Unit) =
        upDateAlbum(album, album.idAlbum) { onComplete(UnsecretAlbums(album, it)) }

    /**
     * The callback gets null when a Success carries no album, and is not called at all when the
     * lookup does not succeed.
     */
    fun getAlbumById(idAlbum: Int, onComplete: (Album?) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        getAlbumById.getAlbumById(idAlbum).collect { state ->
            if (state is DataState.Success) {
                withContext(Dispatchers.Main) {
                    onComplete(
                        state.data
                    )
                }
            }
        }
    }
}
