package events

/**
 * A value handed from a view model to its screen once: LiveData re-delivers its last value to
 * every new observer (a recreated view, say), so one-shot actions (navigate, log out, show a
 * message) are wrapped in an Event and taken with [getContentIfNotHandled].
 */
open class Event<out T>(val content: T) {

    /** True once the content was taken. */
    var hasBeenHandled: Boolean = false
        private set

    /** The content the first time, then null. */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The same as [getContentIfNotHandled]. */
    fun consume(): T? = getContentIfNotHandled()

    /** The content, whether or not it was taken. */
    fun peekContent(): T = content

    override fun toString(): String = "Event(content=$content, hasBeenHandled=$hasBeenHandled)"
}
