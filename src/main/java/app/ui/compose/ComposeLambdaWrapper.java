/*
 * One Function2 class stands in for many Compose restart lambdas. Each instance captures three
 * values and an int, and invoke(composer, changed) picks a branch by kind and re-runs the matching
 * composable with them. Constructors only store the captures and invoke casts them back, so the
 * constructor used and the kind passed must agree. Every branch but case 6 ignores the incoming
 * changed value and forwards number with bit 0 set, through ComposerHelpers.updateChangedFlags.
 * Case 6 emits a column directly: an optional created-by section, a weighted box with a pager, and
 * a footer with a page counter and indicator.
 */
package app.ui.compose;

import android.content.Context;

import app.animation.HashCombiner;

import androidx.compose.runtime.Composer;
import app.function.ComposeLayoutState;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;

import entrypoints.Alignment;
import entrypoints.HorizontalAlignment;
import entrypoints.Modifier2;
import entrypoints.ModifierCompanion;

import nodes.ComposeNodeFactory;

import app.coroutine.UnitValue;

import app.layout.Arrangement;
import app.layout.BottomSheetScope;
import app.layout.BoxAlignModifier;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.ColumnLayout2;
import app.layout.ColumnMeasurePolicy;
import app.layout.FillModifier;
import app.layout.ModifierFactory;
import app.layout.VerticalArrangement;

import app.policy.ui.ListSizeCallback;

import app.ui.CookieText;
import app.ui.modifier.BackgroundModifier;
import app.ui.settings.DateUtils;
import app.ui.settings.MiscUtilsKt;
import app.ui.settings.UiUtils;

import app.utils.ComposeUtils;

import app.collections.MeasurePolicy;

import app.payslip3.ProfileScreen;
import app.payslip3.TextUnits;

import app.editor.compose.ComposeWidgets;

import resources.StringResources;

import com.zenvonor.hr.R;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee;
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate;
import com.zenvonor.hr.model.CreatedByModel;

import kotlin.jvm.functions.Function0;

import graphics.ColorSchemes;

import images.WidgetImage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.ThemeColors;

import meetings.MeetingScreens;

import pager.PagerState;
import pager.PlatformParagraphStyle;

import saveable.StateHolder;

import styles.WidgetStyle;

import ui.text2.TextStyle3;

import widgets.ActionItems;

import java.util.ArrayList;
import java.util.List;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * First captured value: in the forwarding kinds it is the receiver or the first argument of
     * the call, and in kind 6 it is the list of pager items.
     */
    public final Object first;
    /**
     * Second and third captured values, whose types depend on kind; the order they reach the call
     * differs per case, for example case 8 passes third before second.
     */
    public final Object second;
    public final Object third;
    /**
     * Changed flags captured from the first call; each forwarding branch sets bit 0 on them, while
     * case 6 passes this value as rememberState's first argument instead.
     */
    public final int number;
    // Selects which composable call this lambda forwards to.
    public final int kind;

    /**
     * Builds a kind-6 instance: the items go in first, the CreatedByModel in second and the label
     * text in third, matching the casts in case 6.
     */
    public ComposeLambdaWrapper(int number, ArrayList first, CreatedByModel second, String third) {
        this.kind = 6;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * obj2 is stored in third and the Function1 in second, so branches that read a callback from
     * second, such as cases 3 and 8, can be built with this constructor.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
        this.number = i;
    }

    /**
     * Stores the three values in argument order; kind comes from the last parameter and number
     * from the one before it.
     */
    public ComposeLambdaWrapper(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.number = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 10 have their own cases; any other value, negatives included, falls to the
        // default HTML view branch.
        switch (this.kind) {
            case 0: {
                AttachmentSourceOption attachmentSourceOption = (AttachmentSourceOption) this.first;
                Function1 function1 = (Function1) this.second;
                Context context = (Context) this.third;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // The incoming changed argument is only cast and unboxed, never used; the
                // forwarded flags are number with bit 0 set, e.g. number 4 becomes 5 before
                // updateChangedFlags.
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                attachmentSourceOption.render(function1, context, composer, flags);
                return UnitValue.instance;
            }
            case 1: {
                SizeLimitedFilePicker sizeLimitedFilePicker = (SizeLimitedFilePicker) this.first;
                Function1 function1 = (Function1) this.second;
                Context context = (Context) this.third;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                sizeLimitedFilePicker.render(function1, context, composer, flags);
                return UnitValue.instance;
            }
            case 2: {
                ContentRenderer contentRenderer = (ContentRenderer) this.first;
                Function1 function1 = (Function1) this.second;
                Context context = (Context) this.third;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                // Unlike cases 0 and 1, this forwards to a static utility that takes the captured
                // object as its first argument.
                ComposeUtils.FilePickerLauncher(contentRenderer, function1, context, composer, flags);
                return UnitValue.instance;
            }
            case 3: {
                androidx.compose.foundation.text.h_2 target = (androidx.compose.foundation.text.h_2) this.first;
                Object[] values = (Object[]) this.third;
                Function1 function1 = (Function1) this.second;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                // The array from third is passed before the callback from second.
                target.b(values, function1, composer, flags);
                return UnitValue.instance;
            }
            case 4: {
                androidx.compose.runtime.internal.a_2 lambda = (androidx.compose.runtime.internal.a_2) this.first;
                Object firstArg = this.second;
                Object secondArg = this.third;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Bit 0 is ORed in after updateChangedFlags here, not before, so the forwarded
                // value has bit 0 set whatever the helper returns.
                int flags = ComposerHelpers.updateChangedFlags(this.number) | 1;
                lambda.h(firstArg, secondArg, composer, flags);
                return UnitValue.instance;
            }
            case 5: {
                WidgetStyle style = (WidgetStyle) this.first;
                WidgetImage image = (WidgetImage) this.second;
                Function0 action = (Function0) this.third;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                // Static call taking the style, image and click action in field order.
                ActionItems.item(style, image, action, composer, flags);
                return UnitValue.instance;
            }
            case 6: {
                // Pager of items with a page counter and page indicator below it.
                int changedFlags = ((Integer) obj2).intValue();
                // Unlike the other branches, this one reads the incoming changed flags and decides
                // for itself whether to emit anything.
                ArrayList items = (ArrayList) this.first;
                String text = (String) this.third;
                CreatedByModel createdBy = (CreatedByModel) this.second;
                Composer composer = (Composer) obj;
                // The first argument is bit 0 of changed and the second is whether the low two
                // bits differ from binary 10; with changed = 2 both come out as 0 and false, so
                // the composer may skip, while 0 or 3 make the second argument true.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Remembers a page-count function keyed on the items list: it is rebuilt when
                    // the list changed or when the slot still holds the EMPTY marker on first
                    // composition, otherwise the stored one is reused.
                    boolean itemsChanged = composer.changed(items);
                    Object remembered = composer.rememberedValue();
                    if (itemsChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ListSizeCallback(1, items);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ListSizeCallback serves as the pager's page-count supplier.
                    Function0 pageCount = (Function0) remembered;
                    // pagerState is shared by the pager, the page counter text and the page
                    // indicator below.
                    PagerState pagerState = PlatformParagraphStyle.rememberState(this.number, pageCount, composer, 0, 2);
                    FillModifier fillAll = ModifierFactory.fillAll;
                    // The outer column fills the available space and is painted with the theme's
                    // background color.
                    Modifier2 background = BackgroundModifier.background(fillAll, ComposeUtils.getThemeColors(composer).backgroundColor, ColorSchemes.DEFAULT);
                    VerticalArrangement arrangement = Arrangement.top;
                    HorizontalAlignment start = Alignment.start;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout2.measurePolicy(arrangement, start, composer, 0);
                    // Key hash, local state and the materialized modifier are gathered before the
                    // node starts, then written into it by the setters below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState localState = composer.currentLocalState();
                    Modifier2 materialized = androidx.compose.ui.b_2.c(background, composer);
                    ComposeNodeFactory.INSTANCE.getClass();
                    Function0 createNode = androidx.compose.ui.node.d_2.b;
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, so the setters that follow always act on a current node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    // The same four setters, for measure policy, locals, key hash and modifier,
                    // are reused for the box and footer nodes.
                    Function2 setPolicy = androidx.compose.ui.node.d_2.f;
                    ComposerHelpers.set(columnPolicy, setPolicy, composer);
                    Function2 setLocals = androidx.compose.ui.node.d_2.e;
                    ComposerHelpers.set(localState, setLocals, composer);
                    Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
                    ComposerHelpers.setHash(composer, Integer.valueOf(keyHash), setKeyHash);
                    Function1 applyUpdate = androidx.compose.ui.node.d_2.h;
                    ComposerHelpers.applyUpdate(composer, applyUpdate);
                    Function2 setModifier = androidx.compose.ui.node.d_2.d;
                    ComposerHelpers.set(materialized, setModifier, composer);
                    // Two replace groups with adjacent keys keep the with-author and
                    // without-author branches apart, so switching between them replaces the group
                    // instead of reusing its slots; the null branch emits an empty group.
                    if (createdBy == null) {
                        composer.startReplaceGroup(-1414536658);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1414536657);
                        DateUtils.CreatedBySection(createdBy, text, composer, 384);
                        composer.end(false);
                    }
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The pager box takes weight 1 in the column, so it receives the space left
                    // after the created-by section and the footer.
                    Modifier2 boxModifier = ModifierFactory.fill(BottomSheetScope.weight(modifierCompanion, 1.0f), 1.0f);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState boxLocalState = composer.currentLocalState();
                    Modifier2 boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(boxPolicy, setPolicy, composer);
                    ComposerHelpers.set(boxLocalState, setLocals, composer);
                    // applyHash does the key-hash set and the update step that the outer column
                    // did in two separate calls.
                    HashCombiner.applyHash(boxKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposerHelpers.set(boxMaterialized, setModifier, composer);
                    // The pager fills the box and renders the items driven by the shared
                    // pagerState.
                    MiscUtilsKt.showPager(items, pagerState, fillAll, composer, 384);
                    // Closes the box node; each startReusableNode in this branch is matched by one
                    // end(true), in reverse order of opening.
                    composer.end(true);
                    Modifier2 footerModifier = BoxKt.padding(ModifierFactory.fill(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, 16, 7);
                    // The footer column reuses the outer column's top arrangement and start
                    // alignment.
                    ColumnMeasurePolicy footerPolicy = ColumnLayout2.measurePolicy(arrangement, start, composer, 0);
                    int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeLayoutState footerLocalState = composer.currentLocalState();
                    Modifier2 footerMaterialized = androidx.compose.ui.b_2.c(footerModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.set(footerPolicy, setPolicy, composer);
                    ComposerHelpers.set(footerLocalState, setLocals, composer);
                    HashCombiner.applyHash(footerKeyHash, composer, setKeyHash, composer, applyUpdate);
                    ComposerHelpers.set(footerMaterialized, setModifier, composer);
                    HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                    BoxAlignModifier alignModifier = new BoxAlignModifier(centerHorizontally);
                    // The counter is one-based: position 0 in a 5-item list gives the arguments 1
                    // and 5 to the count string.
                    CookieText.show(StringResources.format(R.string.announ_carrousel_count, new Object[]{Integer.valueOf(pagerState.position.current() + 1), Integer.valueOf(items.size())}, composer), alignModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle3.create(ThemeColors.current(composer), ComposeUtils.getThemeColors(composer).textColor, TextUnits.sp(20), null, null, 0L, 0, 0L, null, null, 16777212), composer, 0, 0, 65532);
                    // A fixed-size spacer separates the counter from the indicator.
                    BoxKt.spacer(BoxKt.spacing(modifierCompanion, 0.0f, 6, 1), composer);
                    // The indicator receives the item count and the same pagerState, centered
                    // horizontally in the footer.
                    UiUtils.RepeatedBox(items.size(), pagerState, new BoxAlignModifier(centerHorizontally), composer, 0);
                    // Closes the footer column; the next end(true) closes the outer column opened
                    // first.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When execution is skipped, the output already recorded for this group is
                    // kept as it was.
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 7: {
                ((Integer) obj2).getClass();
                // Here the changed argument is only checked for type and null through getClass,
                // and its value is not used.
                StateHolder holder = (StateHolder) this.first;
                Object key = this.second;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.third;
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                holder.provide(key, content, composer, flags);
                return UnitValue.instance;
            }
            case 8: {
                ((Integer) obj2).getClass();
                List list = (List) this.first;
                // The template from third is passed before the callback from second, the reverse
                // of field order.
                MeetingTemplate meetingTemplate = (MeetingTemplate) this.third;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                MeetingScreens.templateList(list, meetingTemplate, function1, composer, flags);
                return UnitValue.instance;
            }
            case 9: {
                MeetingReviewee meetingReviewee = (MeetingReviewee) this.first;
                // The Boolean is forwarded boxed as it is, without unboxing.
                Boolean bool = (Boolean) this.second;
                Function0 action = (Function0) this.third;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                MeetingScreens.reviewerSection(meetingReviewee, bool, action, composer, flags);
                return UnitValue.instance;
            }
            case 10: {
                ((Integer) obj2).getClass();
                Modifier2 modifier = (Modifier2) this.first;
                // Forwards a modifier, a runtime value and composable content in field order.
                androidx.compose.runtime.g_2 runtimeValue = (androidx.compose.runtime.g_2) this.second;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.third;
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                ProfileScreen.ContextMenuProvider(modifier, runtimeValue, content, composer, flags);
                return UnitValue.instance;
            }
            default: {
                ((Integer) obj2).getClass();
                // Any unmatched kind lands here, and the casts below fail unless the captures have
                // these types.
                String html = (String) this.first;
                Function1 function1 = (Function1) this.second;
                Modifier2 modifier = (Modifier2) this.third;
                Composer composer = (Composer) obj;
                int flags = ComposerHelpers.updateChangedFlags(this.number | 1);
                ComposeWidgets.HtmlView(html, function1, modifier, composer, flags);
                return UnitValue.instance;
            }
        }
    }
}
