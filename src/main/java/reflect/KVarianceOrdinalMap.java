/*
 * Builds a table from KVariance ordinals to case numbers once, when the class loads. The table is
 * sized by KVariance.values().length, and indexes 0, 1 and 2 hold 1, 2 and 3. A switch on
 * map[ordinal] for ordinal 1 therefore reaches case 2, and any further ordinal stays 0.
 */
package reflect;

import kotlin.reflect.KVariance;

// Maps KVariance ordinals to when-branch indices.
public abstract class KVarianceOrdinalMap
{
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] map = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = map;
    }
}
