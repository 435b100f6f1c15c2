/*
 * Builds the bottom sheet for typing a signature. The caller's close and save callbacks go
 * straight to BottomSheetScaffold, and the sheet shows a heading title, a save icon as its action
 * and a close icon for navigation. Its body is SignatureTypeContent, which receives the origin,
 * the length limit, the text callback and the starting text, so all editing state stays with the
 * caller.
 */
package app.signature

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.editor.compose.ComposeWidgets
import app.utils.ComposeUtils
import com.zenvonor.hr.documents.sign.signature.SignatureTypeContent
import com.zenvonor.hr.documents.sign.signature.TypeOrigin

@Composable
fun SignatureDialog(
    onCloseClick: Function0<Any?>,
    onSaveClick: Function0<Any?>,
    onValueChange: (String) -> Unit,
    origin: TypeOrigin,
    initialText: String,
    maxSignatureTypeLength: Int) {
    ComposeWidgets.BottomSheetScaffold(
        onCloseClick = onCloseClick,
        onSaveClick = onSaveClick,
        title = { SignatureDialogTitle() },
        action = { SignatureDialogSaveIcon() },
        navigationIcon = { SignatureDialogCloseIcon() },
        color = ComposeUtils.getThemeColors().contentVisibility
    ) {
        // Argument order here is origin, initialText, length limit, callback;
        // SignatureDialogContent then reorders them for SignatureTypeContent.
        SignatureDialogContent(
            origin,
            initialText,
            maxSignatureTypeLength,
            onValueChange
        )
    }
}

@Composable
private fun SignatureDialogTitle() {
    // The heading semantics let accessibility services announce the title as a heading, and
    // Ellipsis cuts off a title that does not fit.
    Text(
        modifier = Modifier.semantics { heading() },
        text = stringResource(R.string.ESIGN_SIGN_DOCUMENT),
        style = AppTheme.fonts.title3(),
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun SignatureDialogContent(
    origin: TypeOrigin,
    initialText: String,
    maxSignatureTypeLength: Int,
    onValueChange: (String) -> Unit
) {

    // SignatureTypeContent takes initialText last, after the callback, unlike the wrapper's own
    // parameter order.
    SignatureTypeContent(origin, maxSignatureTypeLength, onValueChange, initialText)
}

@Composable
private fun SignatureDialogCloseIcon() {
    // The close and save icons both call the same focus helper before drawing themselves.
    ComposeUtils.clearFocusOnCloseIconClick()
    // The string resource supplies the label that screen readers announce for this icon.
    NavigationIconButton(
        icon = rememberVectorPainter(image = Icons.Close),
        contentDescription = stringResource(id = R.string.COMMON_CLOSE),
    )
}

@Composable
private fun SignatureDialogSaveIcon() {
    ComposeUtils.clearFocusOnCloseIconClick()
    ComposeWidgets.Icon(
        imageVector = Icons.Done,
        contentDescription = stringResource(id = R.string.COMMON_SAVE),
    )
}
