/*
 * Answers one yes-or-no question about a DocumentUploadStepTwoViewModel, chosen by kind. 0 checks
 * whether an expiration date value is set, and any other kind checks whether the shared-with
 * option is not None.
 */
package app.documents.upload;

import com.zenvonor.hr.documents.upload.steptwo.DocumentUploadStepTwoViewModel;
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption;

public final class SharedWithStateCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DocumentUploadStepTwoViewModel viewModel;

    public SharedWithStateCheck(DocumentUploadStepTwoViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            // A null option value also gives true, because null is never an instance of None.
            return !(viewModel.getSharedWithOption().getValue() instanceof DocumentUploadSharedWithOption.None);
        }
        return viewModel.getExpirationDate().getValue() != null;
    }

}
