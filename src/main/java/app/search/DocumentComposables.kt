/*
 * Builds the Compose UI for a document upload form: a bottom sheet of selectable items, a category
 * section, the form fields under it, the screen scaffold, and a factory for the searchable
 * picker's state. Data moves down as parameters and user input moves up through callbacks. The
 * field callbacks receive a DocumentFormSection that names the tapped field. Each field shows a
 * single-line placeholder cell while its value is missing and a dual-line cell showing the value
 * once set. `formErrors` only decides whether a placeholder shows its caret. The one piece of
 * state held here is a saveable boolean that documentUploadScreen creates and passes into
 * PointerEvent.
 */
package app.search

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import announcements.ui.BooleanComposable
import app.adapter.SingleLineCellStyle
import app.dualline.DualLineCells
import app.editor.compose.ComposeWidgets
import app.compose.IconVariant
import app.compose.ItemVariant
import app.layout.boxSize
import app.layout.padding
import app.shr.cell.DualLineCellStyle
import app.shr.cell.SHRDualLineCellContent
import app.shr.cell.SHRDualLineCellEvent
import app.shr.singleline.SingleLineCellContent
import app.shr.singleline.SingleLineCellEvent
import app.support.BottomSheetSpec
import app.text.StringResources
import app.text.StringResources.stringResource
import app.ui.compose.ContentRenderer
import app.ui.compose.ContentType
import app.ui.composables2.ComposeContentLambda
import app.ui2.SHRModalBottomSheetContent
import app.ui2.SHRModalBottomSheetEvents
import app.ui2.SHRSingleLineCellContent
import app.util2.UiHelpers
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import com.zenvonor.hr.ui.compose.molecules.shrduallinecell.SHRDualLineCellStyle
import com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell.SHRSingleLineCellStyle
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

/**
 * Shows a modal bottom sheet with the given selectable items.
 *
 * @param bottomSheetMenuList The items shown as clickable options in the bottom sheet.
 */
@Composable
fun showBottomSheetMenu(
    bottomSheetMenuList: List<SHRSingleLineCellContent>,
    onBottomSheetItemClick: (SHRSingleLineCellContent) -> Unit,
    onDismiss: () -> Unit
) {
    // Wraps the caller's callback in a lambda that is remembered with the callback as its key. The
    // lambda keeps the same identity across recompositions and is rebuilt only when a different
    // onBottomSheetItemClick is passed.
    val onBottomSheetItemClickCallback = remember(onBottomSheetItemClick) {
        { it: SHRSingleLineCellContent ->
            onBottomSheetItemClick(it)
        }
    }

    // The sheet title is a fixed string resource, so every caller gets the same heading and
    // supplies only the items. Dismissal goes straight to onDismiss, while item taps go through
    // the remembered wrapper.
    ComposeUtils.MenuSheet(
        content = SHRModalBottomSheetContent(
            title = stringResource(R.string.doc_create_attachment_upload),
            items = bottomSheetMenuList
        ),
        spec = BottomSheetSpec(13),
        events = SHRModalBottomSheetEvents(
            onBottomSheetDismiss = onDismiss,
            onBottomSheetItemClick = onBottomSheetItemClickCallback
        )
    )
}

/**
 * Renders the category row and, once a category is picked and `isEnabled` is true, the document
 * form fields beneath it. With no category there is a single-line "add category" placeholder and
 * nothing else, so the form fields and the employee selector stay hidden until primaryItem is set.
 * Both the placeholder and the filled cell call onClick, so the caller uses one handler to open
 * the category picker. The filled cell resolves the item's name against `context.resources`.
 */
@Composable
fun documentCategorySection(
    context: Context,
    primaryItem: SHRSearchViewItem?,
    isEnabled: Boolean,
    secondaryItem: SHRSearchViewItem?,
    items: List<SHRSearchViewItem>?,
    isMultiSelect: Boolean,
    formErrors: List<DocumentFormSection>,
    onClick: () -> Unit,
    documentTypeClick: () -> Unit,
    onCustomDocumentClick: (DocumentFormSection) -> Unit,
    documentNumber: String?,
    customDocumentType: String?,
    onSelectEmployeeClick: (DocumentFormSection) -> Unit,
    employeeName: String?
) {
    // The two branches test opposite conditions on primaryItem, so exactly one category cell is
    // drawn on each composition.
    if (primaryItem == null) {
        UiHelpers.singleLineCell(
            contentInfo = SingleLineCellContent(
                leftItemVariant = ItemVariant.CATEGORY,
                text = StringResources.stringResource(R.string.doc_create_add_category)
            ),
            style = if (isMultiSelect) {
                // The caret-down arrow appears only when isMultiSelect is true. The two styles
                // differ in nothing else, and both keep a full-length top divider.
                SingleLineCellStyle(
                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                    showCaretDown = true,
                    showTopDivider = true,
                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL,
                )
            } else {
                SingleLineCellStyle(
                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                    showCaretDown = false,
                    showTopDivider = true,
                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL,
                )
            },
            event = SingleLineCellEvent(
                onClick = onClick
            )
        )
    }

    // The chosen category's name becomes the description under a fixed heading, and the action
    // icon is shown. For a null category this branch is skipped entirely.
    if (primaryItem != null) {
        DualLineCells.DualLineCell(
            content = SHRDualLineCellContent(
                leftItemVariant = ItemVariant.CATEGORY,
                heading = R.string.doc_create_add_category_title,
                description = primaryItem.name.resolve(context.resources)
            ),
            style = DualLineCellStyle(
                hasTopDivider = true,
                dividerLength = SHRDualLineCellStyle.DividerLength.FULL,
                hasActionIcon = true,
            ),
            event = SHRDualLineCellEvent(
                onClick = onClick
            )
        )

        // isEnabled gates the whole form. When it is false, the category cell is still shown but
        // no document type, number or employee cells appear. This call passes documentTypeClick as
        // the fields' onClick, so type taps are kept apart from category taps.
        if (isEnabled) {
            documentFormFields(
                context = context,
                primaryItem = primaryItem,
                isEnabled = isEnabled,
                secondaryItem = secondaryItem,
                items = items,
                formErrors = formErrors,
                onClick = documentTypeClick,
                onCustomDocumentClick = onCustomDocumentClick,
                documentNumber = documentNumber,
                onSelectEmployeeClick = onSelectEmployeeClick,
                customDocumentType = customDocumentType,
                employeeName = employeeName
            )
        }
    }
}

/**
 * Lays out the per-document fields in one column, in the order the `items` list gives them. Only
 * entries whose id is "document_type" or "document_number" produce a cell; any other id is
 * skipped. For example, ids ["document_number", "x", "document_type"] draw the number field and
 * then the type field. A repeated id draws its field again, and a null list draws no fields. The
 * employee selector is outside the loop, so it is drawn after the fields whenever primaryItem is
 * non-null and isEnabled holds. Both of those already hold when documentCategorySection calls
 * this.
 */
@Composable
fun documentFormFields(
    context: Context,
    primaryItem: SHRSearchViewItem?,
    isEnabled: Boolean,
    secondaryItem: SHRSearchViewItem?,
    items: List<SHRSearchViewItem>?,
    formErrors: List<DocumentFormSection>,
    onClick: () -> Unit,
    onCustomDocumentClick: (DocumentFormSection) -> Unit,
    documentNumber: String?,
    onSelectEmployeeClick: (DocumentFormSection) -> Unit,
    customDocumentType: String?,
    employeeName: String?
) {
    // A Row holding a single top-aligned Column. Every field cell is stacked in that Column, so
    // they share its left edge.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The iteration goes over field descriptors, not values. Which field to draw is
            // decided by matching the id strings exactly, while the values themselves come from
            // the separate parameters.
            items?.forEach { item ->
                //Document Type Field
                if (item.id == "document_type") {
                    // With no document type chosen, a placeholder is drawn whose caret appears
                    // only when formErrors contains DOCUMENT_TYPE. The caret therefore marks the
                    // unfilled type field after validation has flagged it.
                    if (secondaryItem == null) {
                        UiHelpers.singleLineCell(
                            contentInfo = SingleLineCellContent(
                                leftItemVariant = IconVariant.DOCUMENT_TYPE,
                                text = StringResources.stringResource(R.string.select_doc_type),
                            ),
                            style = if (formErrors.contains(DocumentFormSection.DOCUMENT_TYPE)) {
                                SingleLineCellStyle(
                                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                    showTopDivider = true,
                                    showCaretDown = true,
                                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL
                                )
                            } else {
                                SingleLineCellStyle(
                                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                    showTopDivider = true,
                                    showCaretDown = false,
                                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL
                                )
                            },
                            event = SingleLineCellEvent(
                                onClick = onClick
                            ),
                            modifier = Modifier
                                .boxSize(
                                    startPadding = 40,
                                    verticalPadding = 2
                                )
                                .padding(
                                    all = 16
                                ),
                        )
                    }

                    // This branch is the complement of the placeholder above, so a chosen type
                    // always replaces the placeholder rather than adding to it. Its tap goes to
                    // the same onClick, letting the user change the type.
                    if (secondaryItem != null) {
                        // The name is kept unresolved here. It is resolved once for the
                        // description and again below, to test whether the custom type field is
                        // needed.
                        val documentTypeText = secondaryItem.name
                        DualLineCells.DualLineCell(
                            content = SHRDualLineCellContent(
                                leftItemVariant = IconVariant.DOCUMENT_TYPE,
                                heading = R.string.doc_detail_type,
                                description = documentTypeText.resolve(LocalContext.current.resources)
                            ),
                            style = DualLineCellStyle(
                                hasTopDivider = true,
                                dividerLength = SHRDualLineCellStyle.DividerLength.FULL,
                                hasActionIcon = true,
                            ),
                            event = SHRDualLineCellEvent(
                                onClick = onClick
                            ),
                            modifier = Modifier
                                .boxSize(
                                    startPadding = 40
                                )
                                .padding(
                                    all = 16
                                ),
                        )

                        //Custom Document Type Field
                        if (documentTypeText.resolve(context.resources) == StringResources.stringResource(
                                R.string.rtw_other
                            )
                        ) {
                            // The custom type field is drawn only when the resolved type name
                            // equals the `rtw_other` string in the current resources. Because this
                            // compares displayed text, it depends on both strings resolving in the
                            // same locale. A blank or null customDocumentType counts as missing
                            // and gets the placeholder. Any other value is shown as-is.
                            if (!customDocumentType.isNullOrBlank()) {
                                // Both custom-type branches send CUSTOM_DOCUMENT_TYPE through
                                // onCustomDocumentClick. The caller therefore tells this field
                                // apart from the number field by that argument, not by which
                                // callback fires.
                                val customDocumentTypeClick =
                                    remember(onCustomDocumentClick) {
                                        {
                                            onCustomDocumentClick(DocumentFormSection.CUSTOM_DOCUMENT_TYPE)
                                        }
                                    }
                                DualLineCells.DualLineCell(
                                    content = SHRDualLineCellContent(
                                        leftItemVariant = ItemVariant.CUSTOM_TYPE,
                                        heading = R.string.doc_create_add_custom_type,
                                        description = "$customDocumentType"
                                    ),
                                    style = DualLineCellStyle(
                                        hasTopDivider = false,
                                        dividerLength = SHRDualLineCellStyle.DividerLength.FULL,
                                        hasActionIcon = true,
                                    ),
                                    event = SHRDualLineCellEvent(
                                        onClick = customDocumentTypeClick
                                    ),
                                    modifier = Modifier
                                        .boxSize(
                                            startPadding = 56
                                        )
                                        .padding(
                                            all = 16
                                        ),
                                )
                            } else {
                                // This placeholder has no top divider, so it joins visually onto
                                // the type cell above it. It is indented with startPadding 56,
                                // compared with 40 for the other cells. Its caret appears only
                                // when formErrors contains CUSTOM_DOCUMENT_TYPE.
                                val customDocumentTypeClick =
                                    remember(onCustomDocumentClick) {
                                        {
                                            onCustomDocumentClick(DocumentFormSection.CUSTOM_DOCUMENT_TYPE)
                                        }
                                    }
                                UiHelpers.singleLineCell(
                                    contentInfo = SingleLineCellContent(
                                        leftItemVariant = ItemVariant.CUSTOM_TYPE,
                                        text = stringResource(R.string.doc_create_add_custom_type)
                                    ),
                                    style = if (formErrors.contains(DocumentFormSection.CUSTOM_DOCUMENT_TYPE)) {
                                        SingleLineCellStyle(
                                            cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                            showTopDivider = false,
                                            showCaretDown = true,
                                            dividerLength = SHRSingleLineCellStyle.DividerLength.FULL
                                        )
                                    } else {
                                        SingleLineCellStyle(
                                            cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                            showTopDivider = false,
                                            showCaretDown = false,
                                            dividerLength = SHRSingleLineCellStyle.DividerLength.FULL,
                                        )
                                    },
                                    event = SingleLineCellEvent(
                                        onClick = customDocumentTypeClick
                                    ),
                                    modifier = Modifier
                                        .boxSize(
                                            startPadding = 56,
                                            verticalPadding = 2
                                        )
                                        .padding(
                                            all = 16
                                        ),
                                )
                            }
                        }
                    }
                }

                //Document Number Field
                if (item.id == "document_number") {
                    // isNullOrBlank treats null, an empty string and whitespace alike, so a number
                    // such as "  " still shows the placeholder. The DOCUMENT_NUMBER error adds the
                    // caret only to that placeholder, never to the filled cell.
                    if (documentNumber.isNullOrBlank()) {
                        val customDocumentClick = remember(onCustomDocumentClick) {
                            {
                                onCustomDocumentClick(DocumentFormSection.DOCUMENT_NUMBER)
                            }
                        }
                        UiHelpers.singleLineCell(
                            contentInfo = SingleLineCellContent(
                                leftItemVariant = ItemVariant.NUMBER,
                                text = stringResource(R.string.doc_create_add_rtw_doc_number)
                            ),
                            style = if (formErrors.contains(DocumentFormSection.DOCUMENT_NUMBER)) {
                                SingleLineCellStyle(
                                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                    showTopDivider = false,
                                    showCaretDown = true,
                                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL
                                )
                            } else {
                                SingleLineCellStyle(
                                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                    showTopDivider = false,
                                    showCaretDown = false,
                                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL,
                                )
                            },
                            event = SingleLineCellEvent(
                                onClick = customDocumentClick
                            ),
                            modifier = Modifier
                                .boxSize(
                                    startPadding = 40, verticalPadding = 2
                                )
                                .padding(
                                    all = 16
                                ),
                        )
                    } else {
                        // Tapping a filled number sends the same DOCUMENT_NUMBER section as
                        // tapping the placeholder, so editing and first entry go through one path
                        // in the caller. The dual-line cell shows the number under a fixed
                        // heading.
                        val documentNumberClick = remember(onCustomDocumentClick) {
                            {
                                onCustomDocumentClick(DocumentFormSection.DOCUMENT_NUMBER)
                            }
                        }
                        DualLineCells.DualLineCell(
                            content = SHRDualLineCellContent(
                                leftItemVariant = ItemVariant.NUMBER,
                                heading = R.string.doc_create_rtw_doc_number,
                                description = documentNumber
                            ),
                            style = DualLineCellStyle(
                                hasTopDivider = false,
                                dividerLength = SHRDualLineCellStyle.DividerLength.FULL,
                                hasActionIcon = true,
                            ),
                            event = SHRDualLineCellEvent(
                                onClick = documentNumberClick
                            ),
                            modifier = Modifier
                                .boxSize(
                                    startPadding = 40
                                )
                                .padding(
                                    all = 16
                                ),
                        )
                    }
                }
            }

            //Select  Document Shared With Employee
            if (primaryItem != null) {
                // This check repeats the one in documentCategorySection, so the employee selector
                // stays hidden for any caller that passes a null category or isEnabled false.
                if (isEnabled) {
                    // A null or blank employeeName shows the "select employee" placeholder. This
                    // placeholder has a top divider, unlike the number and custom type
                    // placeholders. Its caret appears only when formErrors contains
                    // SHARED_WITH_EMPLOYEE.
                    if (employeeName.isNullOrBlank()) {
                        val selectEmployeeClick = remember(onSelectEmployeeClick) {
                            {
                                onSelectEmployeeClick(DocumentFormSection.SHARED_WITH_EMPLOYEE)
                            }
                        }
                        UiHelpers.singleLineCell(
                            contentInfo = SingleLineCellContent(
                                leftItemVariant = IconVariant.EMPLOYEE,
                                text = stringResource(R.string.doc_create_select_employee)
                            ),
                            style = if (formErrors.contains(DocumentFormSection.SHARED_WITH_EMPLOYEE)) {
                                SingleLineCellStyle(
                                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                    showCaretDown = true,
                                    showTopDivider = true,
                                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL,
                                )
                            } else {
                                SingleLineCellStyle(
                                    cellBackgroundColor = ComposeUtils.getThemeColors().cellBackground,
                                    showCaretDown = false,
                                    showTopDivider = true,
                                    dividerLength = SHRSingleLineCellStyle.DividerLength.FULL,
                                )
                            },
                            event = SingleLineCellEvent(
                                onClick = selectEmployeeClick
                            ),
                            modifier = Modifier
                                .boxSize(
                                    startPadding = 40,
                                    verticalPadding = 2
                                )
                                .padding(
                                    all = 16
                                )
                        )
                    }

                    // This condition is the exact negation of the one above, so exactly one
                    // employee cell is drawn. Within this branch the name is known to be
                    // non-blank, and it is shown as the description.
                    if (!employeeName.isNullOrBlank()) {
                        // The lambda is keyed on onSelectEmployeeClick and always sends
                        // SHARED_WITH_EMPLOYEE. Selecting a new employee and changing the current
                        // one therefore reach the caller the same way.
                        val positionClick = remember(onSelectEmployeeClick) {
                            {
                                onSelectEmployeeClick(DocumentFormSection.SHARED_WITH_EMPLOYEE)
                            }
                        }
                        DualLineCells.DualLineCell(
                            content = SHRDualLineCellContent(
                                leftItemVariant = IconVariant.EMPLOYEE,
                                heading = R.string.doc_create_employee,
                                description = employeeName ?: "",
                            ),
                            style = DualLineCellStyle(
                                hasTopDivider = false,
                                dividerLength = SHRDualLineCellStyle.DividerLength.FULL,
                                hasActionIcon = true,
                            ),
                            event = SHRDualLineCellEvent(
                                onClick = positionClick
                            ),
                            modifier = Modifier
                                .boxSize(
                                    startPadding = 40
                                )
                                .padding(
                                    all = 16
                                )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Top-level screen composable that hands all form values and callbacks to
 * ComposeWidgets.BottomSheetScaffold. nextClick goes into the action bar content and
 * onNavigationIconClick goes to the navigation icon. Every other value is bundled into
 * PointerEvent as the scaffold's pointer content. Inside that bundle, categoryClick is passed as
 * its onClick.
 */
@Composable
fun documentUploadScreen(
    primaryItem: SHRSearchViewItem?,
    isEnabled: Boolean,
    fileName: String?,
    fileUri: Uri?,
    onFileSelected: (Uri?) -> Unit,
    contentRenderer: ContentRenderer,
    onCurrentSource: (ContentType) -> Unit,
    bottomSheetMenuList: List<SHRSingleLineCellContent>,
    secondaryItem: SHRSearchViewItem?,
    items: List<SHRSearchViewItem>?,
    onNavigationIconClick: () -> Unit,
    formErrors: List<DocumentFormSection>,
    categoryClick: () -> Unit,
    documentTypeClick: () -> Unit,
    nextClick: () -> Unit,
    onCustomDocumentClick: (DocumentFormSection) -> Unit,
    onSelectEmployeeClick: (DocumentFormSection) -> Unit,
    documentNumber: String?,
    employeeName: String?,
    customDocumentType: String?,
    isMultiSelect: Boolean
) {
    // rememberSaveable keeps this boolean across recompositions and through saved instance state,
    // starting at false. The same MutableState object is passed into PointerEvent, so whatever
    // code writes it there is read here on the next composition.
    val state = rememberSaveable {
        mutableStateOf(false)
    }

    // isMultiSelect is passed both into BooleanComposable for the top bar and down to the content,
    // where it decides whether the category placeholder shows a caret. topBarHeight is fixed at
    // 106, and a null navigationIcon is passed while showNavigationIcon is true.
    ComposeWidgets.BottomSheetScaffold(
        topAppBarContent = BooleanComposable(isMultiSelect, 1, 0),
        topBarHeight = 106,
        backgroundColor = ComposeUtils.getThemeColors().background,
        showNavigationIcon = true,
        navigationIcon = null,
        onNavigationIconClick = onNavigationIconClick,
        actionBarContent = ComposeContentLambda(nextClick, 7),
        pointerContent = PointerEvent(
            isEnabled = isEnabled,
            state = state,
            bottomSheetMenuList = bottomSheetMenuList,
            fileName = fileName,
            onFileSelected = onFileSelected,
            fileUri = fileUri,
            contentRenderer = contentRenderer,
            onCurrentSource = onCurrentSource,
            formErrors = formErrors,
            primaryItem = primaryItem,
            secondaryItem = secondaryItem,
            items = items,
            onClick = categoryClick,
            documentTypeClick = documentTypeClick,
            onCustomDocumentClick = onCustomDocumentClick,
            documentNumber = documentNumber,
            onSelectEmployeeClick = onSelectEmployeeClick,
            customDocumentType = customDocumentType,
            employeeName = employeeName,
            isMultiSelect = isMultiSelect
        )
    )
}

/**
 * Builds an [ActionDocumentUploadToSearchable] from the given values.
 */
fun createDocumentFormState(
    titleResId: Int,
    items: Array<SHRSearchViewItem>,
    isSearchable: Boolean,
    preselectedItemId: String?,
    preselectedItemName: String? = null
): ActionDocumentUploadToSearchable {
    // Copies each argument into the constructor unchanged, with nothing validated or transformed.
    // preselectedItemName is null unless the caller supplies it, while preselectedItemId must
    // always be passed, even when it is null.
    return ActionDocumentUploadToSearchable(
        titleResId = titleResId,
        items = items,
        isSearchable = isSearchable,
        preselectedItemId = preselectedItemId,
        preselectedItemName = preselectedItemName
    )
}
