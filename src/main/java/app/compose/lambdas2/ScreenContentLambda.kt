/*
 * Renders one of three Compose screens, chosen by `_id`, from two stored values plus the arguments
 * passed to `invoke`. Mode 0 shows an item list with a semantics modifier. Mode 1 switches on a
 * field editing state to show sign-off content, a loading indicator or a text edit field. Any
 * other mode does the same for the text-with-file editor, adding attachment, dropdown and message
 * states. Every callback is stored with `rememberedValue`/`updateRememberedValue`, so each branch
 * must read its slots in a fixed order.
 */
package app.compose.lambdas2

import android.content.res.Resources
import android.net.Uri
import androidx.compose.ui.platform.LocalResources
import attachments.AttachmentValueChange
import callbacks.ComposeCallbacks
import cards.ItemLists
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.meetings.feature.signoff.SignOffFragment
import com.zenvonor.hr.meetings.feature.signoff.SignOffTextChanged
import com.zenvonor.hr.ui.compose.editfield.EditField
import com.zenvonor.hr.ui.editor.AttachmentEditor
import composables.ComposableLambdas
import confirm.ConfirmLambda
import debugactions.FragmentAction
import debugeditor.EditTextWithFileCallbacks
import debugeditor.EditTextWithFileViews
import debugeditor.FieldValueChange
import dropdown.DropdownFields
import editstate.EditFieldIdle
import editstate.EditFieldLoading
import editstate.EditFieldMessage
import editstate.EditFieldMessageWithAction
import editstate.EditFieldUiState
import editstate.EditingDropdown
import editstate.EditingText
import editstate.EditingTextWithAttachment
import fieldcontent.FieldStateContent
import layout.SizeModifiers
import listitems.ListItemContent
import meetings.SignOffDetails
import modifier.CombinedModifier
import progress.LoadingViews
import runtime.ComposerDefaults
import androidx.compose.runtime.Composer
import runtime.State
import semantics.SemanticsModifiers
import signoff.SignOffCallbacks
import signoff.SignOffScreens
import entrypoints.Modifier

/**
 * Composable content for a pager page (mode 0), the sign-off screen (mode 1)
 * and the debug text-with-file editor (any other mode).
 */
class ScreenContentLambda(
    val _id: Int,
    val instance: Any?,
    val modifier: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * `underlyingValue2` is always the `Composer` and `underlyingValue1` is the editing state in
     * modes other than 0. `underlyingValue3` holds change flags and is read only in the last mode,
     * while `underlyingValue` is never read.
     */
    override fun invoke(
        underlyingValue: Any?,
        underlyingValue1: Any?,
        underlyingValue2: Any?,
        underlyingValue3: Any?
    ): Any? {
        when (this._id) {
            0 -> {
                val items = instance as List<*>?
                val onItemSelected = modifier as Function1<*, *>?
                val composer = underlyingValue2 as Composer
                // The page fills the max width, and its semantics block is created once: it is
                // only rebuilt while the slot still holds the empty marker, so later compositions
                // reuse the first instance.
                val fillWidth = SizeModifiers.FillWholeMaxWidth
                var semanticsBlock = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (semanticsBlock === empty) {
                    semanticsBlock = ComposeCallbacks(13)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val pageModifier = SemanticsModifiers.semantics(fillWidth, false, semanticsBlock as Function1<*, *>)
                // The row content is rebuilt when the item list changes by identity or the
                // selection callback changes; otherwise the remembered content is reused.
                val inputsChanged = composer.changedInstance(items) or composer.changed(onItemSelected)
                var content = composer.rememberedValue()
                if (inputsChanged || content === empty) {
                    content = ListItemContent(items, onItemSelected, 5)
                    composer.updateRememberedValue(content)
                }
                // Only the modifier and content are given; the other arguments are null or false,
                // and the trailing integers are passed through as given.
                ItemLists.itemList(
                    pageModifier, null, null, null, null, null, false, null, content as Function1<*, *>,
                    composer, 0, 510
                )
                return Unit
            }
            1 -> {
                val details = instance as SignOffDetails?
                val fragment = modifier as SignOffFragment?
                val uiState = underlyingValue1 as EditFieldUiState
                // States without data (`Idle`, `Loading`) are matched with `==`, and states that
                // carry a field are matched with `is`.
                val isIdle = uiState == EditFieldIdle
                val empty = ComposerDefaults.Empty
                if (isIdle) {
                    val composer = underlyingValue2 as Composer
                    composer.startReplaceGroup(-556949927)
                    // Each `rememberedValue` reads the next slot in order, so the three callbacks
                    // must stay in this order and count; reordering them would hand back the wrong
                    // object.
                    val confirmChanged = composer.changedInstance(fragment) or composer.changed(details)
                    var onConfirm = composer.rememberedValue()
                    if (confirmChanged || onConfirm === empty) {
                        // The confirm action is rebuilt when the fragment changes by identity or
                        // the details change by `changed`.
                        onConfirm = ConfirmLambda(8, fragment, details)
                        composer.updateRememberedValue(onConfirm)
                    }
                    val confirmAction = onConfirm as Function0<*>
                    val fragmentChanged = composer.changedInstance(fragment)
                    var firstCallback = composer.rememberedValue()
                    if (fragmentChanged || firstCallback === empty) {
                        firstCallback = SignOffCallbacks(fragment, 1)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val firstAction = firstCallback as Function0<*>
                    val fragmentChangedAgain = composer.changedInstance(fragment)
                    var secondCallback = composer.rememberedValue()
                    if (fragmentChangedAgain || secondCallback === empty) {
                        secondCallback = SignOffCallbacks(fragment, 2)
                        composer.updateRememberedValue(secondCallback)
                    }
                    // The first argument is null; the details and three actions are passed to the
                    // sign-off content.
                    SignOffScreens.signOffContent(
                        null, details, confirmAction, firstAction, secondCallback as Function0<*>, composer, 0
                    )
                    composer.end(false)
                } else if (uiState == EditFieldLoading) {
                    val composer = underlyingValue2 as Composer
                    composer.startReplaceGroup(-554210891)
                    // Shows the 64-size indicator filling the max size while loading.
                    LoadingViews.loadingIndicator(
                        CombinedModifier(SizeModifiers.FillWholeMaxSize, SizeModifiers.size(Modifier, 64)),
                        composer,
                        0
                    )
                    composer.end(false)
                } else if (uiState is EditingText) {
                    val composer = underlyingValue2 as Composer
                    composer.startReplaceGroup(-554007624)
                    val field = uiState.field
                    // The label text is resolved with the current `Resources` from
                    // `LocalResources` and whether the field already has a value.
                    val label = field.label.resolve(composer.consume(LocalResources) as Resources, field.hasValue())
                    val value = field.value
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onBack = composer.rememberedValue()
                    if (fragmentChanged || onBack === empty) {
                        onBack = SignOffCallbacks(fragment, 3)
                        composer.updateRememberedValue(onBack)
                    }
                    val backAction = onBack as Function0<*>
                    val fragmentChangedAgain = composer.changedInstance(fragment)
                    var onTextChange = composer.rememberedValue()
                    if (fragmentChangedAgain || onTextChange === empty) {
                        onTextChange = SignOffTextChanged(fragment)
                        composer.updateRememberedValue(onTextChange)
                    }
                    EditField.editField(
                        backAction, onTextChange as Function1<*, *>, label, value, null, null,
                        ComposableLambdas.rememberComposableLambda(1924965630, FieldStateContent(uiState, 1), composer),
                        composer, 1572864, 48
                    )
                    composer.end(false)
                } else {
                    val composer = underlyingValue2 as Composer
                    composer.startReplaceGroup(-552679770)
                    composer.end(false)
                }
                return Unit
            }
            else -> {
                val fragment = instance as EditTextWithFileFragment?
                val fieldsState = modifier as State<*>?
                val uiState = underlyingValue1 as EditFieldUiState
                val changed = underlyingValue3 as Int
                val isIdle = uiState == EditFieldIdle
                val empty = ComposerDefaults.Empty
                if (isIdle) {
                    val composer = underlyingValue2 as Composer
                    composer.startReplaceGroup(279685480)
                    // The field list is read from the state holder each time the Idle branch runs.
                    val fields = fieldsState!!.value as List<*>?
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onFieldClick = composer.rememberedValue()
                    if (fragmentChanged || onFieldClick === empty) {
                        // The click action is rebuilt only when the fragment instance changes.
                        onFieldClick = FragmentAction(fragment, 17)
                        composer.updateRememberedValue(onFieldClick)
                    }
                    EditTextWithFileViews.fieldList(fields, onFieldClick as Function1<*, *>, composer, 0)
                    composer.end(false)
                } else {
                    val isAttachment = uiState is EditingTextWithAttachment
                    // Bits 0x70 of the change flags describe the state argument: changed, unchanged or unknown
                    val alwaysChanged = true
                    if (isAttachment) {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(280652370)
                        val field = (uiState as EditingTextWithAttachment).field
                        val value = field.value
                        val attachment = field.attachmentUri
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onClose = composer.rememberedValue()
                        if (fragmentChanged || onClose === empty) {
                            onClose = EditTextWithFileCallbacks(fragment, 1)
                            composer.updateRememberedValue(onClose)
                        }
                        val closeAction = onClose as Function0<*>
                        // The flag bits decide whether the state counts as changed. With changed
                        // and 0x70 = 0x20, the result is true; with 0x10, it is false; with 0, the
                        // result falls back to `changedInstance(uiState)`. The result is then
                        // combined with a check of the fragment.
                        val stateChanged = (if ((((changed and 0x70) xor 0x30) <= 32 || !composer.changedInstance(uiState)) &&
                            (changed and 0x30) != 32
                        ) false else alwaysChanged) or composer.changedInstance(fragment)
                        var onAttachmentChange = composer.rememberedValue()
                        if (stateChanged || onAttachmentChange === empty) {
                            onAttachmentChange = AttachmentValueChange(11, uiState, fragment)
                            composer.updateRememberedValue(onAttachmentChange)
                        }
                        val attachmentChange = onAttachmentChange as Function2<*, *, *>
                        val key = field.key
                        // Unlike the other branches, the label is always resolved with false,
                        // whatever the field value.
                        val label = field.label.resolve(composer.consume(LocalResources) as Resources, false)
                        val hint = field.hint
                        val editable = field.isEditable
                        // A null attachment becomes `Uri.EMPTY`, so the editor always receives a
                        // non-null URI.
                        val uri = if (attachment == null) Uri.EMPTY else attachment
                        AttachmentEditor.attachmentEditor(
                            null, closeAction, attachmentChange, null, key, label, value, hint, editable, uri, null,
                            composer, 0, 1033
                        )
                        composer.end(false)
                    } else if (uiState is EditingText) {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(282048889)
                        val field = uiState.field
                        val label = field.label.resolve(composer.consume(LocalResources) as Resources, field.hasValue())
                        val value = field.value
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onBack = composer.rememberedValue()
                        if (fragmentChanged || onBack === empty) {
                            onBack = EditTextWithFileCallbacks(fragment, 2)
                            composer.updateRememberedValue(onBack)
                        }
                        val backAction = onBack as Function0<*>
                        // Same flag rule as in the attachment branch, but here the fragment check
                        // is added on the next line.
                        val stateChanged = if ((((changed and 0x70) xor 0x30) <= 32 || !composer.changedInstance(uiState)) &&
                            (changed and 0x30) != 32
                        ) false else alwaysChanged
                        val inputsChanged = composer.changedInstance(fragment) or stateChanged
                        var onValueChange = composer.rememberedValue()
                        if (inputsChanged || onValueChange === empty) {
                            // Rebuilt when the fragment or the editing state changes, so the
                            // callback captures the current field.
                            onValueChange = FieldValueChange(uiState, fragment, 0)
                            composer.updateRememberedValue(onValueChange)
                        }
                        EditField.editField(
                            backAction, onValueChange as Function1<*, *>, label, value, null, null, null, composer, 0,
                            112
                        )
                        composer.end(false)
                    } else if (uiState is EditingDropdown) {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(282966179)
                        val field = uiState.field
                        val label = field.label.resolve(composer.consume(LocalResources) as Resources, field.hasValue())
                        val value = field.value
                        val options = field.options
                        val stateChanged = if ((((changed and 0x70) xor 0x30) <= 32 || !composer.changedInstance(uiState)) &&
                            (changed and 0x30) != 32
                        ) false else alwaysChanged
                        val inputsChanged = composer.changedInstance(fragment) or stateChanged
                        var onOptionSelected = composer.rememberedValue()
                        if (inputsChanged || onOptionSelected === empty) {
                            // Like the text branch, but with 1 as its third argument, and it is
                            // passed to the dropdown as its selection callback.
                            onOptionSelected = FieldValueChange(uiState, fragment, 1)
                            composer.updateRememberedValue(onOptionSelected)
                        }
                        DropdownFields.dropdownField(label, value, options, onOptionSelected as Function1<*, *>, composer, 0)
                        composer.end(false)
                    } else if (uiState is EditFieldMessageWithAction) {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(283806434)
                        val fragmentChanged = composer.changedInstance(fragment)
                        var onAction = composer.rememberedValue()
                        if (fragmentChanged || onAction === empty) {
                            onAction = EditTextWithFileCallbacks(fragment, 0)
                            composer.updateRememberedValue(onAction)
                        }
                        // The action is rebuilt only when the fragment instance changes.
                        EditTextWithFileViews.messageWithAction(onAction as Function0<*>, composer, 6)
                        composer.end(false)
                    } else if (uiState == EditFieldMessage) {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(284079699)
                        // The plain message takes no callback, so nothing is remembered in this
                        // branch.
                        EditTextWithFileViews.message(null, composer, 0)
                        composer.end(false)
                    } else if (uiState == EditFieldLoading) {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(284185843)
                        LoadingViews.loadingIndicator(
                            CombinedModifier(SizeModifiers.FillWholeMaxSize, SizeModifiers.size(Modifier, 64)),
                            composer,
                            0
                        )
                        composer.end(false)
                    } else {
                        val composer = underlyingValue2 as Composer
                        composer.startReplaceGroup(284305131)
                        composer.end(false)
                    }
                }
                return Unit
            }
        }
    }
}
