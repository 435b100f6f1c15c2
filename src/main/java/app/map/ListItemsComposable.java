/*
 * Renders a row of tabs from a list of string labels, with the kind code choosing the body. Kinds
 * 0 and 1 walk the labels in order and draw one ReactionButton per label. The button whose
 * position equals selectedIndex is marked as selected, and each button gets a remembered
 * ItemClickAction that reports its index and label to onSelect. The two kinds differ only in the
 * label renderer variant and the lambda key. Any other kind, including the one set by the second
 * constructor, calls TimeOffComposables.YearTabs again with the captured list, callback and index.
 */
package app.map;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import announcements.ui.TabLabelRenderer;
import app.compose3.ReactionButton;
import app.policy.ui.TimeOffComposables;
import collections.CollectionUtils;
import app.utils.ComposeUtils;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactoryHelper;

public final class ListItemsComposable implements Function2 {
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final Function2 onSelect;

    public ListItemsComposable(List list, int i, Function2 function2, int i2) {
        this.kind = i2;
        this.items = list;
        this.selectedIndex = i;
        this.onSelect = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // z is true unless the low two bits of the changed mask equal 2. shouldExecute
                // combines z with the low bit, and a false result skips the whole body through
                // skipToGroupEnd.
                boolean z = (iIntValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, z)) {
                    Iterator it = this.items.iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // The index turns negative only after wrapping past Integer.MAX_VALUE
                        // labels, and that case ends in throwIndexOverflow followed by a throw.
                        if (i3 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        // For example, selectedIndex 1 with labels A, B, C selects only B. A value
                        // outside 0..size-1, such as -1, leaves every tab unselected.
                        boolean selected = i3 == this.selectedIndex;
                        Function2 function2 = this.onSelect;
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so the composer's records for them stay in step. Any change, or the
                        // EMPTY slot on first composition, produces a fresh handler.
                        boolean zF = composerImpl.changed(function2) | composerImpl.changedInt(i3) | composerImpl.changed(str);
                        Object objO = composerImpl.rememberedValue();
                        if (zF || objO == ComposerEmpty.EMPTY) {
                            objO = new ItemClickAction(function2, i3, str, 0);
                            composerImpl.updateRememberedValue(objO);
                        }
                        ReactionButton.render(selected, (Function0) objO, null, false, ComposeUtils.getThemeColors(composerImpl).tabBackground, 0L, ComposableLambdaFactoryHelper.rememberLambda(1415904547, new TabLabelRenderer(1, str, selected), composerImpl), composerImpl, 12582912);
                        i3 = i4;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean z2 = (iIntValue2 & 3) != 2;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, z2)) {
                    Iterator it2 = this.items.iterator();
                    int i6 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str2 = (String) next2;
                        boolean selected2 = i6 == this.selectedIndex;
                        Function2 function22 = this.onSelect;
                        boolean zF2 = composerImpl2.changed(function22) | composerImpl2.changedInt(i6) | composerImpl2.changed(str2);
                        Object objO2 = composerImpl2.rememberedValue();
                        if (zF2 || objO2 == ComposerEmpty.EMPTY) {
                            objO2 = new ItemClickAction(function22, i6, str2, 1);
                            composerImpl2.updateRememberedValue(objO2);
                        }
                        ReactionButton.render(selected2, (Function0) objO2, null, false, ComposeUtils.getThemeColors(composerImpl2).tabBackground, 0L, ComposableLambdaFactoryHelper.rememberLambda(621830834, new TabLabelRenderer(3, str2, selected2), composerImpl2), composerImpl2, 12582912);
                        i6 = i7;
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed, which fails on a non-Integer. The flags given
                // to YearTabs come from updateChangedFlags(1) instead.
                int iD = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TimeOffComposables.YearTabs(this.items, this.onSelect, this.selectedIndex, composer3, iD);
                return UnitValue.instance;
            }
        }
    }

    /**
     * This overload always sets kind 2 and ignores its last int. It also takes onSelect before
     * selectedIndex, the reverse of the first constructor's order.
     */
    public ListItemsComposable(List list, Function2 function2, int i, int i2) {
        this.kind = 2;
        this.items = list;
        this.onSelect = function2;
        this.selectedIndex = i;
    }
}
