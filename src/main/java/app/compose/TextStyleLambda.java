/*
 * Replays either a padded, full-size text or an icon, keeping the two differing arguments in
 * Object fields whose meaning depends on $variant. The (String, long, TextStyle3) constructor
 * gives the text branch, where those fields hold the text and its style. The (ImageIcon,
 * Modifier2, long, int) constructor gives the icon branch, where they hold the icon and its
 * modifier. The long is passed as the color argument in both branches.
 */
package app.compose;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.icons.IconComposables;
import app.layout.ModifierFactory;
import app.layout.PaddingModifiers;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.style.TextAlign;
import app.ui.CookieText;
import app.vector.ImageIcon;

import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    // 0: padded text, otherwise IconComposables.icon
    public final int $variant;
    /**
     * Holds the String text in variant 0 and the ImageIcon in variant 1; invoke casts it by
     * $variant.
     */
    public final Object $textDecoration$inlined;
    /**
     * Holds the TextStyle3 in variant 0 and the Modifier2 in variant 1.
     */
    public final Object $textAlign$inlined;
    public final long $color$inlined;

    public TextStyleLambda(ImageIcon textDecoration, Modifier2 textAlign, long color, int unused) {
        $variant = 1;
        this.$textDecoration$inlined = textDecoration;
        this.$textAlign$inlined = textAlign;
        this.$color$inlined = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($variant) {
            case 0:
                {
                    String text = (String) this.$textDecoration$inlined;
                    TextStyle3 style = (TextStyle3) this.$textAlign$inlined;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // An incoming 2 gives changed false and flags 0; 3 gives true and 1. The pair
                    // decides whether the text is composed or the group is skipped.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        float verticalPadding = 15;
                        // Padding arguments 0, 15, 0, 15 are applied to the bare modifier, and
                        // fillMaxSize is chained after them so the padded text fills the available
                        // space.
                        Modifier2 modifier = PaddingModifiers.paddingWithDefaults(ModifierCompanion.instance, 0.0F,
                                verticalPadding, 0.0F, verticalPadding, 5).then(ModifierFactory.fillMaxSize);
                        TextAlign textAlign = new TextAlign(3);
                        // The stored color and style both reach CookieText.text, together with
                        // TextAlign(3).
                        CookieText.text(text, modifier, $color$inlined, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0,
                                null, style, composerImpl, 48, 0, 65016);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            default:
                {
                    ImageIcon icon = (ImageIcon) this.$textDecoration$inlined;
                    Modifier2 modifier = (Modifier2) this.$textAlign$inlined;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // The icon branch ignores the incoming Integer apart from the cast and passes
                    // a fixed, normalised 1.
                    IconComposables.icon(icon, modifier, $color$inlined, composer, changed);
                    return UnitValue.instance;
                }
        }
    }

    public TextStyleLambda(String textDecoration, long color, TextStyle3 textAlign) {
        $variant = 0;
        this.$textDecoration$inlined = textDecoration;
        this.$color$inlined = color;
        this.$textAlign$inlined = textAlign;
    }
}
