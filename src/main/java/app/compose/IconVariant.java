/*
 * Twenty-three shared FormComponents singletons, variant01 to variant23, each a separate object
 * with no fields or behaviour of its own.
 */
package app.compose;

public final class IconVariant extends FormComponents {

    /**
     * Each field is created once during class initialisation and shared by every reader. The
     * instances carry no data, so only which field holds them tells them apart.
     */
    public static final IconVariant variant01 = new IconVariant();
    public static final IconVariant variant02 = new IconVariant();
    public static final IconVariant variant03 = new IconVariant();
    public static final IconVariant variant04 = new IconVariant();
    public static final IconVariant variant05 = new IconVariant();
    public static final IconVariant variant06 = new IconVariant();
    public static final IconVariant variant07 = new IconVariant();
    public static final IconVariant variant08 = new IconVariant();
    public static final IconVariant variant09 = new IconVariant();
    public static final IconVariant variant10 = new IconVariant();
    public static final IconVariant variant11 = new IconVariant();
    public static final IconVariant variant12 = new IconVariant();
    public static final IconVariant variant13 = new IconVariant();
    public static final IconVariant variant14 = new IconVariant();
    public static final IconVariant variant15 = new IconVariant();
    public static final IconVariant variant16 = new IconVariant();
    public static final IconVariant variant17 = new IconVariant();
    public static final IconVariant variant18 = new IconVariant();
    public static final IconVariant variant19 = new IconVariant();
    public static final IconVariant variant20 = new IconVariant();
    public static final IconVariant variant21 = new IconVariant();
    public static final IconVariant variant22 = new IconVariant();
    public static final IconVariant variant23 = new IconVariant();
}
