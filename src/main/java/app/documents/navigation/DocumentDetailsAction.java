/*
 * Runs one of three document actions on the details screen, chosen by actionType when invoke is
 * called. As a Function0 it can be handed to code that expects a no-argument Kotlin function. Each
 * action reads the stored document item, and the request-status branch also reads the fragment's
 * navigation arguments. The result is used through the fragment's nav controller or its view
 * model.
 */
package app.documents.navigation;

import android.os.Bundle;

import app.coroutine.UnitValue;
import app.payslip3.ComposeStateKt;
import app.payslip3.WorkZonesUiKt;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment;
import com.zenvonor.hr.documents.details.DocumentDetailsComposeViewModel;
import com.zenvonor.hr.model.DocumentSharedWithModel;
import com.zenvonor.hr.model.DocumentsItemModel;

import java.util.List;

import kotlin.Pair;

public final class DocumentDetailsAction implements Function0 {
    public final int actionType;
    public final DocumentDetailsComposeFragment fragment;
    public final DocumentsItemModel documentItem;

    public DocumentDetailsAction(DocumentDetailsComposeFragment fragment, DocumentsItemModel documentItem, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.documentItem = documentItem;
    }

    @Override
    public final Object invoke() {
        // 0 opens the share-with screen, 1 shares the attachment, and every other value opens the
        // request-status screen.
        switch (actionType) {
            case 0:
                {
                    DocumentSharedWithModel share_with = documentItem.getShared_with();
                    // When the document has no shared_with data, nothing navigates and the call
                    // only returns UnitValue.INSTANCE.
                    if (share_with != null) {
                        Pair[] arr = new Pair[1];
                        List employees = share_with.getEmployees();
                        arr[0] = new Pair<>("share_with", employees);
                        Bundle arguments = WorkZonesUiKt.bundleOf(arr);
                        ComposeStateKt.navController(fragment)
                                .navigate(R.id.action_documentDetailsComposeFragment_to_shareWithFragment, arguments, null);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                fragment.getViewModel().shareFile(documentItem.getAttachment(), DocumentDetailsComposeViewModel.FileAction.SHARE);
                break;
            default:
                {
                    Pair[] arr3 = new Pair[2];
                    List requestStatus = documentItem.getRequest_status();
                    arr3[0] = new Pair<>("doc_request_status", requestStatus);
                    // The employee id comes from the fragment's arguments object, not from the
                    // document item, so this branch needs those arguments to be a
                    // DocumentDetailsComposeFragmentArgs.
                    String employeeId = ((DocumentDetailsComposeFragmentArgs) fragment.sharedViewModelDelegate.getValue()).employeeId;
                    arr3[1] = new Pair<>("employee_id", employeeId);
                    Bundle arguments3 = WorkZonesUiKt.bundleOf(arr3);
                    ComposeStateKt.navController(fragment)
                            .navigate(R.id.action_documentDetailsComposeFragment_to_documentRequestStatusFragment, arguments3,
                            null);
                    break;
                }
        }
        // Returned after the branches that break, because invoke must produce a value even when
        // the action has no result.
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes actionType to 0, so an object built this way always takes the share-with branch.
     */
    public DocumentDetailsAction(DocumentsItemModel documentsItemModel, DocumentDetailsComposeFragment fragment) {
        actionType = 0;
        documentItem = documentsItemModel;
        this.fragment = fragment;
    }
}
