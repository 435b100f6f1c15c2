/*
 * Lays out step one of the document upload from values and callbacks the caller passes in; it
 * keeps no state of its own and decides only what is shown and whether Next is enabled. While
 * loading, only the header and a spinner are composed. Otherwise the fields appear from top to
 * bottom in the order a user fills them. Every tap or edit goes straight out through its callback,
 * so a field changes on screen only when the caller passes the new value back in.
 */
package com.zenvonor.hr.documents.upload.stepone

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

/**
 * Step one of adding (or editing) a document: the category, the document type (when the category
 * asks for one; "other" takes a free-text type), the document number (right-to-work categories),
 * the file, and Next to step two. Next is enabled once the category and the file are chosen, and
 * the type where the category lists types.
 */
@Composable
fun DocumentUploadStepOneScreen(
    isLoading: Boolean,
    isEditing: Boolean,
    category: SHRSearchViewItem?,
    documentTypes: List<SHRSearchViewItem>,
    documentType: SHRSearchViewItem?,
    otherDocumentType: String,
    isRtwCategory: Boolean,
    documentNumber: String,
    fileName: String?,
    onBack: () -> Unit,
    onCategoryClick: () -> Unit,
    onDocumentTypeClick: () -> Unit,
    onOtherDocumentTypeChange: (String) -> Unit,
    onDocumentNumberChange: (String) -> Unit,
    onPickFile: () -> Unit,
    onNext: () -> Unit,
) {
    val resources = LocalContext.current.resources
    // An empty documentTypes list means the category has no types, so the type row, the "other"
    // text field and the type check in canGoOn are all skipped; a documentType passed in then has
    // no effect.
    val needsType = documentTypes.isNotEmpty()
    // Example: the category is set, fileName is "cv.pdf" and types are listed. A type with id
    // "other" and otherDocumentType "  " fails isNotBlank, so Next stays disabled until real text
    // is typed. Any other chosen type passes, and a null type fails.
    val canGoOn = category != null && fileName != null &&
        (!needsType || (documentType != null && (documentType.id != "other" || otherDocumentType.isNotBlank())))
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
            TextButton(onClick = onBack) { Text(text = "<") }
            Text(text = stringResource(R.string.doc_create_title), fontWeight = FontWeight.Bold)
        }
        if (isLoading) {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // return@Column leaves the Column lambda early, so while loading the fields below are
            // never composed at all, rather than being hidden.
            return@Column
        }
        // A null category shows the "add category" prompt after the colon. clickable(enabled =
        // !isEditing) keeps the row visible while editing but ignores its taps, so the category
        // cannot be changed on an existing document.
        Text(
            text = stringResource(R.string.doc_create_add_category_title) + ": " +
                (category?.name?.resolve(resources) ?: stringResource(R.string.doc_create_add_category)),
            modifier = Modifier.fillMaxWidth().testTag("documentUploadCategory").clickable(enabled = !isEditing) { onCategoryClick() }.padding(16.dp),
        )
        HorizontalDivider()
        if (needsType) {
            // With no type chosen, nothing follows the colon. Unlike the category row, this row
            // stays clickable while editing.
            Text(
                text = stringResource(R.string.select_doc_type) + ": " + (documentType?.name?.resolve(resources) ?: ""),
                modifier = Modifier.fillMaxWidth().testTag("documentUploadType").clickable { onDocumentTypeClick() }.padding(16.dp),
            )
            HorizontalDivider()
            // The literal id "other" is also checked in canGoOn; both places must change together,
            // or the field and the Next rule will disagree.
            if (documentType?.id == "other") {
                OutlinedTextField(
                    value = otherDocumentType,
                    onValueChange = onOtherDocumentTypeChange,
                    label = { Text(text = stringResource(R.string.doc_create_add_custom_type)) },
                    modifier = Modifier.fillMaxWidth().testTag("documentUploadOtherType").padding(16.dp),
                )
            }
        }
        // isRtwCategory only adds the number field: canGoOn does not look at documentNumber, so
        // Next can be enabled while the field is blank.
        if (isRtwCategory) {
            OutlinedTextField(
                value = documentNumber,
                onValueChange = onDocumentNumberChange,
                label = { Text(text = stringResource(R.string.doc_create_add_rtw_doc_number)) },
                modifier = Modifier.fillMaxWidth().testTag("documentUploadNumber").padding(16.dp),
            )
        }
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onPickFile, modifier = Modifier.testTag("documentUploadPickFile")) {
                Text(text = stringResource(R.string.doc_create_attachment_upload))
            }
            // A null fileName means no file has been picked: no name is shown, and canGoOn is
            // false whatever else is set.
            fileName?.let { Text(text = it, modifier = Modifier.testTag("documentUploadFileName")) }
            Button(onClick = onNext, enabled = canGoOn, modifier = Modifier.testTag("documentUploadNext")) {
                Text(text = stringResource(R.string.doc_create_button))
            }
        }
    }
}
