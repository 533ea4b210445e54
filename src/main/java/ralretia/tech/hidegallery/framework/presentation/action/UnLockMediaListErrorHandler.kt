/*
 * Cleans up files after a failed unlock of a list of media. When the error carries a message, it
 * launches background work on the view model's scope. For each media it looks up the stored record
 * by id. On success it deletes the computed output copy, and on error it deletes the media's own
 * file, in each case only if that file exists. A null error, or one without a message, does
 * nothing.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import android.util.Log
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.util.FileUtils

internal class UnLockMediaListErrorHandler(
    private val viewModel: MediaActionViewModel,
    private val listMedia: List<Media>,
    private val isOriginFolder: Boolean
) {
    operator fun invoke(
        e: Throwable?
    ) {
        Log.d("vvzzee", "unLockMediaList: 1")
        if (e != null) {
            if (e.message != null) {
                Log.d("vvzzee", "unLockMediaList: 2")
                // The launch returns at once, so invoke does not wait for any deletion to finish.
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    listMedia.forEach {
                        // The output path is derived for each item from the application, the item
                        // and the folder flag, before its record is fetched.
                        val outputPath = FileUtils.getPathOutput(
                            viewModel.application,
                            it,
                            isOriginFolder
                        )
                        // collect suspends until the lookup flow completes, so items are handled
                        // one after another, and a flow that never completes stalls the remaining
                        // items.
                        viewModel.getMediaById.getMediaById(it.id).collect { dataState ->
                            when (dataState) {
                                is DataState.Success -> {
                                    val record = dataState.data
                                    Log.d(
                                        "vvzzee",
                                        "unLockMediaList3: ${record?.path}  |   ${outputPath.path}"
                                    )
                                    // The record from the lookup is only logged; the file removed
                                    // here is the derived output path.
                                    if (outputPath.exists()) {
                                        FileUtils.deleteFile(
                                            viewModel.application,
                                            outputPath.path
                                        )
                                    }
                                }
                                is DataState.Error -> {
                                    val record = dataState.data
                                    Log.d(
                                        "vvzzee",
                                        "unLockMediaList4: ${record?.path}  |   ${it.path}"
                                    )
                                    // The Error branch checks the list item's own path rather than
                                    // the output path.
                                    if (File(it.path).exists()) {
                                        FileUtils.deleteFile(
                                            viewModel.application,
                                            it.path
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
