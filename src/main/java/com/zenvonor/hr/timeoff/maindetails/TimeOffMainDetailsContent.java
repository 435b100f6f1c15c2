/*
 * Feeds the time-off request form in a composition from TimeOffMainDetailsFragment's view model.
 * Loading, BCEA and field configurations, renderers, list items, texts, time, option lists,
 * requests, additional fields and navigation are each read into a state holder. A launcher is made
 * from a result contract, and an effect object is run with the current navigation value. These
 * values and the callbacks built below, all bound to the fragment, go to
 * EditableFieldComposables.TimeOffRequestContent; each callback and the effect sits in a composer
 * slot and is rebuilt only when a key it depends on reports a change or the slot holds the empty
 * marker.
 */
package com.zenvonor.hr.timeoff.maindetails;

import android.content.Context;

import androidx.compose.runtime.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.e1;

import app.compose3.SwitchMapper;
import app.functions.MultiLambda;
import app.navigation.NavigationLoadedWithContent;
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration;
import app.timeoff.fieldconfig.OptionalFieldsConfiguration;
import app.timeoff.ui.EditableFieldComposables;
import app.timeoff.ui.TimeOffAttachmentCallback;
import app.timeoff.ui.TimeOffMainDetailsCallback;
import app.timeoff.ui.TimeOffMainDetailsLambda;
import app.ui.compose.ContentRenderer;

import com.zenvonor.hr.timeoff.BCEAConfiguration;
import com.zenvonor.hr.timeoff.TimeOffTime;
import com.zenvonor.hr.ui.text.IText;

import app.backhandler.k;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.b2_2;
import app.function.g_2;
import app.function.h2_2;
import app.function.j_2;
import app.function.l_2;
import app.function.q_2;
import app.function.u0_2;

/**
 * Holds only the fragment: every run reaches the view model through the fragment, so the state
 * holders follow whatever getViewModel returns at that moment.
 */
public final class TimeOffMainDetailsContent implements Function2 {
    public final TimeOffMainDetailsFragment fragment;

    public TimeOffMainDetailsContent(TimeOffMainDetailsFragment timeOffMainDetailsFragment) {
        this.fragment = timeOffMainDetailsFragment;
    }

    /**
     * Bridge for the untyped Function2 call: the second argument must be an Integer, and any other
     * type throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        return invoke((q_2) object, ((Integer) object2).intValue());
    }

    /**
     * Worked flags: i = 2 gives composer.R the arguments 0 and false, i = 3 gives 1 and true, and
     * i = 0 gives 0 and true.
     */
    public final Object invoke(q_2 composer, int i) {
        // Only emits content when the composer does not skip this group.
        if (composer.R(i & 1, (i & 3) != 2)) {
            TimeOffMainDetailsFragment timeOffMainDetailsFragment = this.fragment;
            // Unlike the f_2.b reads below, loading goes through su.c_2.Q with Boolean.FALSE as
            // the starting value, so the form sees false before the loading stream emits.
            h2_2 loadingState = su.c_2.Q(timeOffMainDetailsFragment.getViewModel().loading, Boolean.FALSE, composer, 48);
            // firstInt and secondInt are plain fields, read afresh on each run but not wrapped in
            // a state holder like the values around them.
            int firstInt = timeOffMainDetailsFragment.getViewModel().firstInt;
            int secondInt = timeOffMainDetailsFragment.getViewModel().secondInt;
            h2_2 bceaState = f_2.b(timeOffMainDetailsFragment.getViewModel().bceaConfiguration, composer, 0);
            u0_2 mandatoryFieldsState = f_2.b(timeOffMainDetailsFragment.getViewModel().mandatoryFieldsConfiguration, composer, 0);
            h2_2 optionalFieldsState = f_2.b(timeOffMainDetailsFragment.getViewModel().optionalFieldsConfiguration, composer, 0);
            h2_2 firstRendererState = f_2.b(timeOffMainDetailsFragment.getViewModel().firstRenderer, composer, 0);
            h2_2 secondRendererState = f_2.b(timeOffMainDetailsFragment.getViewModel().secondRenderer, composer, 0);
            h2_2 thirdRendererState = f_2.b(timeOffMainDetailsFragment.getViewModel().thirdRenderer, composer, 0);
            h2_2 listItemsState = f_2.b(timeOffMainDetailsFragment.getViewModel().listItems, composer, 0);
            h2_2 firstTextState = f_2.b(timeOffMainDetailsFragment.getViewModel().firstText, composer, 0);
            // secondText is cast to b2_2 and its value is taken directly on each run, not through
            // an f_2.b holder like firstText and thirdText.
            IText secondText = (IText) ((b2_2) timeOffMainDetailsFragment.getViewModel().secondText).getValue();
            h2_2 thirdTextState = f_2.b(timeOffMainDetailsFragment.getViewModel().thirdText, composer, 0);
            h2_2 timeOffTimeState = f_2.b(timeOffMainDetailsFragment.getViewModel().timeOffTime, composer, 0);
            // These three lists start as EmptyList.a through su.c_2.Q, so TimeOffRequestContent
            // gets an empty list, not a missing value, before their streams first emit.
            h2_2 textOptionsState = su.c_2.Q(timeOffMainDetailsFragment.getViewModel().textOptions, EmptyList.a, composer, 48);
            h2_2 timeOffRequestsState = su.c_2.Q(timeOffMainDetailsFragment.getViewModel().timeOffRequests, EmptyList.a, composer, 48);
            h2_2 additionalFieldsState = su.c_2.Q(timeOffMainDetailsFragment.getViewModel().additionalFields, EmptyList.a, composer, 48);
            u0_2 navigationState = f_2.b(timeOffMainDetailsFragment.getViewModel().navigation, composer, 0);
            e1 contract = new e1(5);
            // The launcher's result callback has no change keys, so it is created only when the
            // slot holds the empty marker, and the same SwitchMapper serves every later run of
            // this group.
            Object resultCallback = composer.O();
            g_2 composerEmpty = l_2.a;
            if (resultCallback == composerEmpty) {
                resultCallback = new SwitchMapper(5);
                composer.l0(resultCallback);
            }
            // The launcher is a change key for launcherCallback below, so a new launcher instance
            // here yields a new MultiLambda there.
            k launcher = n6.c_2.N(contract, (Function1) resultCallback, composer, 48);
            NavigationLoadedWithContent navigation = (NavigationLoadedWithContent) navigationState.getValue();
            // Both checks run because | does not short-circuit; when the fragment or the
            // navigation holder reports a change, a new effect capturing them is stored, and j_2.h
            // receives it with the current navigation value.
            boolean effectChanged = composer.h(timeOffMainDetailsFragment) | composer.f(navigationState);
            Object effect = composer.O();
            if (effectChanged || effect == composerEmpty) {
                effect = new TimeOffMainDetailsFragment$onCreateView$5$1$1(timeOffMainDetailsFragment, navigationState, null);
                composer.l0(effect);
            }
            j_2.h(navigation, (Function2) effect, composer);
            // The Context read from the composer is a key for every TimeOffAttachmentCallback
            // below, so a different Context rebuilds all of them while the fragment-only callbacks
            // stay.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The values leave their holders here, after the effect is set up; only loading is
            // unboxed, and the rest are plain casts that pass a null value through unchanged.
            boolean loading = ((Boolean) loadingState.getValue()).booleanValue();
            MandatoryFieldsConfiguration mandatoryFieldsConfiguration = (MandatoryFieldsConfiguration) mandatoryFieldsState.getValue();
            BCEAConfiguration bceaConfiguration = (BCEAConfiguration) bceaState.getValue();
            OptionalFieldsConfiguration optionalFieldsConfiguration = (OptionalFieldsConfiguration) optionalFieldsState.getValue();
            List textOptions = (List) textOptionsState.getValue();
            List timeOffRequests = (List) timeOffRequestsState.getValue();
            List additionalFields = (List) additionalFieldsState.getValue();
            IText firstText = (IText) firstTextState.getValue();
            IText thirdText = (IText) thirdTextState.getValue();
            TimeOffTime timeOffTime = (TimeOffTime) timeOffTimeState.getValue();
            List listItems = (List) listItemsState.getValue();
            ContentRenderer firstRenderer = (ContentRenderer) firstRendererState.getValue();
            ContentRenderer secondRenderer = (ContentRenderer) secondRendererState.getValue();
            ContentRenderer thirdRenderer = (ContentRenderer) thirdRendererState.getValue();
            // Each O() read takes the next composer slot in order, so adding, removing or moving
            // one of these blocks changes which stored object every later read returns. The
            // attachment callbacks, tags 0 to 5, are each keyed on both context and fragment.
            boolean attachment2Changed = composer.h(context) | composer.h(timeOffMainDetailsFragment);
            Object attachment2Slot = composer.O();
            if (attachment2Changed || attachment2Slot == composerEmpty) {
                attachment2Slot = new TimeOffAttachmentCallback(context, timeOffMainDetailsFragment, 2);
                composer.l0(attachment2Slot);
            }
            Function1 attachmentCallback2 = (Function1) attachment2Slot;
            boolean attachment3Changed = composer.h(context) | composer.h(timeOffMainDetailsFragment);
            Object attachment3Slot = composer.O();
            if (attachment3Changed || attachment3Slot == composerEmpty) {
                attachment3Slot = new TimeOffAttachmentCallback(context, timeOffMainDetailsFragment, 3);
                composer.l0(attachment3Slot);
            }
            Function1 attachmentCallback3 = (Function1) attachment3Slot;
            // The TimeOffMainDetailsCallback instances, tags 0, 1, 2, 3, 4 and 6, are keyed on the
            // fragment alone, so only a new fragment instance or an empty slot replaces them.
            boolean details1Changed = composer.h(timeOffMainDetailsFragment);
            Object details1Slot = composer.O();
            if (details1Changed || details1Slot == composerEmpty) {
                details1Slot = new TimeOffMainDetailsCallback(timeOffMainDetailsFragment, 1);
                composer.l0(details1Slot);
            }
            Function1 detailsCallback1 = (Function1) details1Slot;
            boolean details2Changed = composer.h(timeOffMainDetailsFragment);
            Object details2Slot = composer.O();
            if (details2Changed || details2Slot == composerEmpty) {
                details2Slot = new TimeOffMainDetailsCallback(timeOffMainDetailsFragment, 2);
                composer.l0(details2Slot);
            }
            Function1 detailsCallback2 = (Function1) details2Slot;
            boolean details3Changed = composer.h(timeOffMainDetailsFragment);
            Object details3Slot = composer.O();
            if (details3Changed || details3Slot == composerEmpty) {
                details3Slot = new TimeOffMainDetailsCallback(timeOffMainDetailsFragment, 3);
                composer.l0(details3Slot);
            }
            Function1 detailsCallback3 = (Function1) details3Slot;
            boolean details4Changed = composer.h(timeOffMainDetailsFragment);
            Object details4Slot = composer.O();
            if (details4Changed || details4Slot == composerEmpty) {
                details4Slot = new TimeOffMainDetailsCallback(timeOffMainDetailsFragment, 4);
                composer.l0(details4Slot);
            }
            Function1 detailsCallback4 = (Function1) details4Slot;
            // TimeOffMainDetailsLambda with tag 1 is one of the two no-argument actions and is
            // keyed on the fragment only; the other is the validation action below.
            boolean detailsActionChanged = composer.h(timeOffMainDetailsFragment);
            Object detailsActionSlot = composer.O();
            if (detailsActionChanged || detailsActionSlot == composerEmpty) {
                detailsActionSlot = new TimeOffMainDetailsLambda(timeOffMainDetailsFragment, 1);
                composer.l0(detailsActionSlot);
            }
            kotlin.jvm.functions.Function0 detailsAction = (kotlin.jvm.functions.Function0) detailsActionSlot;
            // The validation action is also keyed on the mandatory fields holder, so it is rebuilt
            // when that holder reports a change, and it captures the holder itself rather than a
            // snapshot of its value.
            boolean validationChanged = composer.h(timeOffMainDetailsFragment) | composer.f(mandatoryFieldsState);
            Object validationSlot = composer.O();
            if (validationChanged || validationSlot == composerEmpty) {
                validationSlot = new TimeOffValidationAction(timeOffMainDetailsFragment, mandatoryFieldsState);
                composer.l0(validationSlot);
            }
            kotlin.jvm.functions.Function0 validationAction = (kotlin.jvm.functions.Function0) validationSlot;
            // MultiLambda tag 20 captures the fragment and the launcher; because the launcher is a
            // key, a new launcher yields a new callback instead of one still pointing at the old
            // launcher.
            boolean launcherChanged = composer.h(timeOffMainDetailsFragment) | composer.h(launcher);
            Object launcherSlot = composer.O();
            if (launcherChanged || launcherSlot == composerEmpty) {
                launcherSlot = new MultiLambda(20, timeOffMainDetailsFragment, launcher);
                composer.l0(launcherSlot);
            }
            Function1 launcherCallback = (Function1) launcherSlot;
            boolean details6Changed = composer.h(timeOffMainDetailsFragment);
            Object details6Slot = composer.O();
            if (details6Changed || details6Slot == composerEmpty) {
                details6Slot = new TimeOffMainDetailsCallback(timeOffMainDetailsFragment, 6);
                composer.l0(details6Slot);
            }
            Function1 detailsCallback6 = (Function1) details6Slot;
            boolean attachment4Changed = composer.h(context) | composer.h(timeOffMainDetailsFragment);
            Object attachment4Slot = composer.O();
            if (attachment4Changed || attachment4Slot == composerEmpty) {
                attachment4Slot = new TimeOffAttachmentCallback(context, timeOffMainDetailsFragment, 4);
                composer.l0(attachment4Slot);
            }
            Function1 attachmentCallback4 = (Function1) attachment4Slot;
            boolean attachment5Changed = composer.h(context) | composer.h(timeOffMainDetailsFragment);
            Object attachment5Slot = composer.O();
            if (attachment5Changed || attachment5Slot == composerEmpty) {
                attachment5Slot = new TimeOffAttachmentCallback(context, timeOffMainDetailsFragment, 5);
                composer.l0(attachment5Slot);
            }
            Function1 attachmentCallback5 = (Function1) attachment5Slot;
            boolean details0Changed = composer.h(timeOffMainDetailsFragment);
            Object details0Slot = composer.O();
            if (details0Changed || details0Slot == composerEmpty) {
                details0Slot = new TimeOffMainDetailsCallback(timeOffMainDetailsFragment, 0);
                composer.l0(details0Slot);
            }
            Function1 detailsCallback0 = (Function1) details0Slot;
            boolean attachment0Changed = composer.h(context) | composer.h(timeOffMainDetailsFragment);
            Object attachment0Slot = composer.O();
            if (attachment0Changed || attachment0Slot == composerEmpty) {
                attachment0Slot = new TimeOffAttachmentCallback(context, timeOffMainDetailsFragment, 0);
                composer.l0(attachment0Slot);
            }
            Function1 attachmentCallback0 = (Function1) attachment0Slot;
            boolean attachment1Changed = composer.h(context) | composer.h(timeOffMainDetailsFragment);
            Object attachment1Slot = composer.O();
            if (attachment1Changed || attachment1Slot == composerEmpty) {
                attachment1Slot = new TimeOffAttachmentCallback(context, timeOffMainDetailsFragment, 1);
                composer.l0(attachment1Slot);
            }
            // Arguments are positional and many share the Function1 type, so swapping two
            // callbacks still compiles but sends a form event to the wrong fragment action;
            // attachment1Slot is cast inline as the last callback.
            EditableFieldComposables.TimeOffRequestContent(null, loading, bceaConfiguration, mandatoryFieldsConfiguration, optionalFieldsConfiguration, timeOffTime, firstInt, secondInt, textOptions, attachmentCallback2, firstText, secondText, thirdText, attachmentCallback3, detailsCallback1, listItems, firstRenderer, secondRenderer, thirdRenderer, detailsCallback2, detailsCallback3, detailsCallback4, detailsAction, validationAction, launcherCallback, timeOffRequests, detailsCallback6, attachmentCallback4, attachmentCallback5, additionalFields, detailsCallback0, attachmentCallback0, (Function1) attachment1Slot, composer, 0);
        } else {
            // When the group is skipped, no view model state is read and the callbacks stored in
            // earlier runs stay in their slots unchanged.
            composer.U();
        }
        return qs.q_2.a;
    }
}
