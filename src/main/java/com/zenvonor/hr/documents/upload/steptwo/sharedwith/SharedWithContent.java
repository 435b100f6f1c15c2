/*
 * Composable body for the shared-with step of document upload. It collects four view-model flows
 * as state: the option list, the selected option, and two navigation events. Each navigation value
 * drives its own launched effect so the fragment can react to it, and a fragment-result listener
 * for the multi-select search request is registered each time the body runs. The option list, the
 * selected option and three callbacks then feed the shared-with dropdown. Callbacks are cached in
 * remembered slots and rebuilt only when the fragment or view-model instance changes, so the slot
 * reads must keep their order.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith;

import kotlin.jvm.functions.Function0;

import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import androidx.compose.runtime.Composer;
import app.function.EmptyMarker;
import compose.MutableState;
import compose.State;

import dropdowns.SharedWithDropdownKt;

import fragments.FragmentResults;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose3.ComposeLambdaDispatcher;

import app.navigation.NavigationLoadedWithContent;

import kotlin.reflect.KFunction;

import sharing.SharedWithAction;

import app.coroutine.UnitValue;

import app.lambdas.ScreenCallbackLambda;

public final class SharedWithContent implements Function2 {
    public final DocumentUploadStepTwoSharedWithFragment fragment;

    public SharedWithContent(DocumentUploadStepTwoSharedWithFragment documentUploadStepTwoSharedWithFragment) {
        this.fragment = documentUploadStepTwoSharedWithFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            DocumentUploadStepTwoSharedWithFragment documentUploadStepTwoSharedWithFragment = fragment;
            State optionsState = androidx.compose.runtime.f_2.b(documentUploadStepTwoSharedWithFragment.getViewModel().options, composer, 0);
            State selectedOptionState = androidx.compose.runtime.f_2.b(documentUploadStepTwoSharedWithFragment.getViewModel().selectedOption, composer, 0);
            MutableState navigationState = androidx.compose.runtime.f_2.b(documentUploadStepTwoSharedWithFragment.getViewModel().navigationEvent, composer, 0);
            MutableState secondaryNavigationState = androidx.compose.runtime.f_2.b(documentUploadStepTwoSharedWithFragment.getViewModel().secondaryNavigationEvent, composer, 0);

            NavigationLoadedWithContent navigationLoadedWithContent = (NavigationLoadedWithContent) navigationState.getValue();
            // A bitwise | makes both changed checks run and consume their slots on every pass.
            boolean navigationChanged = composer.changed(navigationState) | composer.changedInstance(documentUploadStepTwoSharedWithFragment);
            Object navigationEffect = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.instance;
            if (navigationChanged || navigationEffect == empty) {
                // The effect captures both the fragment and the navigation state object, so the
                // effect is rebuilt when either changes.
                navigationEffect = new DocumentUploadStepTwoSharedWithFragment$onCreateView$1$1$1(documentUploadStepTwoSharedWithFragment, navigationState, null);
                composer.updateRememberedValue(navigationEffect);
            }
            ComposerHelpers.launchEffect(navigationLoadedWithContent, (Function2) navigationEffect, composer);
            NavigationLoadedWithContent navigationLoadedWithContent2 = (NavigationLoadedWithContent) secondaryNavigationState.getValue();
            // The secondary event gets its own effect and slot, handled the same way as the first
            // but through a different effect class.
            boolean secondaryNavigationChanged = composer.changed(secondaryNavigationState) | composer.changedInstance(documentUploadStepTwoSharedWithFragment);
            Object secondaryNavigationEffect = composer.rememberedValue();
            if (secondaryNavigationChanged || secondaryNavigationEffect == empty) {
                secondaryNavigationEffect = new DocumentUploadStepTwoSharedWithFragment$onCreateView$1$2$1(documentUploadStepTwoSharedWithFragment, secondaryNavigationState, null);
                composer.updateRememberedValue(secondaryNavigationEffect);
            }
            ComposerHelpers.launchEffect(navigationLoadedWithContent2, (Function2) secondaryNavigationEffect, composer);
            boolean resultFragmentChanged = composer.changedInstance(documentUploadStepTwoSharedWithFragment);
            Object resultListener = composer.rememberedValue();
            if (resultFragmentChanged || resultListener == empty) {
                // Only the listener object is remembered. The registration on the next line is not
                // remembered and repeats on every composition of this body.
                resultListener = new ComposeLambdaDispatcher(documentUploadStepTwoSharedWithFragment, 19);
                composer.updateRememberedValue(resultListener);
            }
            // The request key must match the one used by the search screen that sends the
            // multi-select result.
            FragmentResults.setResultListener(documentUploadStepTwoSharedWithFragment, "SHR_SEARCH_VIEW_MULTI_SELECT_REQUEST", (Function2) resultListener);

            List options = (List) optionsState.getValue();
            // The state's value is passed on as it is. If it is null, the dropdown receives null.
            DocumentUploadSharedWithOption defaultOption = (DocumentUploadSharedWithOption) selectedOptionState.getValue();

            boolean dropdownFragmentChanged = composer.changedInstance(documentUploadStepTwoSharedWithFragment);
            Object showDropdown = composer.rememberedValue();
            if (dropdownFragmentChanged || showDropdown == empty) {
                showDropdown = new SharedWithAction(documentUploadStepTwoSharedWithFragment, 1);
                composer.updateRememberedValue(showDropdown);
            }
            Function0 showDropdownAction = (Function0) showDropdown;

            DocumentUploadStepTwoSharedWithViewModel viewModel = documentUploadStepTwoSharedWithFragment.getViewModel();
            // This slot is keyed on the view model rather than the fragment, because the reference
            // below is bound to that view-model instance.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object chooseOption = composer.rememberedValue();
            if (viewModelChanged || chooseOption == empty) {
                // A one-argument function reference to onSelectedOption, which takes a
                // DocumentUploadSharedWithOption.
                DocumentUploadStepTwoSharedWithFragment$onCreateView$1$5$1 functionReference = new DocumentUploadStepTwoSharedWithFragment$onCreateView$1$5$1(1, viewModel, DocumentUploadStepTwoSharedWithViewModel.class, "onSelectedOption", "onSelectedOption(Lcom/zenvonor/hr/documents/upload/steptwo/sharedwith/DocumentUploadSharedWithOption;)V", 0);
                composer.updateRememberedValue(functionReference);
                chooseOption = functionReference;
            }
            // The stored object is cast through KFunction to the Function1 that the dropdown calls
            // with the chosen option.
            Function1 chooseOptionCallback = (Function1) (KFunction) chooseOption;

            boolean selectUserFragmentChanged = composer.changedInstance(documentUploadStepTwoSharedWithFragment);
            Object selectUserCallback = composer.rememberedValue();
            if (selectUserFragmentChanged || selectUserCallback == empty) {
                selectUserCallback = new ScreenCallbackLambda(documentUploadStepTwoSharedWithFragment, 3);
                composer.updateRememberedValue(selectUserCallback);
            }
            // The dropdown gets the list, the current choice, the show action, the choose callback
            // and the user-selection callback.
            SharedWithDropdownKt.SharedWithDropdown(options, defaultOption, showDropdownAction, chooseOptionCallback, (Function1) selectUserCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
