/*
 * Bundles several unrelated callbacks into one Function1. The integer destination chooses the
 * branch that invoke runs, and every branch reuses the six untyped captured fields with its own
 * meaning for each. Branches 0 to 2 fill a lazy column with announcement rows or editable-field
 * sections, and branch 3 draws a checkbox box and a partly drawn check mark. Branch 4 places
 * measured children, branch 5 forwards a boolean to a camera input helper, and any other code
 * handles a tap on a document signing field. Callers must pass the captures in the exact order and
 * types that the chosen branch casts them to, because a mismatch only shows up as a cast failure
 * when invoke runs.
 */
package announcements.ui

import android.content.Context
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.graphics.Color
import app.cookies.FormFieldRenderers
import app.cookies.ItemSectionLambda
import app.cookies.SectionHeaderLambda
import app.sellador.DateField
import app.sellador.FreeTextField
import app.sellador.InitialsField
import app.sellador.NameField
import app.sellador.PageFieldItem
import app.sellador.SignatureField
import app.signature.ActionDocumentsSignSignatureFragmentToTypeFragment
import app.status.EditableField
import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment
import com.zenvonor.hr.documents.sign.signature.DrawOrigin
import com.zenvonor.hr.documents.sign.signature.Origin
import com.zenvonor.hr.documents.sign.signature.SizeOption
import com.zenvonor.hr.documents.sign.signature.TypeOrigin
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.DrawSignatureOrInitialsBottomSheetMenuItem
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.model.TypeSignatureOrInitialsBottomSheetMenuItem
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType
import java.io.Serializable
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max

public class MultiLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Each value from 0 to 5 has its own branch, and any other value
     * reaches the signing-field branch.
     */
    @JvmField
    public val `$destination`: Int
    /**
     * The six capture fields keep the names of the announcement screen's parameters, but each
     * branch reads them as something else. For example, $isDisplayed holds an AnnouncementSortType
     * in branch 0 and an EditableField in branches 1 and 2.
     */
    @JvmField
    public val `$isDisplayed`: Any?
    @JvmField
    public val `$modifier`: Any?
    @JvmField
    public val `$onBackClick`: Any?
    @JvmField
    public val `$onFilterTypeClick`: Any?
    @JvmField
    public val `$snackbarHostState`: Any?
    @JvmField
    public val `$sortType`: Any?

    public constructor(
        `$modifier`: Any?,
        `$isDisplayed`: Any?,
        `$sortType`: Any?,
        `$onFilterTypeClick`: Any?,
        `$snackbarHostState`: Any?,
        `$onBackClick`: Any?,
        `$destination`: Int,
    ) {
        this.`$destination` = `$destination`
        this.`$isDisplayed` = `$isDisplayed`
        this.`$modifier` = `$modifier`
        this.`$sortType` = `$sortType`
        this.`$snackbarHostState` = `$snackbarHostState`
        this.`$onFilterTypeClick` = `$onFilterTypeClick`
        this.`$onBackClick` = `$onBackClick`
    }

    /**
     * Fixes destination at 1 and stores the arguments crosswise, so parameter names do not match
     * the fields. The List passed as $sortType lands in $modifier, which branch 1 reads back as
     * addedItems. The List passed as $snackbarHostState lands in $onBackClick, which is read as
     * removedItems.
     */
    public constructor(
        `$destination`: EditableField?,
        `$sortType`: List<*>?,
        `$onBackClick`: l1.u0_2<*>?,
        `$modifier`: Function1<*, *>?,
        `$onFilterTypeClick`: l1.u0_2<*>?,
        `$snackbarHostState`: List<*>?,
    ) {
        this.`$destination` = 1
        this.`$isDisplayed` = `$destination`
        this.`$modifier` = `$sortType`
        this.`$sortType` = `$onBackClick`
        this.`$snackbarHostState` = `$modifier`
        this.`$onFilterTypeClick` = `$onFilterTypeClick`
        this.`$onBackClick` = `$snackbarHostState`
    }

    /**
     * Works like the first constructor, except that $modifier is typed as a List and
     * $snackbarHostState as a Serializable. In branch 2 these fields hold the added items and the
     * selected String value.
     */
    public constructor(
        `$isDisplayed`: Any?,
        `$modifier`: List<*>?,
        `$sortType`: Any?,
        `$onFilterTypeClick`: Any?,
        `$snackbarHostState`: Serializable?,
        `$onBackClick`: Any?,
        `$destination`: Int,
    ) {
        this.`$destination` = `$destination`
        this.`$isDisplayed` = `$isDisplayed`
        this.`$modifier` = `$modifier`
        this.`$sortType` = `$sortType`
        this.`$onFilterTypeClick` = `$onFilterTypeClick`
        this.`$snackbarHostState` = `$snackbarHostState`
        this.`$onBackClick` = `$onBackClick`
    }

    /**
     * Returns Unit from every branch except 5, which returns whatever the camera helper returns.
     */
    public override fun invoke(it: Any?): Any? {
        when (this.`$destination`) {
            // Reads the captured announcements list, sort type, coroutine scope, snackbar host and
            // two callbacks. It then hands the list size as the item count to the column receiver,
            // together with a content-type lambda and an item composable that both close over the
            // same list. An empty list gives a count of 0.
            0 -> {
                val `$this$LazyColumn`: k0.p_2 = it as k0.p_2
                val announcements: List<*> = this.`$modifier` as List<*>
                val sortType: AnnouncementSortType = this.`$isDisplayed` as AnnouncementSortType
                val coroutineScope: gw.y_2 = this.`$sortType` as gw.y_2
                val snackbarHostState: androidx.compose.material3.y_2 =
                    this.`$onFilterTypeClick` as androidx.compose.material3.y_2
                val onValueChange: Function1<*, *> = this.`$snackbarHostState` as Function1<*, *>
                val onNavigateToDetails: Function0<*> = this.`$onBackClick` as Function0<*>
                val count: Int = announcements.size
                val contentType = ListContentTypeLambda(announcements, 0)
                val itemContent = a_2(
                    AnnouncementFilterContent(
                        announcements,
                        sortType,
                        coroutineScope,
                        snackbarHostState,
                        onValueChange,
                        onNavigateToDetails
                    ),
                    802480018,
                    true
                )
                (`$this$LazyColumn` as k0.g_2).h(count, null, contentType, itemContent)
                return Unit
            }

            // Adds four entries to the column receiver in this order: the added-items section, the
            // shared divider, the second list header and the removed-items section. Both sections
            // share the same EditableField and onItemAdded callback, and their last integer
            // argument is 0 for the first section and 1 for the second.
            1 -> {
                val `$this$LazyColumn`: k0.p_2 = it as k0.p_2
                val editableField: EditableField = this.`$isDisplayed` as EditableField
                val addedItems: List<*> = this.`$modifier` as List<*>
                val onItemMoved: l1.u0_2<*> = this.`$sortType` as l1.u0_2<*>
                val onItemRemoved: l1.u0_2<*> = this.`$onFilterTypeClick` as l1.u0_2<*>
                val onItemAdded: Function1<*, *> = this.`$snackbarHostState` as Function1<*, *>
                val removedItems: List<*> = this.`$onBackClick` as List<*>
                val firstSection = ItemSectionLambda(
                    editableField,
                    addedItems,
                    onItemMoved,
                    onItemAdded,
                    onItemRemoved,
                    0
                )
                k0.p_2.b(`$this$LazyColumn`, null, a_2(firstSection, 1847642197, true), 3)
                k0.p_2.b(`$this$LazyColumn`, null, FormFieldRenderers.dividerItem, 3)
                k0.p_2.b(`$this$LazyColumn`, null, FormFieldRenderers.secondListHeaderItem, 3)
                // The second section gets the two states in swapped order
                val secondSection = ItemSectionLambda(
                    editableField,
                    removedItems,
                    onItemRemoved,
                    onItemAdded,
                    onItemMoved,
                    1
                )
                k0.p_2.b(`$this$LazyColumn`, null, a_2(secondSection, -668692210, true), 3)
                return Unit
            }

            // Adds a section header, then the options content built from both item lists, the
            // options model, the selected value and the selection callback, then the shared
            // trailing item. selectedValue is cast to a non-null String, so a null capture fails
            // here.
            2 -> {
                val `$this$LazyColumn`: k0.p_2 = it as k0.p_2
                val editableField: EditableField = this.`$isDisplayed` as EditableField
                val addedItems: List<*> = this.`$modifier` as List<*>
                val currentItems: List<*> = this.`$sortType` as List<*>
                val optionsModel: EmployeePersonalInformationOptionsModel =
                    this.`$onFilterTypeClick` as EmployeePersonalInformationOptionsModel
                val selectedValue: String = this.`$snackbarHostState` as String
                val onOptionSelected: Function2<*, *, *> = this.`$onBackClick` as Function2<*, *, *>
                val header = SectionHeaderLambda(editableField, 0)
                k0.p_2.b(`$this$LazyColumn`, null, a_2(header, -594967417, true), 3)
                val content = SortSheetLambda(
                    editableField,
                    addedItems,
                    currentItems,
                    optionsModel,
                    selectedValue,
                    onOptionSelected
                )
                k0.p_2.b(`$this$LazyColumn`, null, a_2(content, -1806339856, true), 3)
                k0.p_2.b(`$this$LazyColumn`, null, FormFieldRenderers.trailingItem, 3)
                return Unit
            }

            // Draws a square checkbox: the box fill and border first, then the check mark over
            // them. Every size here comes from the single width read off the packed canvas value,
            // so no separate height is used.
            3 -> {
                val drawingCache: d1.v_2 = this.`$modifier` as d1.v_2
                val fillColorState: l1.h2_2<*> = this.`$isDisplayed` as l1.h2_2<*>
                val trimColorState: l1.h2_2<*> = this.`$sortType` as l1.h2_2<*>
                val checkColorState: l1.h2_2<*> = this.`$onFilterTypeClick` as l1.h2_2<*>
                val drawFractionState: l1.h2_2<*> = this.`$snackbarHostState` as l1.h2_2<*>
                val shiftFractionState: l1.h2_2<*> = this.`$onBackClick` as l1.h2_2<*>
                val `$this$Canvas`: j2.f_2 = it as j2.f_2
                // The stroke width is rounded down to a whole number, so 2.75 becomes 2. Half of
                // it is kept for centering the border.
                val strokeWidth: Float = floor(`$this$Canvas`.T(d1.z_2.d).toDouble()).toFloat()
                val fillColor: Long = (fillColorState.value as Color).value.toLong()
                val trimColor: Long = (trimColorState.value as Color).value.toLong()
                val radius: Float = `$this$Canvas`.T(d1.z_2.e)
                val halfStrokeWidth: Float = strokeWidth / 2.0f
                val borderStroke = j2.j_2(strokeWidth, 0.0f, 0, 0, null, 30)
                // The upper 32 bits of the packed Long carry the first float. The same width goes
                // into both halves of every size below, which keeps each shape square.
                val width: Float = Float.fromBits((`$this$Canvas`.c() shr 32).toInt())
                val fill = j2.i_2.a
                // Offsets, sizes and corner radii are passed as two float bit patterns packed into one Long
                if (fillColor == trimColor) {
                    j2.f_2.c0(
                        `$this$Canvas`,
                        fillColor,
                        0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        226
                    )
                } else {
                    // Worked example: width 20, stroke 2 and radius 4 give an inner shape at
                    // offset (2, 2), size 16 by 16 and radius 2. max keeps that radius at 0 when
                    // the stroke is thicker than the radius.
                    val offsetHigh: Long = strokeWidth.toRawBits().toLong()
                    val offsetLow: Int = strokeWidth.toRawBits()
                    val innerWidth: Float = width - 2 * strokeWidth
                    val innerSize: Long =
                        (innerWidth.toRawBits().toLong() shl 32) or (innerWidth.toRawBits().toLong() and 0xffffffffL)
                    val innerRadius: Float = max(0.0f, radius - strokeWidth)
                    j2.f_2.c0(
                        `$this$Canvas`,
                        fillColor,
                        (offsetHigh shl 32) or (offsetLow.toLong() and 0xffffffffL),
                        innerSize,
                        (innerRadius.toRawBits().toLong() shl 32) or (innerRadius.toRawBits().toLong() and 0xffffffffL),
                        fill,
                        224
                    )
                    // The border outline sits half a stroke in from the edge, so its centered
                    // stroke reaches exactly to the box edge. With width 20 and stroke 2, the
                    // outline is at offset (1, 1) with size 18 and radius 3, and the stroke covers
                    // 0 to 2 on each side.
                    val borderOffset: Long =
                        (halfStrokeWidth.toRawBits().toLong() shl 32) or (halfStrokeWidth.toRawBits().toLong() and 0xffffffffL)
                    val borderWidth: Float = width - strokeWidth
                    val borderSize: Long =
                        (borderWidth.toRawBits().toLong() shl 32) or (borderWidth.toRawBits().toLong() and 0xffffffffL)
                    val borderRadius: Float = radius - halfStrokeWidth
                    j2.f_2.c0(
                        `$this$Canvas`,
                        trimColor,
                        borderOffset,
                        borderSize,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke,
                        224
                    )
                }

                val checkColor: Long = (checkColorState.value as Color).value.toLong()
                val drawFraction: Float = (drawFractionState.value as Number).toFloat()
                val shiftFraction: Float = (shiftFractionState.value as Number).toFloat()
                val checkStroke = j2.j_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val size: Float = Float.fromBits((`$this$Canvas`.c() shr 32).toInt())
                // Each check-mark coordinate comes from one constant pair and shiftFraction, and
                // the second constant of every pair is 0.5. The start x and end x stay fixed at
                // 0.2 and 0.8 of size.
                val middleX: Float = su.o_2.q(0.4f, 0.5f, shiftFraction)
                val middleY: Float = su.o_2.q(0.7f, 0.5f, shiftFraction)
                val startY: Float = su.o_2.q(0.5f, 0.5f, shiftFraction)
                val endY: Float = su.o_2.q(0.3f, 0.5f, shiftFraction)
                drawingCache.a.j()
                val checkPath = drawingCache.a
                // The three points are fractions of size, so a size of 40 puts the start x at 8
                // and the end x at 32.
                checkPath.h(0.2f * size, startY * size)
                checkPath.g(middleX * size, middleY * size)
                checkPath.g(0.8f * size, size * endY)
                val pathMeasure = drawingCache.b
                pathMeasure.a.setPath(checkPath.a, false)
                val pathToDraw = drawingCache.c
                pathToDraw.j()
                // Only the drawn fraction of the check mark is copied into the path that gets drawn
                pathMeasure.a(0.0f, pathMeasure.a.length * drawFraction, pathToDraw)
                // Worked example: with drawFraction 0.5 and a measured length of 30, the segment
                // from 0 to 15 goes into drawingCache.c. That path is drawn here in the check
                // color with the check stroke.
                j2.f_2.g0(`$this$Canvas`, drawingCache.c, checkColor, checkStroke, null, 52)
                return Unit
            }

            // Places each placeable together with the measurable at the same index, the current
            // layout direction and the width and height held in the IntRefs. The refs are read
            // when this runs, so values written into them after construction are the ones used.
            4 -> {
                val placeables: Array<y2.r0_2> = this.`$isDisplayed` as Array<y2.r0_2>
                val `$measurables`: List<*> = this.`$modifier` as List<*>
                val measureScope: y2.g0_2 = this.`$sortType` as y2.g0_2
                val height: Ref.IntRef = this.`$snackbarHostState` as Ref.IntRef
                val width: Ref.IntRef = this.`$onFilterTypeClick` as Ref.IntRef
                val measurePolicy: i0.s_2 = this.`$onBackClick` as i0.s_2
                val `$this$Layout`: y2.q0_2 = it as y2.q0_2
                val count: Int = placeables.size
                var position: Int = 0
                // position and index always advance together, so $measurables needs at least as
                // many entries as placeables or the lookup throws.
                var index: Int = 0
                while (position < count) {
                    val placeable: y2.r0_2 = placeables[position]
                    i0.q_2.b(
                        `$this$Layout`,
                        placeable,
                        `$measurables`[index] as y2.d0_2,
                        measureScope.layoutDirection,
                        width.element,
                        height.element,
                        measurePolicy.a
                    )
                    position++
                    index++
                }

                return Unit
            }

            // Forwards the boolean argument and the six captures to CameraInputButtonKt and
            // returns its result unchanged.
            5 -> return CameraInputButtonKt.f(
                    this.`$modifier` as CameraInputType,
                    this.`$isDisplayed` as Context,
                    this.`$sortType` as String,
                    this.`$onFilterTypeClick` as d.k,
                    this.`$snackbarHostState` as l1.u0_2<*>,
                    this.`$onBackClick` as l1.u0_2<*>,
                    it as Boolean
                )

            else -> {
                // Handles a tapped page field. The view model is told about the selection first,
                // then the field's subtype decides whether to open the bottom sheet, set a date or
                // name flag, or navigate to typed text entry.
                val fragment: DocumentsSignSignatureFragment = this.`$modifier` as DocumentsSignSignatureFragment
                val originState: l1.u0_2<Any?> = this.`$isDisplayed` as l1.u0_2<Any?>
                val menuItemsState: l1.u0_2<Any?> = this.`$sortType` as l1.u0_2<Any?>
                val showBottomSheetState: l1.u0_2<Any?> = this.`$onFilterTypeClick` as l1.u0_2<Any?>
                val dateFieldSelectedState: l1.u0_2<Any?> = this.`$snackbarHostState` as l1.u0_2<Any?>
                val nameFieldSelectedState: l1.u0_2<Any?> = this.`$onBackClick` as l1.u0_2<Any?>
                val boxField: PageFieldItem = it as PageFieldItem
                val item: PageField = boxField.pageField
                fragment.viewModel.onItemSelect(boxField)
                // Signature and initials fields share the same four menu entries in the same
                // order: draw, camera, gallery and type. They differ only in the Origin and in the
                // draw and type origins passed to those entries.
                if (boxField as? SignatureField != null) {
                    originState.value = Origin.SIGNATURE
                    menuItemsState.value = listOf<IBottomSheetMenuItem>(
                        DrawSignatureOrInitialsBottomSheetMenuItem(DrawOrigin.DRAW_SIGNATURE),
                        CameraBottomSheetMenuItem(),
                        GalleryBottomSheetMenuItem(),
                        TypeSignatureOrInitialsBottomSheetMenuItem(TypeOrigin.TYPE_SIGNATURE)
                    )
                    showBottomSheetState.value = true
                } else if (boxField as? InitialsField != null) {
                    originState.value = Origin.INITIALS
                    menuItemsState.value = listOf<IBottomSheetMenuItem>(
                        DrawSignatureOrInitialsBottomSheetMenuItem(DrawOrigin.DRAW_INITIALS),
                        CameraBottomSheetMenuItem(),
                        GalleryBottomSheetMenuItem(),
                        TypeSignatureOrInitialsBottomSheetMenuItem(TypeOrigin.TYPE_INITIALS)
                    )
                    showBottomSheetState.value = true
                } else if (boxField as? DateField != null) {
                    // Date and name fields only raise a flag in state; no menu or navigation
                    // happens from here.
                    dateFieldSelectedState.value = true
                } else if (boxField as? FreeTextField != null) {
                    // The first SizeOption whose code equals the field's sizeOption is taken, so a
                    // duplicate code later in values() is never chosen. No match leaves
                    // selectedOption null.
                    val code = item.sizeOption
                    val options: Array<SizeOption> = SizeOption.values()
                    var index: Int = 0
                    var selectedOption: SizeOption? = null
                    while (index < options.size) {
                        val sizeOption: SizeOption = options[index]
                        if (sizeOption.code == code) {
                            selectedOption = sizeOption
                            break
                        }
                        index++
                    }

                    // Text size for the matching size option, 0 when no option matches
                    var textSize: Int = 0
                    if (selectedOption != null) {
                        // Ordinals 0, 1 and 2 give 50, 100 and 120, so an option at ordinal 1
                        // yields 100. Any higher ordinal throws NoWhenBranchMatchedException.
                        textSize = when (selectedOption.ordinal) {
                            0 -> 50
                            1 -> 100
                            2 -> 120
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    val origin: TypeOrigin = TypeOrigin.TYPE_FREE_TEXT
                    val filledText = item.filledText
                    // The filled text and the computed size go into the navigation directions for
                    // the typing screen, with the free-text origin. This branch returns at once
                    // instead of reaching the shared return below.
                    val directions = ActionDocumentsSignSignatureFragmentToTypeFragment(filledText, textSize, origin)
                    su.c_2.K(fragment).e(directions)
                    return Unit
                } else if (boxField as? NameField != null) {
                    nameFieldSelectedState.value = true
                } else {
                    // A PageFieldItem that is none of the five handled subtypes ends here with
                    // NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }

                return Unit
            }
        }
    }
}
