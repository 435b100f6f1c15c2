package com.zenvonor.hr.ui.views.customtoast

import android.widget.ImageView
import android.widget.TextView

/**
 * The views of layout custom_toast_view: [image] the icon (R.id.image), [text] the message (R.id.text).
 * [kind] is the tag the decompiled binding carried (8).
 */
internal class CustomToastViewBinding(
    val kind: Int,
    val image: ImageView,
    val text: TextView,
)
