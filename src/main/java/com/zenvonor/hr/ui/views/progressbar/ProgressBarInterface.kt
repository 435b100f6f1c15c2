package com.zenvonor.hr.ui.views.progressbar

/**
 * Implemented by the host activity: shows or hides its progress bar (View.VISIBLE, View.GONE ...).
 */
interface ProgressBarInterface {
    fun setProgressBarVisibility(visibility: Int)
}
