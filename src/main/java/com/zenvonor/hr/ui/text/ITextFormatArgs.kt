package com.zenvonor.hr.ui.text

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One item of [MultipleResourceTextFormattedWithSeparator]: a string resource and its format
 * arguments. Serializable because the list items are parcelled with writeSerializable.
 */
data class ITextFormatArgs(
    @StringRes val resId: Int,
    val args: List<Any>,
) : Serializable
