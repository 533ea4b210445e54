/*
 * Exposes media operations (adding, importing a list, deleting, unlocking, moving and querying) as
 * coroutines launched in viewModelScope, mostly on the IO dispatcher, with results passed to
 * caller-supplied callbacks. Most methods hand their callback straight to a helper function or
 * work object. Importing a list copies each source file into internal storage, stores it through
 * AddMedia and then deletes the original. Two per-path maps record each step of that import so a
 * completion handler can undo it if the job ends with an error.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.business.interactors.media.AddMedia
import ralretia.tech.hidegallery.business.interactors.media.DeleteMedia
import ralretia.tech.hidegallery.business.interactors.media.GetAllMedia
import ralretia.tech.hidegallery.business.interactors.media.GetMediaById
import ralretia.tech.hidegallery.business.interactors.media.GetMediaByIdAlbum
import ralretia.tech.hidegallery.business.interactors.media.MoveMedia
import ralretia.tech.hidegallery.util.FileUtils

class MediaActionViewModel @Inject constructor(
    private val savedStateHandler: SavedStateHandle,
    internal val addMedia: AddMedia,
    internal val deleteMedia: DeleteMedia,
    private val moveMedia: MoveMedia,
    internal val getAllMedia: GetAllMedia,
    internal val getMediaById: GetMediaById,
    private val getMediaByIdAlbum: GetMediaByIdAlbum,
    @ApplicationContext internal val application: Context
) : ViewModel() {

    fun addMedia(idAlbum: Int, media: Media, onComplete: (Media?) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            addMediaFlow(idAlbum, media, onComplete)
        }

    /**
     * Returns the Job so the caller can cancel the import. A non-null completion cause, from
     * failure or cancellation, triggers the cleanup below, but only when that cause carries a
     * message.
     */
    fun addListMedia(idAlbum: Int, media: List<Media>, onComplete: (List<Media>) -> Unit): Job {
        // Both maps are keyed by the item's original path. mapCopy holds the result of the
        // internal copy, which may be null, and mapAdd holds the stored record. The import
        // coroutine fills them and the completion handler reads them.
        val mapCopy = hashMapOf<String, Media?>()
        val mapAdd = hashMapOf<String, Media?>()
        val job = viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<Media>()
            media.forEach { mediaItem ->
                val mediaOld = mediaItem.copy()
                val path = mediaItem.path

                // Items whose source file is gone are skipped without notice and never appear in
                // the result list.
                if (File(path).exists()) {
                    val mediaCopy = FileUtils.copyFileToInternal(application, mediaOld.copy())
                    mapCopy[path] = mediaCopy

                    // A record is stored only when the copy succeeded and its file is actually on
                    // disk.
                    if (mediaCopy != null && File(mediaCopy.path).exists()) {

                        addMedia.addMediaNew(idAlbum, mediaCopy)
                            .collect { dataState ->
                                if (dataState is DataState.Success && dataState.data != null) {
                                    mapAdd[path] = dataState.data
                                    list.add(dataState.data!!)
                                    // The original is deleted only after its record is stored, so
                                    // a failure earlier in the loop leaves the source file in
                                    // place.
                                    FileUtils.deleteFile(application, path)
                                }
                            }
                    }
                }
            }
            // The callback runs on Main with only the successfully added items, in input order.
            // The list is empty if nothing was imported.
            withContext(Dispatchers.Main) {
                onComplete.invoke(list)
            }
        }
        // On failure, clean up the copies and records left by the partial import
        job.invokeOnCompletion { error ->
            error?.let {
                it.message?.let {
                    viewModelScope.launch(Dispatchers.Default) {
                        media.forEach { mediaItem ->
                            val mediaAdd = mapAdd[mediaItem.path]
                            // No stored record exists, so any internal copy made for this path is
                            // an orphan and is deleted.
                            if (mediaAdd == null) {
                                val mediaCopy = mapCopy[mediaItem.path]
                                if (mediaCopy != null) {
                                    FileUtils.deleteFile(application, mediaCopy.path)
                                }
                            } else {
                                if (File(mediaAdd.path).exists()) {
                                    if (File(mediaItem.path).exists()) {
                                        FileUtils.deleteFile(application, mediaItem.path)
                                    }
                                } else {
                                    // The record points at a missing file, so the record itself is
                                    // deleted by id. collect() is needed to make the returned flow
                                    // run.
                                    deleteMedia.deleteMedia(mediaAdd.id).collect()
                                }
                            }
                        }

                    }
                }
            }
        }
        return job
    }

    fun deleteMedia(idMedia: Int, onComplete: (Media?) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            runDeleteMedia(idMedia, onComplete)
        }

    fun deleteListMedia(listMedia: List<Media>, onComplete: (List<Media>?) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            deleteListMediaFlow(listMedia, onComplete)
        }
    }

    fun unLockMedia(
        idMedia: Int,
        isOriginFolder: Boolean = true,
        isUpdateData: Boolean = true,
        onComplete: (Media?) -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The work object does its whole job inside this IO coroutine and receives the
            // deleteMedia interactor together with both flags.
            UnLockMediaWork(deleteMedia, idMedia, isOriginFolder, isUpdateData, onComplete).run()
        }
    }

    fun updateUnlockMedia(
        context: Context?,
        idAlbum: Int,
        idMedia: Int,
        isOriginFolder: Boolean,
        isDeleteFileUnlock: Boolean,
        onComplete: (Boolean) -> Unit
    ) {
        // Unlike the other methods, this launch uses viewModelScope's default dispatcher rather
        // than IO. A null context falls back to the injected application context.
        viewModelScope.launch {
            runUpdateUnlockMedia(
                context ?: application,
                idAlbum,
                idMedia,
                isOriginFolder,
                isDeleteFileUnlock,
                onComplete
            )
        }
    }

    fun unLockMediaList(
        listMedia: List<Media>,
        isOriginFolder: Boolean = true,
        onComplete: (Media?) -> Unit
    ): Job {
        val job = viewModelScope.launch(Dispatchers.IO) {
            // The completion callback is wrapped in a work object that also holds the full input
            // list.
            unLockMediaListJob(listMedia, isOriginFolder) { UnLockMediaJobCompletion(listMedia, onComplete).run() }
        }
        // The handler is attached here so it also covers failures inside unLockMediaListJob.
        job.invokeOnCompletion(
            UnLockMediaListErrorHandler(
                this,
                listMedia,
                isOriginFolder
            )::invoke
        )
        return job
    }

    fun moveMedia(idMedia: Int, idAlbum: Int, onComplete: (Media?) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            moveMediaAction(moveMedia, idMedia, idAlbum, onComplete)
        }

    fun moveListMedia(
        media: List<Media>,
        idAlbum: Int,
        onComplete: (List<Media>?) -> Unit
    ): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            moveListMediaAction(moveMedia, media, idAlbum, onComplete)
        }
    }

    fun getAllMedia(onComplete: (List<Media>?) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            runGetAllMedia(onComplete)
        }
    }

    fun getMediaById(idMedia: Int, onComplete: (Media?) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            runGetMediaById(idMedia, onComplete)
        }
    }

    fun getMediaByIdAlbum(idAlbum: Int, onComplete: (List<Media>?) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            getMediaByIdAlbumAction(getMediaByIdAlbum, idAlbum, onComplete)
        }
    }

}
