/*
 * Emits a row node, laid out by RowLayout.rowPolicy with Arrangement.Start and
 * Alignment.CenterVertically, whose modifier is the given modifier with $weight applied. Inside
 * it, each label gets a centered box node holding a MeetingsComposables.SelectableLabel. Selection
 * is decided by position: the label at $selectedIndex is marked selected and the rest are not. The
 * node setter functions fetched for the row are reused for every box, and each box node is closed
 * before the next label starts. The composer therefore sees the row, then one box after another,
 * then the closing of the row.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;

import app.collections.MeasurePolicy;

import app.coroutine.UnitValue;

import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.RowLayout;
import app.layout.WeightModifier;

import app.modifier.Alignment;
import app.modifier.Modifier2;

import app.preconditions.Preconditions2;

import app.util3.UiUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lays out the labels in a row, each one in an equally weighted box.
public final class MeetingChipRow implements Function2 {
    public final Modifier2 $modifier;
    public final float $weight;
    public final List $labels;
    public final int $selectedIndex;
    public final long $selectedColor;
    public final long $unselectedColor;
    public final long $textColor;
    public final Function1 $onSelect;

    public MeetingChipRow(Modifier2 modifier2, float f, List list, int i, long j, long j2, long j3, Function1 function1) {
        this.$modifier = modifier2;
        this.$weight = f;
        this.$labels = list;
        this.$selectedIndex = i;
        this.$selectedColor = j;
        this.$unselectedColor = j2;
        this.$textColor = j3;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low bits of the incoming int decide whether to run: for 2, z is false and i is 0;
        // for 3, z is true and i is 1. When shouldExecute declines, skipToGroupEnd passes over the
        // whole body.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i, z)) {
            Modifier2 applyWeight = BoxKt.applyWeight(this.$modifier, this.$weight);
            ColumnLayout rowPolicy = RowLayout.rowPolicy(Arrangement.Start, Alignment.CenterVertically, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeLayoutState layoutState = composerImpl.layoutState();
            Modifier2 modifierChain = androidx.compose.ui.b_2.c(applyWeight, composerImpl);
            Function0 constructor = androidx.compose.ui.node.d_2.b;
            // A new node is created only while the composer is inserting; on later runs the
            // existing node is taken with useNode, and the setters below are applied in either
            // case.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            // These setters are kept in locals because the loop reuses them for every box, so they
            // must be fetched before it starts.
            ComposerHelpers.set(rowPolicy, setMeasurePolicy, composerImpl);
            Function2 setDensity = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.set(layoutState, setDensity, composerImpl);
            Function2 setCompoundHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.setInt(composerImpl, hashCode, setCompoundHash);
            Function1 setUpdate = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.setInit(composerImpl, setUpdate);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;
            // Applies the row modifier and starts iterating the labels.
            Iterator emitAndIterate = io.ably.lib.http.a_2.y(composerImpl, modifierChain, setModifier, -1637232243, this.$labels);
            int i2 = 0;
            while (emitAndIterate.hasNext()) {
                Object next = emitAndIterate.next();
                int i3 = i2 + 1;
                // i2 only turns negative if the count passes Integer.MAX_VALUE and wraps;
                // throwIndexOverflow is then called, and throw null ends the path if it returns.
                if (i2 < 0) {
                    UiUtils.throwIndexOverflow();
                    throw null;
                }
                String str = (String) next;
                // i4 keeps the pre-increment index for this label, so the first label is 0, the
                // second 1, and so on.
                int i4 = i2;
                // Every box gets the same fixed weight of 1.0f, which passes the greater-than-zero
                // check.
                float f = 1.0f;
                if (!(f > 0.0f)) {
                    Preconditions2.checkArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(true, f);
                MeasurePolicy boxPolicy = BoxLayout.boxPolicy(Alignment.Center, false);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeLayoutState layoutState2 = composerImpl.layoutState();
                Modifier2 weightedModifier = androidx.compose.ui.b_2.c(weightModifier, composerImpl);
                Function0 constructor2 = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.set(boxPolicy, setMeasurePolicy, composerImpl);
                ComposerHelpers.set(layoutState2, setDensity, composerImpl);
                ComposerHelpers.setInt(composerImpl, hashCode2, setCompoundHash);
                ComposerHelpers.setInit(composerImpl, setUpdate);
                ComposerHelpers.set(weightedModifier, setModifier, composerImpl);
                // A label is selected only when its position equals $selectedIndex, so a
                // $selectedIndex of -1 or one past the end selects none, and duplicate texts are
                // told apart by position. $unselectedColor fills the argument slot that
                // MeetingChip fills with its border color.
                MeetingsComposables.SelectableLabel(str, i4 == this.$selectedIndex, i4, this.$selectedColor, this.$unselectedColor, this.$textColor, this.$onSelect, composerImpl, 0);
                // Closes this box's node before the next label opens its own.
                composerImpl.endBlock(true);
                i2 = i3;
            }
            // These two closings balance the openings made before the loop, and the last one, with
            // true, closes the row node; dropping or reordering them would leave the composer's
            // groups unbalanced.
            composerImpl.endBlock(false);
            composerImpl.endBlock(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
