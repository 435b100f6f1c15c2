/*
 * Collects the view model's flows into Compose state and lists only the current employee's fields,
 * page by page. Every action on a row first calls updateField(field), so the view model knows
 * which field the next fillSelectedField call, or the result coming back from the type, draw or
 * image screen, belongs to. The two dialog flags are saveable, so an open dialog survives a
 * configuration change. Signing happens through the view model, and the screen reacts only when
 * the signed flow turns true, calling onSigned.
 */
package com.zenvonor.hr.documents.sign.signature

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold
import java.time.LocalDate

/**
 * Filling in and signing a document: the signer's fields page by page, each with what it holds.
 * A name or free text is typed in place, a date is set to today, and a signature or initials is
 * typed (the type screen) or drawn (the draw screen); each is sent as soon as it is set. Sign asks
 * for confirmation once every required field is filled in, then signs the document (onSigned).
 * Back asks before leaving an unsigned document.
 */
@Composable
fun DocumentsSignSignatureScreen(
    viewModel: DocumentsSignSignatureViewModel,
    onNavigate: (Int, Bundle) -> Unit,
    onBack: () -> Unit,
    onSigned: () -> Unit = onBack,
    onPickImage: (PageField) -> Unit = {},
) {
    // The title is resolved against resources rather than read as a plain string, so the context's
    // resources are taken once here.
    val resources = LocalContext.current.resources
    val title by viewModel.title.collectAsState()
    val pages by viewModel.pageStructures.collectAsState()
    val loadingStatus by viewModel.loadingStatus.collectAsState()
    val canSubmit by viewModel.canSubmit.collectAsState()
    val signed by viewModel.signed.collectAsState()
    val isSubmitting by viewModel.isSubmitting.collectAsState()
    // rememberSaveable keeps a dialog open across rotation, which plain remember would lose.
    var showSignDialog by rememberSaveable { mutableStateOf(false) }
    var showCloseDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on signed, so the effect reruns on each change but acts only when signed is true; if
    // the screen enters composition with signed already true, onSigned runs at once.
    LaunchedEffect(signed) {
        if (signed) onSigned()
    }

    // Only the confirm button leaves the screen; tapping outside or Cancel just closes the dialog.
    if (showCloseDialog) {
        AlertDialog(
            onDismissRequest = { showCloseDialog = false },
            title = { Text(stringResource(R.string.doc_sign_close_sign_view_title)) },
            text = { Text(stringResource(R.string.doc_sign_close_sign_view_message)) },
            confirmButton = { TextButton(onClick = { showCloseDialog = false; onBack() }) { Text(stringResource(R.string.close)) } },
            dismissButton = { TextButton(onClick = { showCloseDialog = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // The dialog is closed before signDocument starts, so it cannot be confirmed twice while the
    // request runs.
    if (showSignDialog) {
        AlertDialog(
            onDismissRequest = { showSignDialog = false },
            title = { Text(stringResource(R.string.doc_sign_alert_title)) },
            text = { Text(stringResource(R.string.doc_sign_alert_message)) },
            confirmButton = { TextButton(onClick = { showSignDialog = false; viewModel.signDocument() }) { Text(stringResource(R.string.confirm)) } },
            dismissButton = { TextButton(onClick = { showSignDialog = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }

    AppScaffold(
        title = { Text(title.resolve(resources)) },
        containerColor = appColors().background,
        onNavigationIconClick = { showCloseDialog = true },
    ) {
        // With no pages yet, the spinner shows only while LOADING; on ERROR, or on success with
        // zero pages, the box stays empty. return@AppScaffold skips the field list and the Sign
        // button.
        if (pages.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (loadingStatus == LoadingStatus.LOADING) CircularProgressIndicator()
            }
            return@AppScaffold
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // Page numbers use the index in the full list, so pages without this employee's fields
            // still count; fields only on the third of five pages give the arguments 3 and 5.
            pages.forEachIndexed { index, page ->
                val mine = page.fields.filter { it.employeeId.toString() == viewModel.args.employeeId }
                // A field belongs to the signer when its employeeId, turned into a string, equals
                // args.employeeId exactly; an id 42 matches "42", but "042" would not. Pages with
                // no such field are skipped entirely.
                if (mine.isEmpty()) return@forEachIndexed
                Text(
                    text = stringResource(R.string.sign_doc_page_of, index + 1, pages.size),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(top = 8.dp),
                )
                mine.forEach { field ->
                    SignatureFieldRow(viewModel, field, onNavigate, onPickImage)
                    HorizontalDivider()
                }
            }
            // Enabled only when the view model allows submitting, no submit is running and the
            // document is not yet signed, so Sign cannot be sent twice.
            Button(
                onClick = { showSignDialog = true },
                enabled = canSubmit && !isSubmitting && !signed,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.ESIGN_SIGN_DOCUMENT)) }
        }
    }
}

/** One field of the signer: its name, what it holds, and how to fill it in. */
@Composable
private fun SignatureFieldRow(
    viewModel: DocumentsSignSignatureViewModel,
    field: PageField,
    onNavigate: (Int, Bundle) -> Unit,
    onPickImage: (PageField) -> Unit,
) {
    // The label falls back to the field type when the name is empty. The if-else binds to the
    // whole suffix, so required fields get nothing, while optional ones get a space plus the
    // optional string formatted with an empty argument.
    val label = field.name.ifEmpty { field.type } + if (field.required) "" else " " + stringResource(R.string.sign_doc_field_optional, "")
    // The first non-null value wins: typed text, then the formatted date, then the raw date, then
    // a check mark for an image. A field holding both date forms therefore shows the formatted
    // one.
    val value = field.filledText ?: field.filledDateFormatted ?: field.filledDate ?: field.filledImageUrl?.let { "✓" }
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = label)
        if (value != null) Text(text = value)
        // Only "signature", "initials" and "date" have their own branch; every other type string
        // falls to the typed-text branch. A date is filled with LocalDate.now().toString(), which
        // is ISO year-month-day.
        when (field.type) {
            "signature", "initials" -> Row {
                OutlinedButton(onClick = {
                    viewModel.updateField(field)
                    onNavigate(R.id.type_signature, Bundle().apply {
                        // The type screen starts from the current text, or from the placeholder
                        // when nothing is filled yet.
                        putString("content", field.filledText ?: field.placeholder)
                        // Limits the typed length: 5 characters for initials, 50 for a signature.
                        // FreeTextSignerScreen enforces this limit.
                        putInt("charsLimit", if (field.type == "initials") 5 else 50)
                        // Passed as a Serializable enum so FreeTextSignerScreen can choose its
                        // title and hint.
                        putSerializable("typeOrigin", if (field.type == "initials") TypeOrigin.TYPE_INITIALS else TypeOrigin.TYPE_SIGNATURE)
                    })
                }) { Text(stringResource(if (field.type == "initials") R.string.sign_doc_type_initials else R.string.sign_doc_type_signature)) }
                OutlinedButton(onClick = {
                    viewModel.updateField(field)
                    onNavigate(R.id.draw_signature, Bundle().apply {
                        // DrawSignatureScreen reads this origin to choose between the initials and
                        // signature texts.
                        putSerializable("origin", if (field.type == "initials") DrawOrigin.DRAW_INITIALS else DrawOrigin.DRAW_SIGNATURE)
                    })
                }, modifier = Modifier.padding(start = 8.dp)) { Text(stringResource(if (field.type == "initials") R.string.sign_doc_draw_initials else R.string.sign_doc_draw_signature_title)) }
                // Picking an image is left to the caller through onPickImage. updateField runs
                // first so the picked image lands on this field.
                OutlinedButton(onClick = {
                    viewModel.updateField(field)
                    onPickImage(field)
                }, modifier = Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.sign_doc_from_library)) }
            }
            "date" -> OutlinedButton(onClick = {
                viewModel.updateField(field)
                viewModel.fillSelectedField(null, LocalDate.now().toString(), null)
            }) { Text(stringResource(R.string.sign_doc_field_date)) }
            else -> {
                // Keyed on field.id, so the local text resets when this slot shows a different
                // field. It is plain remember, so unsaved typing is lost on rotation, and edits
                // stay local until Save.
                var text by remember(field.id) { mutableStateOf(field.filledText ?: field.placeholder.orEmpty()) }
                OutlinedTextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth())
                // Save sends the typed text as the field's text with no date or image; it is
                // disabled while the text is blank.
                OutlinedButton(
                    onClick = {
                        viewModel.updateField(field)
                        viewModel.fillSelectedField(text, null, null)
                    },
                    enabled = text.isNotBlank(),
                ) { Text(stringResource(R.string.COMMON_SAVE)) }
            }
        }
    }
}
