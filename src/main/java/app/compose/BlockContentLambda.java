/*
 * Stores the arguments of one composable call and replays that call when the Compose runtime
 * invokes it as a (Composer, flags) function. The constructor fixes `kind`, and `invoke` switches
 * on it to pick one of seven targets. `primary` and `secondary` carry each kind's value and its
 * modifier or content, while `color`, `changed` and `defaults` are forwarded. Kinds 0 and 1
 * rebuild the changed mask themselves and return Unit. Kinds 2 to 6 hand the stored values and the
 * runtime's flags to a helper and return its result.
 */
package app.compose;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.SoundWaveVisualizationKt;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.block.TextBlockKt;
import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.tickets.TicketProgressIndicatorKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BlockContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. The typed constructors set 1 and 6 themselves; the two
     * Object-taking constructors store whatever kind the caller passes.
     */
    public final int kind;
    public final long color;
    /**
     * Has no fixed type: each branch casts it, for example to FormComponents for kind 0, a text
     * style for kind 1, or a List for the default branch.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Changed mask of the call being replayed. Kinds 0 and 1 derive their flags from it; the other
     * kinds pass it on unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Typed constructor for kind 1: a text style in primary and a content lambda in secondary,
     * both consumed by androidx.compose.material.n_2.b.
     */
    public BlockContentLambda(long color, j3.p0_2 primary, Function2 secondary, int changed, int defaults) {
        kind = 1;
        this.color = color;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Each branch casts primary and secondary to the types its kind expects. A kind stored
        // with mismatched values fails here with a ClassCastException, not at construction.
        switch (kind) {
            case 0:
                {
                    FormComponents icon = (FormComponents) this.primary;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // OR-ing in 1 sets the lowest bit before updateChangedFlags, so a stored 0x30
                    // goes in as 0x31 and the replayed call is forced instead of skipped.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    FormComponents.ShowVariantIcon(icon, modifier, color, composer, changedFlags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    j3.p0_2 textStyle = (j3.p0_2) this.primary;
                    Function2 content = (Function2) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Kind 1 is the one target that takes color first, followed by style and
                    // content.
                    androidx.compose.material.n_2.b(color, textStyle, content, composer, changedFlags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    jw.a0_2 state = (jw.a0_2) this.primary;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    // From here on, the runtime's flags are forwarded as the last argument and the
                    // helper's return value is handed back. No `| 1` is applied in these branches.
                    int flags = (Integer) changedValue;
                    return SoundWaveVisualizationKt.a(state, modifier, color, this.changed, defaults, composer, flags);
                }
            case 3:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    BlockAttachment attachment = (BlockAttachment) this.primary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int flags = (Integer) changedValue;
                    // Kinds 3 and 5 take the modifier before the value, unlike kinds 2 and 4, so
                    // the field-to-argument mapping differs by kind even though the fields are the
                    // same.
                    return AttachmentBlockKt.c(modifier, attachment, color, this.changed, defaults, composer, flags);
                }
            case 4:
                {
                    String text = (String) this.primary;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int flags = (Integer) changedValue;
                    return TextBlockKt.k(text, modifier, color, this.changed, defaults, composer, flags);
                }
            case 5:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    ValidationError.ValidationStringError error = (ValidationError.ValidationStringError) this.primary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int flags = (Integer) changedValue;
                    return ValidationErrorComponentKt.a(modifier, error, color, this.changed, defaults, composer, flags);
                }
            // Reached for kind 6 from the List constructor and for any other kind value. In every
            // case primary must be a List.
            default:
                {
                    List steps = (List) this.primary;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondary;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int flags = (Integer) changedValue;
                    return TicketProgressIndicatorKt.c(steps, color, modifier, this.changed, defaults, composer, flags);
                }
        }
    }

    /**
     * Stores the modifier before the value. Apart from argument order it is identical to the
     * constructor below; either must get a kind whose branch casts primary and secondary to what
     * was passed.
     */
    public BlockContentLambda(androidx.compose.ui.Modifier modifier, Object value, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        secondary = modifier;
        primary = value;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    public BlockContentLambda(Object value, androidx.compose.ui.Modifier modifier, long color, int changed, int defaults, int kind) {
        this.kind = kind;
        primary = value;
        secondary = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 6, which lands in the default branch. That branch calls
     * TicketProgressIndicatorKt.c with the list, color and modifier in that order.
     */
    public BlockContentLambda(List primary, long color, androidx.compose.ui.Modifier secondary, int changed, int defaults) {
        kind = 6;
        this.primary = primary;
        this.color = color;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }
}
