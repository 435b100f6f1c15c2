package com.zenvonor.hr.ui.views.customtoast

import android.view.View

/**
 * The views of layout custom_toast_view: [b] the icon (R.id.image), [c] the message (R.id.text).
 * [kind] is the tag the decompiled binding carried (8).
 */
internal class CustomToastViewBinding(
    val kind: Int,
    val b: View,
    val c: View,
)
