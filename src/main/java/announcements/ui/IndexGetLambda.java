/*
 * A one-argument callback that takes an index, converts it to an int and reads that element from
 * the list, discarding the result. Each of the 24 switch branches (modes 0 to 22 and the default)
 * performs that same read. The only observable effect is therefore an exception for a bad index.
 */
package announcements.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Looks up the item at the given index and always yields null.
public final class IndexGetLambda implements Function1 {

    /**
     * Selects a switch branch only. Because every branch does the same work, any int gives the
     * same behaviour.
     */
    public final int mode;
    /**
     * Read by index on every call and never changed.
     */
    public final List list;

    public IndexGetLambda(List list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (mode) {
            case 0: {
                // intValue narrows the value. A Double of 2.7 reads element 2, and a Long of
                // 4294967297 wraps to 1, so out-of-range longs can still land inside the list.
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 1: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 2: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 3: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 4: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 5: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 6: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 7: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 8: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 9: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 10: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 11: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 12: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 13: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 14: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 15: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 16: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 17: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 18: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 19: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 20: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 21: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            case 22: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
            default: {
                int value = ((Number) index).intValue();
                list.get(value);
                break;
            }
        }
        // Returns null on every path that does not throw, so callers learn nothing from the result
        // beyond the absence of an exception.
        return null;
    }
}
