/*
 * Builds the step-two document upload screen for the fragment's view model. Most view-model flows
 * become handles through f_2.b; otherPeopleData and uploadFileData are first wrapped with l_2 and
 * d_2.s. A showDatePicker handle gates a date picker dialog. Four l1.j_2.h effects follow, keyed
 * on unit, the selected people, the other people and the review-details-expand value. When
 * isUploadSuccess is true the code shows a message and navigates. Rendering ends with
 * StepTwoScreenContent passed to the upload LoadingState's PerformCompose.
 */
package com.zenvonor.hr.documents.upload.steptwo;

import android.content.Context;

import androidx.compose.runtime.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.k;

import calendar.DatePickerStyle;
import app.calendar.SHRCalendarContent;
import app.calendar.SHRCalendarEvent;

import cg.t1_2;

import com.zenvonor.hr.R;
import com.zenvonor.hr.api.LoadingState;
import com.zenvonor.hr.ui.views.customtoast.CustomToastView;

import jw.l_2;
import jw.x_2;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.d_2;

import app.function.g_2;
import app.function.h2_2;
import app.function.q_2;
import app.function.u0_2;

import app.navigation.NavigationLoadedWithContent;

import app.privacy.ProviderFactory;

import app.signature.SignatureStateAction;

import app.documents.upload.ActionToDashboard;
import app.documents.upload.DocumentUploadFormScreens;
import app.documents.upload.StepTwoActionHandler;
import uploadsteptwo.StepTwoScreenContent;

import app.util3.UiUtils;

import x1.j_2;

public final class DocumentUploadStepTwoContent implements Function2 {
    /**
     * Every view-model read, argument read and handler built in invoke goes through this fragment.
     */
    public final DocumentUploadStepTwoFragment $fragment;

    public DocumentUploadStepTwoContent(DocumentUploadStepTwoFragment documentUploadStepTwoFragment) {
        this.$fragment = documentUploadStepTwoFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag bits are read as in step one: 2 gives changed false and force 0, while 3 gives
        // changed true and force 1.
        int intValue = (Integer) obj2;
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        q_2 composer = (q_2) obj;
        // Only recompose when the composer asks for it, otherwise skip the group.
        boolean shouldCompose = composer.R(force, changed);
        // The same unit value is returned from both exits and also serves as the key of the first
        // effect.
        qs.q_2 unit = qs.q_2.a;
        if (shouldCompose) {
            DocumentUploadStepTwoFragment fragment = this.$fragment;
            u0_2 note = f_2.b(fragment.getViewModel().note, composer, 0);
            u0_2 allowShareWithOthersState = f_2.b(fragment.getViewModel().allowShareWithOthers, composer, 0);
            u0_2 allowShareWithLeaderState = f_2.b(fragment.getViewModel().allowShareWithLeader, composer, 0);
            u0_2 hasExpirationDate = f_2.b(fragment.getViewModel().hasExpirationDate, composer, 0);
            u0_2 errors = f_2.b(fragment.getViewModel().errors, composer, 0);
            u0_2 state = f_2.b(fragment.getViewModel().sharingState, composer, 0);
            u0_2 selectedSharedWithOptions = f_2.b(fragment.getViewModel().selectedSharedWithOptions, composer, 0);
            u0_2 selectAccessOptions = f_2.b(fragment.getViewModel().selectAccessOptions, composer, 0);
            u0_2 selectedPeople = f_2.b(fragment.getViewModel().selectedPeople, composer, 0);
            DocumentUploadStepTwoViewModel peopleViewModel = fragment.getViewModel();
            kotlinx.coroutines.flow.m_2 otherPeopleData = peopleViewModel.otherPeopleData;
            // otherPeopleData is wrapped with l_2 index 3 and passed a NavigationLoadedWithContent
            // of EmptyList.a and false, where the LoadingState-based flows get a LoadingState.
            u0_2 otherPeople = f_2.b(d_2.s(new l_2(otherPeopleData, 3), k.i(peopleViewModel),
                    x_2.a(2, 5000L), new NavigationLoadedWithContent(EmptyList.a, false)), composer, 0);
            u0_2 showExpirationDate = f_2.b(fragment.getViewModel().showExpirationDate, composer, 0);
            u0_2 expiration = f_2.b(fragment.getViewModel().expiration, composer, 0);
            u0_2 reviewDetails = f_2.b(fragment.getViewModel().reviewDetails, composer, 0);
            u0_2 reviewDetailsExpand = f_2.b(fragment.getViewModel().reviewDetailsExpand, composer, 0);
            // isUploadSuccess and expirationDate are kept as h2_2 handles. They are only read,
            // through getValue, further down.
            h2_2 isUploadSuccess$delegate = f_2.b(fragment.getViewModel().isUploadSuccess, composer, 0);
            h2_2 expirationDate$delegate = f_2.b(fragment.getViewModel().expirationDate, composer, 0);
            DocumentUploadStepTwoViewModel uploadViewModel = fragment.getViewModel();
            kotlinx.coroutines.flow.m_2 uploadFileData = uploadViewModel.uploadFileData;
            // uploadFileData uses l_2 index 4 with a LoadingState(null, true, 1, null) argument.
            // Its value is the object whose PerformCompose renders the screen.
            h2_2 uploadFileState = f_2.b(d_2.s(new l_2(uploadFileData, 4), k.i(uploadViewModel),
                    x_2.a(2, 5000L), new LoadingState<>(null, true, 1, null)), composer, 0);
            // Step two takes isEditMode from the fragment's arguments rather than from the view
            // model. It decides which success message is shown and is passed to
            // StepTwoScreenContent.
            boolean isEditMode = fragment.getArgs().isEditMode;
            // The Context read through composer.j is captured by the unit-keyed effect handler.
            // Its h(context) result is part of that handler's rebuild check.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object[] objArr = new Object[0];
            Object objF = composer.O();
            g_2 empty = l1.l_2.a;
            // ProviderFactory(6) is built only when the slot is empty, since no key can force a
            // rebuild. It is the factory argument through which j_2.c yields showDatePicker, with
            // an empty key array.
            if (objF == empty) {
                objF = new ProviderFactory(6);
                composer.l0(objF);
            }
            u0_2 showDatePicker = (u0_2) j_2.c(objArr, (kotlin.jvm.functions.Function0) objF, composer, 48);
            // Each branch calls a0 with its own integer and closes with p(false). Every new branch
            // here and below needs the same matched pair.
            if ((Boolean) showDatePicker.getValue()) {
                composer.a0(-202149588);
                // The dialog gets the current expirationDate value, which may be null because it
                // is cast to Long.
                SHRCalendarContent calendarContent = new SHRCalendarContent((Long) expirationDate$delegate.getValue(), 3);
                // The picker style takes five values from jy.c_2.L(composer); field a fills the
                // last three slots.
                DatePickerStyle datePickerStyle = new DatePickerStyle(jy.c_2.L(composer).o, jy.c_2.L(composer).R,
                        jy.c_2.L(composer).a, jy.c_2.L(composer).a, jy.c_2.L(composer).a);
                boolean fm = composer.h(fragment);
                Object objF2 = composer.O();
                if (fm || objF2 == empty) {
                    // StepTwoActionHandler with index 2 becomes the Function1 half of
                    // SHRCalendarEvent. It is rebuilt only when h(fragment) reports true or the
                    // slot is empty.
                    objF2 = new StepTwoActionHandler(fragment, 2);
                    composer.l0(objF2);
                }
                Function1 function1 = (Function1) objF2;
                boolean fm2 = composer.f(showDatePicker);
                Object objF3 = composer.O();
                if (fm2 || objF3 == empty) {
                    // The dismiss action captures the showDatePicker handle itself. The same
                    // handle is passed to StepTwoScreenContent, so both see one shared flag.
                    objF3 = new SignatureStateAction(showDatePicker, 18);
                    composer.l0(objF3);
                }
                kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) objF3;
                UiUtils.datePickerDialog(calendarContent, datePickerStyle, new SHRCalendarEvent(dismissAction, function1), composer, 0);
                composer.p(false);
            } else {
                composer.a0(-201559534);
                composer.p(false);
            }
            // With unit as the key, only fm3, which covers the context and the fragment, or an
            // empty slot can cause this handler to be rebuilt.
            boolean fm3 = composer.h(context) | composer.h(fragment);
            Object objF4 = composer.O();
            if (fm3 || objF4 == empty) {
                objF4 = new DocumentUploadStepTwoFragment$onCreateView$5$3$1(context, fragment, null);
                composer.l0(objF4);
            }
            l1.j_2.h(unit, (Function2) objF4, composer);
            // The next three effects follow one pattern. Each is keyed on a current
            // NavigationLoadedWithContent value, and each handler captures the fragment plus the
            // matching handle, the same pair that the fm flag checks.
            NavigationLoadedWithContent value = (NavigationLoadedWithContent) selectedPeople.getValue();
            boolean fm4 = composer.h(fragment) | composer.f(selectedPeople);
            Object objF5 = composer.O();
            if (fm4 || objF5 == empty) {
                objF5 = new DocumentUploadStepTwoFragment$onCreateView$5$4$1(fragment, selectedPeople, null);
                composer.l0(objF5);
            }
            l1.j_2.h(value, (Function2) objF5, composer);
            NavigationLoadedWithContent value2 = (NavigationLoadedWithContent) otherPeople.getValue();
            boolean fm5 = composer.h(fragment) | composer.f(otherPeople);
            Object objF6 = composer.O();
            if (fm5 || objF6 == empty) {
                objF6 = new DocumentUploadStepTwoFragment$onCreateView$5$5$1(fragment, otherPeople, null);
                composer.l0(objF6);
            }
            l1.j_2.h(value2, (Function2) objF6, composer);
            NavigationLoadedWithContent value3 = (NavigationLoadedWithContent) reviewDetailsExpand.getValue();
            boolean fm6 = composer.h(fragment) | composer.f(reviewDetailsExpand);
            Object objF7 = composer.O();
            if (fm6 || objF7 == empty) {
                objF7 = new DocumentUploadStepTwoFragment$onCreateView$5$6$1(fragment, reviewDetailsExpand, null);
                composer.l0(objF7);
            }
            l1.j_2.h(value3, (Function2) objF7, composer);
            // When the upload succeeds in edit mode, doc_create_changes_saved is shown; otherwise
            // doc_create_added is shown. Both use the SUCCESS toast type.
            if ((Boolean) isUploadSuccess$delegate.getValue()) {
                composer.a0(-199443350);
                if (isEditMode) {
                    composer.a0(-199430392);
                    fragment.showMessage(CustomToastView.Type.SUCCESS, t1_2.a0(composer, R.string.doc_create_changes_saved));
                    composer.p(false);
                } else {
                    composer.a0(-199224304);
                    fragment.showMessage(CustomToastView.Type.SUCCESS, t1_2.a0(composer, R.string.doc_create_added));
                    composer.p(false);
                }
                // openedFromDashboard, read from the fragment's arguments, picks the target: true
                // runs ActionToDashboard, false runs an s8.a_2 action for R.id.on_confirm. Both go
                // through su.c_2.K(fragment).e.
                if (fragment.getArgs().openedFromDashboard) {
                    su.c_2.K(fragment).e(new ActionToDashboard());
                } else {
                    su.c_2.K(fragment).e(new s8.a_2(R.id.on_confirm));
                }
                // This p(false) closes the outer a0 at 287, after the inner pair has been closed
                // in whichever branch ran.
                composer.p(false);
            } else {
                composer.a0(-198636110);
                composer.p(false);
            }
            LoadingState uploadFileValue = (LoadingState) uploadFileState.getValue();
            androidx.compose.runtime.internal.a_2 lambdaC = t1.b_2.c(1398224165,
                    new StepTwoScreenContent(fragment, note, showDatePicker, isEditMode, allowShareWithOthersState,
                            allowShareWithLeaderState, errors, state, selectAccessOptions, hasExpirationDate,
                            selectedSharedWithOptions, showExpirationDate, reviewDetails, expiration), composer);
            // The upload LoadingState renders with DocumentComposables-style content from
            // DocumentUploadFormScreens.contentLambda and the StepTwoScreenContent lambda.
            uploadFileValue.PerformCompose(DocumentUploadFormScreens.contentLambda, lambdaC, composer, 54);
            return unit;
        }
        // When the composer declines the pass, only U() runs, and the same unit is returned.
        composer.U();
        return unit;
    }
}
