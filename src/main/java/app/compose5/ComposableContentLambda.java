/*
 * Runs one of several small composable bodies, picked by the int variant fixed at construction,
 * each taking a Composer and an Integer of changed flags and returning UnitValue.instance. Most
 * cases first ask the composer whether the body must run and otherwise call skipToGroupEnd. The
 * bodies draw a title, the splash content, a centred logo column, navigation icons, and plus,
 * close and tick icons; one remembers a state object. ComposableCache wraps variants 2 and 3 in
 * its static lambdas and installs variant 4 as the restart block of splashContent, so the two
 * classes call into each other.
 */
package app.compose5;

import androidx.compose.ui.graphics.painter.Painter;

import app.animation.MutableValueState;

import app.layout.Alignment;
import app.layout.HorizontalAlignment;
import app.layout.Modifier;

import app.ui.modifier.BackgroundModifier;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.compose.NavigationIconVariant;

import app.ui.IconBox;

import app.layout.Arrangement;
import app.foundation.ColumnLayout;
import app.foundation.FillModifier;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;

import kotlin.jvm.functions.Function2;

import app.function.ComposeLayoutState;
import app.function.ComposerHelpers;
import app.function.ComposerEmpty;
import androidx.compose.runtime.Composer;

import app.text.NavArgsUtils;

import app.helpers.AppHelpers;

import app.utils.ComposeUtils;

import app.splash.ComposableCache;

import app.editor.compose.ComposeWidgets;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the body run by invoke; any value outside 0 to 13, such as 14 or -1, falls to the
     * default case and draws the tick icon.
     */
    public final int variant;

    /**
     * The byte argument is never read; it only separates this constructor from the single-int one,
     * and it is the only constructor that keeps the given variant, as ComposableCache does with 2
     * and 3.
     */
    public ComposableContentLambda(int n, byte by) {
        this.variant = n;
    }

    // Used as the recompose callback of the splash content; always runs variant 4.
    public ComposableContentLambda(int n) {
        // The flags passed in as n are not stored, so case 4 cannot reuse them and builds its own
        // flags instead.
        this.variant = 4;
    }

    /**
     * The action is not stored; the instance only records variant 9.
     */
    public ComposableContentLambda(Function0 action) {
        this.variant = 9;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every case casts object to Composer, and every case except 4 also reads object2 as an
        // Integer of changed flags.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The two values given to shouldExecute come from the low bits: changed = 2 gives
                // false and 0, the case in which the composer may skip, while changed = 1 gives
                // true and 1.
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // The trailing 0 passes no changed flags to the title call.
                    NavArgsUtils.titleText(R.string.payslip_breakdown, composerImpl, 0);
                } else {
                    // Skipping keeps what the previous composition emitted for this group instead
                    // of calling the title again.
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    NavArgsUtils.titleText(R.string.pay_statement_comments, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // The same splash content that case 4 restarts; here it is reached through
                    // ComposableCache.firstLambda.
                    ComposableCache.splashContent(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // Column node holding the centred logo image.
                    FillModifier fillModifier = ModifierFactory.fillMaxSize;
                    HorizontalAlignment alignment = Alignment.centerHorizontally;
                    // The column centres its children on both axes: Arrangement.center for the
                    // main axis and centerHorizontally for the cross axis.
                    MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.center, alignment, composerImpl, 54);
                    // The composer's compound key hash is read now so setKeyHash can store it on
                    // the node below.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ComposeLayoutState locals = composerImpl.currentLocals();
                    // The fill modifier is resolved against the composer before it is written to
                    // the node.
                    Modifier modifier = androidx.compose.ui.b_2.c(fillModifier, composerImpl);
                    Function0 nodeFactory = androidx.compose.ui.node.d_2.b;
                    // A node group is opened here and closed by endGroup(true); everything emitted
                    // in between becomes the column's content.
                    composerImpl.startReusableNode();
                    // On first insertion a new node is made from nodeFactory; on later
                    // compositions the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node values are written in a set order: measure policy, composition
                    // locals, key hash, an update step, then the modifier.
                    ComposerHelpers.setNodeValue(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl);
                    ComposerHelpers.setNodeValue(locals, androidx.compose.ui.node.d_2.e, composerImpl);
                    ComposerHelpers.setKeyHash(composerImpl, keyHash, androidx.compose.ui.node.d_2.g);
                    ComposerHelpers.applyNodeUpdate(composerImpl, androidx.compose.ui.node.d_2.h);
                    ComposerHelpers.setNodeValue(modifier, androidx.compose.ui.node.d_2.d, composerImpl);
                    // The logo painter is loaded as a resource and handed to image with null for
                    // the other optional values.
                    BackgroundModifier.image(AppHelpers.painterResource(R.drawable.sage_hr_logo, composerImpl, 0), null, null, null, null, 0.0F, null, composerImpl,
                            Painter.$stable | 0x30, 124);
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 4: {
                Composer composer = (Composer) object;
                // This case ignores object2 and passes splashContent flags made by
                // updateChangedFlags(1) rather than the ones received.
                ComposableCache.splashContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.instance;
            }
            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // Draws the left-arrow navigation icon; 0L leaves the colour argument unset.
                    ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                // This case has no content, so it only skips when the composer allows it.
                if (!composerImpl.shouldExecute(n, bl)) {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 7: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // The plus icon gets an empty content description and 0L as its colour
                    // argument.
                    IconBox.icon(AppHelpers.painterResource(R.drawable.ic_plus_icon, composerImpl, 0), "", null, 0L, composerImpl,
                            Painter.$stable | 0x30, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 8: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, 0L, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 9: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // On the first composition the composer holds ComposerEmpty.instance, so the
                    // state is built once and stored; later compositions get back the same stored
                    // object.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposerEmpty.instance) {
                        // The state starts as false and is set to true before it is remembered, so
                        // the first read already sees true.
                        MutableValueState mutableValueState = new MutableValueState(Boolean.FALSE);
                        remembered = mutableValueState;
                        mutableValueState.setFlag(Boolean.TRUE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableValueState mutableValueState = (MutableValueState) remembered;
                    composerImpl.startReplaceGroup(1143758063);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 10: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // The close icon is tinted with the icon colour of the current theme colours.
                    IconBox.icon(AppHelpers.painterResource(R.drawable.ic_close, composerImpl, 0), "", null, ComposeUtils.getThemeColors(composerImpl).iconColor, composerImpl,
                            Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 11: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // Same as case 10 but draws the tick drawable.
                    IconBox.icon(AppHelpers.painterResource(R.drawable.ic_tick, composerImpl, 0), "", null, ComposeUtils.getThemeColors(composerImpl).iconColor, composerImpl,
                            Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 12: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(n, bl)) {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            case 13: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    // Draws the same tinted close icon as case 10.
                    IconBox.icon(AppHelpers.painterResource(R.drawable.ic_close, composerImpl, 0), "", null, ComposeUtils.getThemeColors(composerImpl).iconColor, composerImpl,
                            Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
            // Reached by every variant not listed, so it repeats case 11 and draws the tinted tick
            // icon.
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean bl = (changed & 3) != 2;
                int n = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(n, bl)) {
                    IconBox.icon(AppHelpers.painterResource(R.drawable.ic_tick, composerImpl, 0), "", null, ComposeUtils.getThemeColors(composerImpl).iconColor, composerImpl,
                            Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.instance;
            }
        }
    }
}
