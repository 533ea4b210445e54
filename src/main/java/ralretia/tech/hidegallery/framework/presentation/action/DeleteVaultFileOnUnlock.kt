/*
 * Collects unlock results for one media item and removes that item's file from the path held in
 * the constructor once a success state arrives.
 */
package ralretia.tech.hidegallery.framework.presentation.action

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import ralretia.tech.hidegallery.business.data.DataState
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.util.FileUtils

internal class DeleteVaultFileOnUnlock(
    private val context: Context,
    private val item: Media
) : FlowCollector<DataState<Media>> {
    override suspend fun emit(value: DataState<Media>) {
        // Only Success triggers deletion, and the emitted value itself is never read; every other
        // state is ignored.
        when (value) {
            is DataState.Success -> {
                FileUtils.deleteFile(context, item.path)
            }

            else -> {
            }
        }
    }
}
