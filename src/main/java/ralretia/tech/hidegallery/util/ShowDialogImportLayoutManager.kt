/*
 * Subclass of LinearLayoutManager that forwards context, orientation and reverseLayout unchanged
 * to the superclass constructor and adds no overrides.
 */
package ralretia.tech.hidegallery.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ShowDialogImportLayoutManager(
    private val recyclerView: RecyclerView,
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    ) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout,
)
