/*
 * A Compose lambda that holds one Function0 action and the caller's flags. When called with a
 * Composer and a changed mask, it invokes one of five composables with that action. kind picks the
 * target: 0 the add-to-calendar button, 1 the bottom sheet close button, 2 the meetings top bar, 3
 * the reload error, and any other value showAction. Every branch only casts the changed argument,
 * so a null or non-Number value throws, and every branch returns the shared Unit value.
 */
package meetings.questions;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

import material.MaterialComposables;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import screenparts.ScreenComposables;

import app.compose.screens.MeetingsComposables;

public final class ComposableWrapper implements Function2 {

    public final int kind;
    public final Function0 action;
    public final int flags;

    public ComposableWrapper(Function0 action, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {

        Composer composer;
        int updatedFlags;
        switch (kind) {

            case 0: {
                composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Bit 0 is the bit that MeetingComposables reads as its force flag; OR-ing it in
                // means stored flags of 6 reach updateFlags as 7.
                updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                MeetingDetailsComposeKt.addToCalendarButton(action, composer, updatedFlags);
                return UnitValue.instance;
            }
            case 1: {
                composer = (Composer) composerArg;
                ((Number) changed).getClass();
                updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                MeetingsComposables.BottomSheetCloseButton(action, composer, updatedFlags);
                return UnitValue.instance;
            }
            case 2: {
                composer = (Composer) composerArg;
                ((Number) changed).intValue();
                updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                ScreenComposables.MeetingsTopBar(action, composer, updatedFlags);
                return UnitValue.instance;
            }
            case 3: {
                composer = (Composer) composerArg;
                ((Number) changed).intValue();
                updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                ScreenComposables.showReloadError(action, composer, updatedFlags);
                return UnitValue.instance;
            }
            default: {
                composer = (Composer) composerArg;
                ((Number) changed).getClass();
                updatedFlags = ComposerHelpers.updateFlags(flags | 1);
                MaterialComposables.showAction(action, composer, updatedFlags);
                return UnitValue.instance;
            }
        }
    }
}
