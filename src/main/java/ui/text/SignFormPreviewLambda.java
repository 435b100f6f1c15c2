/*
 * Function2 that calls TaskDocumentInfo or SignDocumentInfo with stored texts, flags and three
 * callbacks, choosing by kind. The kind is fixed by which constructor runs: the two overloads
 * differ only in where the enabled and visible booleans sit among the IText parameters, so the
 * argument positions at the call site select the variant. count and index are passed through
 * updateChangedFlags as the two leading int arguments.
 */
package ui.text;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.ui.text.IText;

import kotlin.jvm.functions.Function2;

public final class SignFormPreviewLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1.
     */
    public final int kind;
    public final IText title;
    public final IText subtitle;
    public final IText description;
    public final IText label;
    public final IText footer;
    public final boolean enabled;
    public final boolean visible;
    public final IText hint;
    public final boolean loading;
    public final Function0 onPrimary;
    public final IText buttonText;
    public final Function0 onSecondary;
    public final String documentName;
    public final IText note;
    public final Function0 onTertiary;
    public final int count;
    public final int index;

    /**
     * Overload with five ITexts before enabled and visible; it sets kind 1, which calls
     * TaskDocumentInfo.
     */
    public SignFormPreviewLambda(final IText title, final IText subtitle, final IText description, final IText label, final IText footer, final boolean enabled, final boolean visible, final IText hint, final boolean loading, final Function0 onPrimary, final IText buttonText, final Function0 onSecondary, final String documentName, final IText note, final Function0 onTertiary, final int count, final int index) {
        super();
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.footer = footer;
        this.enabled = enabled;
        this.visible = visible;
        this.hint = hint;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.buttonText = buttonText;
        this.onSecondary = onSecondary;
        this.documentName = documentName;
        this.note = note;
        this.onTertiary = onTertiary;
        this.count = count;
        this.index = index;
    }

    /**
     * Overload with four ITexts before enabled and visible and footer after them; it sets kind 0,
     * which calls SignDocumentInfo.
     */
    public SignFormPreviewLambda(final IText title, final IText subtitle, final IText description, final IText label, final boolean enabled, final boolean visible, final IText footer, final IText hint, final boolean loading, final Function0 onPrimary, final IText buttonText, final Function0 onSecondary, final String documentName, final IText note, final Function0 onTertiary, final int count, final int index) {
        super();
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.footer = footer;
        this.hint = hint;
        this.loading = loading;
        this.onPrimary = onPrimary;
        this.buttonText = buttonText;
        this.onSecondary = onSecondary;
        this.documentName = documentName;
        this.note = note;
        this.onTertiary = onTertiary;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Any kind other than 0 takes the task branch, and the second argument p1 is never read.
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) p0;
                // count | 1 forces the lowest bit on, so a count of 4 is passed as 5 and a count
                // of 5 stays 5; index goes through updateChangedFlags without that bit forced.
                SignDocumentDetailKt.SignDocumentInfo(ComposerHelpers.updateChangedFlags(this.count | 1), ComposerHelpers.updateChangedFlags(this.index), this.title, this.subtitle, this.description, this.label, this.footer, this.hint, this.buttonText, this.note, this.onPrimary, this.onSecondary, this.onTertiary, this.documentName, composer, this.enabled, this.visible, this.loading);
                return UnitValue.instance;
            }
            default: {
                final Composer composer2 = (Composer) p0;
                SignDocumentDetailKt.TaskDocumentInfo(ComposerHelpers.updateChangedFlags(this.count | 1), ComposerHelpers.updateChangedFlags(this.index), this.title, this.subtitle, this.description, this.label, this.footer, this.hint, this.buttonText, this.note, this.onPrimary, this.onSecondary, this.onTertiary, this.documentName, composer2, this.enabled, this.visible, this.loading);
                return UnitValue.instance;
            }
        }
    }
}
