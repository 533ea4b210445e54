package ralretia.tech.hidegallery.business.data

/**
 * Every interactor emits Loading first, then Success with its data or Error with a code and,
 * where one is at hand, the item it failed on.
 */
sealed class DataState<T>(open val data: T? = null) {

    class Loading<T> : DataState<T>()

    data class Success<T>(override val data: T) : DataState<T>(data)

    data class Error<T>(val code: Int, override val data: T? = null) : DataState<T>(data)
}
