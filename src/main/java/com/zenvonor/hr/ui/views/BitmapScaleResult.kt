package com.zenvonor.hr.ui.views

/**
 * The result of scaling a bitmap.
 */
enum class BitmapScaleResult {
    /**
     * The scaling was successful.
     */
    BITMAP_SUCCESS,

    /**
     * The bitmap was too large.
     */
    BITMAP_ERROR_TOO_LARGE,

    /**
     * An unknown failure has occurred.
     */
    BITMAP_UNKNOWN_ERROR
}
