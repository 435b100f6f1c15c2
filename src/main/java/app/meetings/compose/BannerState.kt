package app.meetings.compose

import com.zenvonor.hr.ui.text.IText

/**
 * Pairs a banner style variant with the text it displays.
 */
data class BannerState(
    val bannerVariant: BannerVariant,
    val message: IText,
) {
    /** The banner's style: information, or a success (e.g. a completed meeting). */
    enum class BannerVariant {
        INFO,
        SUCCESS,
    }
}
