/*
 * Captures the arguments of one FormComponents.ShowTextContent call and replays that call when
 * invoked with a Composer, returning UnitValue.
 */
package app.compose;

import com.zenvonor.hr.ui.text.IText;

import modifier.Modifier2;
import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import input.KeyboardOptions;
import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes FormComponents.ShowTextContent with its captured arguments.
 */
public final class TextContentLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, the field composer holds the Modifier2. color is a long that is passed
     * through as is.
     */
    public final Modifier2 composer; public final IText text; public final TextStyle3 textStyle; public final KeyboardOptions colors; public final Function0 typography; public final long color; public final int changedFlags;
    public TextContentLambda(Modifier2 composer, IText text, TextStyle3 textStyle, KeyboardOptions colors, Function0 typography, long color, int changedFlags) { this.composer = composer; this.text = text; this.textStyle = textStyle; this.colors = colors; this.typography = typography; this.color = color; this.changedFlags = changedFlags; }
    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke's parameter composer shadows the field, so the modifier must be read as
        // this.composer. changedFlags gets its low bit set, so 2 becomes 3, and the second invoke
        // argument is ignored.
        Composer composerV = (Composer) composer; int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        FormComponents.ShowTextContent(this.composer, text, textStyle, colors, typography, color, composerV, changed2);
        return UnitValue.instance;
    }
}
