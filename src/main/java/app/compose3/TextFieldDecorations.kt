/*
 * Renders a text field in two composable layers that share one composer protocol.
 * DecoratedTextField finds which arguments changed and resolves the text color from the style, or
 * from the field colors and focus state. It then provides the selection colors and passes
 * everything to DecoratedTextFieldBody. TextFieldLayout builds one layout node measured by a
 * remembered TextFieldMeasurePolicy, whose children are told apart by layout ids: the container,
 * optional Leading, Trailing, Prefix, Suffix, Hint, Label and Supporting slots, and the TextField
 * slot, which is always present. Both functions open a restart group, pack per-argument change
 * bits, skip when every compared argument is unchanged, and register a block that replays the
 * call.
 */
package app.compose3

import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.internal.MinSupportingTextLineHeight
import androidx.compose.material3.internal.MinTextLineHeight
import androidx.compose.material3.internal.PrefixSuffixTextPadding
import androidx.compose.material3.internal.textFieldHorizontalIconPadding
import androidx.compose.material3.supportingTextPadding
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.animation.Action
import app.animation.ModifierContent
import app.foundation.BoxPolicies
import app.foundation.PaddingSpec
import app.foundation.Paddings
import app.foundation.Sizes
import app.function.ProgressSource
import app.graphics.ContainerShape
import app.helpers.ComposeHelpers
import app.interaction.InteractionSource
import app.keyboard.KeyboardActions
import app.keyboard.KeyboardOptions
import app.layout.LayoutModifiers
import app.measure.MeasureBlock
import app.memo.LambdaMemo
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposeOps
import app.runtime.ComposeSlots
import app.selection.SelectionLocals
import app.slots.SlotHelpers
import app.text.TextFieldValue
import app.text.VisualTransformation
import app.textstyle.TextAppearance
import app.tokens.ShapeKeys
import app.ui.Alignments
import app.ui.UiModifier
import app.ui.UiModifiers

object TextFieldDecorations {

    const val IconPadding = 4f

    /**
     * Runs the body only when the change bits show a difference; otherwise it skips the group.
     * Either way it registers a restart block holding the values this pass resolved.
     */
    fun DecoratedTextField(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: UiModifier,
        enabled: Boolean,
        textStyle: TextAppearance,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        isError: Boolean,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: ContainerShape,
        colors: TextFieldColors,
        composer: ComposeContext,
        changed: Int
    ) {
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(2057288437)
        // Change bits pack three bits per argument after bit 0; when the caller's bits for a slot
        // are zero, the composer is asked and writes 4 for changed or 2 for unchanged into the
        // first slot, and the same pattern shifted left for later slots.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The lambda is compared by instance, giving 32 or 16 in the second slot, so a new lambda
        // object counts as a change even if it behaves the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
        }
        // The unchanged value for the colors slot in dirtyTail; 256 marks a change.
        val colorsUnchanged = 128
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
        }
        // Constants such as 0x6c00 here and 0x36000000, 0xc301b6 and 0x32180000 below fill slots
        // without asking the composer. The only arguments actually compared are value,
        // onValueChange, modifier, label, placeholder, isError, visualTransformation and colors.
        var dirty1 = dirty or 0x6c00
        if ((0x30000 and changed) == 0) {
            dirty1 = 0x16c00 or dirty
        }
        if ((0x180000 and changed) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(label)) 1048576 else 524288)
        }
        val dirty2 = (if ((0xc00000 and changed) == 0) dirty1 or (if (composerImpl.changedInstance(placeholder)) 8388608 else 4194304) else dirty1) or 0x36000000
        // isError, visualTransformation and colors are compared on every pass whatever the
        // caller's bits say, because this line and the next never look at changed.
        val dirtyHigh = (if (composerImpl.changedBoolean(isError)) 2048 else 1024) or 0xc301b6 or (if (composerImpl.changed(visualTransformation)) 16384 else 8192) or 0x32180000
        val dirtyTail = (if (composerImpl.changed(colors)) 256 else colorsUnchanged) or 0x16
        var isEnabled = enabled
        var lineLimit = maxLines
        var minLineCount = 1
        val restartEnabled: Boolean
        val restartLineLimit: Int
        val restartMinLines: Int
        val resolvedShape: ContainerShape
        val resolvedTextStyle: TextAppearance
        val resolvedKeyboardActions: KeyboardActions
        // The mask 0x12492493 keeps bit 0 and the low bit of each three-bit slot, and 306783378 is
        // 0x12492492, so the word compares equal only when bit 0 is clear and every slot carries
        // its unchanged value. For example, a changed value writes 4 into bits 1-3, clears bit 1
        // and makes the body run.
        if (composerImpl.shouldExecute(dirty2 and 1, (dirty2 and 0x12492493) != 306783378 || (dirtyHigh and 0x12492493) != 306783378 || (dirtyTail and 0x93) != 146)) {
            composerImpl.startDefaults()
            val keyboardActionsValue: KeyboardActions
            // Both branches end with the same values: lineLimit and isEnabled already start as the
            // passed arguments, and the initial minLineCount of 1 is always replaced by minLines.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                resolvedTextStyle = textStyle
                keyboardActionsValue = keyboardActions
                minLineCount = minLines
                resolvedShape = shape
            } else {
                // Defaults branch: the caller's enabled flag, style, keyboard actions, line limits
                // and shape are used as passed.
                resolvedTextStyle = textStyle
                keyboardActionsValue = keyboardActions
                lineLimit = maxLines
                minLineCount = minLines
                resolvedShape = shape
                isEnabled = enabled
            }
            composerImpl.endDefaults()
            composerImpl.startReplaceGroup(-502250010)
            // When the slot is still EMPTY the helper creates an InteractionSource; otherwise the
            // stored one is reused, so focus is collected from the same source on each pass.
            val remembered = composerImpl.rememberedValue()
            val interactionSource = (if (remembered === ComposeSlots.EMPTY) ComposeHelpers.createInteractionSource(composerImpl) else remembered) as InteractionSource
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1369277167)
            // The focus state is collected only when the style's color is unspecified; the replace
            // group around this step holds that conditional call.
            val styleColor = resolvedTextStyle.color()
            // 16L marks an unspecified color; fall back to the state-dependent text color
            val textColor = if (styleColor == 16L)
                colors.textColor(isEnabled, isError,
                    interactionSource.collectIsFocusedAsState(composerImpl, 0).value as Boolean) else styleColor
            composerImpl.end(false)
            // Merges a style carrying the resolved color into the caller's style; the remaining
            // constructor arguments are zeros or null apart from the last.
            val mergedTextStyle = resolvedTextStyle.merge(TextAppearance(textColor, 0L, null, null, 0L, 0, 0L, 16777214))
            // These copies feed both the body and the restart block, so a replay receives the
            // values resolved here rather than the raw arguments.
            restartEnabled = isEnabled
            resolvedKeyboardActions = keyboardActionsValue
            restartLineLimit = lineLimit
            restartMinLines = minLineCount
            // The selection colors are provided around the body so that text selection inside it
            // uses colors.selectionColors; the body lambda is remembered under its own key.
            ComposeOps.provide(SelectionLocals.SELECTION_COLORS.provides(colors.selectionColors),
                LambdaMemo.rememberLambda(-2094276683,
                    DecoratedTextFieldBody(modifier, label, isError, colors, value, onValueChange, restartEnabled, mergedTextStyle, keyboardOptions,
                        resolvedKeyboardActions, singleLine, restartLineLimit, restartMinLines, visualTransformation, interactionSource, placeholder,
                        trailingIcon, resolvedShape), composerImpl), composerImpl, 56)
        } else {
            // Nothing is emitted on this path, and the restart values fall back to the arguments
            // exactly as passed.
            composerImpl.skipToGroupEnd()
            restartEnabled = enabled
            resolvedTextStyle = textStyle
            resolvedKeyboardActions = keyboardActions
            restartLineLimit = maxLines
            restartMinLines = minLines
            resolvedShape = shape
        }
        // When a scope is returned, its block rebuilds this call with the resolved values and the
        // caller's original changed bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = DecoratedTextFieldRestart(value, onValueChange, modifier, restartEnabled, resolvedTextStyle, label, placeholder,
                trailingIcon, isError, visualTransformation, keyboardOptions, resolvedKeyboardActions, singleLine, restartLineLimit,
                restartMinLines, resolvedShape, colors, changed)
        }
    }

    /**
     * Change bits use two words: changed for the first ten arguments, starting with the implicit
     * modifier, and changed1 for labelProgress through contentPadding. Every optional slot that is
     * absent still opens and closes an empty replace group under its own key.
     */
    fun TextFieldLayout(
        textField: Function2<*, *, *>,
        placeholder: ModifierContent?,
        label: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?,
        suffix: Function2<*, *, *>?,
        singleLine: Boolean,
        labelPlacement: LabelPlacement,
        labelProgress: ProgressSource,
        onLabelMeasured: Function1<*, *>,
        container: ComposableLambdaImpl,
        supportingText: Function2<*, *, *>?,
        contentPadding: PaddingSpec,
        composer: ComposeContext,
        changed: Int,
        changed1: Int
    ) {
        val centerAlignment = Alignments.CENTER
        val topStartAlignment = Alignments.TOP_START
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startRestartGroup(753699262)
        // The modifier is always EMPTY, so each layoutId below wraps an empty modifier; its slot
        // is still compared like any argument.
        val modifier = UiModifiers.EMPTY
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        // These unchanged values are reused for the slots in changed1, which sit at the same bit
        // positions as the first slots of changed.
        val unchangedBit16 = 16
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(textField)) 32 else 16)
        }
        val unchangedBit128 = 128
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(placeholder)) 256 else 128)
        }
        val unchangedBit1024 = 1024
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(label)) 2048 else 1024)
        }
        val unchangedBit8192 = 8192
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(leadingIcon)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(trailingIcon)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(prefix)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(suffix)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changedBoolean(singleLine)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(labelPlacement)) 536870912 else 268435456)
        }
        var dirtyHigh: Int
        if ((changed1 and 6) == 0) {
            // Bit 8 of changed1 selects how labelProgress is compared: by instance when it is set,
            // by equality otherwise.
            dirtyHigh = changed1 or (if ((if ((changed1 and 8) == 0) composerImpl.changed(labelProgress) else composerImpl.changedInstance(labelProgress))) 4 else 2)
        } else {
            dirtyHigh = changed1
        }
        if ((changed1 and 0x30) == 0) {
            dirtyHigh = dirtyHigh or (if (composerImpl.changedInstance(onLabelMeasured)) 32 else unchangedBit16)
        }
        if ((changed1 and 0x180) == 0) {
            dirtyHigh = dirtyHigh or (if (composerImpl.changedInstance(container)) 256 else unchangedBit128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirtyHigh = dirtyHigh or (if (composerImpl.changedInstance(supportingText)) 2048 else unchangedBit1024)
        }
        val dirty1 = if ((changed1 and 0x6000) == 0) dirtyHigh or (if (composerImpl.changed(contentPadding)) 16384 else unchangedBit8192) else dirtyHigh
        // changed1 is checked with 0x2493, which is bit 0 plus the low bits of its five slots;
        // 9362 is 0x2492, the all-unchanged pattern.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
            // The horizontal icon padding is read on every pass and compared below, so a change in
            // it also rebuilds the measure policy.
            val iconPadding = textFieldHorizontalIconPadding(composerImpl)
            val progressBits = dirty1 and 0xe
            // The policy is rebuilt when singleLine, onLabelMeasured, labelPlacement,
            // labelProgress, contentPadding or the icon padding changed. If only the label lambda
            // changed, none of these hold and the stored policy is reused. The non-short-circuit
            // or evaluates changedFloat on every pass.
            val invalid = ((dirty and 0xe000000) == 67108864) or ((dirty1 and 0x70) == 32) or ((dirty and 0x70000000) == 536870912) or
                (progressBits == 4 || (dirty1 and 8) != 0 && composerImpl.changed(labelProgress)) or ((dirty1 and 0xe000) == 16384) or composerImpl.changedFloat(iconPadding)
            var remembered = composerImpl.rememberedValue()
            val empty = ComposeSlots.EMPTY
            val horizontalIconPadding: Float
            if (!invalid && remembered !== empty) {
                horizontalIconPadding = iconPadding
            } else {
                horizontalIconPadding = iconPadding
                val policy = TextFieldMeasurePolicy(onLabelMeasured, singleLine, labelPlacement, labelProgress, contentPadding, horizontalIconPadding)
                composerImpl.updateRememberedValue(policy)
                remembered = policy
            }
            val measurePolicy = remembered as TextFieldMeasurePolicy
            // The layout direction decides which side of contentPadding counts as start and which
            // as end further down.
            val direction = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = composerImpl.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the outer node: a new node while inserting, the existing one otherwise. Then
            // it updates the measure policy, locals, key hash and modifier in that order. The key
            // hash is written only when inserting or when the stored hash differs. Every child box
            // below repeats this sequence.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeOps.update(measurePolicy, setMeasurePolicy, composerImpl)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeOps.update(localMap, setLocals, composerImpl)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                ComposeHelpers.updateKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeOps.update(materialized, setModifier, composerImpl)
            // The container is emitted before any slot; its bits sit at 7-9 of changed1, so
            // shifting by 6 and masking with 0xe moves them to 1-3, for example 256 becomes 4.
            container.invoke(composerImpl, (dirty1 shr 6) and 0xe)
            if (leadingIcon != null) {
                composerImpl.startReplaceGroup(2145628269)
                // The leading icon sits centered in its own box tagged Leading; its bits 13-15
                // move to 1-3 through the shift by 12 further down.
                val slotModifier = LayoutModifiers.layoutId(modifier, "Leading").then(IconModifiers.ICON)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(centerAlignment, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = composerImpl.materializeModifier(slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.update(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeOps.update(boxLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                ComposeOps.update(boxModifier, setModifier, composerImpl)
                SlotHelpers.emitGroupContent((dirty shr 12) and 0xe, leadingIcon, composerImpl, true, false)
            } else {
                // An absent slot still gets an empty group with a distinct key, so a slot
                // appearing or disappearing later does not disturb the groups around it.
                composerImpl.startReplaceGroup(2145874285)
                composerImpl.end(false)
            }
            if (trailingIcon != null) {
                composerImpl.startReplaceGroup(2145917003)
                // Mirrors the leading box with the Trailing tag; its bits 16-18 move to 1-3
                // through the shift by 15.
                val slotModifier = LayoutModifiers.layoutId(modifier, "Trailing").then(IconModifiers.ICON)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(centerAlignment, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = composerImpl.materializeModifier(slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.update(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeOps.update(boxLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                ComposeOps.update(boxModifier, setModifier, composerImpl)
                SlotHelpers.emitGroupContent((dirty shr 15) and 0xe, trailingIcon, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(2146164941)
                composerImpl.end(false)
            }
            // Start and end padding are computed once here and shared by the prefix, suffix, hint
            // and text field modifiers.
            var startPadding = Paddings.startPadding(contentPadding, direction)
            var endPadding = Paddings.endPadding(contentPadding, direction)
            // An icon already spaces the content from the edge, so the padding shrinks by the icon padding
            if (leadingIcon != null) {
                // With a start padding of 16 and an icon padding of 12 the result is 4; with a
                // start padding of 8 it would be -4 and is clamped to 0.
                startPadding -= horizontalIconPadding
                val zero = 0f
                if (startPadding < zero) {
                    startPadding = zero
                }
            }
            if (trailingIcon != null) {
                endPadding -= horizontalIconPadding
                val zero = 0f
                if (endPadding < zero) {
                    endPadding = zero
                }
            }
            if (prefix != null) {
                composerImpl.startReplaceGroup(2146868920)
                // The prefix takes the start padding before it and PrefixSuffixTextPadding after
                // it, with at least MinTextLineHeight of height.
                val slotModifier = Paddings.padding(Sizes.wrapContentHeight(Sizes.heightIn(LayoutModifiers.layoutId(modifier, "Prefix"),
                    min = MinTextLineHeight)), start = startPadding,
                    end = PrefixSuffixTextPadding)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = composerImpl.materializeModifier(slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.update(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeOps.update(boxLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                ComposeOps.update(boxModifier, setModifier, composerImpl)
                SlotHelpers.emitGroupContent((dirty shr 18) and 0xe, prefix, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(2147196621)
                composerImpl.end(false)
            }
            if (suffix != null) {
                composerImpl.startReplaceGroup(2147239866)
                // Mirrors the prefix: PrefixSuffixTextPadding before the suffix and the end
                // padding after it.
                val slotModifier = Paddings.padding(Sizes.wrapContentHeight(Sizes.heightIn(LayoutModifiers.layoutId(modifier, "Suffix"),
                    min = MinTextLineHeight)), start = PrefixSuffixTextPadding,
                    end = endPadding)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = composerImpl.materializeModifier(slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.update(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeOps.update(boxLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                ComposeOps.update(boxModifier, setModifier, composerImpl)
                SlotHelpers.emitGroupContent((dirty shr 21) and 0xe, suffix, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-2147401651)
                composerImpl.end(false)
            }
            // The hint and text field take the start padding only when there is no prefix, since
            // the prefix already carries it; likewise the end padding only when there is no
            // suffix. With a prefix present, start here is 0.
            val contentModifier = Paddings.padding(Sizes.wrapContentHeight(Sizes.heightIn(modifier, min = MinTextLineHeight)),
                start = if (prefix == null) startPadding else 0f, end = if (suffix == null) endPadding else 0f)
            if (placeholder != null) {
                composerImpl.startReplaceGroup(-2147031666)
                // The placeholder gets no box of its own; it receives the Hint modifier as its
                // first parameter. Its bits 7-9 are shifted by 3 and masked with 0x70 so that they
                // land in its second slot.
                placeholder.invoke(LayoutModifiers.layoutId(modifier, "Hint").then(contentModifier), composerImpl, (dirty shr 3) and 0x70)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-2146940371)
                composerImpl.end(false)
            }
            // The text field box is the only child built with true as the second box policy
            // argument, and it is emitted on every pass.
            val textFieldModifier = LayoutModifiers.layoutId(modifier, "TextField").then(contentModifier)
            val textFieldPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, true)
            val textFieldHash = composerImpl.compoundKeyHash.hashCode()
            val textFieldLocals = composerImpl.currentCompositionLocalMap()
            val textFieldMaterialized = composerImpl.materializeModifier(textFieldModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeOps.update(textFieldPolicy, setMeasurePolicy, composerImpl)
            ComposeOps.update(textFieldLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textFieldHash) {
                ComposeHelpers.updateKeyHash(textFieldHash, composerImpl, textFieldHash, setKeyHash)
            }
            ComposeOps.update(textFieldMaterialized, setModifier, composerImpl)
            // The textField bits 4-6 move to 1-3 through the shift by 3.
            SlotHelpers.emitContent((dirty shr 3) and 0xe, textField, composerImpl, true)
            if (label != null) {
                composerImpl.startReplaceGroup(-2146287790)
                // The reader is rebuilt when labelProgress is seen as changed, under the same rule
                // as the policy rebuild above, or when the slot is still empty.
                val progressChanged = if (progressBits != 4 && ((dirty1 and 8) == 0 || !composerImpl.changedInstance(labelProgress))) 0 else 1
                var progressReader = composerImpl.rememberedValue()
                if (progressChanged != 0 || progressReader === empty) {
                    progressReader = ProgressReader(labelProgress, 0)
                    composerImpl.updateRememberedValue(progressReader)
                }
                val readProgress = progressReader as Action
                // The label's box gets a layout modifier that receives the remembered reader, so
                // the label's measurement reads labelProgress through it; the modifier is appended
                // after the Label tag.
                val slotModifier = LayoutModifiers.layoutId(Sizes.wrapContentHeight(LayoutModifiers.layout(modifier, MeasureBlock(readProgress, 1))), "Label").then(modifier)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = composerImpl.materializeModifier(slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.update(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeOps.update(boxLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                ComposeOps.update(boxModifier, setModifier, composerImpl)
                // The label bits 10-12 move to 1-3 through the shift by 9.
                SlotHelpers.emitGroupContent((dirty shr 9) and 0xe, label, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-2145892819)
                composerImpl.end(false)
            }
            if (supportingText != null) {
                composerImpl.startReplaceGroup(-2145844304)
                // The supporting text gets at least MinSupportingTextLineHeight of height and the
                // padding given by supportingTextPadding.
                val slotModifier = Paddings.paddingFrom(Sizes.wrapContentHeight(Sizes.heightIn(LayoutModifiers.layoutId(modifier, "Supporting"),
                    min = MinSupportingTextLineHeight)), supportingTextPadding())
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStartAlignment, false)
                val boxHash = composerImpl.compoundKeyHash.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = composerImpl.materializeModifier(slotModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeOps.update(boxPolicy, setMeasurePolicy, composerImpl)
                ComposeOps.update(boxLocals, setLocals, composerImpl)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                    ComposeHelpers.updateKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                }
                ComposeOps.update(boxModifier, setModifier, composerImpl)
                // The supportingText bits sit at 10-12 of changed1, so they are shifted by 9 from
                // dirty1 and not from dirty.
                SlotHelpers.emitGroupContent((dirty1 shr 9) and 0xe, supportingText, composerImpl, true, false)
            } else {
                composerImpl.startReplaceGroup(-2145508915)
                composerImpl.end(false)
            }
            // Closes the outer layout node opened before the container was emitted.
            composerImpl.end(true)
        } else {
            // Nothing is emitted when all compared arguments are unchanged; the existing node and
            // its children stay as they are.
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        // The replay keeps both original change words, so a restart compares the same slots as the
        // first call.
        if (scope != null) {
            scope.block = TextFieldLayoutRestart(textField, placeholder, label, leadingIcon, trailingIcon, prefix, suffix, singleLine,
                labelPlacement, labelProgress, onLabelMeasured, container, supportingText, contentPadding, changed, changed1)
        }
    }
}
