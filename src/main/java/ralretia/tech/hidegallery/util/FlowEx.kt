/*
 * Offers a value to a channel without suspending, returning false instead of throwing when closed
 * or cancelled.
 */
package ralretia.tech.hidegallery.util

import kotlinx.coroutines.channels.SendChannel
import java.util.concurrent.CancellationException

fun <E> SendChannel<E>.safeOffer(value: E): Boolean {
    return if (isClosedForSend) false
    else try {
        trySend(value).isSuccess
    } catch (e: CancellationException) {
        false
    }
}
