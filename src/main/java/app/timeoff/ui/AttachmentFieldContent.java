/*
 * One Function2 class serves two composable calls, chosen by the final variant field that each
 * constructor sets. Variant 0 replays TimeOffPanelComposables.AttachmentField, and any other value
 * replays the lazy-grid call in the default branch of invoke. Both constructors store their
 * arguments in the same twelve shared fields, so what a field holds depends on variant, and invoke
 * casts each field back to the type that its variant stored. Each invoke replays the captured
 * arguments with the composer it is given and returns Unit.
 */
package app.timeoff.ui;

import android.content.Context;

import com.zenvonor.hr.employeeprofile.details.IEditableField;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.gesture.ScrollBehavior;
import app.grid.GridSlotsProvider;
import app.layout.ContentPadding;
import app.layout.HorizontalArrangement;
import app.layout.VerticalArrangement;
import app.modifier.Modifier2;
import app.ui.compose.ContentRenderer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentFieldContent implements Function2 {
    /**
     * The attachment constructor sets 0 and the grid constructor sets 1. invoke treats every value
     * other than 0 as the grid case.
     */
    public final int variant;
    public final Object $this_AttachmentField;
    public final Object $context;
    public final Object $newGrantee$delegate;
    public final Object $attachments$delegate;
    public final Object $emit;
    public final boolean $canEnlarge;
    public final Object $context$delegate;
    public final Object $metadata$delegate;
    public final Object $renderer$delegate;
    public final Function1 $emit$delegate;
    /**
     * In variant 0 this holds fieldIndex, an ordinary argument rather than a mask. In variant 1 it
     * holds the caller's changed mask.
     */
    public final int $$changed;
    /**
     * In variant 0 this is the caller's changed mask. In variant 1 it is the defaults mask, which
     * is passed on without bit 0 set.
     */
    public final int $$changed1;

    /**
     * Parameters are not stored in field order. attachments, onAdd, onRemove, selectedPaths,
     * onOpen and onShare each go into a field named for something else, and case 0 of invoke reads
     * them back from those same fields. Any change has to update both places together.
     */
    public AttachmentFieldContent(IEditableField.Attachment attachment, int fieldIndex, Context context, List attachments, Function1 onAdd, Function1 onRemove, List selectedPaths, ContentRenderer renderer, Function1 onOpen, Function1 onShare, boolean canEnlarge, int changed) {
        this.variant = 0;
        this.$this_AttachmentField = attachment;
        this.$$changed = fieldIndex;
        this.$context = context;
        this.$newGrantee$delegate = attachments;
        this.$emit$delegate = onAdd;
        this.$emit = onRemove;
        this.$attachments$delegate = selectedPaths;
        this.$renderer$delegate = renderer;
        this.$context$delegate = onOpen;
        this.$metadata$delegate = onShare;
        this.$canEnlarge = canEnlarge;
        this.$$changed1 = changed;
    }

    public AttachmentFieldContent(Modifier2 modifier, androidx.compose.foundation.lazy.grid.b_2 gridState, GridSlotsProvider slots, ContentPadding contentPadding, ScrollBehavior flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.c_2 overscroll, VerticalArrangement verticalArrangement, HorizontalArrangement horizontalArrangement, Function1 content, int changed, int defaults) {
        this.variant = 1;
        this.$this_AttachmentField = modifier;
        this.$context = gridState;
        this.$newGrantee$delegate = slots;
        this.$attachments$delegate = contentPadding;
        this.$emit = flingBehavior;
        this.$canEnlarge = userScrollEnabled;
        this.$context$delegate = overscroll;
        this.$metadata$delegate = verticalArrangement;
        this.$renderer$delegate = horizontalArrangement;
        this.$emit$delegate = content;
        this.$$changed = changed;
        this.$$changed1 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                IEditableField.Attachment attachment = (IEditableField.Attachment) this.$this_AttachmentField;
                Context context = (Context) this.$context;
                List attachments = (List) this.$newGrantee$delegate;
                Function1 onRemove = (Function1) this.$emit;
                List selectedPaths = (List) this.$attachments$delegate;
                ContentRenderer renderer = (ContentRenderer) this.$renderer$delegate;
                Function1 onOpen = (Function1) this.$context$delegate;
                Function1 onShare = (Function1) this.$metadata$delegate;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // OR-ing 1 sets bit 0 of the saved mask. TimeOffRequestContent.invoke passes that
                // same bit to shouldExecute as its forceFlag.
                TimeOffPanelComposables.AttachmentField(attachment, this.$$changed, context, attachments, this.$emit$delegate, onRemove, selectedPaths, renderer, onOpen, onShare, this.$canEnlarge, composer, ComposerHelpers.updateChangedFlags(this.$$changed1 | 1));
                return UnitValue.INSTANCE;
            }
            default: {
                Modifier2 modifier = (Modifier2) this.$this_AttachmentField;
                androidx.compose.foundation.lazy.grid.b_2 gridState = (androidx.compose.foundation.lazy.grid.b_2) this.$context;
                GridSlotsProvider slots = (GridSlotsProvider) this.$newGrantee$delegate;
                ContentPadding contentPadding = (ContentPadding) this.$attachments$delegate;
                ScrollBehavior flingBehavior = (ScrollBehavior) this.$emit;
                androidx.compose.foundation.c_2 overscroll = (androidx.compose.foundation.c_2) this.$context$delegate;
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.$metadata$delegate;
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement) this.$renderer$delegate;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Only the changed mask gets bit 0 set here. The defaults mask goes through
                // updateChangedFlags unaltered.
                androidx.compose.foundation.lazy.grid.a_2.a(modifier, gridState, slots, contentPadding, flingBehavior, this.$canEnlarge, overscroll, verticalArrangement, horizontalArrangement, this.$emit$delegate, composer, ComposerHelpers.updateChangedFlags(this.$$changed | 1), ComposerHelpers.updateChangedFlags(this.$$changed1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
