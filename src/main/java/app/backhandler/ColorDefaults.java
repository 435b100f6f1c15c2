/*
 * Shared FontFamily instance created once when the class initialises.
 */
package app.backhandler;

import app.function.FontFamily;

public abstract class ColorDefaults {

    public static final FontFamily DEFAULT_COLORS;

    static {
        DEFAULT_COLORS = new FontFamily(new coil3.util.a_2(3));
    }
}
