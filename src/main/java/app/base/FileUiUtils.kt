/*
 * Maps file MIME types to drawable icons, and lets fragments reach the activity's view-state
 * helper. The icon lookup matches exact PDF, Word and spreadsheet types, including the Google Docs
 * and Sheets types. Any other type starting with "image" gets the image icon, and null or
 * unmatched types get the generic one.
 */
package app.base

import com.zenvonor.hr.R
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.ViewStateHelper

object FileUiUtils {

  /** Returns the icon res for common Drive/generic MIME types and images. */
  fun mimeTypeToIconRes(mimeType: String?): Int = when (mimeType) {

    "application/pdf"                                    -> R.drawable.ic_file_pdf

    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.google-apps.document"                -> R.drawable.ic_file_word

    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "application/vnd.google-apps.spreadsheet"             -> R.drawable.ic_file_excel

      else -> if (mimeType != null && mimeType.startsWith("image")) R.drawable.ic_file_image
              else R.drawable.ic_file_generic
  }

  /**
   * Requires the fragment to be attached to a MainActivity, because the cast throws otherwise.
   */
  fun BaseViewBindingFragment<*, *>.viewState(): ViewStateHelper =
    (activity as MainActivity).getViewStateHelper()
  fun BaseFragmentMigrationToCompose<*>.viewState(): ViewStateHelper =
    (activity as MainActivity).getViewStateHelper()

  const val NONE = 0
}
