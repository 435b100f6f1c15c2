/*
 * Two-argument composable callback that calls one of two SectionComposables entries chosen by
 * kind. Kind 0 calls actionSection with the stored object as a Function0; any other kind calls
 * contentSection with it as a Function2. The stored object is declared ErrorState2 but cast by
 * kind, so the constructor's kind must match what was passed. Both branches OR bit 0 into key
 * before updateChangedFlags and return UnitValue.instance.
 */
package app.backhandler;

import kotlin.jvm.functions.Function2;

import app.coroutine.ErrorState2;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import sections.SectionComposables;

public final class SectionContent implements Function2 {

    public final int kind;
    public final boolean maxHeight;
    public final ErrorState2 minHeight;
    /**
     * The caller's change flags, re-sent with bit 0 set on every invoke.
     */
    public final int key;
    /**
     * Passed unchanged as an int argument to both entries.
     */
    public final int padding;

    public SectionContent(boolean z, ErrorState2 function2, int i, int i2, int kind) {
        this.kind = kind;
        this.maxHeight = z;
        this.minHeight = function2;
        this.key = i;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Function0 action = (Function0) this.minHeight;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    SectionComposables.actionSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1), this.padding, action, composer, this.maxHeight);
                    break;
                }
            default:
                {
                    Function2 content = (Function2) this.minHeight;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int repeatState = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                    SectionComposables.contentSection(this.maxHeight, content, composer, repeatState, this.padding);
                    break;
                }
        }
        return UnitValue.instance;
    }
}
