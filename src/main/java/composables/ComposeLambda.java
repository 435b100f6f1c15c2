/*
 * Packs the inputs of one of many composables into four untyped slots plus an int. When invoked
 * with a Composer, it casts them back and calls the composable that caseId selects. Each
 * constructor decides which slot receives which argument, and the case that reads those slots must
 * cast them in the same positions, or invoke fails with a ClassCastException. Typed constructors
 * fix caseId themselves, while the generic ones take it from the caller and rely on Java overload
 * resolution by static type to place a Modifier2 in arg3. Most branches return UnitValue.INSTANCE;
 * cases 4, 8 and 9 return whatever their callee returns.
 */
package composables;

import modifiers.Modifier2;

import composeui.Alignment;
import composeui.SheetState;

import androidx.compose.material3.m0_2;
import androidx.lifecycle.LifecycleOwner;

import app.cookies.FormFieldRenderers;
import app.compose.utils.ComposeUtils;
import app.compose3.BoxMeasurePolicies;
import app.config2.FlexiCellContent;
import app.config2.FlexiCellEvent;
import app.config2.TransitionSpec;
import app.coroutine.UnitValue;
import app.dispatch5.SwitchingCallable;
import androidx.compose.runtime.Composer;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.ui.forms.FormComposables;
import app.ui3.ViewHelpers;
import app.util2.UiHelpers;
import app.utils.ImageComposables;
import app.adapter.CellDecoration;
import app.calendar.shr.SHRDateContent;
import app.calendar.shr.SHRDateEvent;
import app.payslip3.PayslipHelpers;
import app.shr.cell.SHRDualLineCellContent;
import app.shr.cell.SHRDualLineCellEvent;
import app.shr.cell.SHRDualLineCellStyle;
import app.shr.singleline.SingleLineCellContent;
import app.shr.singleline.SingleLineCellEvent;
import app.documents.requiretoaccept.RequireToAcceptContentKt;
import app.collections.ImageSource;
import app.ui.binding.ActionHandler;
import kotlin.jvm.functions.Function0;
import ef.CalendarMonthNavigator;
import sheets.SheetLambda;
import meeting.details.ui.CommentsUI;
import meetings.questions.CommentsSection;
import timeoff.policy.PolicySelectorComposables;
import timeselector.TimeSelectorCallback;
import timeselector.TimeSelectorValue;
import timepicker.TimeSelectorState;

import com.zenvonor.hr.announcements.imageviewpager.ImageViewPagerFragment;
import com.zenvonor.hr.api.bank.feature.details.ui.BankAccountDetailsUIKt;
import com.zenvonor.hr.attachments.ui.compose.BottomSheetAttachmentsFragmentCompose$Listener$ItemClickedID;
import com.zenvonor.hr.model.AttachmentModel;
import com.zenvonor.hr.model.CreatedByModel;
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;

import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generic Compose lambda for various UI functions.
 * This implementation handles multiple Compose-related lambda invocations
 * by using a case ID to branch to different parameter sets.
 */
public final class ComposeLambda implements Function2 {

    /**
     * Selects the invoke branch; the typed constructors fix it at 2, 7, 8, 10, 13, 16 or 19, and
     * the generic ones copy it from the caller.
     */
    public final int caseId;

    /**
     * Parameters handed to the selected composable.
     */
    public final Object arg1;
    /**
     * arg2 to arg4 hold whatever each constructor places there; no slot has a fixed meaning across
     * cases.
     */
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * For most cases these are the call site's Compose changed flags. Cases 2 and 19 instead pass
     * it to the composable as an ordinary int, and cases 4, 8 and 9 hand it to the callee
     * unchanged.
     */
    public final int changed;

    /**
     * Generic: the last argument selects the composable.
     */
    public ComposeLambda(Object p1, Object p2, Object p3, Object p4, int changed, int caseId) {
        // Plain positional form: p1 to p4 land in arg1 to arg4 unchanged, so the caller must
        // already match the slot order the chosen case reads; e.g. case 1 reads four Function0
        // values from arg1 to arg4 in order.
        this.caseId = caseId;
        this.arg1 = p1;
        this.arg2 = p2;
        this.arg3 = p3;
        this.arg4 = p4;
        this.changed = changed;
    }

    /**
     * SHR Acceptance: (SHRAcceptanceDependantContentContent, Function1, Function0, Function0)
     */
    public ComposeLambda(SHRAcceptanceDependantContentContent p1, Function1 p2, Function0 p3, Function0 p4, int changed) {
        // The slots are shuffled so case 16 can pass arg1, then the Function1 from arg4, then the
        // two Function0 values from arg2 and arg3 in their original order.
        this.caseId = 16;
        this.arg1 = p1;
        this.arg4 = p2;
        this.arg2 = p3;
        this.arg3 = p4;
        this.changed = changed;
    }

    /**
     * FlexiCell Content: (Modifier2, FlexiCellContent, TransitionSpec, FlexiCellEvent)
     */
    public ComposeLambda(Modifier2 modifier, FlexiCellContent content, TransitionSpec style, FlexiCellEvent event, int p6, int changed) {
        // The int before changed is dropped. The modifier goes to arg3, where case 13 reads it as
        // the first argument of listItemContent.
        this.caseId = 13;
        this.arg1 = content;
        this.arg2 = style;
        this.arg3 = modifier;
        this.arg4 = event;
        this.changed = changed;
    }

    /**
     * Modifier first, the last argument selects the composable.
     */
    public ComposeLambda(Modifier2 modifier, Object p2, Object p3, Object p4, int changed, int caseId) {
        // A call whose first argument has static type Modifier2 binds here, or to a more specific
        // overload, rather than to the all-Object constructor. The modifier therefore lands in
        // arg3, the slot most branches read as Modifier2.
        this.caseId = caseId;
        this.arg3 = modifier;
        this.arg1 = p2;
        this.arg2 = p3;
        this.arg4 = p4;
        this.changed = changed;
    }

    /**
     * (Modifier2, content, Function1, Function0), the last argument selects the composable.
     */
    public ComposeLambda(Modifier2 modifier, Object content, Function1 callback, Function0 action, int changed, int caseId) {
        // Chosen over the Object overload when the third and fourth arguments are statically
        // Function1 and Function0. The callback goes to arg4 and the action to arg2, matching
        // cases 5 and 12, which read Function1 from arg4 and Function0 from arg2.
        this.caseId = caseId;
        this.arg3 = modifier;
        this.arg1 = content;
        this.arg4 = callback;
        this.arg2 = action;
        this.changed = changed;
    }

    /**
     * Attachment Row: (String, AttachmentModel, int, Modifier2, Function1)
     */
    public ComposeLambda(String name, AttachmentModel attachment, int p3, Modifier2 modifier, Function1 callback, int p5) {
        // Here the third argument is not a changed-flags value: case 2 passes it to attachmentRow
        // as an ordinary int and uses the fixed value 3073 for flags. The last int is dropped.
        this.caseId = 2;
        this.arg1 = name;
        this.arg2 = attachment;
        this.changed = p3;
        this.arg3 = modifier;
        this.arg4 = callback;
    }

    /**
     * Sheet Show: (SheetState, lambda, m0_2, lambda)
     */
    public ComposeLambda(SheetState state, androidx.compose.runtime.internal.a_2 sheet, m0_2 drawer, androidx.compose.runtime.internal.a_2 onDismiss, int changed) {
        this.caseId = 10;
        // The slots follow parameter order, and case 10 reads them back in the same order.
        this.arg1 = state;
        this.arg2 = sheet;
        this.arg3 = drawer;
        this.arg4 = onDismiss;
        this.changed = changed;
    }

    /**
     * Box Content: (Function0, Modifier2, Alignment, lambda)
     */
    public ComposeLambda(Function0 align, Modifier2 modifier, Alignment alignment, androidx.compose.runtime.internal.a_2 layout, int changed) {
        this.caseId = 7;
        // Alignment and modifier swap places, so case 7 can read arg3 as the modifier and arg2 as
        // the alignment.
        this.arg1 = align;
        this.arg2 = alignment;
        this.arg3 = modifier;
        this.arg4 = layout;
        this.changed = changed;
    }

    /**
     * HelpCenter Collections: (HelpCenterViewModel, List, Function1, Function1)
     */
    public ComposeLambda(HelpCenterViewModel vm, List list, Function1 c1, Function1 c2, int changed) {
        this.caseId = 8;
        // c1 goes to arg4 and c2 to arg3; case 8 passes arg4 before arg3, so the screen receives
        // c1 then c2 in constructor order.
        this.arg1 = vm;
        this.arg2 = list;
        this.arg4 = c1;
        this.arg3 = c2;
        this.changed = changed;
    }

    /**
     * Modifier last, the last argument selects the composable.
     */
    public ComposeLambda(Object p1, Object p2, Object p4, Modifier2 modifier, int ignored, int changed, int caseId) {
        // The fifth int is dropped. The trailing Modifier2 is stored in arg3 and p4 in arg4, which
        // suits cases 11 and 15, which read the event from arg4 and the modifier from arg3.
        this.caseId = caseId;
        this.arg1 = p1;
        this.arg2 = p2;
        this.arg4 = p4;
        this.arg3 = modifier;
        this.changed = changed;
    }

    /**
     * ImageViewPager Screen
     */
    public ComposeLambda(ImageViewPagerFragment frag, int p2, String title, CreatedByModel model, ArrayList p5) {
        // Only case 19 reads this layout: the fragment in arg2, p2 as an ordinary int in changed,
        // and the title, creator model and list in arg1, arg3 and arg4.
        this.caseId = 19;
        this.arg2 = frag;
        this.changed = p2;
        this.arg1 = title;
        this.arg3 = model;
        this.arg4 = p5;
    }

    @Override
    public Object invoke(Object ts, Object ti) {

        Object obj;

        // Source order of the cases does not matter; any caseId without its own case, including
        // values no constructor here sets, reaches the time selector default.
        switch (caseId) {
            case 15: {
                // Compose SHR single line cell.
                UiHelpers.SingleLineCell((SingleLineCellContent) this.arg1, (CellDecoration) this.arg2, (SingleLineCellEvent) this.arg4, (Modifier2) this.arg3, (Composer) ts, ComposerHelpers.updateChangedFlags(1), this.changed);

                obj = UnitValue.INSTANCE;
            }
            break;
            case 0: {
                // Compose clickable image.
                ImageComposables.ClickableImage((String) this.arg1, (ImageSource) this.arg2, (Modifier2) this.arg3, (Function1) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 1: {
                // Compose attachment options.
                FormFieldRenderers.renderAttachmentOptions((Function0) this.arg1, (Function0) this.arg2, (Function0) this.arg3, (Function0) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 2: {
                // Compose attachment row.
                UiHelpers.attachmentRow((String) this.arg1, (AttachmentModel) this.arg2, this.changed, (Modifier2) this.arg3, (Function1) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(3073));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 3: {
                // Compose lifecycle effect.
                ComposeUtils.LifecycleEffect((Boolean) this.arg1, this.arg2, (LifecycleOwner) this.arg3, (Function1) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 4: {
                // Compose copy button.
                obj = BankAccountDetailsUIKt.invokeCopyButton((String) this.arg1, (String) this.arg2, (String) this.arg3, (Function1) this.arg4, this.changed, (Composer) ts, ((Integer) ti).intValue());
            }
            break;
            case 5: {
                // Compose meetings questions section.
                CommentsSection.commentsSection((Modifier2) this.arg3, (CommentsUI) this.arg1, (Function1) this.arg4, (Function0) this.arg2, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 6: {
                // Compose field options.
                FormComposables.showFieldOptions((String) this.arg1, (String) this.arg2, (List) this.arg3, (Function1) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 7: {
                // Compose box content.
                BoxMeasurePolicies.boxContent((Function0) this.arg1, (Modifier2) this.arg3, (Alignment) this.arg2, (androidx.compose.runtime.internal.a_2) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 8: {
                // Compose help center collections screen.
                obj = HelpCenterCollectionsScreenKt.a((HelpCenterViewModel) this.arg1, (List) this.arg2, (Function1) this.arg4, (Function1) this.arg3, this.changed, (Composer) ts, ((Integer) ti).intValue());
            }
            break;
            case 9: {
                // Compose file upload error.
                obj = FileUploadErrorComponentKt.a((String) this.arg1, (Answer.MediaAnswer.FileUploadError) this.arg2, (Function0) this.arg3, (Function0) this.arg4, this.changed, (Composer) ts, ((Integer) ti).intValue());
            }
            break;
            case 10: {
                // Compose sheet show.
                SheetLambda.show((SheetState) this.arg1, (androidx.compose.runtime.internal.a_2) this.arg2, (m0_2) this.arg3, (androidx.compose.runtime.internal.a_2) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 11: {
                // Compose SHR dual line cell.
                ComposeUtils.DualLineCell((SHRDualLineCellContent) this.arg1, (SHRDualLineCellStyle) this.arg2, (SHRDualLineCellEvent) this.arg4, (Modifier2) this.arg3, (Composer) ts, ComposerHelpers.updateChangedFlags(1), this.changed);

                obj = UnitValue.INSTANCE;
            }
            break;
            case 12: {
                // Compose policy selector screen.
                PolicySelectorComposables.PolicySelectorScreen((Modifier2) this.arg3, (List) this.arg1, (Function1) this.arg4, (Function0) this.arg2, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 13: {
                // Compose FlexiCell content composable.
                UiHelpers.listItemContent((Modifier2) this.arg3, (FlexiCellContent) this.arg1, (TransitionSpec) this.arg2, (FlexiCellEvent) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(1), this.changed);

                obj = UnitValue.INSTANCE;
            }
            break;
            case 14: {
                // Compose attachment item.
                CalendarMonthNavigator.navigate((String) this.arg1, (androidx.compose.ui.graphics.painter.a_2) this.arg2, (BottomSheetAttachmentsFragmentCompose$Listener$ItemClickedID) this.arg3, (Function1) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 16: {
                // Compose content.
                RequireToAcceptContentKt.RequireToAcceptContent((SHRAcceptanceDependantContentContent) this.arg1, (Function1) this.arg4, (Function0) this.arg2, (Function0) this.arg3, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 17: {
                // Compose date picker content.
                ViewHelpers.DatePickerContent((Modifier2) this.arg3, (SHRDateContent) this.arg1, (ActionHandler) this.arg2, (SHRDateEvent) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
            case 18: {
                // Invoke the wrapped composable lambda with three arguments.
                ((androidx.compose.runtime.internal.a_2) this.arg1).d(this.arg2, this.arg3, this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed) | 1);

                obj = UnitValue.INSTANCE;
            }
            break;
            case 19: {
                // Compose image view pager fragment content.
                ImageViewPagerFragment imageViewPagerFragment = (ImageViewPagerFragment) this.arg2;
                int changedFlag = this.changed;
                String str = (String) this.arg1;
                CreatedByModel createdByModel = (CreatedByModel) this.arg3;
                ArrayList parameters = (ArrayList) this.arg4;
                // The invoke argument carries this call's own flags; only this case and the
                // pass-through cases read it.
                int value = ((Integer) ti).intValue();
                Composer composer = (Composer) ts;
                // Passes bit 0 and whether the low two bits differ from 2; e.g. flags 2 give 0 and
                // false. When the call returns false, skipToGroupEnd skips the group.
                if (composer.shouldExecute(value & 1, (value & 3) != 2)) {
                    // A null list is replaced so the screen gets an empty list, but the
                    // replacement is not stored back in arg4.
                    if (parameters == null) {
                        parameters = new ArrayList();
                    }
                    // Reports whether the fragment differs from the instance recorded at this
                    // point in the previous composition.
                    boolean changed = composer.changedInstance(imageViewPagerFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The callable is rebuilt only when the fragment instance changes or nothing
                    // is remembered yet, so recompositions reuse the same Function0.
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new SwitchingCallable(imageViewPagerFragment, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The screen receives the remembered callable, and 0 as its own flags.
                    imageViewPagerFragment.ScreenComposeBlockLambda(changedFlag, str, createdByModel, parameters, (Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                obj = UnitValue.INSTANCE;
            }
            break;
            default: {
                // Compose time selector field.
                PayslipHelpers.TimeSelectorField((Modifier2) this.arg3, (TimeSelectorValue) this.arg1, (TimeSelectorState) this.arg2, (TimeSelectorCallback) this.arg4, (Composer) ts, ComposerHelpers.updateChangedFlags(this.changed | 1));

                obj = UnitValue.INSTANCE;
            }
            break;
        }

        return obj;
    }
}
