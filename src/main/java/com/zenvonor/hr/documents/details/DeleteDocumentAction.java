/*
 * A no-argument callback that starts deleting a document from one of two detail screens, chosen by
 * kind. With kind 0 it treats the fragment as a DocumentDetailsComposeFragment, and with any other
 * kind as a PendingDocumentDetailsFragment. Both branches follow the same steps: set the view
 * model's downloading flag to TRUE, pass a deleteDocument block bound to that view model to z_2.n,
 * then set refreshing to false.
 */
package com.zenvonor.hr.documents.details;

import androidx.lifecycle.k;

import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose;

import gw.z_2;

import app.coroutine.q_2;

public final class DeleteDocumentAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final BaseFragmentMigrationToCompose fragment;

    public DeleteDocumentAction(BaseFragmentMigrationToCompose fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {

                // The cast throws ClassCastException if kind 0 comes with any other fragment type,
                // so whoever constructs this must match kind to the fragment it passes.
                DocumentDetailsComposeFragment detailsFragment = (DocumentDetailsComposeFragment) this.fragment;
                DocumentDetailsComposeViewModel viewModel = detailsFragment.getViewModel();

                viewModel.downloading.l(null, Boolean.TRUE);

                DocumentDetailsComposeViewModel$deleteDocument$1 block = new DocumentDetailsComposeViewModel$deleteDocument$1(viewModel, null);
                z_2.n(k.i(viewModel), null, null, block, 3);

                detailsFragment.getViewModel().setRefreshing(false);

                break;
            }

            default: {

                // Every kind other than 0 lands here, so kind 1 and kind 7 behave the same, and
                // the fragment must be a PendingDocumentDetailsFragment.
                PendingDocumentDetailsFragment pendingFragment = (PendingDocumentDetailsFragment) this.fragment;
                PendingDocumentsDetailsViewModel viewModel = pendingFragment.getViewModel();

                viewModel.downloading.l(null, Boolean.TRUE);

                PendingDocumentsDetailsViewModel$deleteDocument$1 block = new PendingDocumentsDetailsViewModel$deleteDocument$1(viewModel, null);
                z_2.n(k.i(viewModel), null, null, block, 3);

                pendingFragment.getViewModel().setRefreshing(false);

                break;
            }
        }

        return q_2.a;
    }
}
