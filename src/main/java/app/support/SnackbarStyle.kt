package app.support

import android.view.ViewGroup
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zenvonor.hr.R
import snackbar.AccessibleSnackbar

/**
 * Gives the snackbar the app's inverted surface with on-primary text, then shows it (the same
 * styling as showThemedSnackbar).
 */
fun AccessibleSnackbar.styleSnackbar() {
    val snackbarView = view as ViewGroup
    snackbarView.setBackgroundColor(context.getColor(R.color.surface_inverted))
    (snackbarView.getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(context.getColor(R.color.on_primary_text))
    show()
}
