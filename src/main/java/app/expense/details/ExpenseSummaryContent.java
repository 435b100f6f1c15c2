/*
 * Draws an expense summary panel as a composable lambda. While isLoading is true it shows only a
 * loading placeholder of size 64. Otherwise it draws a box holding a surface-coloured column with
 * a lazy list and, if enabled, a fade strip at the bottom. The list content is an
 * ExpenseListContent built from the claim, showActions, the line items, the filter and onAction,
 * and it is remembered so a new one is made only when one of those five inputs changes.
 */
package app.expense.details;

import kotlin.jvm.functions.Function0;
import app.animation.HashCombiner;

import app.brush.Gradients;

import app.collections.Lists;

import app.compose.ui.Alignment;
import app.compose.ui.BoxAlignment;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.CompositionLocalMap;

import app.graphics.ShapeDefaults;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxScope;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.MeasurePolicy;
import app.layout.PaddingValuesImpl;
import app.layout.Paddings;
import app.layout.SizeModifiers;

import app.lazy.LazyLists;

import app.loading.LoadingPlaceholder;

import app.placeholder.PlaceholderModifiers;

import app.ui.modifier.BackgroundModifier;

import app.utils.ComposeUtils;

import androidx.compose.ui.graphics.Color;

import com.zenvonor.hr.model.ExpenseClaimModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpenseSummaryContent implements Function2 {
    /**
     * When true, the placeholder replaces the whole panel and invoke reads no other field.
     */
    public final boolean isLoading;
    /**
     * When true, a gradient strip 24 high is drawn over the bottom of the box, after the list.
     */
    public final boolean showScrollIndicator;
    public final ExpenseClaimModel claim;
    public final boolean showActions;
    public final List lineItems;
    public final Function1 filter;
    public final Function0 onAction;

    public ExpenseSummaryContent(boolean isLoading, boolean showScrollIndicator, ExpenseClaimModel claim, boolean showActions, List lineItems, Function1 filter, Function0 onAction) {
        this.isLoading = isLoading;
        this.showScrollIndicator = showScrollIndicator;
        this.claim = claim;
        this.showActions = showActions;
        this.lineItems = lineItems;
        this.filter = filter;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // A value of 2 in the low two bits lets the composer skip, and skipToGroupEnd then keeps
        // the earlier output. Bit 0 is the force flag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (this.isLoading) {
                // The loading and content branches use different group keys, so switching between
                // them replaces the group.
                composerImpl.startReplaceGroup(1603325448);
                LoadingPlaceholder.render(new PlaceholderModifiers(SizeModifiers.fillWidth, SizeModifiers.size(modifier, 64)), composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1603795129);
                MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                Modifier2 materialized = androidx.compose.ui.b_2.c(modifier, composerImpl);
                Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                ComposerHelpers.update(boxPolicy, setMeasurePolicy, composerImpl);
                Function2 setLocals = androidx.compose.ui.node.d_2.e;
                ComposerHelpers.update(localMap, setLocals, composerImpl);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                ComposerHelpers.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
                Function1 nodeHook = androidx.compose.ui.node.d_2.h;
                ComposerHelpers.applyNodeHook(composerImpl, nodeHook);
                Function2 setModifier = androidx.compose.ui.node.d_2.d;
                ComposerHelpers.update(materialized, setModifier, composerImpl);
                // The column fills the box and is painted with the theme surface colour in the
                // default shape.
                Modifier2 columnModifier = BackgroundModifier.background(modifier, ComposeUtils.getThemeColors(composerImpl).surface, ShapeDefaults.defaultShape).then(SizeModifiers.fillSize);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalScope();
                Modifier2 columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerHelpers.update(columnPolicy, setMeasurePolicy, composerImpl);
                ComposerHelpers.update(columnLocals, setLocals, composerImpl);
                HashCombiner.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                ComposerHelpers.update(columnMaterialized, setModifier, composerImpl);
                // The value 24 is used both for the list's content padding and, further down, as
                // the fade strip's height.
                float horizontalPadding = 24;
                // The content padding is built from 24, 24, 0 and 0.
                PaddingValuesImpl contentPadding = Paddings.paddingValues(horizontalPadding, horizontalPadding, 0.0F, 0.0F, 12);
                ExpenseClaimModel claim = this.claim;
                boolean claimChanged = composerImpl.changed(claim);
                boolean showActions = this.showActions;
                // Each input is combined with | so every changed call runs on every pass and the
                // composer's recorded values stay in order. A change in any one input sets
                // changed.
                boolean actionsChanged = claimChanged | composerImpl.changedFlag(showActions);
                List lineItems = this.lineItems;
                boolean itemsChanged = actionsChanged | composerImpl.changed(lineItems);
                Function1 filter = this.filter;
                boolean filterChanged = itemsChanged | composerImpl.changedInstance(filter);
                Function0 onAction = this.onAction;
                boolean changed = filterChanged | composerImpl.changedInstance(onAction);
                Object listContent = composerImpl.rememberedValue();
                if (changed || listContent == ComposerEmpty.empty) {
                    // A new list content object is built only on the first composition or when one
                    // of the five inputs changed. Otherwise the remembered instance is passed
                    // again.
                    ExpenseListContent content = new ExpenseListContent(lineItems, claim, showActions, filter, onAction);
                    composerImpl.updateRememberedValue(content);
                    listContent = content;
                }
                LazyLists.column(null, null, contentPadding, null, null, null, false, null, (Function1) listContent, composerImpl, 384, 507);
                // Closes the column, so the fade strip below becomes the box's second child and is
                // drawn on top of the list.
                composerImpl.end(true);
                if (this.showScrollIndicator) {
                    composerImpl.startReplaceGroup(902636393);
                    // The strip is full width and 24 high.
                    Modifier2 fadeModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, horizontalPadding), 1.0F);
                    Color[] colors = new Color[2];
                    // The vertical gradient runs from the Color.j constant at the top to the
                    // theme's fadeColor at the bottom.
                    long startColor = Color.j;
                    colors[0] = new Color(startColor);
                    long fadeColor = ComposeUtils.getThemeColors(composerImpl).fadeColor;
                    colors[1] = new Color(fadeColor);
                    Modifier2 gradientModifier = BackgroundModifier.backgroundBrush(fadeModifier, Gradients.vertical(Lists.listOf(colors)));
                    BoxAlignment bottomCenter = Alignment.bottomCenter;
                    // Aligning the strip to the box's bottom centre makes it overlay the end of
                    // the list instead of taking space in the column.
                    BoxKt.box(BoxScope.INSTANCE.align(gradientModifier, bottomCenter), composerImpl, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(903420569);
                    composerImpl.end(false);
                }
                // Closes the box node and then the replace group opened for the content branch.
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
