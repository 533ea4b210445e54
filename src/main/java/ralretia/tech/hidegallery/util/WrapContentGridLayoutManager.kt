/*
 * Passes its context and span count to GridLayoutManager unchanged and overrides nothing.
 */
package ralretia.tech.hidegallery.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class WrapContentGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount)
