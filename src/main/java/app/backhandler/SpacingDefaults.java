/*
 * Shared FontFamily created once at class initialisation around a DefaultProvider built with 13.
 */
package app.backhandler;

import app.function.FontFamily;
import app.ui.modifier.DefaultProvider;

public abstract class SpacingDefaults {

    public static final FontFamily DEFAULT_SPACING;

    static {
        DEFAULT_SPACING = new FontFamily(new DefaultProvider(13));
    }
}
