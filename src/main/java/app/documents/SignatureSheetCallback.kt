/*
 * Routes a one-argument callback to one of five handlers chosen by variant, and each handler
 * writes a pair of values into the two u0_2 holders. Variant 0 records a chosen PoliciesItemModel
 * with a true flag. Variants 1 and 2 turn a p_2 event into a DOWN or MOVE draw action plus a b_2
 * built from its c field. Variant 3 stores a Uri and a true flag. Any other variant maps a
 * bottom-sheet menu choice to an attachment source and an upload origin.
 */
package app.documents

import android.net.Uri
import com.zenvonor.hr.documents.sign.signature.DrawAction
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.PoliciesItemModel
import app.ui.compose.AttachmentSourceOption
import app.ui.compose.SizeLimitedFilePicker
import g2.b_2
import app.function.u0_2
import u2.p_2

class SignatureSheetCallback(
    val primaryOutput: u0_2<Any?>,
    val secondaryOutput: u0_2<Any?>,
    val variant: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                // Each branch casts arg to the type it expects, so an argument of the wrong type
                // throws ClassCastException before either holder is written.
                val model = arg as PoliciesItemModel
                primaryOutput.value = true
                secondaryOutput.value = model
            }
            1 -> {
                val event = arg as p_2
                event.a()
                primaryOutput.value = DrawAction.DOWN
                secondaryOutput.value = b_2(event.c)
            }
            2 -> {
                val event = arg as p_2
                event.a()
                primaryOutput.value = DrawAction.MOVE
                secondaryOutput.value = b_2(event.c)
            }
            3 -> {
                primaryOutput.value = arg as Uri
                secondaryOutput.value = true
            }
            else -> {
                // A menu item that is neither the camera item nor the gallery item leaves both
                // holders unchanged.
                val item = arg as IBottomSheetMenuItem
                if (item is CameraBottomSheetMenuItem) {
                    primaryOutput.value = AttachmentSourceOption(0)
                    secondaryOutput.value = UploadOrigin.TAKE_PHOTO_SIGNATURE
                    return
                }
                if (item is GalleryBottomSheetMenuItem) {
                    primaryOutput.value = SizeLimitedFilePicker(209715200)
                    secondaryOutput.value = UploadOrigin.UPLOAD_IMAGE_SIGNATURE
                }
            }
        }
    }
}
