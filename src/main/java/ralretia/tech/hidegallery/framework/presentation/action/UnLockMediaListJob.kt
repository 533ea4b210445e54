package ralretia.tech.hidegallery.framework.presentation.action

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.util.FileUtils

internal suspend fun MediaActionViewModel.unLockMediaListJob(
    idMedia: MutableList<Media>,
    isOriginFolder: Boolean,
    onComplete: (isSuccess: Boolean) -> Unit
) {
    idMedia.forEachIndexed { _, media ->
        val model = media.copy()
        FileUtils.copyFileToExternal(
            context = application, model, isOriginFolder
        )
        val output =
            FileUtils.getPathOutput(application, model, saveToOriginFolder = isOriginFolder)
        // The record is unlocked only once the copied file exists; items whose copy is missing are
        // skipped.
        if (output.exists()) {
            FileUtils.scanFileOutput(application, output.path)
            deleteMedia.unLockMediaNew(model.id, isOriginFolder).collect(unLockMediaCollector(model))
        }
    }

    // Always reports true, even when items were skipped.
    withContext(Dispatchers.Main) {
        onComplete(true)
    }
}
