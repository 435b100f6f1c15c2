/*
 * Fills its table once, when the class loads: ordinal 1 holds 1, ordinal 0 holds 2 and ordinal 2
 * holds 3. A switch on ordinal 0 therefore reaches case 2, the first two entries swapped compared
 * with KVarianceOrdinalMap.
 */
package reflect;

import kotlin.reflect.KVariance;

// Maps KVariance ordinals to when-branch indices.
public abstract class KVarianceSwitchMap
{
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    static {
        int[] map = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = map;
    }
}
