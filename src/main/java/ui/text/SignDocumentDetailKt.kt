/*
 * Builds a Compose screen that shows the details of a document to be signed. SignDocumentDetail
 * wraps everything in a scaffold and picks one of two column layouts by origin. DOCUMENT_TASK gets
 * a created-by header and a subtitle, while other origins get an optional status message and an
 * "added by" row. Both layouts reuse the same helpers: the animated signed banner, DetailRow cells
 * that become clickable when given a handler, and a preview thumbnail that calls back when tapped.
 * Each IText is turned into a string from the current context resources during composition.
 */
package ui.text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.shr.atoms.LeadingImage
import app.shr.atoms.NoLeadingContent
import app.shr.atoms.SHRIcon
import app.shr.atoms.SHRIconName
import app.shr.cell.SHRDualLineCellConfig
import app.shr.cell.SHRDualLineCellContent
import app.shr.cell.SHRDualLineCellEvent
import app.shr.molecules.SHRDualLineCell
import app.shr.scaffold.SHRDetailScaffold
import app.shr.theme.SHRTheme
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.ui.compose.molecules.shrduallinecell.SHRDualLineCellStyle
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

/**
 * Top-level entry point; the caller owns all state and passes it in as values and callbacks.
 * Dismiss is honoured only for DOCUMENT_TASK origins. With canSign false, canDismiss true and any
 * other origin, shouldShowSign is false and the bottom bar is hidden. Even when the bar shows,
 * canDismiss reaches SignDocumentActions as false.
 */
@Composable
fun SignDocumentDetail(
    title: IText,
    origin: DocumentsSignOrigin,
    createdByName: IText,
    createdByImage: IText,
    documentTitle: IText,
    documentsUploadedOn: IText,
    signBy: IText,
    showSignAnimation: Boolean,
    showSignAnimationState: Boolean,
    showSigningEffects: Boolean,
    signatureStatus: IText,
    statusMessage: IText,
    onSignatureStatusClick: (() -> Unit)?,
    sharedWith: IText,
    onSharedWithClick: (() -> Unit)?,
    documentUrl: String?,
    onDocumentPreview: () -> Unit,
    canSign: Boolean,
    canDismiss: Boolean,
    documentViewText: IText,
    onDismissClick: () -> Unit,
    onNavigationIconClick: () -> Unit,
    onSignClick: () -> Unit,
    topAppBarAction: @Composable () -> Unit,
    onBackPressed: () -> Unit
) {
    // The bottom bar is shown when the document can be signed, or dismissed from a document task
    val shouldShowSign =
        canSign ||
        (canDismiss && origin == DocumentsSignOrigin.DOCUMENT_TASK)

    // The bottomBar lambda is always supplied, and showBottomBar decides whether it appears. The
    // top bar is fixed at 106 dp, and the back and navigation callbacks are wrapped in lambdas
    // rather than passed directly.
    SHRDetailScaffold(
        title = {
            Text(text = title.asString(LocalContext.current.resources))
        },
        topBarHeight = 106.dp,
        containerColor = SHRTheme.colors.background,
        showBottomBar = shouldShowSign,
        onBackPressed = { onBackPressed() },
        onNavigationIconClick = { onNavigationIconClick() },
        actions = topAppBarAction,
        bottomBar = {
            SignDocumentActions(
                canSign = canSign,
                canDismiss = canDismiss && origin == DocumentsSignOrigin.DOCUMENT_TASK,
                onSignClick = onSignClick,
                onDismissClick = onDismissClick
            )
        },
        content = {
            if (origin == DocumentsSignOrigin.DOCUMENT_TASK) {
                // The task layout takes createdByImage for the avatar but does not receive
                // statusMessage, so a status message is never shown for task origins.
                SignDocumentTaskDetailContent(
                    createdByName = createdByName,
                    createdByImage = createdByImage,
                    documentTitle = documentTitle,
                    documentsUploadedOn = documentsUploadedOn,
                    signBy = signBy,
                    showSignAnimation = showSignAnimation,
                    showSignAnimationState = showSignAnimationState,
                    signatureStatus = signatureStatus,
                    showSigningEffects = showSigningEffects,
                    onSignatureStatusClick = onSignatureStatusClick,
                    sharedWith = sharedWith,
                    onSharedWithClick = onSharedWithClick,
                    documentUrl = documentUrl,
                    documentViewText = documentViewText,
                    onDocumentPreview = onDocumentPreview
                )
            } else {
                // The non-task layout shows statusMessage and an "added by" row instead of a
                // header, and never uses createdByImage.
                SignDocumentDetailContent(
                    createdByName = createdByName,
                    documentTitle = documentTitle,
                    documentsUploadedOn = documentsUploadedOn,
                    signBy = signBy,
                    showSignAnimation = showSignAnimation,
                    showSignAnimationState = showSignAnimationState,
                    signatureStatus = signatureStatus,
                    statusMessage = statusMessage,
                    showSigningEffects = showSigningEffects,
                    onSignatureStatusClick = onSignatureStatusClick,
                    sharedWith = sharedWith,
                    onSharedWithClick = onSharedWithClick,
                    documentUrl = documentUrl,
                    documentViewText = documentViewText,
                    onDocumentPreview = onDocumentPreview
                )
            }
        }
    )
}

/**
 * Lays out the non-task detail body top to bottom: optional status message, signed banner, fixed
 * detail rows, then the document preview.
 */
@Composable
fun SignDocumentDetailContent(
    createdByName: IText,
    documentTitle: IText,
    documentsUploadedOn: IText,
    signBy: IText,
    showSignAnimation: Boolean,
    showSignAnimationState: Boolean,
    signatureStatus: IText,
    statusMessage: IText,
    showSigningEffects: Boolean,
    onSignatureStatusClick: (() -> Unit)?,
    sharedWith: IText,
    onSharedWithClick: (() -> Unit)?,
    documentUrl: String?,
    documentViewText: IText,
    onDocumentPreview: () -> Unit
) {
    Column {
        // The message, its 24 dp gap and the indented divider appear together, and only when
        // statusMessage is not an EmptyString. With no message, the banner is the first child.
        if (statusMessage !is EmptyString) {
            StatusMessageText(
                modifier = Modifier.padding(start = 20.dp),
                statusMessage = statusMessage
            )
            Spacer(modifier = Modifier.height(24.dp))
            Divider(startIndent = 20.dp)
        }

        // This call must sit inside a Column because SignByAnimatedVisibility is a ColumnScope
        // extension.
        SignByAnimatedVisibility(showSignAnimation, showSignAnimationState, showSigningEffects)

        DetailRow(R.string.sign_doc_detail_name, documentTitle)
        DetailRow(R.string.sign_doc_detail_added_by, createdByName)
        DetailRow(R.string.sign_doc_detail_uploaded, documentsUploadedOn)
        // The sign-by row is left out entirely, rather than shown blank, when signBy is an
        // EmptyString.
        if (signBy !is EmptyString) {
            DetailRow(R.string.sign_doc_detail_sign_by, signBy)
        }
        // The status and shared-with rows become clickable only when their handler is non-null;
        // see DetailRow.
        DetailRow(R.string.sign_doc_detail_signature_status_title, signatureStatus, onSignatureStatusClick)
        DetailRow(R.string.sign_doc_detail_shared_with, sharedWith, onSharedWithClick)

        DocumentPreviewSection(documentViewText, documentUrl, onDocumentPreview)
    }
}

/**
 * Lays out the task detail body. The banner comes first, then the created-by header and the
 * subtitle, then the same rows as the non-task layout except "added by", and finally the preview.
 */
@Composable
fun SignDocumentTaskDetailContent(
    createdByName: IText,
    createdByImage: IText,
    documentTitle: IText,
    documentsUploadedOn: IText,
    signBy: IText,
    showSignAnimation: Boolean,
    showSignAnimationState: Boolean,
    signatureStatus: IText,
    showSigningEffects: Boolean,
    onSignatureStatusClick: (() -> Unit)?,
    sharedWith: IText,
    onSharedWithClick: (() -> Unit)?,
    documentUrl: String?,
    documentViewText: IText,
    onDocumentPreview: () -> Unit
) {
    Column {
        SignByAnimatedVisibility(showSignAnimation, showSignAnimationState, showSigningEffects)

        // Both values are resolved to plain strings here because CreatedByHeader takes String. The
        // image string becomes the model for the header's leading image.
        CreatedByHeader(
            createdByName = createdByName.asString(LocalContext.current.resources),
            createdByImage = createdByImage.asString(LocalContext.current.resources)
        )
        SubtitleHeader(modifier = Modifier.padding(start = 20.dp))

        DetailRow(R.string.sign_doc_detail_name, documentTitle)
        DetailRow(R.string.sign_doc_detail_uploaded, documentsUploadedOn)
        if (signBy !is EmptyString) {
            DetailRow(R.string.sign_doc_detail_sign_by, signBy)
        }
        DetailRow(R.string.sign_doc_detail_signature_status_title, signatureStatus, onSignatureStatusClick)
        DetailRow(R.string.sign_doc_detail_shared_with, sharedWith, onSharedWithClick)

        DocumentPreviewSection(documentViewText, documentUrl, onDocumentPreview)
    }
}

/**
 * Shows SignedDocumentBanner only while showSignAnimationState is false and both showSignAnimation
 * and showSigningEffects are true. For example, inputs (true, false, true) show the banner; when
 * the state flips to true, it shrinks away vertically over 300 ms. No enter transition is given,
 * so it uses AnimatedVisibility's default.
 */
@Composable
fun ColumnScope.SignByAnimatedVisibility(
    showSignAnimation: Boolean,
    showSignAnimationState: Boolean,
    showSigningEffects: Boolean
) {
    AnimatedVisibility(
        visible = !showSignAnimationState && showSignAnimation && showSigningEffects,
        exit = shrinkVertically(animationSpec = tween(durationMillis = 300))
    ) {
        SignedDocumentBanner()
    }
}

/**
 * Renders a single non-clickable cell with a 36 dp circular avatar, a created-by label and the
 * name, indented 20 dp. Its divider length is NONE, unlike the SHORT divider in DetailRow, and its
 * event handler is null.
 */
@Composable
fun CreatedByHeader(
    createdByName: String,
    createdByImage: String
) {
    Box(modifier = Modifier.padding(start = 20.dp)) {
        SHRDualLineCell(
            SHRDualLineCellContent(
                LeadingImage(Modifier.size(36.dp).clip(CircleShape), createdByImage),
                R.string.sign_doc_task_detail_header_created_by,
                createdByName
            ),
            SHRDualLineCellConfig(false, SHRDualLineCellStyle.DividerLength.NONE, true),
            SHRDualLineCellEvent(null)
        )
    }
}

/**
 * Shows an info icon beside the message. The caller's modifier is extended with 24 dp top padding,
 * and the icon is 16 dp with a 16 dp gap before the text.
 */
@Composable
fun StatusMessageText(
    modifier: Modifier,
    statusMessage: IText
) {
    Row(
        modifier = modifier.padding(top = 24.dp),
        verticalAlignment = Alignment.B
    ) {
        SHRIcon(
            SHRIconName.Info,
            Modifier.padding(end = 16.dp).size(16.dp),
            SHRTheme.colors.iconInfo
        )
        Text(
            text = statusMessage.asString(LocalContext.current.resources),
            style = LocalTextStyle.current.copy(fontSize = 14.sp, fontWeight = FontWeight.b)
        )
    }
}

/**
 * Emits a label and a 115 dp thumbnail with no container of its own, so both land in the caller's
 * Column. The image is clipped and bordered with the same 10 dp rounded shape, and clickable comes
 * last so the tap area is the clipped square. documentUrl goes to AsyncImage as-is, including
 * null.
 */
@Composable
fun DocumentPreviewSection(
    documentViewText: IText,
    documentUrl: String?,
    onDocumentPreview: () -> Unit
) {
    val text = documentViewText.asString(LocalContext.current.resources)
    val style = LocalTextStyle.current.copy(fontSize = 13.sp, fontWeight = FontWeight.b)
    Text(
        text = text,
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, bottom = 8.dp),
        style = style
    )
    AsyncImage(
        model = documentUrl,
        contentDescription = "",
        modifier = Modifier
            .padding(start = 20.dp)
            .size(115.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.dp, SHRTheme.colors.borderSubtle), RoundedCornerShape(10.dp))
            .clickable { onDocumentPreview() },
        contentScale = ContentScale.d
    )
}

/**
 * Shared two-line row with no leading content, a string-resource title and a resolved subtitle,
 * always with a short divider. The onClick default of null gives a plain row.
 */
@Composable
fun DetailRow(
    titleRes: Int,
    subtitle: IText,
    onClick: (() -> Unit)? = null
) {
    // Clickable rows get a different cell configuration
    val config = if (onClick != null) {
        SHRDualLineCellConfig(true, SHRDualLineCellStyle.DividerLength.SHORT, false)
    } else {
        SHRDualLineCellConfig(false, SHRDualLineCellStyle.DividerLength.SHORT, false)
    }
    // onClick goes straight into the cell event, so a null handler leaves the row with no click
    // action.
    SHRDualLineCell(
        SHRDualLineCellContent(
            NoLeadingContent,
            titleRes,
            subtitle.asString(LocalContext.current.resources)
        ),
        config,
        SHRDualLineCellEvent(onClick)
    )
}

/**
 * Applies the caller's modifier to both the subtitle text and the divider, so both share the
 * caller's start indent. The text also gets 8 dp bottom padding.
 */
@Composable
fun SubtitleHeader(modifier: Modifier) {
    Column {
        Text(
            text = stringResource(R.string.doc_detail_subtitle),
            modifier = modifier.padding(bottom = 8.dp),
            style = LocalTextStyle.current.copy(
                color = SHRTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.e
            )
        )
        Divider(modifier = modifier)
    }
}
