/*
 * Renders a bottom sheet listing sections, written directly against the Compose Composer with
 * change-tracking bit flags and remembered values. SectionList first turns each argument into
 * change bits. Where the defaults mask marks an argument as omitted, it substitutes a remembered
 * callback. It skips the body when nothing changed, and otherwise builds a remembered dismiss
 * action and a remembered content lambda for BottomSheet. After the group ends, it registers a
 * restart block with the same inputs so recomposition can call it again.
 */
package app.di

import components.SheetComponentsKt
import lambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import app.function.EmptyMarker
import sectionlist.SectionLambdas
import signature.SignatureActions
import text.TextLambdas
import theme.AppTheme

abstract class SectionListContent {
    companion object {
        /**
         * The value lives in the companion, so every call passes the same instance as the first
         * BottomSheet argument.
         */
        @JvmField
        val SectionListCd: androidx.compose.runtime.internal.a_2 =
            androidx.compose.runtime.internal.a_2(
                DefinitionFactory(0),
                -195099617,
                false
            )

        /**
         * In defaults, bit 2 marks onDismiss as omitted and bit 4 marks onSectionSelected as
         * omitted. changed carries the caller's own change bits for the arguments.
         */
        @JvmStatic
        fun SectionList(
            sections: List<*>,
            onDismiss: Function0<Any?>?,
            onSectionSelected: Function1<*, *>?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as Composer
            impl.startRestartGroup(297760335)
            // Each argument gets its own bit field, with sections in bits 1 to 2, onDismiss in
            // bits 4 to 6 and onSectionSelected in bits 7 to 9. In each field the higher bit means
            // changed and the lower bit means unchanged.
            val sectionsFlags = changed or (if (impl.changed(sections)) 4 else 2)
            val dismissDefault = defaults and 2
            val dismissFlags: Int
            var dismiss: Function0<Any?>?
            if (dismissDefault != 0) {
                // An omitted argument sets both bits (0x30), so the later comparison against 32
                // never treats a default dismiss as changed.
                dismissFlags = sectionsFlags or 0x30
                dismiss = onDismiss
            } else {
                dismiss = onDismiss
                dismissFlags = sectionsFlags or (if (impl.changed(onDismiss)) 32 else 16)
            }
            val selectDefault = defaults and 4
            val flags: Int
            var select: Function1<*, *>?
            if (selectDefault != 0) {
                flags = dismissFlags or 0x180
                select = onSectionSelected
            } else {
                select = onSectionSelected
                flags = dismissFlags or (if (impl.changed(onSectionSelected)) 256 else 128)
            }
            // Masking with 0x93 keeps bit 0 and the three unchanged bits. The result equals 146
            // only when all three are reported unchanged and nothing is forced. For example, flags
            // 2 or 16 or 128 gives 146, which lets the body be skipped.
            if (impl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                val empty: EmptyMarker = ComposerDefaults.Empty
                // Missing arguments fall back to remembered default callbacks.
                if (dismissDefault != 0) {
                    // Remembered slots are read by position, so these reads must occur in the same
                    // order on every composition.
                    var remembered = impl.rememberedValue()
                    if (remembered === empty) {
                        remembered = coil3.util.a_2(2)
                        impl.updateRememberedValue(remembered)
                    }
                    dismiss = remembered as Function0<Any?>
                }
                if (selectDefault != 0) {
                    var remembered = impl.rememberedValue()
                    if (remembered === empty) {
                        remembered = TextLambdas(26)
                        impl.updateRememberedValue(remembered)
                    }
                    select = remembered as Function1<*, *>
                }
                val height = 106f
                val color = AppTheme.colors(impl).surface
                // Only an explicitly changed onDismiss rebuilds the wrapper. With a default
                // dismiss, (0x30 and 0x70) is 48, not 32, so the remembered action is reused.
                val dismissChanged = if ((flags and 0x70) == 32) 1 else 0
                var dismissAction = impl.rememberedValue()
                if (dismissChanged != 0 || dismissAction === empty) {
                    dismissAction = SignatureActions(dismiss, 10)
                    impl.updateRememberedValue(dismissAction)
                }
                val onDismissAction = dismissAction as Function0<Any?>
                // The content lambda captures sections and select under a fixed key.
                val content = ComposableLambdas.rememberComposableLambda(
                    1549761978,
                    SectionLambdas(sections, select, 3),
                    impl
                )
                SheetComponentsKt.BottomSheet(
                    SectionListCd, false, height, color, null, false, false, null, false, onDismissAction,
                    null, null, null, content, impl, 14156166, 24576, 15154
                )
            } else {
                // Skipping keeps the previous composition output for this group.
                impl.skipToGroupEnd()
            }
            // endRestartGroup returns null when no restart is needed. The restart block keeps the
            // original changed and defaults values, so a restart takes the same default path.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.restartBlock = SectionListRestart(sections, dismiss, select, changed, defaults)
            }
        }
    }
}
