package app.timesheet3

/**
 * Told a comment typed for the day being edited (TimesheetCommentHolder.onCommentChangedListener:
 * the comment sheet reports the text, the edit screen adds it to the day). Written from its
 * callers.
 */
fun interface TimesheetCommentSink {
    fun onCommentAdded(text: String)
}
