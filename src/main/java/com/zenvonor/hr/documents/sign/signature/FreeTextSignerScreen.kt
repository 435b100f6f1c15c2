/*
 * Holds the typed text in saveable state seeded from args.content, and chooses the title and hint
 * resources from typeOrigin. It reports through onCloseScreen: Save passes the fixed font, the
 * trimmed text and the enum name, for example "TYPE_INITIALS", so the caller can tell which kind
 * of field was typed.
 */
package com.zenvonor.hr.documents.sign.signature

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.signature.FreeTextSignatureFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold

/** The font a typed signature is shown in (the only one offered here). */
private const val SIGNATURE_FONT = "cursive"

/**
 * Typing a signature, initials or a free text: one text field, at most [FreeTextSignatureFragmentArgs.charsLimit]
 * characters, starting from the field's current text. Save closes with (font, text, what was
 * typed); back closes with nulls, which leaves the field as it was.
 */
@Composable
fun FreeTextSignerScreen(
    args: FreeTextSignatureFragmentArgs,
    onCloseScreen: (String?, String?, String?) -> Unit,
) {
    // Saveable, so typed text survives rotation; a null content starts the field empty.
    var text by rememberSaveable { mutableStateOf(args.content.orEmpty()) }
    // The when expressions have no else branch, so a new TypeOrigin entry will not compile until
    // both mappings cover it.
    val title = when (args.typeOrigin) {
        TypeOrigin.TYPE_SIGNATURE -> R.string.sign_doc_type_signature
        TypeOrigin.TYPE_INITIALS -> R.string.sign_doc_type_initials
        TypeOrigin.TYPE_FREE_TEXT -> R.string.sign_doc_field_free_text
    }
    val hint = when (args.typeOrigin) {
        TypeOrigin.TYPE_SIGNATURE -> R.string.sign_doc_type_signature_below
        TypeOrigin.TYPE_INITIALS -> R.string.sign_doc_type_initials_below
        TypeOrigin.TYPE_FREE_TEXT -> R.string.sign_doc_add_text
    }
    AppScaffold(
        title = { Text(stringResource(title)) },
        containerColor = appColors().background,
        onNavigationIconClick = { onCloseScreen(null, null, null) },
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(text = stringResource(hint))
            OutlinedTextField(
                value = text,
                onValueChange = { if (args.charsLimit <= 0 || it.length <= args.charsLimit) text = it },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
            // The maximum-characters note appears only when a positive limit applies.
            if (args.charsLimit > 0) {
                Text(text = stringResource(R.string.writting_view_maximum_chars, args.charsLimit.toString()))
            }
            Button(
                onClick = { onCloseScreen(SIGNATURE_FONT, text.trim(), args.typeOrigin.name) },
                enabled = text.isNotBlank(),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(stringResource(R.string.COMMON_SAVE)) }
        }
    }
}
