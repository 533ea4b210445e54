/*
 * OK action for a tutorial video dialog: it pauses and releases the player held in the shared
 * reference, closes the dialog, then runs the callback.
 */
package ralretia.tech.hidegallery.util

import android.app.Dialog

import com.google.android.exoplayer2.SimpleExoPlayer

import kotlin.jvm.internal.Ref

internal class VideoTutorialHomeOkAction(
    private val player: Ref.ObjectRef<Any?>,
    private val dialog: Dialog,
    private val onOk: () -> Unit
) :
    Function0<Unit> {
    /**
     * player.element must hold a SimpleExoPlayer; otherwise the cast throws before the dialog is
     * dismissed.
     */
    override fun invoke() {
        (player.element as SimpleExoPlayer).pause()
        (player.element as SimpleExoPlayer).release()
        dialog.dismiss()
        onOk()
    }
}
