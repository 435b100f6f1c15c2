/*
 * Composable body of the time-off request screen. Given a composer and a changed mask, it either
 * skips to the end of its group or emits a vertically scrolling column holding a calendar icon, a
 * title, a description, an optional BCEA notice box, a divider, the file-and-fields section, the
 * optional-fields section and a closing spacer. Besides its twenty-six captured fields, it reads
 * theme colors, the current text style and a Context from the composition. Node starts and ends
 * must stay paired and in order, because the composer matches groups by their position.
 */
package app.timeoff.ui;

import android.content.Context;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import app.animation.HashCombiner;
import app.color.ColorScheme;
import app.color.ColorSchemes;
import app.compose.FormComponents;
import app.compose3.ComposeLambdaDispatcher;
import app.compose3.DividerComponents;
import app.coroutine.UnitValue;
import app.font.FontWeights;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.function.ComposerSession;
import app.function.CompositionLocal;
import app.function.CompositionLocalMap;
import app.helpers.AppHelpers;
import app.lambda.ComposableLambdaFactoryHelper;
import app.layout.Arrangements;
import app.layout.BoxKt;
import app.layout.BoxLayout;
import app.layout.ColumnLayout2;
import app.layout.ColumnLayoutPolicy;
import app.layout.ModifierFactory;
import app.measure.MeasurePolicy;
import app.modifier.Alignment2;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.strings.StringResources;
import ui.text2.TextStyle3;
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration;
import app.timeoff.fieldconfig.OptionalFieldsConfiguration;
import app.ui.CookieText;
import app.ui.compose.ContentRenderer;
import app.ui.modifier.BackgroundModifier;
import app.ui.modifier.ScrollState;
import app.units.TextUnits;
import app.utils.ComposeUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.timeoff.BCEAConfiguration;
import com.zenvonor.hr.timeoff.TimeOffTime;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only $bcea is read by this body itself. Every other field is forwarded to FileAndFieldsSection,
 * to OptionalFieldsSection, or to both.
 */
public final class TimeOffRequestContent implements Function2 {
    /**
     * Not this lambda's own changed mask. It is forwarded as an ordinary argument to both
     * sections.
     */
    public final int $$changed;
    public final TimeOffTime $balance;
    public final ContentRenderer $balances;
    public final BCEAConfiguration $bcea;
    public final int $configuration;
    public final ContentRenderer $currentDates;
    public final MandatoryFieldsConfiguration $dates;
    public final List $fileAttachments;
    public final Function1 $onBackClicked;
    public final Function1 $onCancelClicked;
    public final Function1 $onFieldChanged;
    public final Function1 $onOptionalFieldsConfirmed;
    public final Function1 $onPolicyClicked;
    public final Function1 $onRemoveFile;
    public final Function1 $onSldClicked;
    public final Function1 $onSubmitClicked;
    public final OptionalFieldsConfiguration $optionalFieldState;
    public final ContentRenderer $policies;
    public final Function1 $refreshPolicies;
    public final Function1 $refreshSla;
    public final Function1 $result;
    public final List $selectedFiles;
    public final List $selectedOptionalFields;
    public final List $summary;
    public final Function1 $summarySavedReminders;
    public final Function1 $this_HorizontalDivider;

    /**
     * Each parameter lands in the field of the same name, except that horizontalDivider goes to
     * $this_HorizontalDivider and changed goes to $$changed.
     */
    public TimeOffRequestContent(BCEAConfiguration bcea, int configuration, List selectedFiles, Function1 onSldClicked, Function1 onPolicyClicked, List fileAttachments, TimeOffTime balance, ContentRenderer policies, ContentRenderer currentDates, Function1 onBackClicked, Function1 onSubmitClicked, Function1 onCancelClicked, Function1 refreshSla, MandatoryFieldsConfiguration dates, List summary, Function1 refreshPolicies, Function1 onRemoveFile, int changed, Function1 onFieldChanged, OptionalFieldsConfiguration optionalFieldState, ContentRenderer balances, Function1 horizontalDivider, List selectedOptionalFields, Function1 result, Function1 summarySavedReminders, Function1 onOptionalFieldsConfirmed) {
        this.$bcea = bcea;
        this.$configuration = configuration;
        this.$selectedFiles = selectedFiles;
        this.$onSldClicked = onSldClicked;
        this.$onPolicyClicked = onPolicyClicked;
        this.$fileAttachments = fileAttachments;
        this.$balance = balance;
        this.$policies = policies;
        this.$currentDates = currentDates;
        this.$onBackClicked = onBackClicked;
        this.$onSubmitClicked = onSubmitClicked;
        this.$onCancelClicked = onCancelClicked;
        this.$refreshSla = refreshSla;
        this.$dates = dates;
        this.$summary = summary;
        this.$refreshPolicies = refreshPolicies;
        this.$onRemoveFile = onRemoveFile;
        this.$$changed = changed;
        this.$onFieldChanged = onFieldChanged;
        this.$optionalFieldState = optionalFieldState;
        this.$balances = balances;
        this.$this_HorizontalDivider = horizontalDivider;
        this.$selectedOptionalFields = selectedOptionalFields;
        this.$result = result;
        this.$summarySavedReminders = summarySavedReminders;
        this.$onOptionalFieldsConfirmed = onOptionalFieldsConfirmed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // For example, changed 2 gives (2 & 3) == 2, so shouldCompose is false and forceFlag is 0.
        // Changed 3 gives shouldCompose true and forceFlag 1, and changed 0 gives shouldCompose
        // true and forceFlag 0. shouldExecute decides from these two values whether the body runs.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerSession session = (ComposerSession) composer;
        if (session.shouldExecute(forceFlag, shouldCompose)) {
            // The scroll state is created with initial value 0 and is attached to the column below
            // through verticalScroll.
            ScrollState scrollState = BackgroundModifier.rememberScrollState(0, session, 1);
            HorizontalAlignment centerHorizontally = Alignment2.centerHorizontally;
            long screenBackground = ComposeUtils.getThemeColors(session).screenBackground;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColorScheme rectangleShape = ColorSchemes.rectangleShape;
            // The background uses the theme's screenBackground color with the rectangle shape, and
            // the same shape is reused for the bottom spacer.
            Modifier2 backgroundModifier = BackgroundModifier.background(modifier, screenBackground, rectangleShape);
            // 32 is used both as the padding given to the scroll modifier and as the gap under the
            // description.
            float sectionSpacing = 32;
            Modifier2 scrollModifier = BackgroundModifier.verticalScroll(BoxKt.padding(backgroundModifier, 0.0F, sectionSpacing, 0.0F, 0.0F, 13), scrollState, false, true, true);
            ColumnLayoutPolicy columnPolicy = ColumnLayout2.columnMeasurePolicy(Arrangements.top, centerHorizontally, session, 48);
            // The key hash and the composition locals are captured before the node starts, then
            // written into it once it has been created or reused.
            int columnKeyHash = Long.hashCode(session.compoundKeyHash);
            CompositionLocalMap columnLocals = session.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = androidx.compose.ui.b_2.c(scrollModifier, session);
            // Emit the scrolling column node
            Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
            // This start is matched by the end(true) after the spacer, and everything emitted in
            // between goes into this column.
            session.startReusableNode();
            // On first composition, when the composer is inserting, a new node comes from
            // nodeFactory. On recomposition the existing node is reused, and only the updates
            // below are applied to it.
            if (session.inserting) {
                session.createNode(nodeFactory);
            } else {
                session.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
            ComposerHelpers.updateNode(columnPolicy, setMeasurePolicy, session);
            Function2 setLocals = androidx.compose.ui.node.d_2.e;
            ComposerHelpers.updateNode(columnLocals, setLocals, session);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
            ComposerHelpers.updateCompositeKeyHash(session, columnKeyHashValue, setKeyHash);
            Function1 initNode = androidx.compose.ui.node.d_2.h;
            ComposerHelpers.initNode(session, initNode);
            Function2 setModifier = androidx.compose.ui.node.d_2.d;
            ComposerHelpers.updateNode(columnModifier, setModifier, session);
            // The calendar icon is padded by 24 (contentSpacing) through the fourth padding
            // argument.
            Painter calendarIcon = AppHelpers.painterResource(R.drawable.ic_timeoff_policy_calendar, session, 0);
            float contentSpacing = 24;
            BackgroundModifier.Image(calendarIcon, "", BoxKt.padding(modifier, 0.0F, 0.0F, 0.0F, contentSpacing, 7), null, null, 0.0F, null, session,
                    Painter.$stable | 0x1b0, 120);
            String title = StringResources.stringResource(session, R.string.request_time_off);
            CompositionLocal localTextStyle = CookieText.localTextStyle;
            // The title style copies the current text style with the theme's text color, 15 sp and
            // the strong weight. The description below uses the same base with 14 sp and the
            // regular weight.
            TextStyle3 titleStyle = TextStyle3.copyWith((TextStyle3) session.consume(localTextStyle), ComposeUtils.getThemeColors(session).textColor, TextUnits.sp(15), FontWeights.strong, null, 0L, 0, 0L, null,
                    null, 16777208);
            // The title gets 8 of padding and the description gets 32, both through the fourth
            // padding argument.
            CookieText.Text(title, BoxKt.padding(modifier, 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, session,
                    48, 0, 65532);
            String description = StringResources.stringResource(session, R.string.request_detail_header_description);
            TextStyle3 descriptionStyle = TextStyle3.copyWith((TextStyle3) session.consume(localTextStyle), ComposeUtils.getThemeColors(session).textColor, TextUnits.sp(14), FontWeights.regular, null, 0L, 0, 0L, null,
                    null, 16777208);
            CookieText.Text(description, BoxKt.padding(modifier, 0.0F, 0.0F, 0.0F, sectionSpacing, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle,
                    session, 48, 0, 65532);
            BCEAConfiguration bceaConfiguration = this.$bcea;
            // The two branches open replace groups under different keys, so when isBCEA changes
            // between compositions one group replaces the other instead of reusing its slots. The
            // else branch opens and closes an empty group, so each composition still contains
            // exactly one group at this point.
            if (bceaConfiguration.isBCEA) {
                session.startReplaceGroup(-1183071657);
                // Box holding the BCEA notice card
                Modifier2 boxModifier = BoxKt.padding(modifier, contentSpacing, 0.0F, contentSpacing, 40, 2);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment2.topStart, false);
                int boxKeyHash = Long.hashCode(session.compoundKeyHash);
                CompositionLocalMap boxLocals = session.getCurrentCompositionLocalMap();
                Modifier2 boxMaterialized = androidx.compose.ui.b_2.c(boxModifier, session);
                // The box uses the same create-or-reuse sequence, with the same factory and
                // setters as the column. HashCombiner.updateKeyHashAndInit does the key-hash
                // update and initNode in one call.
                session.startReusableNode();
                if (session.inserting) {
                    session.createNode(nodeFactory);
                } else {
                    session.useNode();
                }
                ComposerHelpers.updateNode(boxPolicy, setMeasurePolicy, session);
                ComposerHelpers.updateNode(boxLocals, setLocals, session);
                HashCombiner.updateKeyHashAndInit(boxKeyHash, session, setKeyHash, session, initNode);
                ComposerHelpers.updateNode(boxMaterialized, setModifier, session);
                // The label content is a composable lambda remembered under a fixed key, wrapping
                // a ComposeLambdaDispatcher built from the BCEA configuration.
                FormComponents.IconWithLabel(0, 0L, 0.0F, 0.0F, 0.0F, ComposableLambdaFactoryHelper.rememberComposableLambda(899914623, new ComposeLambdaDispatcher(bceaConfiguration, 1), session), session, 196608, 31);
                // end(true) closes the box node, and the end(false) after it closes the replace
                // group. Swapping the two would close the groups in the wrong order.
                session.end(true);
                session.end(false);
            } else {
                session.startReplaceGroup(-1177580503);
                session.end(false);
            }
            // The divider is emitted whether or not the BCEA box was.
            DividerComponents.HorizontalDivider(null, 0.0F, 0L, session, 0, 7);
            // This Context is handed to both sections below.
            Context context = (Context) session.consume(AndroidCompositionLocals_androidKt.b);
            // Arguments are positional, and the two sections take the shared values in different
            // orders. For example, $onCancelClicked comes before $onBackClicked in the second
            // call, so check each callee's parameter list before changing either call.
            TimeOffRequestComposables.FileAndFieldsSection(null, context, this.$configuration, this.$selectedFiles, this.$onSldClicked, this.$onPolicyClicked, this.$fileAttachments, this.$balance, this.$policies, this.$currentDates, this.$onBackClicked, this.$onSubmitClicked, this.$onCancelClicked, this.$refreshSla, this.$dates, this.$summary, this.$refreshPolicies, this.$onRemoveFile, this.$$changed, this.$onFieldChanged, session, 0);
            TimeOffRequestComposables.OptionalFieldsSection(null, context, this.$optionalFieldState, this.$configuration, this.$selectedFiles, this.$onSldClicked, this.$onPolicyClicked, this.$fileAttachments, this.$policies, this.$balances, this.$this_HorizontalDivider, this.$onCancelClicked, this.$onBackClicked, this.$selectedOptionalFields, this.$result, this.$summarySavedReminders, this.$$changed, this.$onOptionalFieldsConfirmed, session, 0);
            // A spacer 40 high that fills the full width, painted in the theme's bottomSpacerColor
            // with the rectangle shape.
            BoxKt.Spacer(BackgroundModifier.background(ModifierFactory.fillMaxWidth(ModifierFactory.height(modifier, 40), 1.0F), ComposeUtils.getThemeColors(session).bottomSpacerColor, rectangleShape), session);
            // Closes the column node that was started before the icon.
            session.end(true);
        } else {
            // When shouldExecute declines, the whole group is skipped and the previous output
            // stays as it was.
            session.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
