package ralretia.tech.hidegallery.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * A point in time (ms since the epoch) as day/month/year hour:minute in the default time zone.
     */
    fun formatTime(time: Long): String {
        return SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(time))
    }

    /**
     * A play position or length in ms as m:ss, or h:mm:ss from one hour on, e.g. 75000 -> "1:15".
     */
    fun formatMillisToTimeProgress(millis: Long): String {
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }
}
