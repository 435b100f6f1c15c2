/*
 * Captures a Function0, two strings and stored changed flags. When Compose invokes it, it passes
 * them with the Composer to either AttachmentFields.attachmentRow or TitleBarKt.showHeader,
 * depending on kind.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;

import header.TitleBarKt;

import kotlin.jvm.functions.Function2;

/**
 * The two constructors take the same types in a different order. (Function0, String, String) builds
 * kind 1 and shows the header. (String, String, Function0) builds kind 0 and shows the attachment
 * row. Reordering arguments switches the target.
 */
public final class ComposeSimpleLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Given by the creator, not taken from the invoke call. invoke ORs in 1 before
     * updateChangedFlags, so a stored 6 is passed on as 7.
     */
    public final int changedFlags;

    public ComposeSimpleLambda(Function0 onClick, String primaryText, String secondaryText, int changedFlags) {
        this.kind = 1;
        this.onClick = onClick;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
    }

    public ComposeSimpleLambda(String primaryText, String secondaryText, Function0 onClick, int changedFlags) {
        this.kind = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;
        // Kind 0 goes to attachmentRow. Any other value, including 1, goes to showHeader.
        switch (this.kind) {
            case 0:
                // The incoming changed Integer is only read to check its type. The stored
                // changedFlags are what reach the callee.
                changed.intValue();
                AttachmentFields.attachmentRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onClick, this.primaryText, this.secondaryText, composer);
                return UnitValue.instance;
            default:
                changed.getClass();
                // Arguments are in the same order as in the attachment branch: flags, onClick,
                // primaryText, secondaryText, then the Composer.
                TitleBarKt.showHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onClick, this.primaryText, this.secondaryText, composer);
                return UnitValue.instance;
        }
    }
}
