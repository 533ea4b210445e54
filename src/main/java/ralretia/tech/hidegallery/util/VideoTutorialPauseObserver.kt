/*
 * Ties a tutorial video dialog to its lifecycle owner. When the owner pauses, it pauses and
 * releases the player held in the shared reference and dismisses the dialog. Every other event is
 * ignored.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.SimpleExoPlayer

import kotlin.jvm.internal.Ref

internal class VideoTutorialPauseObserver(
    private val player: Ref.ObjectRef<Any?>,
    private val dialog: Dialog
) :
    LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // No callback runs on this path, unlike VideoTutorialOkAction, so a pause closes the
            // dialog without reporting OK; player.element must hold a SimpleExoPlayer or the cast
            // throws.
            Lifecycle.Event.ON_PAUSE -> {
                (player.element as SimpleExoPlayer).pause()
                (player.element as SimpleExoPlayer).release()
                dialog.dismiss()
            }
            else -> {}
        }
    }
}
