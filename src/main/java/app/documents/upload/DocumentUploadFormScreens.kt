/*
 * Builds a Compose form screen for a document upload that shows who a document is shared with, an
 * optional note, a draft-only info banner and, when enabled, whether acceptance is required.
 * DocumentFormContent passes its state into a scaffold whose content lambda emits
 * SharedWithSection and then NoteAndReviewSection, and SharedWithSection only wraps
 * SharedWithDetails in a colored column. Data flows one way as parameters, and taps on the cells
 * are reported back through the passed lambdas. The screen holds no state of its own beyond a
 * remembered name formatter, and Boolean flags alone decide which cells appear.
 */
package app.documents.upload

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.documents.upload.stepone.DocumentFormSection
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.ui.compose.molecules.shrduallinecell.SHRDualLineCellStyle.DividerLength
import com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell.SHRSingleLineCellStyle.DividerLength as SingleLineDividerLength
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import components.InfoBanner
import components.ShrAccentIcon
import components.ShrIcon
import duallinecell.DualLineCellStyle
import app.shr.cell.SHRDualLineCellContent
import app.shr.cell.SHRDualLineCellEvent
import duallinecellview.SHRDualLineCell
import scaffold.ScreenScaffold
import singlelinecell.SHRSingleLineCellContent
import singlelinecell.SHRSingleLineCellEvent
import singlelinecellview.SHRSingleLineCell
import singlelinestyle.SingleLineCellStyle
import theme.shrColors
import typography.TextStyleToken

/**
 * Stateless entry point that forwards a subset of its parameters, by position, into the two
 * sections below.
 */
@Composable
fun DocumentFormContent(
    title: String?,
    noteText: String,
    isSubmitEnabled: Boolean,
    isDraft: Boolean,
    formErrors: List<DocumentFormSection>,
    sharedWithSelected: DocumentUploadSharedWithOption,
    isReadOnly: Boolean,
    otherPeopleSelected: List<IText>,
    isUploading: Boolean,
    onOtherPeopleClick: () -> Unit,
    isOptional: Boolean,
    onNavigationIconClick: () -> Unit,
    addNoteClick: () -> Unit,
    onSharedWithClick: () -> Unit,
    onContinueClick: () -> Unit,
    onGoBackClick: () -> Unit,
    onAddDate: () -> Unit,
    onRadioButtonClick: (String) -> Unit,
    isAcceptanceDependent: Boolean,
    onRequireToAccept: () -> Unit,
    requireToAcceptContent: SHRAcceptanceDependantContentContent,
    expirationContent: SHRAcceptanceDependantContentContent,
    isVisible: Boolean
) {
    // The scaffold's other arguments are fixed, so only the navigation callback and the final
    // content lambda depend on this function's inputs.
    ScreenScaffold(
        {},
        false,
        106,
        shrColors().screenBackground,
        null,
        false,
        true,
        null,
        false,
        onNavigationIconClick,
        null,
        null,
        {},
        {
            // Arguments bind to SharedWithSection by position, so the first Boolean here becomes
            // its isReadOnly and the second its isDraft; reordering either list changes which
            // sharing cells render.
            SharedWithSection(
                isSubmitEnabled,
                isDraft,
                sharedWithSelected,
                onSharedWithClick,
                isReadOnly,
                otherPeopleSelected,
                onOtherPeopleClick,
                formErrors
            )
            // Also positional: isOptional lands in the isDraft slot and so controls the info
            // banner, and isAcceptanceDependent becomes isReviewVisible.
            NoteAndReviewSection(
                noteText,
                isOptional,
                addNoteClick,
                isAcceptanceDependent,
                onRequireToAccept,
                requireToAcceptContent
            )
        }
    )
}

@Composable
fun SharedWithSection(
    isReadOnly: Boolean,
    isDraft: Boolean,
    option: DocumentUploadSharedWithOption,
    onSharedWithClick: () -> Unit,
    isUploading: Boolean,
    otherPeople: List<IText>,
    onOtherPeopleClick: () -> Unit,
    formErrors: List<DocumentFormSection>
) {
    // Gives the sharing cells their own section background, separate from the note section below.
    Column(Modifier.background(shrColors().sectionBackground)) {
        SharedWithDetails(
            isReadOnly,
            isDraft,
            option,
            onSharedWithClick,
            isUploading,
            otherPeople,
            onOtherPeopleClick,
            formErrors
        )
    }
}

/**
 * Renders a heading, one note cell, an optional banner and an optional review row, in that
 * vertical order.
 */
@Composable
fun NoteAndReviewSection(
    noteText: String,
    isDraft: Boolean,
    addNoteClickEvent: () -> Unit,
    isReviewVisible: Boolean,
    onRequireToAccept: () -> Unit,
    requireToAcceptContent: SHRAcceptanceDependantContentContent
) {
    Column(Modifier.background(shrColors().secondaryBackground)) {
        Text(
            text = stringResource(R.string.doc_create_optinal_sec),
            modifier = Modifier.padding(start = 20.dp, top = 20.dp),
            style = TextStyleToken(
                TextStyle().copy(fontWeight = FontWeight.d).copy(fontSize = 14.sp),
                4
            ).value
        )

        // isBlank treats empty and whitespace-only notes alike, so a note of "  " still shows the
        // add-note prompt. Both branches invoke addNoteClickEvent, so a tap does the same thing
        // whether or not a note exists.
        if (noteText.isBlank()) {
            SHRSingleLineCell(
                SHRSingleLineCellContent(ShrIcon.NOTE, stringResource(R.string.doc_create_add_note)),
                SingleLineCellStyle(false, false, SingleLineDividerLength.FULL, shrColors().divider),
                SHRSingleLineCellEvent(addNoteClickEvent)
            )
        } else {
            // A non-blank note is shown in full as the second line under the note label.
            SHRDualLineCell(
                SHRDualLineCellContent(ShrIcon.NOTE, R.string.doc_create_note, noteText),
                DualLineCellStyle(false, DividerLength.FULL, true),
                SHRDualLineCellEvent(addNoteClickEvent)
            )
        }

        // The banner appears only when the second parameter is true and needs no callback.
        if (isDraft) {
            InfoBanner(
                modifier = Modifier.padding(16.dp),
                textModifier = Modifier.padding(start = 16.dp),
                icon = {},
                text = stringResource(R.string.doc_create_notify_info),
                textStyle = TextStyleToken(
                    TextStyle().copy(fontSize = 14.sp).copy(fontWeight = FontWeight.b),
                    4
                ).value
            )
        }
        if (isReviewVisible) {
            // The yes or no label follows requireToAcceptContent.expirationText: true gives the
            // yes resource, false the no resource.
            val yesNo = if (requireToAcceptContent.expirationText) {
                ResourceText(R.string.doc_create_review_yes)
            } else {
                ResourceText(R.string.doc_create_review_no)
            }

            // The chosen ResourceText is resolved against the current resources before the cell is
            // built, so the cell receives already-resolved text.
            val context = LocalContext.current

            SHRDualLineCell(
                SHRDualLineCellContent(
                    ShrAccentIcon.REVIEW,
                    R.string.doc_create_review,
                    yesNo.resolve(context.resources)
                ),
                DualLineCellStyle(true, DividerLength.FULL, true),
                SHRDualLineCellEvent(onRequireToAccept)
            )
        }
    }
}

/**
 * Draws at most two cells: a shared-with cell when isReadOnly is true, and an also-shared-with
 * cell when isDraft is true; with both false it draws nothing.
 */
@Composable
fun SharedWithDetails(
    isReadOnly: Boolean,
    isDraft: Boolean,
    option: DocumentUploadSharedWithOption,
    onSharedWithClick: () -> Unit,
    isUploading: Boolean,
    otherPeople: List<IText>,
    onOtherPeopleClick: () -> Unit,
    formErrors: List<DocumentFormSection>
) {
    if (isReadOnly) {
        // Any option other than None shows its own resolved text as the second line, and None
        // falls through to the employee-selection prompt.
        if (option !is DocumentUploadSharedWithOption.None) {
            SHRDualLineCell(
                SHRDualLineCellContent(
                    ShrIcon.SHARE,
                    R.string.doc_create_share_with,
                    option.text.resolve(LocalContext.current.resources)
                ),
                DualLineCellStyle(true, DividerLength.FULL, true),
                SHRDualLineCellEvent(onSharedWithClick)
            )
        } else {
            // Resolved outside the style choice because both style branches use the same prompt
            // text.
            val selectEmployees = stringResource(R.string.doc_create_select_employees)
            // The cell is shown as an error while the employee selection is missing.
            val style = if (formErrors.contains(DocumentFormSection.SHARED_WITH_EMPLOYEES_STEP_2)) {
                // The second Boolean is the only difference between the two styles and is true
                // only in this error branch.
                SingleLineCellStyle(true, true, SingleLineDividerLength.FULL, shrColors().divider)
            } else {
                SingleLineCellStyle(true, false, SingleLineDividerLength.FULL, shrColors().divider)
            }
            // Tapping the prompt uses the same onSharedWithClick as the filled cell, so both
            // states lead to the same selection callback.
            SHRSingleLineCell(
                SHRSingleLineCellContent(ShrIcon.SHARE, selectEmployees),
                style,
                SHRSingleLineCellEvent(onSharedWithClick)
            )
        }
    }

    if (isDraft) {
        val context = LocalContext.current
        // Comma-separated names of the other people, or a placeholder when there are none.
        val answer = buildString {
            // An empty list shows a placeholder string, so the cell never has a blank second line.
            if (otherPeople.isEmpty()) {
                append(stringResource(R.string.doc_create_empty_also_shared_with))
            } else {
                // remember keyed on context reuses the same lambda across recompositions and
                // rebuilds it only when the context changes.
                val transform = remember(context) { { person: IText -> person.resolve(context.resources) } }
                // joinToString uses its default ", " separator, so two entries resolving to "X"
                // and "Y" give "X, Y".
                append(otherPeople.joinToString(transform = transform))
            }
        }
        // Tapping this cell reports through onOtherPeopleClick, separately from the main
        // shared-with cell.
        SHRDualLineCell(
            SHRDualLineCellContent(ShrIcon.PEOPLE, R.string.doc_create_share_with_also, answer),
            DualLineCellStyle(true, DividerLength.FULL, true),
            SHRDualLineCellEvent(onOtherPeopleClick)
        )
    }
}
