/*
 * Draws a horizontal segmented control from a list of string labels, or calls the composable that
 * draws one, depending on the kind set by the chosen constructor. Kind 0 pads the modifier by 8
 * and emits a row layout node. Inside the row it places one box per label, each with weight 1.0f,
 * holding a segment button that receives the label, its index, the three padding values and the
 * click callback. Kind 1 forwards all captured values to PayslipsComposables.showSegmentedControl.
 * Both constructors take the same values; only the trailing, unstored int selects kind 1.
 */
package app.map;

import modifiers.Alignment;
import modifiers.Modifier2;

import app.collections.MeasurePolicy;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposeLayoutState;
import app.function.ComposerHelpers;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.RowLayout;
import layout.RowMeasurePolicy;
import app.layout.WeightModifier;
import collections.CollectionUtils;

import nodes.ComposeNodeFactory;

import checks.Preconditions2;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeightedItemsComposable implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final List items;
    /**
     * Each label's index is compared with this value to choose the selected segment, so it works
     * as a selected position.
     */
    public final int weight;
    public final long startPadding;
    public final long middlePadding;
    public final long endPadding;
    public final Function1 onItemClick;

    public WeightedItemsComposable(Modifier2 modifier2, List list, int i, long j, long j2, long j3, Function1 function1) {
        this.kind = 0;
        this.modifier = modifier2;
        this.items = list;
        this.weight = i;
        this.startPadding = j;
        this.middlePadding = j2;
        this.endPadding = j3;
        this.onItemClick = function1;
    }

    /**
     * Same values as the first constructor; the extra int is not stored and only selects kind 1.
     */
    public WeightedItemsComposable(Modifier2 modifier2, List list, int i, long j, long j2, long j3, Function1 function1, int i2) {
        this.kind = 1;
        this.modifier = modifier2;
        this.items = list;
        this.weight = i;
        this.startPadding = j;
        this.middlePadding = j2;
        this.endPadding = j3;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                boolean z = (iIntValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // z is false only when the low two bits of the changed mask are 2. When
                // shouldExecute returns false, skipToGroupEnd skips the whole row.
                if (composerImpl.shouldExecute(iIntValue & 1, z)) {
                    Modifier2 modifier2C = BoxKt.padding(this.modifier, 8);
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composerImpl, 0);
                    int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState composeLayoutStateL = composerImpl.currentCompositionLocalMap();
                    Modifier2 modifier2C2 = androidx.compose.ui.b_2.c(modifier2C, composerImpl);
                    ComposeNodeFactory.companion.getClass();
                    Function0 nodeConstructor = androidx.compose.ui.node.d_2.b;
                    // On first composition (inserting) a node is created from the constructor;
                    // otherwise the existing node is reused. The updateNode and updateKeyHash
                    // calls then set its measure policy, local values and key hash before
                    // applyNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerHelpers.updateNode(rowMeasurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    ComposerHelpers.updateNode(composeLayoutStateL, androidx.compose.ui.node.d_2.e, composerImpl);
                    ComposerHelpers.updateKeyHash(composerImpl, iHashCode, androidx.compose.ui.node.d_2.g);
                    ComposerHelpers.applyNode(composerImpl, androidx.compose.ui.node.d_2.h);
                    Iterator it = io.ably.lib.http.a_2.y(composerImpl, modifier2C2, androidx.compose.ui.node.d_2.d, -64972698, this.items);
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // The index turns negative only after wrapping past Integer.MAX_VALUE
                        // labels, which ends in throwIndexOverflow followed by a throw.
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        float f = 1.0f;
                        // The constant 1.0f gives every box the same weight and meets the
                        // positive-weight requirement checked here.
                        if (f <= 0.0d) {
                            Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightModifier weightModifier = new WeightModifier(true, f);
                        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.boxAlignment, false);
                        int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                        ComposeLayoutState composeLayoutStateL2 = composerImpl.currentCompositionLocalMap();
                        Modifier2 modifier2C3 = androidx.compose.ui.b_2.c(weightModifier, composerImpl);
                        ComposeNodeFactory.companion.getClass();
                        Function0 nodeConstructor2 = androidx.compose.ui.node.d_2.b;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor2);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.updateNode(boxMeasurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                        ComposerHelpers.updateNode(composeLayoutStateL2, androidx.compose.ui.node.d_2.e, composerImpl);
                        ComposerHelpers.updateKeyHash(composerImpl, iHashCode2, androidx.compose.ui.node.d_2.g);
                        ComposerHelpers.applyNode(composerImpl, androidx.compose.ui.node.d_2.h);
                        ComposerHelpers.updateNode(modifier2C3, androidx.compose.ui.node.d_2.d, composerImpl);
                        // A segment is selected when its index equals the weight field. For
                        // example, weight 2 with labels Jan, Feb, Mar marks Mar, and a value
                        // outside the index range marks none.
                        PayslipsComposables.showSegmentButton(str, i == this.weight, i, this.startPadding, this.middlePadding, this.endPadding, 0L, this.onItemClick, composerImpl, 0);
                        // Closes this label's box node. Each startReusableNode inside the loop
                        // needs exactly one end(true), or the group structure falls out of step.
                        composerImpl.end(true);
                        i = i2;
                    }
                    // Closes what was opened before the loop, with the row node closed last by
                    // end(true).
                    composerImpl.end(false);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the captured values unchanged. The incoming int is only unboxed, and
                // the flags come from updateChangedFlags(1).
                int iD = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PayslipsComposables.showSegmentedControl(this.modifier, this.items, this.weight, this.startPadding, this.middlePadding, this.endPadding, this.onItemClick, composer2, iD);
                return UnitValue.instance;
            }
        }
    }
}
