package app.documents.upload;

import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoFragment;
import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel;

import app.navigation.NavigationLoadedWithContent;

import app.coroutine.UnitValue;

import app.payslip3.ComposeStateKt;

import app.ui.settings.UiUtils;

import kotlinx.coroutines.flow.m_2;

import kotlin.jvm.functions.Function0;

public final class DocumentUploadStepTwoActions implements Function0 {
    public final int kind;
    public final DocumentUploadStepTwoFragment fragment;

    public DocumentUploadStepTwoActions(DocumentUploadStepTwoFragment documentUploadStepTwoFragment, int i) {
        this.kind = i;
        this.fragment = documentUploadStepTwoFragment;
    }

    /**
     * kind picks the action. 0 converts the fragment's args, and 2 and 4 navigate up. 1, 3 and the
     * default store new state into a view model flow and return UnitValue.instance.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UiUtils.toStringList(this.fragment.getArgs());
            case 1:
                DocumentUploadStepTwoViewModel viewModel = this.fragment.getViewModel();
                m_2 fileActionFlow = viewModel.otherPeopleWithAccess;
                NavigationLoadedWithContent navigationLoadedWithContent = (NavigationLoadedWithContent) fileActionFlow.getValue();
                // Builds a copy from the current value and stores it back rather than changing it
                // in place.
                fileActionFlow.l(null, NavigationLoadedWithContent.copyDefault(navigationLoadedWithContent, true, null, 2));
                return UnitValue.instance;
            case 2:
                ComposeStateKt.findNavController(this.fragment).navigateUp();
                return UnitValue.instance;
            case 3:
                DocumentUploadStepTwoViewModel viewModel2 = this.fragment.getViewModel();
                m_2 fileActionFlow2 = viewModel2.sharedWithPeople;
                // Reads sharedWithOption at call time, so the stored state reflects the option
                // current when the action runs.
                NavigationLoadedWithContent navigationLoadedWithContent2 = new NavigationLoadedWithContent(viewModel2.sharedWithOption.getValue(), true);
                // Dereferences the flow, so a null flow fails with NullPointerException before
                // anything is stored.
                fileActionFlow2.getClass();
                fileActionFlow2.l(null, navigationLoadedWithContent2);
                return UnitValue.instance;
            case 4:
                ComposeStateKt.findNavController(this.fragment).navigateUp();
                return UnitValue.instance;
            default:
                DocumentUploadStepTwoViewModel viewModel3 = this.fragment.getViewModel();
                m_2 fileActionFlow3 = viewModel3.reviewState;
                NavigationLoadedWithContent navigationLoadedWithContent3 = new NavigationLoadedWithContent(viewModel3.reviewContent.getValue(), true);
                fileActionFlow3.getClass();
                fileActionFlow3.l(null, navigationLoadedWithContent3);
                return UnitValue.instance;
        }
    }
}
