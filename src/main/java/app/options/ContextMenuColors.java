/*
 * Immutable value type holding five packed color longs for a context menu: background, text, icon,
 * disabled text and disabled icon. equals, hashCode and toString each cover all five fields in the
 * same order.
 */
package app.options;

import androidx.compose.ui.graphics.Color;

import app.animation.HashCombiner;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameter order is background, text, icon, disabled text, disabled icon, which differs from
     * the order the fields are declared in.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // All five pairs must pass Color.c; the first failing pair makes the result false.
        if (!Color.c(this.backgroundColor, contextMenuColors.backgroundColor) || !Color.c(this.textColor, contextMenuColors.textColor) || !Color.c(this.iconColor, contextMenuColors.iconColor) || !Color.c(this.disabledTextColor, contextMenuColors.disabledTextColor) || !Color.c(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Color.l;
        // Starts from the background hash times 31, folds in text, icon and disabled text through
        // HashCombiner.combine with 31 each time, then adds the disabled icon's hash last.
        return Long.hashCode(this.disabledIconColor) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call is given a color and the label of the field after it; the last
        // color goes through Color.i and is closed with ')'.
        HashCombiner.appendColor(this.backgroundColor, ", textColor=", builder);
        HashCombiner.appendColor(this.textColor, ", iconColor=", builder);
        HashCombiner.appendColor(this.iconColor, ", disabledTextColor=", builder);
        HashCombiner.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) Color.i(this.disabledIconColor)).append(')').toString();
    }
}
