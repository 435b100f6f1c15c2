package com.zenvonor.hr.ui.views

import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of layout material_loading_button: the button and its loading indicator. */
class LoadingButtonBinding(
    val button: MaterialButton,
    val loader: CircularProgressIndicator,
)
