/*
 * Shows an undo bar inside a container and confirms the pending action after five seconds unless
 * the user taps undo. One main-thread handler and runnable hold the timeout. Tapping undo, tapping
 * the bar, checkUndoShow and destroy each cancel it and call clickUndo or onSuccess.
 */
package ralretia.tech.hidegallery.util

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleEventObserver
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.databinding.LayoutUndoBinding

class UndoUtils(var clickUndo: () -> Unit, var onSuccess: () -> Unit) {
    private var viewGroupAdd: ViewGroup? = null
    private val handler = Handler(Looper.getMainLooper())
    private var lifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * The timeout clears every child of the container, not only the undo bar, and then confirms.
     */
    private val runnable = Runnable {
        try {
            viewGroupAdd?.removeAllViews()
        } catch (e: Exception) {
        }
        onSuccess.invoke()
    }

    fun showUndo(viewGroup: ViewGroup) {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_undo, null)
        this.viewGroupAdd = viewGroup
        viewGroup.addView(view)
        handler.postDelayed(runnable, 5 * 1000)
        val binding = LayoutUndoBinding.bind(view)
        binding.btnUndo.setOnClickListener {
            handler.removeCallbacks(runnable)
            viewGroup.removeView(view)
            clickUndo.invoke()
        }
        binding.group.setOnClickListener {
            handler.removeCallbacks(runnable)
            viewGroup.removeView(view)
            onSuccess.invoke()
        }

    }

    /**
     * Returns true when it confirms a showing bar early; returns false, invoking nothing, when the
     * container is empty or no bar was ever shown.
     */
    fun checkUndoShow(): Boolean {
        viewGroupAdd?.let {
            if (it.childCount > 0) {
                it.removeAllViews()
                handler.removeCallbacks(runnable)
                onSuccess.invoke()
                return true
            }
        }
        return false
    }

    fun destroy() {
        // Calls onSuccess even when no undo bar is showing.
        viewGroupAdd?.removeAllViews()
        onSuccess.invoke()
        handler.removeCallbacks(runnable)
    }
}
