package ralretia.tech.hidegallery.framework.presentation.login.customview.autoTextSize

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that shrinks its text size, down to a minimum, until the text fits its width. The size
 * set in the layout is the largest size used.
 */
class AutofitTextView : AppCompatTextView {

    // 0 while the super constructor runs, so refitText does nothing until this class is set up.
    private var maxTextSize = 0f
    private var minTextSize = 0f
    private var fitPaint: TextPaint? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        maxTextSize = textSize
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics)
        fitPaint = TextPaint(paint)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        refitText(text?.toString() ?: "", width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) refitText(text.toString(), w)
    }

    private fun refitText(text: String, viewWidth: Int) {
        val textPaint = fitPaint ?: return
        if (maxTextSize <= 0f || viewWidth <= 0) return
        val availableWidth = viewWidth - paddingLeft - paddingRight
        if (availableWidth <= 0) return
        textPaint.set(paint)
        var size = maxTextSize
        textPaint.textSize = size
        while (size > minTextSize && textPaint.measureText(text) > availableWidth) {
            size -= 1f
            textPaint.textSize = size
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.coerceAtLeast(minTextSize))
    }
}
