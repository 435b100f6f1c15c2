/*
 * Two-argument Compose lambda that renders one of two composables. The variant is set by which
 * constructor is used: the five-argument one builds variant 0 and the four-argument one builds
 * variant 1. On invoke, the first argument is cast to Composer. Variant 0 calls
 * SectionListContent.SectionList and variant 1 calls DocumentComposables.showBottomSheetMenu, each
 * with the stored items, provider and callback. Both variants return UnitValue.instance.
 */
package app.di;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.search.DocumentComposables;

public final class SignatureComposeLambda implements Function2 {
    public final Function1 callback;
    /**
     * Variant 0 passes this value unchanged as the last argument. Variant 1 first ORs in 1, so 4
     * becomes 5, and passes the result to updateChangedFlags.
     */
    public final int changed;
    public final List items;
    public final Function0 provider;
    public final int variant;

    /**
     * Builds variant 0. The stored changed value comes from the fifth argument.
     */
    public SignatureComposeLambda(List list, Function0 action, Function1 function1, int i, int i2) {
        this.variant = 0;
        this.items = list;
        this.provider = action;
        this.callback = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 0 always passes the constant 1 here, whatever changed holds.
                int i = ComposerHelpers.updateChangedFlags(1);
                SectionListContent.SectionList(this.items, this.provider, this.callback, composer, i, this.changed);
                return UnitValue.instance;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ComposerHelpers.updateChangedFlags(this.changed | 1);
                DocumentComposables.showBottomSheetMenu(this.items, this.callback, this.provider, composer2, i2);
                return UnitValue.instance;
        }
    }

    /**
     * Builds variant 1. Note the argument order: the callback comes before the provider.
     */
    public SignatureComposeLambda(List list, Function1 function1, Function0 action, int i) {
        this.variant = 1;
        this.items = list;
        this.callback = function1;
        this.provider = action;
        this.changed = i;
    }
}
