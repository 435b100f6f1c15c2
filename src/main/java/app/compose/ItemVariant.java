/*
 * Thirty shared FormComponents singletons, variant01 to variant30, each a distinct object built
 * during class initialisation with no fields or overridden methods. Because they hold no data,
 * code that needs a particular item must refer to the field itself. Adding an item means adding
 * another static field here.
 */
package app.compose;

public final class ItemVariant extends FormComponents {
    /**
     * Every variant is constructed the same way with the no-argument constructor, so the instances
     * differ only by identity.
     */
    public static final ItemVariant variant01 = new ItemVariant();
    public static final ItemVariant variant02 = new ItemVariant();
    public static final ItemVariant variant03 = new ItemVariant();
    public static final ItemVariant variant04 = new ItemVariant();
    public static final ItemVariant variant05 = new ItemVariant();
    public static final ItemVariant variant06 = new ItemVariant();
    public static final ItemVariant variant07 = new ItemVariant();
    public static final ItemVariant variant08 = new ItemVariant();
    public static final ItemVariant variant09 = new ItemVariant();
    public static final ItemVariant variant10 = new ItemVariant();
    public static final ItemVariant variant11 = new ItemVariant();
    public static final ItemVariant variant12 = new ItemVariant();
    public static final ItemVariant variant13 = new ItemVariant();
    public static final ItemVariant variant14 = new ItemVariant();
    public static final ItemVariant variant15 = new ItemVariant();
    public static final ItemVariant variant16 = new ItemVariant();
    public static final ItemVariant variant17 = new ItemVariant();
    public static final ItemVariant variant18 = new ItemVariant();
    public static final ItemVariant variant19 = new ItemVariant();
    public static final ItemVariant variant20 = new ItemVariant();
    public static final ItemVariant variant21 = new ItemVariant();
    public static final ItemVariant variant22 = new ItemVariant();
    public static final ItemVariant variant23 = new ItemVariant();
    public static final ItemVariant variant24 = new ItemVariant();
    public static final ItemVariant variant25 = new ItemVariant();
    public static final ItemVariant variant26 = new ItemVariant();
    public static final ItemVariant variant27 = new ItemVariant();
    public static final ItemVariant variant28 = new ItemVariant();
    public static final ItemVariant variant29 = new ItemVariant();
    public static final ItemVariant variant30 = new ItemVariant();
}
