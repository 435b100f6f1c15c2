/*
 * Shows a full-screen editor for one text value: a header row with close, the field name, an
 * optional lock icon and a save button, then an optional caller-supplied component and a text
 * field below it. The text lives in local saveable state, seeded from fieldValue with the cursor
 * at the end. Typing only updates that local state. Pressing save hands the current text to
 * onValueChanged and then to onSaveClick. Focus is requested once after a short delay.
 */
package com.zenvonor.hr.ui.compose.editfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import com.zenvonor.hr.ui.theme.appColors

@Composable
fun EditSimpleText(
    onCloseClick: () -> Unit,
    onSaveClick: (String) -> Unit,
    fieldName: String,
    fieldValue: String,
    onValueChanged: (newValue: String) -> Unit = {},
    privacyArgs: PrivacyArgs = PrivacyArgs(enabled = false),
    textFieldComponent: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().lightPrimaryButton, RectangleShape)
    ) {
        // The saver keeps only the text, so after restore the cursor is put back at the end and
        // any selection is dropped. With no keys, fieldValue is read only on the first
        // composition, so later changes to it do not reset what the user typed. For example,
        // "Anna" becomes TextFieldValue("Anna", TextRange(4)), with the cursor after the last
        // character.
        var textFieldValue by rememberSaveable(
            saver = Saver<MutableState<TextFieldValue>, String>(
                save = { it.value.text },
                restore = { mutableStateOf(TextFieldValue(it, TextRange(it.length))) }
            )
        ) {
            mutableStateOf(TextFieldValue(fieldValue, TextRange(fieldValue.length)))
        }

        Surface(color = appColors().headerColor) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                Text(text = fieldName, modifier = Modifier.weight(1f))
                // Only privacyArgs.enabled is read here, and it only adds the lock icon.
                if (privacyArgs.enabled) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                }
                // onValueChanged gets the final text only at save time, not on each keystroke, and
                // it runs before onSaveClick.
                IconButton(
                    onClick = {
                        onValueChanged(textFieldValue.text)
                        onSaveClick(textFieldValue.text)
                    }
                ) {
                    Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                }
            }
        }

        // Remembered so that the same requester, attached to the TextField below, is the one the
        // delayed effect asks for focus.
        val focusRequester = remember {
            FocusRequester()
        }

        // The extra component is drawn in a padded box between the header and the text field. It
        // has no access to textFieldValue.
        if (textFieldComponent != null) {
            Box(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp)) {
                textFieldComponent()
            }
        }

        // fillMaxSize here takes whatever height is left below the header and the optional box.
        // The transparent container and indicator colours let the column's background show
        // through.
        TextField(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester)
                .background(appColors().lightPrimaryButton, RectangleShape)
                .padding(horizontal = 8.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )

        // Give the screen a moment to settle before opening the keyboard
        LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, so this runs once each time the editor enters composition. If the
            // editor leaves composition before the delay ends, the coroutine is cancelled and
            // focus is never requested.
            delay(350)
            focusRequester.requestFocus()
        }
    }
}
