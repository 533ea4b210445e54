/*
 * An AppCompatEditText that holds one optional Callback set through setCallback. The shorter
 * constructors delegate to the three-argument one with null attributes and style 0.
 */
package ralretia.tech.hidegallery.framework.presentation.firstlogin.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MyEditText : AppCompatEditText {
    private var mCallback: Callback? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    interface Callback {
        fun downClick()
    }

    /**
     * Replaces any earlier callback.
     */
    fun setCallback(callback: Callback) {
        mCallback = callback
    }

}
