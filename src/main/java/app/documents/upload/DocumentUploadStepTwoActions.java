/*
 * Supplies several zero-argument callbacks for the document upload step-two fragment. The int
 * kind, fixed at construction, chooses which callback runs on each invoke. Some callbacks read the
 * fragment's arguments or move the navigation controller up one level. The rest publish a new
 * NavigationLoadedWithContent into a view model state flow with its boolean set to true. All of
 * this state lives in the fragment's view model, so each call acts on whatever that view model
 * holds at that moment.
 */
package app.documents.upload;

import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment;
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel;

import app.navigation.NavigationLoadedWithContent;

import kotlin.Unit;

import androidx.navigation.fragment.FragmentKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

public final class DocumentUploadStepTwoActions implements Function0 {
    public final int kind;
    public final DocumentUploadStepTwoFragment fragment;

    public DocumentUploadStepTwoActions(DocumentUploadStepTwoFragment documentUploadStepTwoFragment, int kind) {
        this.kind = kind;
        this.fragment = documentUploadStepTwoFragment;
    }

    /**
     * kind picks the action. 0 converts the fragment's args, and 2 and 4 navigate up. 1, 3 and the
     * default store new state into a view model flow and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The navArgs producer: the fragment's arguments, which the step-two args are read from.
                return this.fragment.requireArguments();
            case 1:
                DocumentUploadStepTwoViewModel viewModel = this.fragment.getViewModel();
                MutableStateFlow<NavigationLoadedWithContent> fileActionFlow = viewModel.getOtherPeopleWithAccess();
                NavigationLoadedWithContent navigationLoadedWithContent = fileActionFlow.getValue();
                // copy keeps the content already in the flow and only sets the flag to true. The
                // flow must hold a non-null value here, or this call throws NullPointerException.
                fileActionFlow.setValue(navigationLoadedWithContent.copy(true, navigationLoadedWithContent.getContent()));
                return Unit.INSTANCE;
            case 2:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            case 3:
                DocumentUploadStepTwoViewModel viewModel2 = this.fragment.getViewModel();
                MutableStateFlow<NavigationLoadedWithContent> fileActionFlow2 = viewModel2.getSharedWithPeople();
                // Unlike kind 1, the content comes from the sharedWithOption flow at call time,
                // replacing whatever sharedWithPeople held before.
                NavigationLoadedWithContent navigationLoadedWithContent2 = new NavigationLoadedWithContent(true, viewModel2.getSharedWithOption().getValue());
                fileActionFlow2.getClass();
                fileActionFlow2.setValue(navigationLoadedWithContent2);
                return Unit.INSTANCE;
            case 4:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            default:
                DocumentUploadStepTwoViewModel viewModel3 = this.fragment.getViewModel();
                MutableStateFlow<NavigationLoadedWithContent> fileActionFlow3 = viewModel3.getReviewState();
                // Follows the same pattern as kind 3: the review state is rebuilt from the current
                // review content with the flag set to true.
                NavigationLoadedWithContent navigationLoadedWithContent3 = new NavigationLoadedWithContent(true, viewModel3.getReviewContent().getValue());
                fileActionFlow3.getClass();
                fileActionFlow3.setValue(navigationLoadedWithContent3);
                return Unit.INSTANCE;
        }
    }
}
