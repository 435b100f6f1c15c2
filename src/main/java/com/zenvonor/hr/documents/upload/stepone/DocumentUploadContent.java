/*
 * Builds the step-one document upload screen from the fragment's view model. Each view-model flow
 * is turned into a u0_2 or h2_2 handle through f_2.b or c_2.Q. Those handles feed two j_2.h effect
 * blocks, keyed on the current isBusy value and the selected category. Two DocumentUploadCallback
 * handlers are registered under fixed request keys. A StepOneScreenContent lambda is then handed
 * to the screen LoadingState's PerformCompose, with DocumentComposables.placeholderContent as the
 * other content.
 */
package com.zenvonor.hr.documents.upload.stepone;

import androidx.compose.runtime.f_2;
import androidx.lifecycle.k;

import app.attachment.FileModel;

import com.zenvonor.hr.api.LoadingState;

import jw.l_2;
import jw.x_2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.d_2;

import app.function.g_2;
import app.function.h2_2;
import app.function.j_2;
import app.function.q_2;
import app.function.u0_2;

import app.navigation.NavigationLoadedWithContent;

import app.payslip3.c_2;

import app.search.DocumentComposables;
import app.search.DocumentUploadCallback;
import uploadstepone.StepOneScreenContent;

public final class DocumentUploadContent implements Function2 {
    /**
     * Every view-model read and every handler built in invoke goes through this fragment, and each
     * handler captures it.
     */
    public final DocumentUploadFragment $fragment;

    public DocumentUploadContent(DocumentUploadFragment documentUploadFragment) {
        this.$fragment = documentUploadFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries flag bits: for 2, changed is false and force is 0; for 3, changed is true
        // and force is 1.
        int intValue = (Integer) obj2;
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        q_2 composer = (q_2) obj;
        // Only recompose when the composer asks for it, otherwise skip the group.
        if (composer.R(force, changed)) {
            DocumentUploadFragment fragment = this.$fragment;
            DocumentUploadViewModel viewModel = fragment.getViewModel();
            kotlinx.coroutines.flow.m_2 screenData = viewModel.screenData;
            // screenData and additionalAttributesData are the only two flows wrapped in l_2 and
            // d_2.s before f_2.b; here the l_2 index is 2, and each gets its own
            // LoadingState(null, true, 1, null) argument.
            h2_2 screenState = f_2.b(d_2.s(new l_2(screenData, 2), k.i(viewModel), x_2.a(2, 5000L),
                    new LoadingState<>(null, true, 1, null)), composer, 0);
            u0_2 documentId = f_2.b(fragment.getViewModel().documentId, composer, 0);
            u0_2 selectedCategory = f_2.b(fragment.getViewModel().selectedCategory, composer, 0);
            // uriFile is the only handle read through c_2.Q, with an explicit FileModel argument
            // instead of the f_2.b path.
            u0_2 uriFile = c_2.Q(fragment.getViewModel().uriFile, new FileModel(null, "", null, null, "", 53), composer, 0);
            u0_2 selectedDocumentType = f_2.b(fragment.getViewModel().selectedDocumentType, composer, 0);
            u0_2 isRTWDocType = f_2.b(fragment.getViewModel().isRTWDocType, composer, 0);
            u0_2 isOtherDocType = f_2.b(fragment.getViewModel().isOtherDocType, composer, 0);
            DocumentUploadViewModel attributesViewModel = fragment.getViewModel();
            kotlinx.coroutines.flow.m_2 additionalAttributesData = attributesViewModel.additionalAttributesData;
            u0_2 additionalAttributesUiState = f_2.b(d_2.s(new l_2(additionalAttributesData, 1), k.i(attributesViewModel),
                    x_2.a(2, 5000L), new LoadingState<>(null, true, 1, null)), composer, 0);
            u0_2 documentTypeOptions = f_2.b(fragment.getViewModel().documentTypeOptions, composer, 0);
            u0_2 pendingShareSuggestions = f_2.b(fragment.getViewModel().pendingShareSuggestions, composer, 0);
            u0_2 pendingError = f_2.b(fragment.getViewModel().pendingError, composer, 0);
            u0_2 attachmentMenuItems = f_2.b(fragment.getViewModel().attachmentMenuItems, composer, 0);
            u0_2 documentNumberState = f_2.b(fragment.getViewModel().documentNumber, composer, 0);
            u0_2 otherDocumentType = f_2.b(fragment.getViewModel().otherDocumentType, composer, 0);
            u0_2 isBusy = f_2.b(fragment.getViewModel().isBusy, composer, 0);
            u0_2 customAttributesState = f_2.b(fragment.getViewModel().customAttributes, composer, 0);
            u0_2 additionalAttributes = f_2.b(fragment.getViewModel().additionalAttributes, composer, 0);
            u0_2 description = f_2.b(fragment.getViewModel().description, composer, 0);
            u0_2 sharedWithOthers = f_2.b(fragment.getViewModel().sharedWithOthers, composer, 0);
            u0_2 sharedWithLeaders = f_2.b(fragment.getViewModel().sharedWithLeaders, composer, 0);
            u0_2 sharedWithPersonList = f_2.b(fragment.getViewModel().sharedWithPersonList, composer, 0);
            u0_2 selectedEmployees = f_2.b(fragment.getViewModel().selectedEmployees, composer, 0);
            u0_2 richEmployeeData = f_2.b(fragment.getViewModel().richEmployeeData, composer, 0);
            // isEditMode is a plain boolean rather than a handle. Its value is captured by the
            // effect handler and fed into g(...) for the rebuild check, so a new handler sees a
            // change only on a later invoke.
            boolean isEditMode = fragment.getViewModel().isEditMode;
            u0_2 isSubmitting = f_2.b(fragment.getViewModel().isSubmitting, composer, 0);
            // The current isBusy Boolean is the first argument to j_2.h below, paired with the
            // handler built from fm.
            Boolean value = (Boolean) isBusy.getValue();
            // The bitwise | runs every f/h/g call on every pass, in the same order, whatever the
            // earlier ones return. Any handle added to the handler's constructor should also get a
            // call here.
            boolean fm = composer.f(isBusy) | composer.h(fragment) | composer.f(isSubmitting) | composer.f(documentId)
                    | composer.f(selectedDocumentType) | composer.f(uriFile) | composer.f(selectedEmployees)
                    | composer.f(screenState) | composer.f(otherDocumentType) | composer.f(isOtherDocType)
                    | composer.f(documentNumberState) | composer.f(customAttributesState) | composer.f(additionalAttributes)
                    | composer.f(description) | composer.f(sharedWithOthers) | composer.f(sharedWithLeaders)
                    | composer.f(sharedWithPersonList) | composer.f(isRTWDocType) | composer.g(isEditMode);
            Object objF = composer.O();
            // This object is compared by identity against what O() returned, to spot a slot that
            // has nothing stored yet.
            g_2 empty = l1.l_2.a;
            // A new handler is constructed and passed to l0 only when fm is set or O() returned
            // the empty marker. Otherwise the object from O() is used as is.
            if (fm || objF == empty) {
                objF = new DocumentUploadFragment$onCreateView$1$1$1(fragment, isEditMode, isBusy, isSubmitting, documentId,
                        selectedDocumentType, uriFile, selectedEmployees, screenState, otherDocumentType, isOtherDocType,
                        documentNumberState, customAttributesState, additionalAttributes, description, sharedWithOthers,
                        sharedWithLeaders, sharedWithPersonList, isRTWDocType, null);
                composer.l0(objF);
            }
            // The isBusy value and the handler go to j_2.h together.
            j_2.h(value, (Function2) objF, composer);
            // The second effect takes the current selected category value as its first argument.
            // Its handler captures only the fragment, selectedCategory and selectedDocumentType,
            // so fm2 checks just those three.
            NavigationLoadedWithContent value2 = (NavigationLoadedWithContent) selectedCategory.getValue();
            boolean fm2 = composer.f(selectedCategory) | composer.h(fragment) | composer.f(selectedDocumentType);
            Object objF2 = composer.O();
            if (fm2 || objF2 == empty) {
                objF2 = new DocumentUploadFragment$onCreateView$1$2$1(fragment, selectedCategory, selectedDocumentType, null);
                composer.l0(objF2);
            }
            j_2.h(value2, (Function2) objF2, composer);
            // Both callbacks depend only on the fragment, so they are rebuilt only when
            // h(fragment) reports true or the slot is empty. The integer argument, 0 or 1, is what
            // tells the two DocumentUploadCallback instances apart.
            boolean fm3 = composer.h(fragment);
            Object objF3 = composer.O();
            if (fm3 || objF3 == empty) {
                objF3 = new DocumentUploadCallback(fragment, 0);
                composer.l0(objF3);
            }
            // Callback 0 is registered under the search single-select request key and callback 1
            // under the editable-field key. Both are registered through n6.c_2.Q on every pass
            // that reaches these lines.
            n6.c_2.Q(fragment, "SHR_SEARCH_VIEW_SINGLE_SELECT_REQUEST", (Function2) objF3);
            boolean fm4 = composer.h(fragment);
            Object objF4 = composer.O();
            if (fm4 || objF4 == empty) {
                objF4 = new DocumentUploadCallback(fragment, 1);
                composer.l0(objF4);
            }
            n6.c_2.Q(fragment, "EDITABLE_FIELD_REQUEST", (Function2) objF4);
            LoadingState screenValue = (LoadingState) screenState.getValue();
            androidx.compose.runtime.internal.a_2 lambdaC = t1.b_2.c(2072891103,
                    new StepOneScreenContent(fragment, isOtherDocType, documentTypeOptions, otherDocumentType,
                            documentNumberState, selectedEmployees, richEmployeeData, isEditMode, selectedDocumentType,
                            isRTWDocType, uriFile, pendingError, attachmentMenuItems, additionalAttributesUiState,
                            pendingShareSuggestions), composer);
            screenValue.PerformCompose(DocumentComposables.placeholderContent, lambdaC, composer, 54);
        } else {
            // The else branch only calls U() and builds nothing.
            composer.U();
        }
        // Both branches return the same qs.q_2.a value.
        return qs.q_2.a;
    }
}
