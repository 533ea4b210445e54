/*
 * Extension functions on PreviewVideoFragment that drive its player and keep the seek bar and time
 * labels in step. play starts a coroutine that polls the player position and pushes it to the
 * views on the main thread. pause cancels that coroutine. While the user drags the seek bar,
 * allowUpdateSeekBar is false so polling does not move the thumb. On release, the player seeks to
 * the chosen fraction and updates resume. Play, pause and seek taps are logged.
 */
package ralretia.tech.hidegallery.framework.presentation.photovideo.videopreview

import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralretia.tech.hidegallery.util.TimeUtils
import kotlin.math.abs

fun PreviewVideoFragment.play() {
    logEvent("PlayVideo_Play_tap")
    player?.let {
        // Near the end the video rewinds first; for example, duration 10000 and position 9980
        // gives a gap of 20 ms, so playback starts again at 0.
        if (abs(it.currentPosition - it.duration) < 40) {
            seekTo(0)
        }
        player?.play()
    }
    startUpdateTime()
}

fun PreviewVideoFragment.startUpdateTime() {
    // Cancelling the previous job keeps repeated play calls from stacking pollers.
    jobUpdateTime?.cancel()
    // Refresh the time display every 33 ms until the job is cancelled
    jobUpdateTime = CoroutineScope(Dispatchers.Default).launch {
        updateTimeVideo()
        while (true) {
            delay(33)
            updateTimeVideo()
        }
    }
}

suspend fun PreviewVideoFragment.updateTimeVideo() {
    // Views and the player are touched on the main thread.
    withContext(Dispatchers.Main) {
        player?.let {
            updateCurrentTime(it.currentPosition, it.duration)
        }
    }
}

fun PreviewVideoFragment.updateCurrentTime(time: Long, duration: Long) {
    // This is skipped while the user holds the seek bar thumb.
    if (allowUpdateSeekBar) {
        try {
            // Scales the position into the bar range: max 1000, time 2500, duration 10000 gives
            // progress 250. A duration of 0 throws in the Long division, the catch swallows it,
            // and no label changes.
            binding.seekTime.progress = (binding.seekTime.max * time / duration).toInt()
            binding.tvTimeCurrent.text = TimeUtils.formatMillisToTimeProgress(time)
            binding.tvTimeDuration.text = TimeUtils.formatMillisToTimeProgress(duration)
        } catch (e: Exception) {
        }
    }
}


fun PreviewVideoFragment.seekTo(time: Long) {
    player?.seekTo(time)
}

fun PreviewVideoFragment.pause() {
    logEvent("PlayVideo_Pause_tap")
    player?.pause()
    // Stops polling so the display freezes with playback.
    jobUpdateTime?.cancel()
}

fun PreviewVideoFragment.autoPlayPause() {
    player?.let {
        // With no player, nothing happens.
        if (it.isPlaying) {
            pause()
        } else {
            play()
        }
    }
}


fun PreviewVideoFragment.initActionPlayPause() {
    binding.btnPlayPause.setOnClickListener {
        autoPlayPause()
    }
}

fun PreviewVideoFragment.initActionVideoSeek() {
    binding.seekTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            player?.let {
                seekBar?.let { bar ->
                    binding.tvTimeCurrent.text =
                        TimeUtils.formatMillisToTimeProgress(bar.progress * it.duration / bar.max)
                }
                // Progress set by updateCurrentTime is not from the user and is not logged.
                if (fromUser) {
                    logEvent("PlayVideo_Seekbar_tap")
                    logEvent("PlayVideo_Seekbar_drag")
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Blocks polled updates so they do not pull the thumb away during the drag.
            allowUpdateSeekBar = false
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            player?.let {
                if (seekBar != null) {
                    // Converts the released thumb back to milliseconds with the same fraction,
                    // then re-enables polled updates.
                    seekTo(seekBar.progress * it.duration / seekBar.max)
                }
            }
            allowUpdateSeekBar = true
            logEvent("PlayVideo_Seekbar_tap")
            logEvent("PlayVideo_Seekbar_drag")
        }
    })
}
