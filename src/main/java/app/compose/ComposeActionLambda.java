/*
 * Holds seven captured arguments and a kind selector, and replays them into one of four composable
 * functions when Compose calls it with a Composer and a changed-flags Integer. The first
 * constructor fixes kind 1 and takes typed arguments. The second constructor takes any kind and
 * untyped Objects. Each branch of invoke casts the same seven fields to different types.
 * Constructor arguments must therefore sit in the slots that the chosen branch reads, or the first
 * mismatched cast throws ClassCastException.
 */
package app.compose;

import app.modifier.Modifier2;

import app.layout.PaddingValuesImpl;

import androidx.compose.runtime.internal.a_2;

import com.kizitonwose.calendar.compose.ContentHeightMode;

import kotlin.jvm.functions.Function0;
import app.callbacks.ComposableFunction4;

import app.subtitle.SubtitleType;
import app.subtitle.SubtitleComponents;

import app.employeeprofile.DetailsScreenKt;

import app.employeeprofile2.EditFieldsKt;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;

import ui.text2.TextStyle3;

import java.time.Period;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the invoke branch. Kinds 0, 1 and 2 have their own cases, and any other value falls
     * to the FieldList branch.
     */
    public final int kind;
    public final Object title;
    public final Object subtitle;
    public final boolean enabled;
    public final Object label;
    public final Object leading;
    public final Object content;
    public final Object trailing;

    /**
     * Fixes kind 1 and puts each argument in the slot the kind-1 branch reads: paddingValues goes
     * into label, contentHeightMode into leading, contentLambda into content and trailingContent
     * into trailing.
     */
    public ComposeActionLambda(Modifier2 modifier, SubtitleType subtitleType, boolean enabled, PaddingValuesImpl paddingValues, ContentHeightMode contentHeightMode, a_2 contentLambda, ComposableFunction4 trailingContent, int flags) {
        this.kind = 1;
        this.title = modifier;
        this.subtitle = subtitleType;
        this.enabled = enabled;
        this.label = paddingValues;
        this.leading = contentHeightMode;
        this.content = contentLambda;
        this.trailing = trailingContent;
    }

    /**
     * The caller chooses the kind and must place values to match that kind's casts. For kind 2,
     * title and subtitle must be Function0, content a Period, and label, leading and trailing
     * Lists.
     */
    public ComposeActionLambda(Object title, Object subtitle, Object label, boolean enabled, Object content, Object leading, Object trailing, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
    }

    /**
     * Runs the selected composable and returns UnitValue.instance. The changed flags handed to the
     * callee come from a constant per branch, not from changedObj.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Object leading = this.leading;
        Object trailing = this.trailing;
        Object content = this.content;
        switch (kind) {
            // The cast and getClass only check changedObj: a non-Integer throws ClassCastException
            // and null throws NullPointerException. Its value is discarded.
            case 0:
                ((Integer) changedObj).getClass();
                FormComponents.ImageTitleField((String) this.title, (String) this.subtitle, (String) this.label, this.enabled, (a_2) content, (TextStyle3) leading, (TextStyle3) trailing, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return UnitValue.instance;
            case 1:
                ((Integer) changedObj).getClass();
                // Here leading is read as the ContentHeightMode and content as the a_2 lambda,
                // which matches the slots filled by the first constructor.
                SubtitleComponents.renderSubtitle((Modifier2) this.title, (SubtitleType) this.subtitle, this.enabled, (PaddingValuesImpl) this.label, (ContentHeightMode) leading, (a_2) content, (ComposableFunction4) trailing, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(113442817));
                return UnitValue.instance;
            case 2:
                ((Integer) changedObj).getClass();
                DetailsScreenKt.DetailsScaffold((Function0) this.title, (Function0) this.subtitle, (List) this.label, this.enabled, (Period) content, (List) leading, (List) trailing, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            // Any kind other than 0, 1 or 2 arrives here. An unexpected kind still reaches
            // FieldList and fails only at the first cast that does not fit.
            default:
                ((Integer) changedObj).getClass();
                EditFieldsKt.FieldList((Function0) this.title, (List) this.subtitle, (Function1) this.label, this.enabled, (Function0) content, (Function1) leading, (Function1) trailing, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
        }
    }
}
