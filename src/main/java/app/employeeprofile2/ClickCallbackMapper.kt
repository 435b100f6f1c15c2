/*
 * Adapts one click callback to many item kinds on the employee profile screens, where the number
 * chosen at construction decides how the incoming value is cast before it goes to selectedItem.
 * Most branches discard the callback's result and return Unit. Branch 4 records the callback's
 * result and returns it, and the fallback branch builds and returns a WebView whose client reports
 * to selectedItem. A value of the wrong type for the chosen branch fails with ClassCastException.
 */
package app.employeeprofile2

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.zenvonor.hr.employeeprofile.EmployeeSettings
import com.zenvonor.hr.employeeprofile.MyAccountItems
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import app.web.CallbackWebViewClient

class ClickCallbackMapper(
    val selectedItem: (Any?) -> Any?,
    val isAnnounced: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (isAnnounced) {
            0 -> {
                val str = value as String
                selectedItem(str)
            }

            1,2 -> {
                val model = value as MyAccountItems
                selectedItem(model)
            }

            3 -> {
                val settings = value as EmployeeSettings
                selectedItem(settings)
            }

            5 -> {
                val announcementReactionModel = value as AnnouncementReactionModel
                // An existing reaction by the user is cleared with an empty emoji
                selectedItem(
                    if (!announcementReactionModel.isReactionGivenByUser){
                        // Example: a reaction not yet given whose emoji is null still sends an
                        // empty string, the same as clearing.
                        announcementReactionModel.emoji ?: ""
                    } else {
                        ""
                    }
                )
            }

            6 -> {
                val item = value as DocumentsCategoryModel
                selectedItem(item)
            }

            7 -> {
                val documentsSignableCategoryModel = value as DocumentsSignableCategoryModel
                selectedItem(documentsSignableCategoryModel)
            }

            4 -> {
                val result = selectedItem(value as androidx.compose.runtime.snapshots.a_2) as y1.f_2

                // Records the id of the returned snapshot in the shared set under its lock
                synchronized(y1.j_2.c) {
                    val previous = y1.j_2.d
                    y1.j_2.d = previous.h(result.g())
                }
                return result
            }

            8,10,11 -> {
                val boolean = value as Boolean
                selectedItem(boolean)
            }

            9 -> {
                val model = value as CreatedByModel
                selectedItem(model)
            }

            else -> {
                // Any number outside 0 to 11 lands here, so the value must then be a Context.
                val context = value as Context
                val webView = WebView(context).apply {
                    webViewClient = CallbackWebViewClient(selectedItem)
                    settings.useWideViewPort = true
                    // The wide viewport setting lets the page's viewport meta tag set the layout
                    // width.
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                return webView
            }
        }
        // Every branch except 4 and the fallback reaches this line, because those two return
        // early.
        return Unit
    }
}
