/*
 * Bundles a Modifier2, a text style, a colour, an int limit and stored changed flags with one of
 * two payload pairs. When Compose invokes it, the bundle goes either to
 * FormComponents.MaybeTaggedRow or to WrapReportingTextKt.c. Kind 0 sets bit 0 of the stored flags
 * and returns UnitValue.instance. Other kinds forward the raw stored flags and the incoming
 * changed value and return the helper's result.
 */
package app.compose;

import app.modifier.Modifier2;

import ui.text2.TextStyle3;

import app.input.KeyboardOptions;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two modes share one set of fields. text and onClick hold a KeyboardOptions and an Function0 for
 * kind 0, and a String and a Function1 for kind 1. The constructor used fixes the kind.
 */
public final class WrappedTextLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    /**
     * Kind 0 passes this as the second argument of MaybeTaggedRow. Kind 1 passes it after the
     * Function1.
     */
    public final int maxLines;
    public final TextStyle3 textStyle;
    public final Object text;
    /**
     * Typed as kotlin.Function so it can hold either the Function0 used by kind 0 or the Function1
     * used by kind 1.
     */
    public final kotlin.Function onClick;
    public final long color;
    public final int changedFlags;

    /**
     * Fixes kind 1. Note that colour is the third parameter here but the sixth in the kind-0
     * constructor.
     */
    public WrappedTextLambda(Modifier2 modifier, String text, long color, TextStyle3 textStyle, Function1 onClick, int maxLines, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int updatedFlags;
        int kind = this.kind;
        Modifier2 modifier = this.modifier;
        TextStyle3 textStyle = this.textStyle;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerObj;
        Object text = this.text;
        Object onClick = this.onClick;
        switch (kind) {
            case 0:
                ((Integer) changedObj).getClass();
                // Setting bit 0 turns stored flags of 2 into 3 before updateChangedFlags. The
                // incoming changed value is only cast-checked.
                updatedFlags = changedFlags | 1;
                FormComponents.MaybeTaggedRow(modifier, this.maxLines, textStyle, (KeyboardOptions) text, (Function0) onClick, this.color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
                return UnitValue.instance;
            // Kind 1 and any other value cast text to String and onClick to Function1. A
            // kind-0-style payload here would throw ClassCastException.
            default:
                Function1 onClickFunction = (Function1) onClick;
                String textValue = (String) text;
                int changedValue = ((Integer) changedObj).intValue();
                return WrapReportingTextKt.c(modifier, textValue, this.color, textStyle, onClickFunction, this.maxLines, changedFlags, composer, changedValue);
        }
    }

    /**
     * Fixes kind 0. The KeyboardOptions is stored in text and the action in onClick, where the
     * kind-0 branch casts them back.
     */
    public WrappedTextLambda(Modifier2 modifier, int maxLines, TextStyle3 textStyle, KeyboardOptions keyboardOptions, Function0 action, long color, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.text = keyboardOptions;
        this.onClick = action;
        this.color = color;
        this.changedFlags = changedFlags;
    }
}
