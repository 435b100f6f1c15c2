/*
 * Composable lambda that captures a segment button's label, enabled flag, line limit, four packed
 * colors and click handler, and on each invocation passes them with the composer to
 * PayslipsComposables.showSegmentButton.
 */
package app.map;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;
import app.function.ComposerHelpers;

public final class ContentLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final int maxLines;
    public final long startColor;
    public final long endColor;
    public final long borderColor;
    public final long backgroundColor;
    public final Function1 onClick;

    /**
     * The trailing variant argument is not stored, so every instance behaves the same whatever
     * value is passed.
     */
    public ContentLambda(String label, boolean enabled, int maxLines, long startColor, long endColor, long borderColor, long backgroundColor, Function1 onClick, int variant) {
        this.label = label;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // obj2 is never read; the flags come from changedFlags(1) alone, so every invocation makes
        // the call with the same flags.
        int flags = ComposerHelpers.changedFlags(1);
        PayslipsComposables.showSegmentButton(this.label, this.enabled, this.maxLines, this.startColor, this.endColor, this.borderColor, this.backgroundColor, this.onClick, composer, flags);
        return UnitValue.instance;
    }
}
