/*
 * Builds an expense creation screen through the composer: an outer node with a box measure policy,
 * a column node inside it with a theme background, a lazy list whose item content is an
 * ExpenseListContent made from this object's 23 stored values, and a fade strip 24 high placed by
 * an alignment. The content object is rebuilt only when a per-field check reports true or the slot
 * value read back equals ComposerEmpty.VALUE. Otherwise the value read back is passed to the list
 * again. All of this is gated on R, and when R returns false only U is called.
 */
package app.cookies;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import app.brush.GradientBrushes;
import app.collections.ListUtils;
import app.compose.modifier.BoxAlignment;
import app.compose.modifier.ModifierCompanion;
import app.compose.modifier.Modifier2;
import kotlin.Unit;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.LocalValueMap;
import app.graphics.BasicShape;
import app.graphics.BasicShapes;
import app.layout.BoxLayout;
import app.layout.ColumnArrangement;
import app.layout.ColumnLayout2;
import app.layout.ColumnPolicy;
import app.layout.ModifierFactory;
import app.nodes.NodeUpdaters;
import app.overtime.UiUtilsKt;
import app.ui.modifier.BackgroundModifier;
import app.utils.ComposeUtils;

import com.zenvonor.hr.expenses.creation.ExpenseViewModel;
import com.zenvonor.hr.model.CurrencyModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every input is held in a final field that invoke reads again on each pass, once for a change
 * check and once for the ExpenseListContent constructor. A new field therefore needs to be added
 * in both places.
 */
public final class ExpenseCreationContent implements Function2 {
    public final boolean isEditable;
    public final boolean showReceipt;
    public final Function1 onDateChanged;
    public final String amountText;
    public final boolean showTax;
    public final String taxText;
    public final boolean showNotes;
    public final String notesText;
    public final boolean showAttachments;
    public final boolean showDivider;
    public final List categories;
    public final String reference;
    public final CurrencyModel currency;
    public final String subtitle;
    public final Function0 onSubmit;
    public final ExpenseViewModel expense;
    public final Function1 onCurrencyChanged;
    public final boolean isLoading;
    public final String title;
    public final Function1 onAmountChanged;
    public final String description;
    public final String errorText;
    public final List items;

    public ExpenseCreationContent(ExpenseViewModel expense, CurrencyModel currency, Function0 onSubmit, String title, String description, String errorText, String amountText, String reference, String notesText, String taxText, String subtitle, List list, List list2, Function1 onAmountChanged, Function1 onDateChanged, Function1 onCurrencyChanged, boolean isEditable, boolean showReceipt, boolean showTax, boolean showNotes, boolean showAttachments, boolean showDivider, boolean isLoading) {
        this.onAmountChanged = onAmountChanged;
        this.title = title;
        this.description = description;
        this.isEditable = isEditable;
        this.onDateChanged = onDateChanged;
        this.onCurrencyChanged = onCurrencyChanged;
        this.onSubmit = onSubmit;
        this.currency = currency;
        this.expense = expense;
        this.errorText = errorText;
        this.amountText = amountText;
        this.showReceipt = showReceipt;
        this.reference = reference;
        this.showTax = showTax;
        this.notesText = notesText;
        this.showNotes = showNotes;
        this.taxText = taxText;
        this.showAttachments = showAttachments;
        this.showDivider = showDivider;
        this.categories = list;
        this.isLoading = isLoading;
        this.subtitle = subtitle;
        this.items = list2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        l1.m_2 composer = (l1.m_2)o;
        int changedFlags = (Integer)o2;
        // shouldRun is false only when the low two bits equal exactly 2, so flags 2 or 6 give
        // false while 0, 1 and 3 give true. forceFlag keeps bit 0 alone. R's result chooses
        // between building the screen and calling U.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        l1.q_2 composerImpl = (l1.q_2)composer;
        if (composerImpl.R(forceFlag, shouldRun)) {
            y2.e0_2 measurePolicy = BoxLayout.boxMeasurePolicy(a2.d_2.a, false);
            // Long.hashCode folds the 64-bit T into an int by XOR of its high and low halves. The
            // column reads T again after the outer node's setup.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            LocalValueMap localValues = composerImpl.l();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.ui.b_2.c(modifier, composerImpl);
            Function0 createNode = androidx.compose.ui.node.d_2.b;
            // Both nodes follow the same fixed sequence: e0, then k with createNode when S is set
            // or o0 otherwise, then the measure policy, locals, key hash, cleanup and modifier
            // setters in that order.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.o0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            ComposerHelpers.set(measurePolicy, setMeasurePolicy, composerImpl);
            Function2 setResolvedCompositionLocals = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.set(localValues, setResolvedCompositionLocals, composerImpl);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.setInt(composerImpl, keyHash, setCompositeKeyHash);
            Function1 cleanup = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.update(composerImpl, cleanup);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;
            ComposerHelpers.set(boxModifier, setModifier, composerImpl);
            ColumnArrangement arrangement = i0.k.c;
            // The column and the list both use this theme backgroundColor with
            // BasicShapes.DEFAULT. The list reads the colors again on its own line instead of
            // reusing this local.
            long backgroundColor = ComposeUtils.colors(composerImpl).backgroundColor;
            BasicShape shape = BasicShapes.DEFAULT;
            Modifier2 columnBackground = BackgroundModifier.backgroundColor(modifier, backgroundColor, shape);
            ColumnPolicy columnPolicy = ColumnLayout2.measurePolicy(arrangement, a2.d_2.D, composerImpl, 6);
            int compositeKeyHash2 = Long.hashCode(composerImpl.T);
            LocalValueMap localValues2 = composerImpl.l();
            Modifier2 columnModifier = androidx.compose.ui.b_2.c(columnBackground, composerImpl);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(createNode);
            } else {
                composerImpl.o0();
            }
            ComposerHelpers.set(columnPolicy, setMeasurePolicy, composerImpl);
            ComposerHelpers.set(localValues2, setResolvedCompositionLocals, composerImpl);
            // Here the key hash and the cleanup go through one NodeUpdaters.updateKeyHash call,
            // which receives the composer twice along with the same setter and cleanup used for
            // the outer node.
            NodeUpdaters.updateKeyHash(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, cleanup);
            ComposerHelpers.set(columnModifier, setModifier, composerImpl);
            Modifier2 listModifier = BackgroundModifier.backgroundColor(modifier, ComposeUtils.colors(composerImpl).backgroundColor, shape);
            Function1 onAmountChanged = this.onAmountChanged;
            // The checks are combined with the non-short-circuit operator, so all 23 calls run on
            // every pass even after one returns true. Booleans go through g, the currency, view
            // model and both lists through h, and strings and functions through f. A field left
            // out of this chain would not by itself cause a new ExpenseListContent.
            boolean changed = composerImpl.f(onAmountChanged);
            String title = this.title;
            changed = changed | composerImpl.f(title);
            String description = this.description;
            changed = changed | composerImpl.f(description);
            boolean isEditable = this.isEditable;
            changed = changed | composerImpl.g(isEditable);
            Function1 onDateChanged = this.onDateChanged;
            changed = changed | composerImpl.f(onDateChanged);
            Function1 onCurrencyChanged = this.onCurrencyChanged;
            changed = changed | composerImpl.f(onCurrencyChanged);
            Function0 onSubmit = this.onSubmit;
            changed = changed | composerImpl.f(onSubmit);
            CurrencyModel currency = this.currency;
            changed = changed | composerImpl.h(currency);
            ExpenseViewModel expense = this.expense;
            changed = changed | composerImpl.h(expense);
            String errorText = this.errorText;
            changed = changed | composerImpl.f(errorText);
            String amountText = this.amountText;
            changed = changed | composerImpl.f(amountText);
            boolean showReceipt = this.showReceipt;
            changed = changed | composerImpl.g(showReceipt);
            String reference = this.reference;
            changed = changed | composerImpl.f(reference);
            boolean showTax = this.showTax;
            changed = changed | composerImpl.g(showTax);
            String notesText = this.notesText;
            changed = changed | composerImpl.f(notesText);
            boolean showNotes = this.showNotes;
            changed = changed | composerImpl.g(showNotes);
            String taxText = this.taxText;
            changed = changed | composerImpl.f(taxText);
            boolean showAttachments = this.showAttachments;
            changed = changed | composerImpl.g(showAttachments);
            boolean showDivider = this.showDivider;
            changed = changed | composerImpl.g(showDivider);
            List categories = this.categories;
            changed = changed | composerImpl.h(categories);
            boolean isLoading = this.isLoading;
            changed = changed | composerImpl.g(isLoading);
            String subtitle = this.subtitle;
            changed = changed | composerImpl.f(subtitle);
            List items = this.items;
            changed = changed | composerImpl.h(items);
            // The value read back is reused unless changed is true or it equals
            // ComposerEmpty.VALUE. In either of those cases a fresh ExpenseListContent is built,
            // handed to l0 and used instead.
            Object data = composerImpl.O();
            if (changed || data == ComposerEmpty.VALUE) {
                // Argument positions must match ExpenseListContent's own constructor, which
                // differs from this class's order; for example showDivider is passed directly
                // after onCurrencyChanged.
                ExpenseListContent listContent = new ExpenseListContent(expense, currency, onSubmit, title, description, errorText, amountText, reference, notesText, taxText, subtitle, categories, items, onAmountChanged, onDateChanged, onCurrencyChanged, showDivider, isEditable, showReceipt, showTax, showNotes, showAttachments, isLoading);
                composerImpl.l0(listContent);
                data = listContent;
            }
            // data is cast to Function1 as the list's item content, whether it was rebuilt or
            // reused. The trailing 0 and 510 are passed unchanged.
            UiUtilsKt.LazyListWithDefaults(listModifier, null, null, null, null, null, false, null, (Function1)data, composerImpl, 0, 510);
            // The two p(true) calls pair with the two e0 calls in reverse order. This one follows
            // the column's list, and the last one follows the fade strip.
            composerImpl.p(true);
            // Fade strip drawn over the bottom edge of the list
            Modifier2 fadeModifier = ModifierFactory.fillMaxWidth(ModifierFactory.height(modifier, 24), 1.0F);
            // The gradient gets two stops in array order: the value named transparent first and
            // the theme fadeColor second. Each is wrapped in Color before ListUtils.listOf turns
            // the array into a list.
            Color[] colors = new Color[2];
            long transparent = Color.j;
            colors[0] = new Color(transparent);
            long fadeColor = ComposeUtils.colors(composerImpl).fadeColor;
            colors[1] = new Color(fadeColor);
            Modifier2 fadeBackground = BackgroundModifier.backgroundBrush(fadeModifier, GradientBrushes.verticalGradient(ListUtils.listOf(colors)));
            BoxAlignment alignment = a2.d_2.x;
            BoxLayout.box(i0.u.a.align(fadeBackground, alignment), composerImpl, 0);
            composerImpl.p(true);
        } else {
            // Reached when R returns false. None of the node setup, change checks or content
            // construction above runs on this path.
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
