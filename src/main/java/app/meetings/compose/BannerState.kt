package app.meetings.compose

import com.zenvonor.hr.meetings.feature.details.BannerState.BannerVariant
import com.zenvonor.hr.ui.text.IText

/**
 * Pairs a banner style variant with the text it displays.
 */
data class BannerState(
    val bannerVariant: BannerVariant,
    val message: IText,
)
