/*
 * One Function2 object stands in for many restartable composable calls. A constructor stores up to
 * five arguments, the caller's changed flags and a case number. invoke(composer, changed) casts
 * the five slots back to the types that case expects and calls the matching composable again with
 * the given Composer. The case number fixes both the slot types and the target, so an object built
 * with a slot of the wrong type fails with ClassCastException only when invoke runs. Cases differ
 * in how they derive the flags they pass on, and cases 9 to 11 return the target's result instead
 * of UnitValue.INSTANCE.
 */
package app.animation;

import com.kizitonwose.calendar.core.CalendarDay;
import com.zenvonor.hr.announcements.imageviewpager.ImageViewPagerFragment;
import com.zenvonor.hr.documents.sign.signature.TypeOrigin;
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption;
import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt;
import com.zenvonor.hr.employeeprofile.details.IEditableField;
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingDetailsStatus;
import com.zenvonor.hr.meetings.feature.details.dataui.MeetingType;
import com.zenvonor.hr.model.AnnouncementModel;
import com.zenvonor.hr.model.BookingInfoModel;
import com.zenvonor.hr.model.CreatedByModel;

import app.compose3.ScrollState;
import app.compose3.LoginBindingBase;
import app.compose3.ListSource;
import app.compose3.AnimatedPanel;
import app.compose3.PanelPolicy;

import androidx.compose.runtime.Composer;
import app.coroutine.UnitValue;
import app.function.ComposerHelpers;

import announcement.ui.AnnouncementUiKt;
import app.timeoff.DateSelection;
import app.drawing.ErrorImage;
import app.editfields.EditFieldModel;
import app.employeeprofile2.EditFieldsKt;
import app.callbacks.EventListener2;
import app.fields.EditableField;
import app.cookies.FormFieldRenderers;
import kotlin.jvm.functions.Function0;
import app.function.ComposableContent;
import app.graphics.PlaceholderImage;
import app.helpers.AppHelpers;
import app.image.RemoteImage;
import app.layout.BoxKt;
import app.layout.HorizontalArrangement;
import app.layout.LayoutMeasurePolicy;
import app.layout.VerticalArrangement;
import meeting.details.ui.SignOffUI;
import meetings.questions.MeetingDetailsComposeKt;
import app.payslips.chart.TrendSection;
import app.map.PayrollListWidgets;
import app.savedstate.SavedStateHolder;
import app.sharing.StringResources;
import app.signature.SignatureDialogKt;
import app.signoff.SignOffUIModel;
import app.meetings.signoff.SignOffComposables;
import app.ui.Modifier2;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composable functions with the captured arguments, chosen by switchingField.
public final class ComposableCallLambda implements Function2 {

    /**
     * Chooses the branch in invoke. Values 0 to 22 each have their own case, and every other
     * value, negative ones included, runs the announcement item branch.
     */
    public final int switchingField;
    /**
     * The five slots are untyped. Their types and meaning are fixed per case by the casts in
     * invoke, and the slot order need not match a constructor's parameter order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flags captured from the original call. Most cases set bit 0 and pass the result through
     * ComposerHelpers.updateChangedFlags, while cases 9 to 12 and 22 forward the stored flags
     * unchanged as a separate argument.
     */
    public final int changedFlags;

    /**
     * Builds case 14. Parameters are declared as first, third, fourth, second, fifth, so the
     * constructor's second argument is stored in third. Case 14 then hands third, fourth, second,
     * fifth to the lambda's b method, which is exactly the constructor's own argument order after
     * the lambda.
     */
    public ComposableCallLambda(androidx.compose.runtime.internal.a_2 first, Object third, Object fourth,
                                Object second, Object fifth, int changedFlags) {
        switchingField = 14;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds case 12. The trailing int is never read, and the case number stays 12 whatever its
     * value.
     */
    public ComposableCallLambda(Function0 first, Function0 second, Function1 third, TypeOrigin fourth,
                                String fifth, int changedFlags, int ignored) {
        this.switchingField = 12;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds case 22. The flags come second in this parameter list, and the fragment goes in
     * first, where case 22 calls announcementImageSlider on it. The trailing int is not read.
     */
    public ComposableCallLambda(ImageViewPagerFragment first, int changedFlags, String second,
                                CreatedByModel third, ArrayList fourth, Function0 fifth, int ignored) {
        this.switchingField = 22;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * General constructor for every other case. switchingField comes last, and the caller must
     * store each slot in the type that case casts it to, or invoke throws.
     */
    public ComposableCallLambda(Object first, Object second, Object third, Object fourth,
                                Object fifth, int changedFlags, int switchingField) {
        this.switchingField = switchingField;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object heavyValue, Object heavyRequest) {
        switch (switchingField) {
            // Case 0: the third and fourth slots pass through uncast, so their types are left to
            // h_2.a. As in most cases, bit 0 is set before the update, so stored flags of 6 become
            // 7.
            case 0: {
                AnimationOwner owner = (AnimationOwner) this.first;
                TransitionAnimation animation = (TransitionAnimation) this.second;
                BaseAnimationSpec spec = (BaseAnimationSpec) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                androidx.compose.animation.core.h_2.a(owner, animation, this.third, this.fourth, spec, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 1 passes its slots in order to FormFieldRenderers.contentField: an action,
            // composable content, a two-argument callback, the EditableField and a
            // SavedStateHolder.
            case 1: {
                Function0 action = (Function0) this.first;
                ComposableContent composableContent = (ComposableContent) this.second;
                Function2 callback = (Function2) this.third;
                EditableField editableField = (EditableField) this.fourth;
                SavedStateHolder savedStateHolder = (SavedStateHolder) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                FormFieldRenderers.contentField(action, composableContent, callback, editableField, savedStateHolder, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 2: slot order matches FormFieldRenderers.selectionField, with the text first
            // and the item list second. Case 20 has the same shape with an EditFieldModel in place
            // of the EditableField.
            case 2: {
                String text = (String) this.first;
                List items = (List) this.second;
                Function1 onItemSelected = (Function1) this.third;
                EditableField editableField = (EditableField) this.fourth;
                Function1 onValueChange = (Function1) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                FormFieldRenderers.selectionField(text, items, onItemSelected, editableField, onValueChange, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 3: the modifier comes first, then the SignOffUI, meeting type and status, with
            // the action last.
            case 3: {
                Modifier2 modifier = (Modifier2) this.first;
                SignOffUI signOffUI = (SignOffUI) this.second;
                MeetingType meetingType = (MeetingType) this.third;
                MeetingDetailsStatus meetingDetailsStatus = (MeetingDetailsStatus) this.fourth;
                Function0 action = (Function0) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                MeetingDetailsComposeKt.signOffSection(modifier, signOffUI, meetingType, meetingDetailsStatus, action, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 4: the CalendarDay and a LocalDate are passed with the current DateSelection
            // and booking info, and the day click callback comes last.
            case 4: {
                CalendarDay calendarDay = (CalendarDay) this.first;
                LocalDate localDate = (LocalDate) this.second;
                DateSelection dateSelection = (DateSelection) this.third;
                BookingInfoModel bookingInfoModel = (BookingInfoModel) this.fourth;
                Function1 onDayClick = (Function1) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                AppHelpers.calendarDay(calendarDay, localDate, dateSelection, bookingInfoModel, onDayClick, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 5: the item list comes first, then two strings in title-then-subtitle order,
            // then the TrendSection and the action.
            case 5: {
                List items = (List) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                TrendSection trendSection = (TrendSection) this.fourth;
                Function0 action = (Function0) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                PayrollListWidgets.trendList(items, title, subtitle, trendSection, action, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 6: arrangedBox receives both arrangements and a measure policy. The fifth slot
            // holds content of the same a_2 type that case 14 invokes directly.
            case 6: {
                Modifier2 modifier = (Modifier2) this.first;
                HorizontalArrangement horizontal = (HorizontalArrangement) this.second;
                VerticalArrangement vertical = (VerticalArrangement) this.third;
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) this.fourth;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                BoxKt.arrangedBox(modifier, horizontal, vertical, measurePolicy, content, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 7: the local names do not describe the slot types. The call passes a
            // PanelPolicy, LoginBindingBase, ListSource and ScrollState in that order, then a
            // two-argument content function.
            case 7: {
                PanelPolicy measurePolicy = (PanelPolicy) this.first;
                LoginBindingBase layoutDirection = (LoginBindingBase) this.second;
                ListSource initialSeed = (ListSource) this.third;
                ScrollState transitionSpec = (ScrollState) this.fourth;
                Function2 content = (Function2) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                AnimatedPanel.animatedPanel(measurePolicy, layoutDirection, initialSeed, transitionSpec, content, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 8: three separate Function0 actions sit in slots three to five and are passed
            // in that order, so swapping them at construction swaps the position in which the
            // target receives each one.
            case 8: {
                Modifier2 modifier = (Modifier2) this.first;
                SignOffUIModel signOffUIModel = (SignOffUIModel) this.second;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                SignOffComposables.signOffActions(modifier, signOffUIModel, firstAction, secondAction, thirdAction, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Cases 9 to 11 differ from the rest: the target gets the stored flags unchanged plus
            // the incoming changed value, and its return value is passed back as is, so any flag
            // update is left to it. Here the activity instance travels in the first slot.
            case 9: {
                IntercomArticleSearchActivity this_IntercomArticleSearchActivity = (IntercomArticleSearchActivity) this.first;
                ArticleSearchState articleSearchState = (ArticleSearchState) this.second;
                Function0 action = (Function0) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.fifth;
                Composer composer = (Composer) heavyValue;
                int changed = (Integer) heavyRequest;
                return IntercomArticleSearchActivity.h(this_IntercomArticleSearchActivity, articleSearchState,
                        action, firstCallback, secondCallback, changedFlags, composer, changed);
            }
            // Case 10: the modifier, avatar and two strings (title, then subtitle) are passed in
            // slot order, and PostActivityV2Kt.b's result is returned.
            case 10: {
                Modifier2 modifier = (Modifier2) this.first;
                Avatar avatar = (Avatar) this.second;
                String title = (String) this.third;
                String subtitle = (String) this.fourth;
                Function0 action = (Function0) this.fifth;
                Composer composer = (Composer) heavyValue;
                int changed = (Integer) heavyRequest;
                return PostActivityV2Kt.b(modifier, avatar, title, subtitle, action, changedFlags, composer, changed);
            }
            // Case 11: one media item and four Function0 actions are passed to FileActionSheetKt.a
            // in slot order, with the flags and changed value after them.
            case 11: {
                Answer.MediaAnswer.MediaItem mediaItem = (Answer.MediaAnswer.MediaItem) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                Function0 thirdAction = (Function0) this.fourth;
                Function0 fourthAction = (Function0) this.fifth;
                Composer composer = (Composer) heavyValue;
                int changed = (Integer) heavyRequest;
                return FileActionSheetKt.a(mediaItem, firstAction, secondAction, thirdAction, fourthAction, changedFlags,
                        composer, changed);
            }
            // Case 12: the last flag argument is computed from the constant 1, not from the stored
            // flags, and the stored flags are passed separately ahead of the Composer.
            case 12: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function1 signatureSubmitted = (Function1) this.third;
                TypeOrigin defaultOrigin = (TypeOrigin) this.fourth;
                String defaultName = (String) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                int updatedFlags = ComposerHelpers.updateChangedFlags(1);
                SignatureDialogKt.signatureDialog(firstAction, secondAction, signatureSubmitted, defaultOrigin, defaultName,
                        changedFlags, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            // Case 13: the option list and the current DocumentUploadSharedWithOption come first,
            // then one action and two one-argument callbacks, in slot order.
            case 13: {
                List options = (List) this.first;
                DocumentUploadSharedWithOption documentUploadSharedWithOption = (DocumentUploadSharedWithOption) this.second;
                Function0 action = (Function0) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                StringResources.sharedWithOptions(options, documentUploadSharedWithOption, action, firstCallback, secondCallback,
                        composer, ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 14 calls the stored lambda directly. The flags are updated first and bit 0 is
            // set afterwards, so the result has bit 0 set whatever the update returns, unlike the
            // cases that set it before the update.
            case 14: {
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.first;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                composableLambda.b(this.third, this.fourth, this.second, this.fifth, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags) | 0b0000_0001);
                return UnitValue.INSTANCE;
            }
            // Cases 15 to 18 share one shape: a modifier and two Function0 values, then a callback
            // and the field model. Case 15 takes an EmployeesDropdown in the fifth slot.
            case 15: {
                Modifier2 modifier = (Modifier2) this.first;
                Function0 field = (Function0) this.second;
                Function0 defaultValue = (Function0) this.third;
                Function1 onUiEvent = (Function1) this.fourth;
                IEditableField.EmployeesDropdown initialField = (IEditableField.EmployeesDropdown) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                EditDetailFieldsKt.employeesDropdownField(modifier, field, defaultValue, onUiEvent, initialField, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 16 swaps the last two slots compared with cases 15, 17 and 18: the MultiSelect
            // field is fourth and a two-argument change callback is fifth.
            case 16: {
                Modifier2 modifier = (Modifier2) this.first;
                Function0 currentValue = (Function0) this.second;
                Function0 defaultValue = (Function0) this.third;
                IEditableField.MultiSelect initialField = (IEditableField.MultiSelect) this.fourth;
                Function2 onFieldChange = (Function2) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                EditDetailFieldsKt.multiSelectField(modifier, currentValue, defaultValue, initialField, onFieldChange, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 17 uses the same layout as case 18, with a GenericDropdown instead of a
            // Dropdown in the fifth slot.
            case 17: {
                Modifier2 modifier = (Modifier2) this.first;
                Function0 currentValue = (Function0) this.second;
                Function0 defaultValue = (Function0) this.third;
                Function1 onFieldChange = (Function1) this.fourth;
                IEditableField.GenericDropdown initialField = (IEditableField.GenericDropdown) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                EditDetailFieldsKt.genericDropdownField(modifier, currentValue, defaultValue, onFieldChange, initialField, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 18: {
                Modifier2 modifier = (Modifier2) this.first;
                Function0 currentValue = (Function0) this.second;
                Function0 defaultValue = (Function0) this.third;
                Function1 onFieldChange = (Function1) this.fourth;
                IEditableField.Dropdown initialField = (IEditableField.Dropdown) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                EditDetailFieldsKt.dropdownField(modifier, currentValue, defaultValue, onFieldChange, initialField, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 19 mirrors case 1, with an EditFieldModel in the fourth slot and EditFieldsKt
            // as the target. The local names do not match the slot types, so go by the casts.
            case 19: {
                Function0 field = (Function0) this.first;
                ComposableContent modifier = (ComposableContent) this.second;
                Function2 initialField = (Function2) this.third;
                EditFieldModel currentValue = (EditFieldModel) this.fourth;
                SavedStateHolder onFieldChange = (SavedStateHolder) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                EditFieldsKt.contentField(field, modifier, initialField, currentValue, onFieldChange, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 20 mirrors case 2 for EditFieldModel, calling EditFieldsKt.selectionField with
            // the same slot order.
            case 20: {
                String text = (String) this.first;
                List items = (List) this.second;
                Function1 onItemSelected = (Function1) this.third;
                EditFieldModel editFieldModel = (EditFieldModel) this.fourth;
                Function1 onValueChange = (Function1) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                EditFieldsKt.selectionField(text, items, onItemSelected, editFieldModel, onValueChange, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 21: the second slot holds a coil.compose.a_2 and the third the model string,
            // followed by the placeholder and error images.
            case 21: {
                Modifier2 modifier = (Modifier2) this.first;
                coil.compose.a_2 loader = (coil.compose.a_2) this.second;
                String model = (String) this.third;
                PlaceholderImage placeholder = (PlaceholderImage) this.fourth;
                ErrorImage error = (ErrorImage) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).intValue();
                RemoteImage.remoteImage(modifier, loader, model, placeholder, error, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            // Case 22: announcementImageSlider is called on the fragment from the first slot. It
            // receives the stored flags as its first argument and updateChangedFlags(1) as its
            // last, as in case 12.
            case 22: {
                ImageViewPagerFragment this_AnnouncementImageSlider = (ImageViewPagerFragment) this.first;
                String text = (String) this.second;
                CreatedByModel createdBy = (CreatedByModel) this.third;
                ArrayList images = (ArrayList) this.fourth;
                Function0 action = (Function0) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                int updatedFlags = ComposerHelpers.updateChangedFlags(1);
                this_AnnouncementImageSlider.announcementImageSlider(changedFlags, text, createdBy, images, action,
                        composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
            // Every switchingField outside 0 to 22 lands here. The branch passes the event
            // listener, UI state map, announcement model, item list and action callback to
            // AnnouncementUiKt.announcementItem.
            default: {
                EventListener2 event = (EventListener2) this.first;
                Map uiStates = (Map) this.second;
                AnnouncementModel announcement = (AnnouncementModel) this.third;
                List items = (List) this.fourth;
                Function1 onAction = (Function1) this.fifth;
                Composer composer = (Composer) heavyValue;
                ((Integer) heavyRequest).getClass();
                AnnouncementUiKt.announcementItem(event, uiStates, announcement, items, onAction, composer,
                        ComposerHelpers.updateChangedFlags(changedFlags | 1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
