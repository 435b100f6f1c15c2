/*
 * Draws step one of the document upload form: an outer column that holds a weighted, scrolling
 * inner column with the step header, the category section, the attachment picker, an optional
 * source bottom sheet and, while a request is pending, the picker launcher. Data and callbacks
 * come only from the constructor. The one piece of state it reads and writes is showPicker:
 * ShowPickerClick sets it true, HideSheetClick sets it false, and its value decides whether the
 * sheet is drawn. A sheet item becomes a request through PickerSourceSelected, and the launcher's
 * result goes through FilePickedHandler, which reports the uri and then sends null back through
 * onSourceSelected.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import C.k_2
import W.K_2
import W.Y_2
import androidx.compose.runtime.Composer
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.s_2
import androidx.compose.ui.platform.i_2
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.documents.upload.DocumentUploadStepHeader
import com.zenvonor.hr.employeeprofile.documents.upload.UploadStep
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.ui.compose.organisms.attachment.AttachmentPicker
import com.zenvonor.hr.ui.compose.organisms.attachment.AttachmentPickerLauncher
import com.zenvonor.hr.ui.compose.organisms.attachment.AttachmentPickerRequest
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.theme.appColors
import helpers.LayoutHelpers
import androidx.compose.ui.Modifier
import o0.N_2

/**
 * changedFlags, changedFlags2 and changedFlags3 feed only the bit arithmetic for the children's
 * $changed arguments. onSourceSelected receives both the requests built from sheet items and the
 * null sent after a pick.
 */
internal class DocumentUploadFormContent(
    private val isEditMode: Boolean,
    private val changedFlags3: Int,
    private val documentSections: List<DocumentFormSection>,
    private val selectedCategory: SHRSearchViewItem?,
    private val categoryEnabled: Boolean,
    private val selectedEmployee: SHRSearchViewItem?,
    private val documentTypes: List<SHRSearchViewItem>,
    private val onCategoryClick: () -> Unit,
    private val onTypeClick: () -> Unit,
    private val onTypeSelected: (SHRSearchViewItem) -> Unit,
    private val searchText: String,
    private val errorText: String,
    private val onSearch: (String) -> Unit,
    private val titleText: String,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val fileUri: Uri?,
    private val showPicker: K_2<Boolean>,
    private val attachmentLabel: String,
    private val onUriPicked: (Uri?) -> Unit,
    private val sourceItems: List<IBottomSheetMenuItem>,
    private val onSourceSelected: (AttachmentPickerRequest?) -> Unit,
    private val pickerError: AttachmentPickerRequest?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0b1011 equals 0b10 and G() returns true, only U() runs. For
        // example, 0b0110 masks to 0b0010 and can take that path, while 0b0011 stays 0b0011 and
        // always draws the form.
        if ((changed and 0b1011) == 0b10 && (composer as Composer).G()) {
            (composer as Composer).U()
        } else {
            val scrollState = e_2.l(0, composer, 1)
            val localContext = i_2.b
            val composerImpl = composer as Composer
            // This one Context is shared by DocumentCategorySection, AttachmentPickerLauncher and
            // FilePickedHandler.
            val local = composerImpl.m(localContext) as Context
            // Outer column filling the screen with the theme background
            val modifier = e_2.e(Modifier.a, appColors(composerImpl).background, N_2.a_3)
            composerImpl.Z(-483455358)
            val arrangement = androidx.compose.foundation.layout.c_2.c
            val vertical = i0.a_2.D
            val columnPolicy = k_2.a(arrangement, vertical, composerImpl)
            composerImpl.Z(-1323940314)
            val density = composerImpl.P
            val layoutDirection = composerImpl.p()
            val function0 = androidx.compose.ui.node.d_2.b
            val composableLambda = androidx.compose.ui.layout.d_2.h(modifier)
            // The applier test is evaluated once and reused before the inner column. If
            // composerImpl.a is not a W.c_2, W.k_2.C() is called and a NullPointerException is
            // thrown, so nothing after it is drawn.
            val hasValidApplier = composerImpl.a is W.c_2
            if (!hasValidApplier) {
                W.k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            // composerImpl.O selects between o(function0) and o0(), and the same flag also forces
            // the key-hash update below.
            if (composerImpl.O) {
                composerImpl.o(function0)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            androidx.compose.runtime.e_2.n(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            androidx.compose.runtime.e_2.n(composerImpl, layoutDirection, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The update runs when O is set, or when composerImpl.P() no longer equals the value
            // read from composerImpl.P before the node was started.
            if (composerImpl.O || composerImpl.P() != density) {
                LayoutHelpers.updateCompositeKeyHash(density, composerImpl, density, setCompositeKeyHash)
            }
            LayoutHelpers.invokeMaterialized(0, composableLambda, Y_2(composerImpl), composerImpl, 2058660585)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
            }
            // Inner weighted column that scrolls vertically
            val weight = e_2.m(
                LayoutWeightElement(false, b4.f_2.h(1.0f, Float.MAX_VALUE)).T(s_2.b), scrollState, false, 14)
            composerImpl.Z(-483455358)
            val innerColumnPolicy = k_2.a(arrangement, vertical, composerImpl)
            composerImpl.Z(-1323940314)
            val density2 = composerImpl.P
            val layoutDirection2 = composerImpl.p()
            val composableLambda2 = androidx.compose.ui.layout.d_2.h(weight)
            if (!hasValidApplier) {
                W.k_2.C()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(function0)
            } else {
                composerImpl.o0()
            }
            androidx.compose.runtime.e_2.n(composerImpl, innerColumnPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.n(composerImpl, layoutDirection2, setLocalMap)
            if (composerImpl.O || composerImpl.P() != density2) {
                LayoutHelpers.updateCompositeKeyHash(density2, composerImpl, density2, setCompositeKeyHash)
            }
            LayoutHelpers.invokeMaterialized(0, composableLambda2, Y_2(composerImpl), composerImpl, 2058660585)
            // $changed moves bits 1–3 of changedFlags3 to bits 7–9 and adds 0b110110. For example,
            // changedFlags3 = 0b101 keeps only bit 2, giving 256 or 54 = 310.
            DocumentUploadStepHeader(
                step = UploadStep.FIRST,
                isEditMode = isEditMode,
                `$composer` = composerImpl,
                `$changed` = changedFlags3 shl 0b110 and 0b1110000000 or 0b110110
            )
            // The expanded flag and the section list both come from documentSections. The
            // section's categories slot gets documentTypes, its hintText gets errorText and its
            // errorText gets titleText. $changed gathers changedFlags bits 4–6 into bits 7–9, and
            // changedFlags2 bits 7–9, 10–12 and 16–18 into bits 22–24, 25–27 and 28–30, plus
            // 0x209048. $changed1 takes changedFlags2 bits 25–30, 19–21 and 22–24 into bits 1–6,
            // 7–9 and 10–12.
            DocumentCategorySection(
                context = local,
                selectedCategory = selectedCategory,
                enabled = categoryEnabled,
                selectedSubcategory = selectedEmployee,
                categories = documentTypes,
                expanded = documentSections.contains(DocumentFormSection.CATEGORY),
                documentTypes = documentSections,
                onSearchClick = onCategoryClick,
                onClearClick = onTypeClick,
                onItemSelected = onTypeSelected,
                searchQuery = searchText,
                hintText = errorText,
                onQueryChange = onSearch,
                errorText = titleText,
                `$composer` = composerImpl,
                `$changed` = (changedFlags shl 3 and 0x380) or 0x209048 or
                        (0x1c00000 and (changedFlags2 shl 15)) or
                        ((changedFlags2 shl 15) and 0xe000000) or
                        (changedFlags2 shl 12 and 0x70000000),
                `$changed1` = (changedFlags2 shr 24 and 0x7e) or
                        (changedFlags2 shr 12 and 0x380) or
                        (changedFlags2 shr 12 and 0x1c00)
            )
            composerImpl.Z(607619130)
            // A null fileUri is not equal to Uri.EMPTY, so, like an attached file, it leaves the
            // camera callback null.
            val isEmptyUri = fileUri == Uri.EMPTY
            val emptySlot = W.f_2.a
            val onCameraClick = showPicker
            // Opening the source sheet is only offered while no file is attached
            val empty: (() -> Unit)?
            if (isEmptyUri) {
                composerImpl.Z(1157296644)
                val stateChanged = composerImpl.g(onCameraClick)
                var remembered = composerImpl.P()
                // A new ShowPickerClick is built only when g(onCameraClick) is true or the slot
                // read by P() still holds W.f_2.a. Otherwise the instance stored earlier by l0 is
                // reused, and each callback below follows the same pattern.
                if (stateChanged || remembered === emptySlot) {
                    remembered = ShowPickerClick(onCameraClick)
                    composerImpl.l0(remembered)
                }
                composerImpl.t(false)
                empty = remembered as () -> Unit
            } else {
                empty = null
            }
            composerImpl.t(false)
            val attachmentPickerVisible = documentSections.contains(DocumentFormSection.ATTACHMENT)
            composerImpl.Z(1157296644)
            val uriCallbackChanged = composerImpl.g(onUriPicked)
            var chooseFileClick = composerImpl.P()
            if (uriCallbackChanged || chooseFileClick === emptySlot) {
                // The choose-file action reports Uri.EMPTY through onUriPicked. If that value
                // comes back as fileUri, the camera callback above is offered again.
                chooseFileClick = EmptyUriPicked(onUriPicked)
                composerImpl.l0(chooseFileClick)
            }
            composerImpl.t(false)
            val onChooseFileClick = chooseFileClick as () -> Unit
            // $changed moves changedFlags bits 7–9 down to bits 1–3 and adds 0x40. For example,
            // changedFlags = 0x380 gives 0xe or 0x40 = 0x4e.
            AttachmentPicker(
                label = attachmentLabel,
                file = fileUri,
                enabled = attachmentPickerVisible,
                onCameraClick = empty,
                onChooseFileClick = onChooseFileClick,
                `$composer` = composerImpl,
                `$changed` = changedFlags shr 6 and 0xe or 0x40
            )
            composerImpl.Z(607619696)
            // The sheet is drawn only while showPicker holds true. HideSheetClick, passed as the
            // dismiss callback, sets it back to false.
            val boolValue = onCameraClick.value
            val sourceSelected = onSourceSelected
            if (boolValue) {
                composerImpl.Z(1157296644)
                val sourceCallbackChanged = composerImpl.g(sourceSelected)
                var onItemSelected = composerImpl.P()
                if (sourceCallbackChanged || onItemSelected === emptySlot) {
                    onItemSelected = PickerSourceSelected(sourceSelected)
                    composerImpl.l0(onItemSelected)
                }
                composerImpl.t(false)
                val itemSelectedCallback = onItemSelected as (IBottomSheetMenuItem) -> Unit
                composerImpl.Z(1157296644)
                val stateChanged = composerImpl.g(onCameraClick)
                var cameraClick2 = composerImpl.P()
                if (stateChanged || cameraClick2 === emptySlot) {
                    cameraClick2 = HideSheetClick(onCameraClick)
                    composerImpl.l0(cameraClick2)
                }
                composerImpl.t(false)
                val dismissCallback = cameraClick2 as () -> Unit
                BottomSheet(
                    items = sourceItems,
                    onItemSelected = itemSelectedCallback,
                    onDismissRequest = dismissCallback,
                    `$composer` = composerImpl,
                    `$changed` = 0b1000
                )
            }
            composerImpl.t(false)
            composerImpl.Z(1182568900)
            val request = pickerError
            // The launcher is composed only while pickerError is non-null. Unlike the callbacks
            // above, its FilePickedHandler is constructed afresh on each composition.
            if (request != null) {
                // The message is built from R.string.attachment_size_exceeded with the argument
                // 25, and it is used only by FilePickedHandler's Toast.
                val sizeExceededMessage = Pb.a_2.K(R.string.attachment_size_exceeded, arrayOf<Any>(25), composerImpl)
                // $changed moves changedFlags bits 16–18 to bits 1–3 and adds 0b1000000000.
                AttachmentPickerLauncher(
                    request = request,
                    onResult = FilePickedHandler(local, sizeExceededMessage, onUriPicked, sourceSelected),
                    context = local,
                    `$composer` = composerImpl,
                    `$changed` = changedFlags shr 0b1111 and 0b1110 or 0b1000000000
                )
            }
            // These two calls and the final t(false) come after every child, so adding or removing
            // a layout block above needs a matching change here.
            LayoutHelpers.endLayoutGroups(composerImpl, false, false, true, false)
            LayoutHelpers.endLayoutGroups(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
    }
}
