package app.progress

/**
 * A host that shows a progress bar over its screens: MainActivity.
 */
interface ProgressListener {
    fun setProgressBarVisibility(visibility: Int)
}
