/*
 * Extension functions on PreviewVideoFragment that build an ExoPlayer, load a video from a path
 * and carry the playback position and play state across fragment instances through the companion
 * fields currentTime and isPlay. setUpSimpleExoPlayer must run before setDataVideo, because
 * setDataVideo reaches the player only through safe calls and does nothing while it is null. The
 * lifecycle observer saves the position on ON_PAUSE, and a later setDataVideo seeks back to it. If
 * the video was paused at that point, setDataVideo pauses it again after starting it.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import ralretia.tech.hidegallery.R
import ralretia.tech.hidegallery.business.domain.Media
import ralretia.tech.hidegallery.util.safeDelay

fun PreviewVideoFragment.setDataVideo(media: Media) {
    player?.setMediaItem(MediaItem.fromUri(media.path))
    player?.prepare()
    Log.d("zzzz", "setDataVideo: ${PreviewVideoFragment.currentTime}")
    player?.playWhenReady = true
    play()
    // The seek comes after prepare so the saved position applies to the loaded item; with
    // currentTime 0 playback starts from the beginning.
    player?.seekTo(PreviewVideoFragment.currentTime)
    Log.d("zzzz", "setDataVideo: ${PreviewVideoFragment.currentTime} ${PreviewVideoFragment.isPlay}")
    // Restore the paused state when returning to a video that was not playing
    if (PreviewVideoFragment.currentTime != 0L && !PreviewVideoFragment.isPlay) {
        safeDelay(250) {
            this.pause()
        }
    }
}

fun PreviewVideoFragment.setUpSimpleExoPlayer() {
    context?.let {
        // The null check keeps one player per fragment instance; when one already exists, it is
        // only attached to the view again below.
        if (player == null && this.context != null) {
            val trackSelector = DefaultTrackSelector(it)
            // setMaxVideoSizeSd limits track selection to standard-definition video sizes.
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
            )
            player = SimpleExoPlayer.Builder(it)
                .setTrackSelector(trackSelector).build()
            player?.addListener(object : Player.EventListener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Posted to the button so the icon change runs on its UI queue; the button is
                    // taken now, as the binding is gone when a pause on leaving runs the post.
                    val btnPlayPause = binding.btnPlayPause
                    btnPlayPause.post {
                        if (isPlaying){
                            btnPlayPause.setImageResource(R.drawable.ic_pause)
                        }else {
                            btnPlayPause.setImageResource(R.drawable.ic_play)
                        }
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    Log.d("zzz", "onLoadError: ${error.message}")
                }
            })
        }
        // This runs whether or not the player was just built, so a freshly inflated view always
        // gets the current player.
        binding.playerView.setPlayer(player)
    }
    lifecycle.addObserver(object : LifecycleEventObserver{
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                player?.let {
                    Log.d("zzzz", "onStateChanged: ${isRotate} ${PreviewVideoFragment.isPlay} ${it.isPlaying}")
                    // A position of 0 is not saved, so an earlier value is kept; for example, a
                    // saved 5000 stays if the player reports 0.
                    if (it.currentPosition != 0L) PreviewVideoFragment.currentTime = it.currentPosition
                }
                pause()
            }
            if(event == Lifecycle.Event.ON_DESTROY){
                player?.release()
            }
        }

    })
}
