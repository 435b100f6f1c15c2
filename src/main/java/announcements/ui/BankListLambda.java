/*
 * Holds a list, a selected index, an Int callback and a flags value, and when invoked with a
 * Composer forwards them all to one of three composable functions. The constructor fixes which
 * function runs: the three constructors differ only in parameter order, and each order sets its
 * own classId. No field changes after construction, so invoking the same instance again redraws
 * with identical arguments.
 */
package announcements.ui;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import com.zenvonor.hr.api.bank.feature.list.ui.BankAccountsUIKt;

import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BankListLambda implements Function2 {
    public final int classId;
    public final int index;
    public final List items;
    public final Function1 callback;
    public final int flags;

    /**
     * Order (index, items, callback, flags) gives classId 0; (items, callback, index, flags) gives
     * 1; (items, index, callback, flags) gives 2, which runs the default branch.
     */
    public BankListLambda(int index, List items, Function1 callback, int flags) {
        this.classId = 0;
        this.index = index;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // This branch never reads obj2 and passes TopicTabs change flags rebuilt from the
                // stored flags with the low bit set.
                int changed = ComposerHelpers.updateChangedFlags(this.flags | 1);
                TopicTabsUi.TopicTabs(this.items, this.index, this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Here obj2 must be a non-null Integer, or unboxing throws NullPointerException.
                int changed = (Integer) obj2;
                return BankAccountsUIKt.recomposeBankAccountsContent(this.items, this.index, this.callback, this.flags, composer, changed);
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return PreviewBottomBarKt.b(this.items, this.index, this.callback, this.flags, composer, changed);
            }
        }
    }

    public BankListLambda(List items, int index, Function1 callback, int flags) {
        this.classId = 2;
        this.items = items;
        this.index = index;
        this.callback = callback;
        this.flags = flags;
    }

    public BankListLambda(List items, Function1 callback, int index, int flags) {
        this.classId = 1;
        this.items = items;
        this.callback = callback;
        this.index = index;
        this.flags = flags;
    }
}
