/*
 * Composable body for the require-to-accept step of document upload. Compose calls it as a
 * two-argument function with the Composer and its change flags. It collects the fragment's
 * view-model content and navigation event as state, and keeps a saveable flag that decides whether
 * a calendar section, built from the content's details, is drawn before the main screen. Every
 * callback it hands on is cached in the composer's remembered slots and rebuilt only when the
 * fragment instance or the flag's state object changes, so those slots must be read in the same
 * order on every composition. A launched effect tied to the current navigation value lets the
 * fragment react to navigation.
 */
package com.zenvonor.hr.documents.upload.steptwo.requiretoaccept;

import app.documents.requiretoaccept.RequireToAcceptAction;
import app.documents.requiretoaccept.RequireToAcceptCallback;
import app.documents.requiretoaccept.RequireToAcceptContentKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.f_2;

import calendar.CalendarConfig;
import app.calendar.SHRCalendarContent;
import app.calendar.SHRCalendarEvent;

import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;

import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import androidx.compose.runtime.Composer;
import app.function.EmptyMarker;
import compose.MutableState;
import compose.State;

import design.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation.NavigationLoadedWithContent;

import saveable.Saveables;

import app.util3.UiUtils;

import app.coroutine.UnitValue;

import suppliers.ValueSupplier;

import toggles.StateToggle;

public final class RequireToAcceptContent implements Function2 {
    public final RequireToAcceptFragment fragment;

    public RequireToAcceptContent(RequireToAcceptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when shouldExecute allows it from the low flag bits. Otherwise
        // skipToGroupEnd below keeps the previous output for the whole group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            RequireToAcceptFragment requireToAcceptFragment = fragment;
            State contentState = f_2.b(requireToAcceptFragment.getViewModel().content, composer, 0);
            MutableState navigationState = f_2.b(requireToAcceptFragment.getViewModel().navigationEvent, composer, 0);
            // Saveable flag deciding whether the calendar section is shown
            Object[] inputs = new Object[0];
            // rememberedValue returns the ComposerEmpty marker on the first composition, so the
            // supplier is created once and stored. Later compositions reuse it.
            Object initialValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.instance;
            if (initialValue == empty) {
                initialValue = new ValueSupplier(9);
                composer.updateRememberedValue(initialValue);
            }
            // With no inputs, rememberSaveable keeps the flag across recreation. The supplier only
            // provides the value used when nothing has been saved yet.
            MutableState calendarVisible = (MutableState) Saveables.rememberSaveable(inputs, (Function0) initialValue, composer, 48);
            if (((Boolean) calendarVisible.getValue()).booleanValue()) {
                // Both branches open a replace group with their own key, so the slots read after
                // this point stay aligned whether or not the calendar is shown.
                composer.startReplaceGroup(467619630);
                SHRCalendarContent sHRCalendarContent = new SHRCalendarContent(((SHRAcceptanceDependantContentContent) contentState.getValue()).details, 3);
                // Three of the five colour slots are given the theme's neutral colour.
                CalendarConfig calendarConfig = new CalendarConfig(ComposeUtils.colors(composer).primary, ComposeUtils.colors(composer).secondary, ComposeUtils.colors(composer).neutral, ComposeUtils.colors(composer).neutral, ComposeUtils.colors(composer).neutral);
                boolean fragmentChanged = composer.changedInstance(requireToAcceptFragment);
                Object callback = composer.rememberedValue();
                // The callback is rebuilt when the fragment instance changes, so it never keeps an
                // older fragment.
                if (fragmentChanged || callback == empty) {
                    callback = new RequireToAcceptCallback(requireToAcceptFragment, 0);
                    composer.updateRememberedValue(callback);
                }
                Function1 function1 = (Function1) callback;
                boolean visibilityChanged = composer.changed(calendarVisible);
                Object toggle = composer.rememberedValue();
                if (visibilityChanged || toggle == empty) {
                    // This toggle is bound to calendarVisible and becomes the calendar event's
                    // Function0, alongside the fragment callback.
                    toggle = new StateToggle(calendarVisible, 19);
                    composer.updateRememberedValue(toggle);
                }
                UiUtils.ScreenSection(sHRCalendarContent, calendarConfig, new SHRCalendarEvent((Function0) toggle, function1), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(468221216);
                composer.endGroup(false);
            }
            NavigationLoadedWithContent navigationLoadedWithContent = (NavigationLoadedWithContent) navigationState.getValue();
            // A bitwise | is used instead of || so that both changed checks always run and consume
            // their slots, keeping the slot order fixed.
            boolean navigationChanged = composer.changed(navigationState) | composer.changedInstance(requireToAcceptFragment);
            Object effect = composer.rememberedValue();
            if (navigationChanged || effect == empty) {
                effect = new RequireToAcceptFragment$onCreateView$1$3$1(requireToAcceptFragment, navigationState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect receives the navigation state object as well as the current value, so it
            // can read that state when it runs.
            ComposerHelpers.launchEffect(navigationLoadedWithContent, (Function2) effect, composer);
            SHRAcceptanceDependantContentContent content = (SHRAcceptanceDependantContentContent) contentState.getValue();
            boolean uploadFragmentChanged = composer.changedInstance(requireToAcceptFragment);
            Object uploadClickAction = composer.rememberedValue();
            if (uploadFragmentChanged || uploadClickAction == empty) {
                uploadClickAction = new RequireToAcceptCallback(requireToAcceptFragment, 1);
                composer.updateRememberedValue(uploadClickAction);
            }
            Function1 uploadClickCallback = (Function1) uploadClickAction;
            boolean retryFragmentChanged = composer.changedInstance(requireToAcceptFragment);
            Object retryAction = composer.rememberedValue();
            if (retryFragmentChanged || retryAction == empty) {
                retryAction = new RequireToAcceptAction(requireToAcceptFragment, 1);
                composer.updateRememberedValue(retryAction);
            }
            Function0 action = (Function0) retryAction;
            // This is a second StateToggle over the same flag, built with a different code and
            // passed to the main screen as its calendar action.
            boolean calendarVisibilityChanged = composer.changed(calendarVisible);
            Object calendarAction = composer.rememberedValue();
            if (calendarVisibilityChanged || calendarAction == empty) {
                calendarAction = new StateToggle(calendarVisible, 20);
                composer.updateRememberedValue(calendarAction);
            }
            // The content value is read again here, after the calendar group, and passed with the
            // three cached callbacks.
            RequireToAcceptContentKt.RequireToAcceptScreen(content, uploadClickCallback, action, (Function0) calendarAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
