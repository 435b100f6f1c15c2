/*
 * Function2 that calls SignDocumentDetail with the twenty-five values captured at construction and
 * the Composer passed as the first argument, then returns Unit.
 */
package ui.text;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;
import com.zenvonor.hr.ui.text.IText;

import kotlin.jvm.functions.Function2;

/**
 * Field order, constructor parameter order and call argument order are kept identical, so a new
 * value must be added at the same place in all three.
 */
public final class SignFormLambda implements Function2 {
    public final IText title;
    public final DocumentsSignOrigin origin;
    public final IText subtitle;
    public final IText description;
    public final IText label;
    public final IText footer;
    public final IText hint;
    public final boolean enabled;
    public final boolean visible;
    public final boolean loading;
    public final IText note;
    public final IText extra;
    public final Function0 onPrimary;
    public final IText buttonText;
    public final Function0 onSecondary;
    public final String documentName;
    public final Function0 onTertiary;
    /**
     * checked and readOnly, like enabled, visible and loading, are plain booleans passed by
     * position, so swapping two of them still compiles.
     */
    public final boolean checked;
    public final boolean readOnly;
    public final IText helper;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final Function0 onRetry;
    /**
     * onChange is the only two-argument callback; every other handler is a Function0.
     */
    public final Function2 onChange;
    public final Function0 onClose;

    /**
     * Each argument is stored as the same reference in the field of the same name, with no checks,
     * so null texts or callbacks reach SignDocumentDetail unchanged.
     */
    public SignFormLambda(final IText title, final DocumentsSignOrigin origin, final IText subtitle, final IText description, final IText label, final IText footer, final IText hint, final boolean enabled, final boolean visible, final boolean loading, final IText note, final IText extra, final Function0 onPrimary, final IText buttonText, final Function0 onSecondary, final String documentName, final Function0 onTertiary, final boolean checked, final boolean readOnly, final IText helper, final Function0 onAction, final Function0 onCancel, final Function0 onRetry, final Function2 onChange, final Function0 onClose, final int n) {
        super();
        this.title = title;
        this.origin = origin;
        this.subtitle = subtitle;
        this.description = description;
        this.label = label;
        this.footer = footer;
        this.hint = hint;
        this.enabled = enabled;
        this.visible = visible;
        this.loading = loading;
        this.note = note;
        this.extra = extra;
        this.onPrimary = onPrimary;
        this.buttonText = buttonText;
        this.onSecondary = onSecondary;
        this.documentName = documentName;
        this.onTertiary = onTertiary;
        this.checked = checked;
        this.readOnly = readOnly;
        this.helper = helper;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onChange = onChange;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The second argument is never read: the changed flags passed on are always
        // updateChangedFlags(1), whatever the caller supplied.
        final Composer composer = (Composer) p0;
        // The argument order must match SignDocumentDetail exactly. Many neighbouring arguments
        // share the IText or Function0 type, so a swapped pair still compiles and shows the wrong
        // text or handler.
        SignDocumentDetailKt.SignDocumentDetail(this.title, this.origin, this.subtitle, this.description, this.label, this.footer, this.hint, this.enabled, this.visible, this.loading, this.note, this.extra, this.onPrimary, this.buttonText, this.onSecondary, this.documentName, this.onTertiary, this.checked, this.readOnly, this.helper, this.onAction, this.onCancel, this.onRetry, this.onChange, this.onClose, composer, ComposerHelpers.updateChangedFlags(1));
        return UnitValue.instance;
    }
}
