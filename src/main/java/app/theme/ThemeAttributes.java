/*
 * Holds one public static array of eight integer ids in ascending order.
 */
package app.theme;

public abstract class ThemeAttributes {
    // resource ids
    public static final int[] attributeIds = {2130969002, 2130969003, 2130969005, 2130969006, 2130969010, 2130969011, 2130969012, 2130969013};
}
