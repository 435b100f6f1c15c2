/*
 * Packs the inputs of one of three composable bodies into a single two-argument function, with the
 * body picked by mode at construction. Each constructor stores its arguments in the six shared
 * Object fields, and invoke casts them back according to mode, receiving the Composer and change
 * flags as its two arguments. Mode 0 emits a header row with a leading button, a title weighted
 * twice as wide and a trailing button, then a divider. Mode 1 forwards to ProvideScreenContent,
 * and mode 2 forwards to DateSelectionButton. Every mode returns the shared unit value.
 */
package app.ui.forms;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.zenvonor.hr.ui.text.IText;

import acceptance.AcceptanceDependantContentComposables;
import acceptance.AcceptanceState;

import kotlin.jvm.functions.Function0;

import app.animation.MultiLambda;

import callbacks.CallbackLambda;

import app.coroutine.UnitValue;

import fonts.FontWeight;

import id.ScreenNavigation;

import app.layout.Arrangement;
import layout.HorizontalArrangement;
import layout.IntrinsicModifiers;
import app.layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.SizeModifiers;

import material.AppTheme;
import app.ui.DividerLine;
import app.ui.ResourceIconButton;
import material.ScreenLayout;
import material.ScreenModel;
import material.ScreenStyle;

import app.function.ComposeModifierState;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import runtime.LocalMap;

import screens.ScreenDescriptor;

import style.TextAlign;

import support.TextUnits;

import text.TextStyle;

import entrypoints.Alignment;
import entrypoints.Alignments;
import entrypoints.Modifier2;
import entrypoints.ModifierCompanion;

import utils.ComposeUtils;

import widgets.TextComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set by the constructor used (0, 1 or 2) and read by invoke to choose how the fields are
     * cast, so the stored objects must always match the mode's types.
     */
    public final int mode;
    /**
     * The start-button action in mode 0, the ScreenModel in mode 1 and the click action in mode 2.
     */
    public final Object action;
    /**
     * Title string in mode 0, ScreenDescriptor in mode 1, label text in mode 2.
     */
    public final Object label;
    /**
     * EditorValidationConfiguration in mode 0, ScreenNavigation in mode 1, subtitle text in mode
     * 2.
     */
    public final Object subtitle;
    /**
     * Field state in mode 0, ScreenLayout in mode 1, value text in mode 2.
     */
    public final Object value;
    /**
     * First callback in mode 0, ScreenStyle in mode 1, boxed Long amount in mode 2.
     */
    public final Object amount;
    /**
     * Second callback in mode 0, content in mode 1, AcceptanceState in mode 2.
     */
    public final Object state;

    /**
     * Builds a mode 1 instance whose six arguments are handed unchanged to ProvideScreenContent.
     */
    public ScreenContentLambda(ScreenModel screenModel,
                               ScreenDescriptor descriptor,
                               ScreenNavigation navigation,
                               ScreenLayout layout,
                               ScreenStyle style,
                               androidx.compose.runtime.internal.a_2 content,
                               int dummy) {
        super();
        mode = 1;
        this.action = screenModel;
        this.label = descriptor;
        this.subtitle = navigation;
        this.value = layout;
        this.amount = style;
        this.state = content;
    }

    /**
     * Builds a mode 0 header-row instance; the config, the field state and the two Function1
     * callbacks feed the trailing button's action.
     */
    public ScreenContentLambda(Function0 action,
                               String label,
                               EditorValidationConfiguration subtitle,
                               ComposeModifierState value,
                               Function1 amount,
                               Function1 state) {
        super();
        mode = 0;
        this.action = action;
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
        this.amount = amount;
        this.state = state;
    }

    /**
     * Builds a mode 2 instance whose values reach DateSelectionButton in the order label,
     * subtitle, value, amount, state, action.
     */
    public ScreenContentLambda(
            IText label, IText subtitle,
            IText value, Long amount,
            AcceptanceState state,
            Function0 action, int dummy) {
        super();
        mode = 2;
        this.label = label;
        this.subtitle = subtitle;
        this.value = value;
        this.amount = amount;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {

            case 0: {
                Function0 startAction = (Function0) this.action;
                String title = (String) this.label;
                EditorValidationConfiguration config = (EditorValidationConfiguration) this.subtitle;
                ComposeModifierState fieldState = (ComposeModifierState) this.value;
                Function1 firstCallback = (Function1) this.amount;
                Function1 secondCallback = (Function1) this.state;

                final Composer co = (Composer) arg1;
                int flags = (Integer) arg2;

                // Low two bits equal to 2 mean no input changed. Flags 2 give changed false and
                // force 0, while flags 3 or 0 give changed true, and shouldExecute then decides
                // whether to run or skip.
                boolean changed = (flags & 3) != 2;
                int force = flags & 1;

                Composer composer = (Composer) co;
                if (!(composer.shouldExecute(force, changed))) {
                    composer.skipToGroupEnd();
                } else {
                    // Row with a leading button, a title and a trailing button, followed by a divider.
                    HorizontalArrangement arrangement = Arrangement.spaceBetween;
                    Alignment alignment = Alignments.centerVertically;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Full width, with height taken from the children's maximum intrinsic height
                    // so all parts of the row share one height.
                    Modifier2 rowModifier = IntrinsicModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Max);
                    RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier2 nodeModifier = androidx.compose.ui.b_2.c(rowModifier, composer);
                    Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                    composer.startReusableNode();
                    // On first composition the layout node is created through the factory. On
                    // recomposition the existing node is reused, so anything attached to it
                    // survives.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerHelpers.update(measurePolicy, androidx.compose.ui.node.d_2.f, composer);
                    ComposerHelpers.update(localMap, androidx.compose.ui.node.d_2.e, composer);
                    ComposerHelpers.updateKeyHash(composer, keyHash, androidx.compose.ui.node.d_2.g);
                    ComposerHelpers.initNode(composer, androidx.compose.ui.node.d_2.h);
                    ComposerHelpers.update(nodeModifier, androidx.compose.ui.node.d_2.d, composer);

                    boolean actionChanged = composer.changed(startAction);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.marker;
                    // The start callback is rebuilt only when startAction changed or the slot is
                    // still empty on first composition; otherwise the button receives the same
                    // callback object.
                    if (actionChanged || remembered == empty) {
                        remembered = new CallbackLambda(startAction, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 startCallback = (Function0) remembered;
                    RowScope rowScope = RowScope.INSTANCE;
                    // Buttons take weight 1 and the title weight 2, so the title gets half the
                    // row. For example, with 400 px to share, the maximum split is 100, 200, 100.
                    ResourceIconButton.render(startCallback, rowScope.weight(modifierCompanion, 1.0F, false), false,
                            FormComposableLambdas.startButtonContent, composer, 24576, 12);

                    TextStyle bodyStyle = AppTheme.typography(composer).body;
                    // Applies a 17 sp size and the emphasized weight to a copy of the theme's body
                    // style.
                    TextStyle titleStyle = TextStyle.copy(bodyStyle, 0L, TextUnits.sp(17), FontWeight.emphasized, null, 0L, 0, 0L,
                            null, null, 16777209);
                    TextComposables.text(title, rowScope.weight(modifierCompanion, 2.0F, true),
                            ComposeUtils.colors(composer).primaryText, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 0, 0, 130040);

                    // The non-short-circuit | makes every changed() call run, so each input's slot
                    // is checked and recorded on every pass; with || a true result would skip the
                    // later checks.
                    boolean inputsChanged = composer.changed(config) | composer.changed(fieldState)
                            | composer.changed(firstCallback) | composer.changed(secondCallback);
                    Object rememberedEnd = composer.rememberedValue();
                    if (inputsChanged || rememberedEnd == empty) {
                        // The trailing action captures config, field state and both callbacks, so
                        // it is rebuilt when any of the four changes.
                        MultiLambda endLambda = new MultiLambda(config, fieldState, firstCallback, secondCallback, 5);
                        composer.updateRememberedValue(endLambda);
                        rememberedEnd = endLambda;
                    }
                    ResourceIconButton.render((Function0) rememberedEnd, rowScope.weight(modifierCompanion, 1.0F, false), false,
                            FormComposableLambdas.endButtonContent, composer, 24576, 12);
                    // Closes the node opened by startReusableNode, so the divider is emitted as a
                    // sibling below the row, not inside it.
                    composer.end(true);
                    DividerLine.render(null, 0L, 0.0F, 0.0F, composer, 0, 15);
                }
                return UnitValue.instance;
            }

            // Arg2 is not read here; a fixed flag value is passed on, and the six fields are cast
            // back to their mode 1 types.
            case 1: {
                ScreenModel screenModel = (ScreenModel) this.action;
                ScreenDescriptor descriptor = (ScreenDescriptor) this.label;
                ScreenNavigation navigation = (ScreenNavigation) this.subtitle;
                ScreenLayout layout = (ScreenLayout) this.value;
                ScreenStyle style = (ScreenStyle) this.amount;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.state;
                final Composer co = (Composer) arg1;
                int i = ComposerHelpers.updateChangedFlags(224641);
                ComposeUtils.ProvideScreenContent(
                                                 screenModel,
                                                 descriptor,
                                                 navigation,
                                                 layout,
                                                  style,
                                                 content,
                                                co,
                                                i);
                return UnitValue.instance;
            }

            // Handles mode 2 and any other mode value, though the constructors only set 0, 1 or 2.
            default: { // case 2:
                IText label = (IText) this.label;
                IText subtitle = (IText) this.subtitle;
                IText value = (IText) this.value;
                Long amount = (Long) this.amount;
                AcceptanceState state = (AcceptanceState) this.state;
                Function0 action = (Function0) this.action;
                final Composer co = (Composer) arg1;
                int i = ComposerHelpers.updateChangedFlags(1);
                AcceptanceDependantContentComposables.DateSelectionButton(
                            label,
                            subtitle,
                            value,
                            amount,
                            state,
                            action,
                            co, i);
                return UnitValue.instance;
            }
        }
    }

}
