/*
 * Routes one reusable composable callback to many content functions: each instance stores a kind,
 * two untyped arguments and an int, and invoke(composer, changed) switches on the kind to cast the
 * arguments and call the matching function. Many kinds merge the stored int into the changed bits
 * with bit 0 set; others pass it as a separate argument, and kinds 15 to 22 hand it to Intercom
 * functions and return their result. Kinds 5 and 8 build their UI inline, emitting nodes and text
 * into the composer, and skip work when the caller's changed bits allow.
 */
package app.animation;

import android.content.Context;

import coil3.compose.SingletonAsyncImageKt;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.AttachmentModel;
import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.text.StringText;

import app.attachments.AttachmentComposables;
import kotlin.jvm.functions.Function0;
import app.callbacks.ComposableContent;
import app.checks.Preconditions;
import app.clicks.Clickables;
import app.coroutine.UnitValue;
import app.draw.ClipModifiers;
import app.fields.FieldTitle;
import app.fonts.FontWeight;
import app.forms.FormModel;
import app.formui.FormComposables;
import app.foundation.DrawingComposables;
import app.function.ComposeIntState;
import androidx.compose.runtime.Composer;
import app.function.ComposerKt;
import app.function.CompositionLocalKey;
import app.function.EmptySlot;
import app.function.IntStateHolder;
import app.function.LocalValues;
import app.layout.Arrangements;
import app.layout.ColumnMeasurePolicy;
import app.layout.Columns;
import app.layout.HorizontalArrangement;
import app.layout.ModifierFactory;
import app.layout.Paddings;
import app.layout.RowMeasurePolicy;
import app.layout.Rows;
import app.layout.VerticalArrangement;
import app.layout.WeightModifier;
import app.lazy.LazyHolder;
import app.lazy.LazyItemScope;
import app.lazystate.ListItemState;
import app.lifecycle.LifecycleHolder;
import app.compose3.AppTheme;
import app.material.SurfaceState;
import app.material.ThemeSpec;
import app.modifier.Alignments;
import app.modifier.BaseModifier;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.VerticalAlignment;
import app.profile.PersonSummary;
import app.profile.ProfileCardState;
import app.profile.ProfileInfo;
import app.profileui.EditClickAction;
import app.profileui.ProfileComposables;
import app.resources.PainterResources;
import app.shapes.Shapes;
import app.sheet.SheetHolder;
import app.spacing.Spacers;
import app.staggered.StaggeredHolder;
import app.strings.StringResources;
import app.text.TextStyle2;
import app.theme.ComposeUtils;
import app.tokens.TokenSet;
import app.typography.TypographyProvider;
import app.ui.CookieText;
import app.units.TextUnits;
import app.viewmodel.ViewModelState;
import app.widgets.WidgetContent;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.components.FooterNoticeKt;
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt;
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;
import io.intercom.android.sdk.post.PostActivityV2Kt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; "kind" selects which content function is called.
public final class ContentLambda implements Function2 {
    /**
     * Picks the switch case in invoke; values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the sheet case.
     */
    public final int kind;
    /**
     * Cast in invoke to whatever type the chosen kind expects; a kind paired with the wrong
     * argument only fails, with ClassCastException, when invoked.
     */
    public final Object first;
    /**
     * Serves as changed bits in most kinds, but kinds 5 and 8 read it as an item index, and kinds
     * 6, 15 to 24, 28 and the default pass it as its own argument.
     */
    public final int flags;
    /**
     * Second call argument, stored untyped like first and cast per kind.
     */
    public final Object second;

    /**
     * This order takes flags first and kind third; the other two general constructors take kind
     * last.
     */
    public ContentLambda(int flags, int defaultsMask, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * composerValue must be a Composer and changedValue a boxed Integer with the caller's changed
     * bits; the result is UnitValue.instance except in kinds 15 to 22.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            // flags | 1 sets bit 0 before updateChangedFlags; bit 0 is the bit that kinds 5, 8 and
            // 28 read as the force flag from their own changed value.
            case 0:
                ((CardHolder) this.first).show(this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 1:
                // Draws a canvas with the stored modifier and drawing lambda.
                DrawingComposables.canvas((Modifier) this.first, (Function1) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 2:
                int listFlags = this.flags;
                WidgetContent.renderList((List) this.first, (ListItemState) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(listFlags | 1));
                return UnitValue.instance;
            case 3:
                WidgetContent.renderInput((String) this.first, (Function1) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 4:
                ProfileComposables.profileInfo((Modifier) this.first, (ProfileInfo) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            // Profile card: a padded column holding a row with avatar, name and subtitle plus an
            // optional edit control, then the description text below the row.
            case 5: {
                ProfileCardState state = (ProfileCardState) this.first;
                Function2 onEdit = (Function2) this.second;
                int changed = (Integer) changedValue;
                // Only low bits equal to 2 allow skipping: changed 2 gives notSkippable false,
                // while 0, 1 or 3 keep it true; bit 0 goes to shouldExecute as the force flag.
                boolean notSkippable = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composerValue;
                if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
                    float padding = 16;
                    BaseModifier base = BaseModifier.instance;
                    // Column padding arguments are 24, then 16 for the other three.
                    Modifier outerModifier = Paddings.padding(base, 24, padding, padding, padding);
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = Alignments.start;
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(top, start, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues locals = composerImpl.currentLocals();
                    Modifier columnModifier = androidx.compose.ui.b_2.c(outerModifier, composerImpl);
                    // Every node below follows one sequence: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then set measure
                    // policy, locals, key hash, node hook and modifier. Each start needs a
                    // matching end(true) after its children, or later nodes attach to the wrong
                    // parent.
                    Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                    ComposerKt.update(columnPolicy, setMeasurePolicy, composerImpl);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerKt.update(locals, setLocals, composerImpl);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                    ComposerKt.updateKeyHash(composerImpl, keyHashValue, setKeyHash);
                    Function1 nodeHook = androidx.compose.ui.node.d_2.h;
                    ComposerKt.updateWithHook(composerImpl, nodeHook);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerKt.update(columnModifier, setModifier, composerImpl);
                    HorizontalArrangement startArrangement = Arrangements.start;
                    // Header row with start arrangement and top alignment holding avatar, text
                    // column and the optional edit control.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(startArrangement, Alignments.top, composerImpl, 0);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues rowLocals = composerImpl.currentLocals();
                    Modifier rowModifier = androidx.compose.ui.b_2.c(base, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKt.update(rowPolicy, setMeasurePolicy, composerImpl);
                    ComposerKt.update(rowLocals, setLocals, composerImpl);
                    HashCombiner.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                    ComposerKt.update(rowModifier, setModifier, composerImpl);
                    PersonSummary person = state.person;
                    String imageUrl = person.imageUrl;
                    // The person icon painter is passed as AsyncImage's placeholder, shown until
                    // the URL's image loads.
                    androidx.compose.ui.graphics.painter.a_2 placeholder = PainterResources.painterResource(R.drawable.person___solid, composerImpl, 0);
                    // Mask 11 is binary 1011, so only the third padding value, 16, is given and
                    // the others keep defaults; the image is then sized 44 and clipped to a
                    // circle.
                    Modifier imageModifier = ClipModifiers.clip(ModifierFactory.size(Paddings.paddingWithDefaults(base, 0.0F, 0.0F, padding, 0.0F, 11), 44), Shapes.circle);
                    int painterStable = androidx.compose.ui.graphics.painter.a_2.$stable;
                    SingletonAsyncImageKt.AsyncImage_x1rPTaM(imageUrl, null, imageModifier, placeholder, null, null, null, null, null, null,
                            null, 0.0F, null, 0, false, composerImpl, painterStable << 9 | 0x30, 0, 32752);
                    // The weight is the constant 1.0, so this positive-weight check never throws
                    // here.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The text column gets weight 1.0 inside the header row.
                    WeightModifier weight = new WeightModifier(true, 1.0F);
                    ColumnMeasurePolicy textColumnPolicy = Columns.measurePolicy(top, start, composerImpl, 0);
                    int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues textLocals = composerImpl.currentLocals();
                    Modifier textColumnModifier = androidx.compose.ui.b_2.c(weight, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerKt.update(textColumnPolicy, setMeasurePolicy, composerImpl);
                    ComposerKt.update(textLocals, setLocals, composerImpl);
                    HashCombiner.applyKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                    ComposerKt.update(textColumnModifier, setModifier, composerImpl);
                    String name = person.name;
                    CompositionLocalKey localStyle = CookieText.localStyle;
                    // Name uses the local text style copied to 14sp semibold with a 20sp line
                    // height.
                    AppTheme.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle2.copy((TextStyle2) composerImpl.consume(localStyle), 0L, TextUnits.sp(14), FontWeight.semiBold, null, 0L, 0, TextUnits.sp(20), null,
                                    null, 16646137), composerImpl, 0, 0, 131070);
                    // Vertical gap of 2 between name and subtitle.
                    Spacers.verticalSpace(2, composerImpl, 6);
                    // Subtitle: 12sp normal weight in the theme's secondary text colour, 16sp line
                    // height.
                    AppTheme.text(person.subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyle2.copy((TextStyle2) composerImpl.consume(localStyle), ComposeUtils.colors(composerImpl).secondaryText, TextUnits.sp(12), FontWeight.normal, null, 0L, 0,
                                    TextUnits.sp(16), null, null, 16646136), composerImpl, 0, 0, 131070);
                    // Closes the text column node so the edit control becomes a sibling in the
                    // row.
                    composerImpl.end(true);
                    // Both branches open replace groups with different keys, so the edit row's
                    // slots stay apart from the empty branch when editable changes; the empty
                    // group keeps group nesting the same on both paths.
                    if (state.editable) {
                        composerImpl.startReplaceGroup(1895329518);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The click action is rebuilt only when onEdit, the state instance or the
                        // index in flags changes, or on first composition while the slot is empty;
                        // otherwise the remembered EditClickAction is reused.
                        boolean lambdaChanged = composerImpl.changed(onEdit) | composerImpl.changedInstance(state);
                        int index = this.flags;
                        boolean invalid = lambdaChanged | composerImpl.changedInt(index);
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == EmptySlot.instance) {
                            remembered = new EditClickAction(onEdit, state, index);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Modifier clickableModifier = Clickables.clickable(base, true, (Function0) remembered, 14);
                        // Edit row centres label and icon vertically, and the whole row takes the
                        // click.
                        RowMeasurePolicy editRowPolicy = Rows.measurePolicy(startArrangement, centerVertically, composerImpl, 48);
                        int editKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValues editLocals = composerImpl.currentLocals();
                        Modifier editRowModifier = androidx.compose.ui.b_2.c(clickableModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerKt.update(editRowPolicy, setMeasurePolicy, composerImpl);
                        ComposerKt.update(editLocals, setLocals, composerImpl);
                        HashCombiner.applyKeyHash(editKeyHash, composerImpl, setKeyHash, composerImpl, nodeHook);
                        ComposerKt.update(editRowModifier, setModifier, composerImpl);
                        // Edit label in the primary colour, 14sp medium, 21sp line height.
                        AppTheme.text(StringResources.stringResource(composerImpl, R.string.edit), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null,
                                TextStyle2.copy((TextStyle2) composerImpl.consume(localStyle), ComposeUtils.colors(composerImpl).primary, TextUnits.sp(14), FontWeight.medium, null, 0L, 0,
                                        TextUnits.sp(21), null, null, 16646136), composerImpl, 0, 0, 131070);
                        // Mask 14 is binary 1110, so only the first padding value, 8, is set,
                        // spacing the icon from the label.
                        Modifier iconModifier = Paddings.paddingWithDefaults(base, 8, 0.0F, 0.0F, 0.0F, 14);
                        DrawingComposables.image(PainterResources.painterResource(R.drawable.ic_new_edit, composerImpl, 0), null, iconModifier, null, null, 0.0F, null, composerImpl,
                                painterStable | 0x1b0, 120);
                        // Closes the edit row node, then the replace group opened for the editable
                        // branch.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1896438109);
                        composerImpl.end(false);
                    }
                    // Closes the header row so the description is placed in the outer column below
                    // it.
                    composerImpl.end(true);
                    // Mask 13 is binary 1101, leaving only the second padding value, 16, set.
                    Modifier descriptionModifier = Paddings.paddingWithDefaults(base, 0.0F, padding, 0.0F, 0.0F, 13);
                    AppTheme.text(state.details.description, descriptionModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262140);
                    // Closes the outer column opened at the start of this case.
                    composerImpl.end(true);
                } else {
                    // No change and no force flag, so the previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Passes flags as its own argument and a fixed changed value built from 1; the
            // caller's changed bits are unboxed but not used.
            case 6:
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                Composer labelComposer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ProfileComposables.profileLabel(modifier, str, labelComposer, this.flags, ComposerKt.updateChangedFlags(1));
                return UnitValue.instance;
            case 7:
                Modifier titleModifier = (Modifier) this.first;
                IText iText = (IText) this.second;
                Composer titleComposer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                FieldTitle.content(titleModifier, iText, titleComposer, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            // Renders one int from the list as text, with flags as its index and selectedIndex as
            // the chosen one. Example: list [5, 10, 15], flags 1, selected 1 shows "10" bold in
            // the selected colour; selected 2 shows it semibold in the unselected colour. An index
            // past the list throws from List.get.
            case 8:
                List list = (List) this.first;
                ComposeIntState selectedIndex = (ComposeIntState) this.second;
                int listChanged = (Integer) changedValue;
                boolean listNotSkippable = (listChanged & 3) != 2;
                int listForceFlag = listChanged & 1;
                Composer listComposer = (Composer) composerValue;
                if (listComposer.shouldExecute(listForceFlag, listNotSkippable)) {
                    int index = this.flags;
                    String valueOf = String.valueOf(((Number) list.get(index)).intValue());
                    TextStyle2 textStyle;
                    // Each branch opens its own replace group before reading theme values, and
                    // both close at the shared end(false) below.
                    if (((IntStateHolder) selectedIndex).getIntValue() == index) {
                        listComposer.startReplaceGroup(-2030705697);
                        // Both styles keep 14sp; only weight and colour mark the selection.
                        textStyle = TextStyle2.copy(TypographyProvider.current(listComposer).body, ComposeUtils.colors(listComposer).selectedText, TextUnits.sp(14), FontWeight.bold, null, 0L, 0, 0L, null, null, 16777208);
                    } else {
                        listComposer.startReplaceGroup(-2030704931);
                        textStyle = TextStyle2.copy(TypographyProvider.current(listComposer).body, ComposeUtils.colors(listComposer).unselectedText, TextUnits.sp(14), FontWeight.semiBold, null, 0L, 0, 0L, null, null, 16777208);
                    }
                    listComposer.end(false);
                    CookieText.text(valueOf, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, listComposer, 0, 0, 65534);
                } else {
                    listComposer.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 9:
                // Lazy item content built from the stored view model state.
                ComposeUtils.itemContent((LazyItemScope) this.first, (ViewModelState) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 10:
                int formFlags = this.flags;
                // flags is copied to a local first but merged the same way as in kind 0.
                FormComposables.form((Function0) this.first, (FormModel) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(formFlags | 1));
                return UnitValue.instance;
            case 11:
                int fieldFlags = this.flags;
                FormComposables.formField((Function1) this.first, (Function0) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(fieldFlags | 1));
                return UnitValue.instance;
            case 12:
                ComposeUtils.textLabel((Modifier) this.first, (StringText) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 13:
                androidx.compose.material3.k.l((ThemeSpec) this.first, (TokenSet) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 14:
                int surfaceFlags = this.flags;
                androidx.compose.material3.a_2.b((SurfaceState) this.first, (ComposableContent) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(surfaceFlags | 1));
                return UnitValue.instance;
            // Kinds 15 to 22 pass flags and the caller's raw changed value straight to Intercom
            // functions and return their result instead of UnitValue.instance.
            case 15:
                return ConfigurableIntercomThemeKt.a((AppConfig) this.first, (Function2) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 16:
                return FooterNoticeKt.b((String) this.first, (List) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 17:
                return PushNotificationsBannerKt.b((Function0) this.first, (Function0) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 18:
                return NewConversationCardKt.b((OpenMessengerResponse.NewConversationData.HomeCard) this.first, (Function0) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 19:
                return SpacesCardKt.a((HomeCards.HomeSpacesData) this.first, (Function1) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 20:
                return TicketLinksCardKt.a((HomeCards.HomeTicketLinksData) this.first, (Function1) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 21:
                return ChatFullNotificationKt.a((Conversation) this.first, (Context) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 22:
                return PostActivityV2Kt.a((Modifier) this.first, (ComposableContent) this.second, this.flags, (Composer) composerValue, ((Integer) changedValue).intValue());
            // Like kind 24 and the default, flags goes to show as a separate first argument and
            // changed is fixed at 1.
            case 23:
                LazyHolder lazyHolder = (LazyHolder) this.first;
                Composer lazyComposer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                lazyHolder.show(this.flags, this.second, lazyComposer, ComposerKt.updateChangedFlags(1));
                return UnitValue.instance;
            case 24:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.first;
                Composer lifecycleComposer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                lifecycleHolder.show(this.flags, this.second, lifecycleComposer, ComposerKt.updateChangedFlags(1));
                return UnitValue.instance;
            case 25:
                ComposerKt.renderItem((androidx.appcompat.widget.z_2) this.first, (Function2) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 26:
                ComposerKt.renderItems((androidx.appcompat.widget.z_2[]) this.first, (Function2) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            case 27:
                AttachmentComposables.attachmentThumbnail((AttachmentModel) this.first, (Function1) this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(this.flags | 1));
                return UnitValue.instance;
            // Checks skipping from the caller's changed bits like kinds 5 and 8, then calls show
            // with changed 0, so the holder receives no change bits.
            case 28:
                StaggeredHolder staggeredHolder = (StaggeredHolder) this.first;
                int itemChanged = (Integer) changedValue;
                boolean itemNotSkippable = (itemChanged & 3) != 2;
                int itemForceFlag = itemChanged & 1;
                Composer itemComposer = (Composer) composerValue;
                if (itemComposer.shouldExecute(itemForceFlag, itemNotSkippable)) {
                    staggeredHolder.show(this.flags, this.second, itemComposer, 0);
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return UnitValue.instance;
            // Any kind not handled above lands here, so first must be a SheetHolder.
            default:
                ((SheetHolder) this.first).show(this.flags, this.second, (Composer) composerValue, ComposerKt.updateChangedFlags(1));
                return UnitValue.instance;
        }
    }

    /**
     * Fixes kind 14, so the instance always calls the surface function with surfaceState and
     * composableContent.
     */
    public ContentLambda(SurfaceState surfaceState, ComposableContent composableContent, int flags) {
        this.kind = 14;
        this.first = surfaceState;
        this.second = composableContent;
        this.flags = flags;
    }

    /**
     * Takes flags before second, with kind last.
     */
    public ContentLambda(Object first, int flags, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * Takes both arguments before flags, with kind last; it fills the same four fields as the
     * other constructors.
     */
    public ContentLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
