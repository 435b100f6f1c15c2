/*
 * Renders one lazy-list item from a captured `List` and click callback, with `kind` choosing the
 * element type and layout. The types are expense claims, signable documents, page structures,
 * policies, document rows with a download label, or created-by entries. Each branch first builds a
 * change mask from the item scope and index, then either composes the item inside a keyed replace
 * group or skips to the group's end. Click handlers are kept in the composer's remembered slots
 * and rebuilt only when their inputs change. Items are fetched with `items.get(index)`, so the
 * index must lie within the list.
 */
package app.compose.lambdas2;

import com.zenvonor.hr.R;
import com.zenvonor.hr.announcements.ui.comments.CommentComposables;
import com.zenvonor.hr.api.responses.documentssign.PageStructure;
import com.zenvonor.hr.api.responses.documentssign.SignableDocument;
import com.zenvonor.hr.model.CreatedByModel;
import com.zenvonor.hr.model.ExpenseClaimModel;
import com.zenvonor.hr.model.PoliciesItemModel;
import com.zenvonor.hr.ui.text.StringText;

import attachments.DocumentRow;
import callbacks.DocumentClickLambda;
import checks.Preconditions2;
import app.ui.modifier.BackgroundModifier;
import app.coroutine.UnitValue;
import app.dispatch2.CaseDispatcher;
import ef.ViewUtils;
import app.documents2.DocumentsSignUi;
import app.config2.FlexiCellContent;
import app.config2.FlexiCellEvent;
import flexicell.FlexiCellStyle;
import kotlin.jvm.functions.Function0;
import functions.ComposableFunction4;
import icons.IconType;
import app.compose.IconVariant;
import app.compose.LoadingVariant;
import layout.Arrangements;
import app.layout.BoxLayout;
import layout.FillModifier;
import layout.HorizontalArrangement;
import app.layout.ModifierFactory;
import layout.Paddings;
import app.layout.RowLayout;
import layout.RowPolicy;
import app.layout.WeightModifier;
import lazylist.ItemScope;
import app.ui.DividerLine;
import material.TextComposables;
import measure.LayoutPolicy;
import modifiers.Alignments;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import modifiers.VerticalAlignment;
import nodes.NodeUpdates;
import resources.StringResources;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.NodeComposer;
import runtime.NodeComposerImpl;
import app.signature.MappingFunction;
import styles.CellStyles;
import text.FontWeights;
import textalign.TextAlignment;
import ui.text2.TextStyle3;
import theme.ThemeAccess;
import units.ComposeUtils;
import app.util2.UiHelpers;
import widgets.ImageSpacer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the four-argument item content: scope, index, composer and change mask, and always
 * returns Unit.
 */
public final class ListItemLambda implements ComposableFunction4 {
    /**
     * Values 0 to 4 select the named branches; any other value falls to the created-by branch.
     */
    public final int kind;
    /**
     * The element type must match `kind`, because each branch casts the fetched element; a
     * mismatch throws `ClassCastException`.
     */
    public final List items;
    public final Function1 onClick;

    public ListItemLambda(List items, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                // The index arrives boxed as a `Number` and is unboxed for both the change check
                // and the list lookup.
                int index = ((Number) indexArg).intValue();
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Change mask for the item scope and index; the item is skipped when neither changed.
                int dirty;
                // When bits 2 and 4 of `changed` are both clear, the caller left the scope's state
                // unknown, so the composer compares it itself: 4 marks it changed, 2 unchanged.
                // Otherwise the caller's bits are kept as they are.
                if ((changed & 6) == 0) {
                    dirty = (((NodeComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index uses bits 16 and 32 in the same way: 32 when `changedInt` reports a
                // new value, 16 when it matches the stored one.
                if ((changed & 0x30) == 0) {
                    dirty |= ((NodeComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                // Only the pattern 146 under mask 0x93 (bits 2, 16 and 128 set, bit 1 clear) means
                // nothing to do. For example, `changed` = 128 with the same scope and index gives
                // dirty = 128 | 2 | 16 = 146, so `shouldRender` is false.
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                NodeComposerImpl impl = (NodeComposerImpl) composer;
                // `shouldExecute` combines the force bit with `shouldRender`. When it declines,
                // `skipToGroupEnd` leaves the item's previously composed content in place.
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    ExpenseClaimModel model = (ExpenseClaimModel) this.items.get(index);
                    impl.startReplaceGroup(83553253);
                    ExpenseComposables.expenseClaimItem(model, this.onClick, impl, 0);
                    // Every `startReplaceGroup` in a branch is paired with an `endGroup`; an
                    // unbalanced pair would shift every later group the composer reads.
                    impl.endGroup(false);
                } else {
                    // Skipping never touches the list, so an unchanged item is not fetched again.
                    impl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((NodeComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((NodeComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                NodeComposerImpl impl = (NodeComposerImpl) composer;
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    SignableDocument document = (SignableDocument) this.items.get(index);
                    impl.startReplaceGroup(650126342);
                    Function1 onClick = this.onClick;
                    // Bitwise `|` rather than `||` makes both checks run on every pass. Each
                    // comparison advances the composer's slots, so short-circuiting would misalign
                    // later reads.
                    boolean invalid = impl.changed(onClick) | impl.changedInstance(document);
                    Object remembered = impl.rememberedValue();
                    // `ComposerEmpty.instance` marks a slot with nothing stored, so the first
                    // composition always creates the handler. Later passes reuse the same instance
                    // until `onClick` or the document changes.
                    if (invalid || remembered == ComposerEmpty.instance) {
                        remembered = new DocumentClickLambda(1, onClick, document);
                        impl.updateRememberedValue(remembered);
                    }
                    DocumentsSignUi.SellaDorItem(document, (Function1) remembered, impl, 0);
                    // A divider follows each document inside the same replace group.
                    DividerLine.draw(null, 0L, 0.0F, 24, impl, 3072, 7);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 2: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((NodeComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((NodeComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                NodeComposerImpl impl = (NodeComposerImpl) composer;
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    PageStructure structure = (PageStructure) this.items.get(index);
                    impl.startReplaceGroup(-643671953);
                    Function1 onClick = this.onClick;
                    // Only `onClick` is compared, because the `MappingFunction` is built from
                    // `onClick` alone; the page structure goes straight to `pageStructureItem`.
                    boolean invalid = impl.changed(onClick);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.instance) {
                        remembered = new MappingFunction(onClick, 0);
                        impl.updateRememberedValue(remembered);
                    }
                    ViewUtils.pageStructureItem(structure, (Function1) remembered, impl, 0);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 3: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((NodeComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((NodeComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                NodeComposerImpl impl = (NodeComposerImpl) composer;
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    PoliciesItemModel model = (PoliciesItemModel) this.items.get(index);
                    impl.startReplaceGroup(1856394600);
                    // `spacing` is reused for the outer padding and for both the trailing
                    // modifier's padding and its fixed height.
                    float spacing = 16;
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    Modifier2 paddedModifier = Paddings.paddedBy(24, spacing, modifier);
                    FlexiCellContent content = new FlexiCellContent(new StringText(model.getName()), model.getSubtitleText(), null, null, null,
                            LoadingVariant.policyIcon, 28);
                    Modifier2 trailingModifier = ModifierFactory.fixedHeight(Paddings.paddedWith(modifier, 0.0F, 0.0F, spacing, 0.0F, 11), spacing);
                    boolean active = model.isActive();
                    LocalKey textStyleKey = TextComposables.localTextStyle;
                    // The title and subtitle styles each start from the current local text style,
                    // read separately, and override colour, size, weight and line height: 14/21
                    // for the title and 13/19 for the subtitle.
                    TextStyle3 baseTitleStyle = (TextStyle3) impl.consume(textStyleKey);
                    long titleSize = ComposeUtils.packInt(14);
                    FontWeights titleWeight = FontWeights.emphasized;
                    long titleLineHeight = ComposeUtils.packInt(21);
                    TextStyle3 titleStyle = TextStyle3.copyWith(baseTitleStyle, ThemeAccess.colors(impl).primaryText, titleSize, titleWeight, null, 0L, 0, titleLineHeight, null, null, 16646136);
                    TextStyle3 baseSubtitleStyle = (TextStyle3) impl.consume(textStyleKey);
                    long subtitleSize = ComposeUtils.packInt(13);
                    FontWeights subtitleWeight = FontWeights.normal;
                    long subtitleLineHeight = ComposeUtils.packInt(19);
                    // `active` is passed as the first argument of `cellStyle`, so activity affects
                    // the style as well as whether a tap handler exists.
                    FlexiCellStyle style = CellStyles.cellStyle(active, false, titleStyle,
                            TextStyle3.copyWith(baseSubtitleStyle, ThemeAccess.colors(impl).primaryText, subtitleSize, subtitleWeight, null, 0L, 0, subtitleLineHeight, null, null, 16646136), null,
                            null, null, 5, 2, 0.0F, trailingModifier, impl, 31986);
                    Function0 onTap;
                    // Each branch opens its own keyed group, the inactive one left empty, so
                    // switching a policy between active and inactive replaces this group's slots
                    // instead of misreading them.
                    if (model.isActive()) {
                        impl.startReplaceGroup(1857907616);
                        Function1 onClick = this.onClick;
                        // The key includes both `onClick` and the model, because the
                        // `CaseDispatcher` captures both.
                        boolean invalid = impl.changed(onClick) | impl.changedInstance(model);
                        Object remembered = impl.rememberedValue();
                        if (invalid || remembered == ComposerEmpty.instance) {
                            remembered = new CaseDispatcher(11, onClick, model);
                            impl.updateRememberedValue(remembered);
                        }
                        onTap = (Function0) remembered;
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(1858002166);
                        impl.endGroup(false);
                        onTap = null;
                    }
                    // The event wraps `onTap`, which is null for inactive policies.
                    UiHelpers.listItemCard(paddedModifier, content, style, new FlexiCellEvent(onTap), impl, 6, 0);
                    // A spacer follows each policy card inside the item's group.
                    ImageSpacer.draw(null, 0.0F, 0L, impl, 0, 7);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 4: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((NodeComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((NodeComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                NodeComposerImpl impl = (NodeComposerImpl) composer;
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    DocumentRow row = (DocumentRow) this.items.get(index);
                    impl.startReplaceGroup(2015204672);
                    HorizontalArrangement arrangement = Arrangements.start;
                    VerticalAlignment alignment = Alignments.centerVertically;
                    FillModifier fillWidth = ModifierFactory.fillWidth;
                    // A row without a download is still composed but its clickable modifier is
                    // disabled.
                    boolean clickEnabled = row.download != null;
                    Function1 onClick = this.onClick;
                    boolean invalid = impl.changed(onClick) | impl.changedInstance(row);
                    Object remembered = impl.rememberedValue();
                    // The handler is remembered whether or not the row is clickable, so the slot
                    // layout stays the same in both cases.
                    if (invalid || remembered == ComposerEmpty.instance) {
                        remembered = new CaseDispatcher(13, onClick, row);
                        impl.updateRememberedValue(remembered);
                    }
                    // The clickable modifier wraps the full-width modifier, and the height
                    // modifier is applied on top of that.
                    Modifier2 rowModifier = ModifierFactory.withHeight(BackgroundModifier.clickable(fillWidth, clickEnabled, null, null, null, (Function0) remembered, 14), 0.0F, 74, 1);
                    // Row node: a weighted box holding the cell, followed by an optional download label.
                    RowPolicy rowPolicy = RowLayout.row(arrangement, alignment, impl, 54);
                    // The row node records the compound key hash, the current locals and the
                    // materialized modifier, all captured before `startNode`.
                    int hashCode = Long.hashCode(impl.compoundKeyHash);
                    LocalsMap locals = impl.currentCompositionLocalScope();
                    Modifier2 materialized = androidx.compose.ui.b_2.c(rowModifier, impl);
                    Function0 constructor = androidx.compose.ui.node.d_2.b;
                    // The node is created on first insertion and reused on recomposition; it stays
                    // open until a matching `endGroup(true)`.
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setPolicy = androidx.compose.ui.node.d_2.f;
                    // The setters run in the order policy, locals, hash, node update, modifier.
                    // The box node below repeats this order, folding the hash and node update into
                    // `applyCompositeKey`.
                    ComposerHelpers.set(rowPolicy, setPolicy, impl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.set(locals, setLocals, impl);
                    Integer hash = hashCode;
                    Function2 setHash = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.setInt(impl, hash, setHash);
                    Function1 applyNode = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.updateNode(impl, applyNode);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.set(materialized, setModifier, impl);
                    if (!(1.0F > 0.0)) {
                        Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(true, 1.0F);
                    // The box reuses the row's node constructor and setters, differing only in its
                    // top-start box policy and its weight modifier.
                    LayoutPolicy boxPolicy = BoxLayout.box(Alignments.topStart, false);
                    int boxHashCode = Long.hashCode(impl.compoundKeyHash);
                    LocalsMap boxLocals = impl.currentCompositionLocalScope();
                    Modifier2 boxModifier = androidx.compose.ui.b_2.c(weight, impl);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposerHelpers.set(boxPolicy, setPolicy, impl);
                    ComposerHelpers.set(boxLocals, setLocals, impl);
                    NodeUpdates.applyCompositeKey(boxHashCode, impl, setHash, impl, applyNode);
                    ComposerHelpers.set(boxModifier, setModifier, impl);
                    IconType icon;
                    // A row with no icon falls back to `IconVariant.defaultIcon`.
                    FlexiCellContent content = new FlexiCellContent(row.title, row.subtitle, null, null, null, (icon = row.icon) == null ? IconVariant.defaultIcon : icon, 28);
                    LocalKey textStyleKey = TextComposables.localTextStyle;
                    // The cell gets `FlexiCellEvent(null)` and no modifier; the only click handler
                    // built for this item is the one on the row modifier.
                    UiHelpers.listItemCard(null, content,
                            CellStyles.cellStyle(false, false,
                            TextStyle3.copyWith((TextStyle3) impl.consume(textStyleKey), 0L, ComposeUtils.packInt(14), FontWeights.strong, null, 0L, 0, ComposeUtils.packInt(21), null,
                            null, 16646137),
                            TextStyle3.copyWith((TextStyle3) impl.consume(textStyleKey), 0L, ComposeUtils.packInt(14), FontWeights.normal, null, 0L, 0, ComposeUtils.packInt(21), null,
                            null, 16646137), null, null, null, null, null, 0.0F, null, impl, 65522), new FlexiCellEvent(null),
                            impl, 0, 1);
                    // Closes the box node while the row node stays open, so the optional label
                    // becomes the row's next child.
                    impl.endGroup(true);
                    // The label appears under the same condition as `clickEnabled`. The empty
                    // group on the other path keeps the two shapes under distinct keys.
                    if (row.download != null) {
                        impl.startReplaceGroup(-404763756);
                        // The label text comes from `R.string.download` and is styled with the
                        // theme's link colour at size 14.
                        String label = StringResources.stringResource(impl, R.string.download);
                        TextStyle3 labelStyle = TextStyle3.copyWith((TextStyle3) impl.consume(textStyleKey), ThemeAccess.colors(impl).linkText, ComposeUtils.packInt(14), FontWeights.emphasized, null, 0L, 0,
                                0L, null, null, 16777208);
                        TextComposables.text(label, Paddings.paddedWith(ModifierCompanion.instance, 0.0F, 0.0F, 24, 0.0F, 11), 0L, 0L, null, 0L, new TextAlignment(6), 0L,
                                0, false, 0, 0, null, labelStyle, impl, 48, 0, 65020);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceGroup(-404079679);
                        impl.endGroup(false);
                    }
                    // Closes the row node.
                    impl.endGroup(true);
                    // The divider is placed after the row node, not inside it, and uses the
                    // theme's divider colour.
                    DividerLine.draw(null, ThemeAccess.colors(impl).dividerColor, 0.0F, 0.0F, impl, 0, 13);
                    // Closes the item's replace group opened before the row was built.
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            default: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                NodeComposer composer = (NodeComposer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((NodeComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((NodeComposerImpl) composer).changedInt(index) ? 32 : 16;
                }
                boolean shouldRender = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                NodeComposerImpl impl = (NodeComposerImpl) composer;
                if (impl.shouldExecute(forceBit, shouldRender)) {
                    CreatedByModel model = (CreatedByModel) this.items.get(index);
                    impl.startReplaceGroup(-269861105);
                    Function1 onClick = this.onClick;
                    // Only `onClick` is compared, because the `MappingFunction` is built from it
                    // alone; the model goes straight to `createdByItem`.
                    boolean invalid = impl.changed(onClick);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.instance) {
                        remembered = new MappingFunction(onClick, 4);
                        impl.updateRememberedValue(remembered);
                    }
                    CommentComposables.createdByItem(model, (Function1) remembered, impl, 0);
                    impl.endGroup(false);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
