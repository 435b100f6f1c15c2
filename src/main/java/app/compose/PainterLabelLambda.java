/*
 * Replays one of two composables from a stored int, float, long and one object. Variant 0 builds a
 * full-size row by hand. The row first holds a full-width box of height 48 with the theme's icon
 * background and a padded icon sized by $labelTextStyle and given $value. It then holds a padded
 * box into which the stored content is composed. Each node is started, created or reused, then
 * given its measure policy, local map, hash and modifier, and closed by end(true) in reverse
 * order. Variant 1 only forwards its values to FormComponents.SpacedDivider.
 */
package app.compose;

import androidx.compose.ui.graphics.painter.Painter;

import app.animation.HashCombiner;
import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.graphics.ColorSchemes;
import app.helpers.AppHelpers;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.FillModifier;
import app.layout.ModifierFactory;
import app.layout.PaddingModifiers;
import app.layout.RowLayout;
import app.measure.MeasurePolicy;
import app.modifier.Alignment;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeFactory;
import app.ui.IconBox;
import app.ui.modifier.BackgroundModifier;
import app.utils.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PainterLabelLambda implements Function2 {
    // 0: row with an icon box followed by the given content, 1: forwards to FormComponents.SpacedDivider
    public final int $variant;
    /**
     * In variant 0 this is the drawable id given to painterResource; in variant 1 it is
     * SpacedDivider's last int argument.
     */
    public final int $iconIdOrDefault;
    /**
     * Used as the icon's size after 8 padding in variant 0, and passed as a plain float to
     * SpacedDivider in variant 1.
     */
    public final float $labelTextStyle;
    public final long $value;
    /**
     * Either the content to compose (variant 0) or a Modifier2 (variant 1); invoke casts it
     * according to $variant.
     */
    public final Object $labelText;

    public PainterLabelLambda(int iconId, float labelTextStyle, long value,
            androidx.compose.runtime.internal.a_2 labelText) {
        $variant = 0;
        $iconIdOrDefault = iconId;
        this.$labelTextStyle = labelTextStyle;
        this.$value = value;
        this.$labelText = labelText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($variant) {
            case 0:
                {
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.$labelText;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Worked values: an incoming 2 gives changed false and flags 0, while 3 gives
                    // changed true and flags 1. This pair decides below whether the row is
                    // composed or the whole group is skipped.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    if (com.zenvonor.hr.R(flags, changed)) {
                        FillModifier fillMaxSize = ModifierFactory.fillMaxSize;
                        ColumnLayout rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0);
                        // The hash and the current local map are captured before the node starts
                        // so they can be written into it once it exists.
                        int hashCode = Long.hashCode(composerImpl.T);
                        ComposeLayoutState localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier2 rowModifier = androidx.compose.ui.b_2.c(fillMaxSize, composerImpl);
                        ComposeNodeFactory.companion.getClass();
                        Function0 constructor = androidx.compose.ui.node.d_2.b;
                        // While inserting, a new node is created from the stored constructor; on
                        // recomposition the existing one is reused. Both paths leave the same node
                        // current for the setters that follow.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.d_2.f;
                        // The setter functions fetched into locals here are reused for the two
                        // inner boxes, so they are looked up once per composition.
                        ComposerHelpers.set(rowPolicy, setMeasurePolicy, composerImpl);
                        Function2 setLocalMap = androidx.compose.ui.node.d_2.e;
                        ComposerHelpers.set(localMap, setLocalMap, composerImpl);
                        Integer hashKey = hashCode;
                        Function2 setHash = androidx.compose.ui.node.d_2.g;
                        ComposerHelpers.setCompositeKeyHash(composerImpl, hashKey, setHash);
                        Function1 applyNode = androidx.compose.ui.node.d_2.h;
                        ComposerHelpers.applyNode(composerImpl, applyNode);
                        Function2 setModifier = androidx.compose.ui.node.d_2.d;
                        ComposerHelpers.set(rowModifier, setModifier, composerImpl);
                        // The icon box takes the full width and a height of 48, with the theme's
                        // icon background drawn in ColorSchemes.defaultShape.
                        Modifier2 iconBoxModifier = BackgroundModifier.background(
                                ModifierFactory.height(ModifierFactory.fillMaxWidth, 48),
                                ComposeUtils.getThemeColors(composerImpl).iconBackgroundColor, ColorSchemes.defaultShape);
                        MeasurePolicy iconBoxPolicy = BoxLayout.measurePolicy(Alignment.Center, false);
                        int iconBoxHash = Long.hashCode(composerImpl.T);
                        ComposeLayoutState iconBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier2 iconBoxMaterialized = androidx.compose.ui.b_2.c(iconBoxModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.set(iconBoxPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.set(iconBoxLocalMap, setLocalMap, composerImpl);
                        // For the inner boxes, the hash and node application go through one
                        // HashCombiner call instead of the separate setCompositeKeyHash and
                        // applyNode calls used for the row.
                        HashCombiner.emitTwoGroups(iconBoxHash, composerImpl, setHash, composerImpl, applyNode);
                        ComposerHelpers.set(iconBoxMaterialized, setModifier, composerImpl);
                        Painter painter = AppHelpers.painterResource($iconIdOrDefault, composerImpl, 0);
                        Modifier2 iconModifier = ModifierFactory.size(
                                PaddingModifiers.padding(ModifierCompanion.instance, 8), this.$labelTextStyle);
                        // Painter's stability bits combined with 0x30 form the change flags handed
                        // to the icon call.
                        int iconFlags = Painter.$stable | 0x30;
                        IconBox.icon(painter, "", iconModifier, this.$value, composerImpl, iconFlags, 0);
                        // Closes the icon box, so the content box that follows becomes its sibling
                        // inside the row rather than its child.
                        composerImpl.end(true);
                        // The content box pads fillMaxSize with the values 16 and 12 and aligns
                        // its single child to TopStart.
                        Modifier2 contentModifier = PaddingModifiers.symmetricPadding(16, 12, fillMaxSize);
                        MeasurePolicy contentPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false);
                        int contentHash = Long.hashCode(composerImpl.T);
                        ComposeLayoutState contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier2 contentMaterialized = androidx.compose.ui.b_2.c(contentModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.set(contentPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.set(contentLocalMap, setLocalMap, composerImpl);
                        HashCombiner.emitTwoGroups(contentHash, composerImpl, setHash, composerImpl, applyNode);
                        ComposerHelpers.set(contentMaterialized, setModifier, composerImpl);
                        // The stored content is composed inside the padded box with change flags
                        // 0.
                        content.invoke(composerImpl, Integer.valueOf(0));
                        // These two end calls close the content box and then the row; dropping
                        // either would leave the composer's node nesting unbalanced.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
            default:
                {
                    Modifier2 modifier = (Modifier2) this.$labelText;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Variant 1 passes a fixed, normalised 1 and hands the stored defaults value
                    // in $iconIdOrDefault to SpacedDivider as its last argument.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    FormComponents.SpacedDivider(modifier, this.$labelTextStyle, this.$value, composer, changed, $iconIdOrDefault);
                    return UnitValue.instance;
                }
        }
    }

    /**
     * Builds variant 1; here $iconIdOrDefault holds the defaults value rather than a drawable id.
     */
    public PainterLabelLambda(Modifier2 labelText, float labelTextStyle, long value, int unused, int defaults) {
        $variant = 1;
        this.$labelText = labelText;
        this.$labelTextStyle = labelTextStyle;
        this.$value = value;
        $iconIdOrDefault = defaults;
    }
}
