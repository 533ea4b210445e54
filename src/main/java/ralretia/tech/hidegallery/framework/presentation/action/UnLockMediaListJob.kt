package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.util.FileUtils

internal suspend fun MediaActionViewModel.unLockMediaListJob(
    listMedia: List<Media>,
    isOriginFolder: Boolean,
    onComplete: (isSuccess: Boolean) -> Unit
) {
    listMedia.forEach { media ->
        val model = media.copy()
        val copied = FileUtils.copyFileToExternal(
            context = application, model, isOriginFolder
        )
        val output =
            FileUtils.getPathOutput(application, model, isOriginFolder = isOriginFolder)
        // The record is unlocked only once the copy succeeded and the copied file exists; items
        // whose copy failed (a same-named file already at the destination, say) are skipped.
        if (copied != null && output.exists()) {
            FileUtils.scanFileOutput(application, output.path)
            deleteMedia.unLockMediaNew(model.id, isOriginFolder).collect(DeleteVaultFileOnUnlock(application, model))
        }
    }

    // Always reports true, even when items were skipped.
    withContext(Dispatchers.Main) {
        onComplete(true)
    }
}
