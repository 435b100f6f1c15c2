/*
 * A no-argument callback for the signable document details screen that either deletes or dismisses
 * the document, chosen by kind. Kind 0 sets the view model's isLoading to TRUE, hands a
 * deleteSignableDocument block to z_2.n and then hides the preview. Any other kind sets isLoading
 * through l and hands a dismissSignableDocument block to z_2.n instead, leaving the preview
 * untouched.
 */
package com.zenvonor.hr.documents.sign.details;

import androidx.lifecycle.k;

import gw.z_2;

import kotlinx.coroutines.flow.m_2;

import app.coroutine.q_2;

public final class SignDetailsAction implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final DocumentsSignDetailsFragment fragment;

    public SignDetailsAction(DocumentsSignDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            case 0: {

                DocumentsSignDetailsFragment detailsFragment = this.fragment;
                DocumentsSignDetailsViewModel viewModel = detailsFragment.getViewModel();

                // Set the loading flag with a compare-and-set loop
                m_2 loading = viewModel.isLoading;
                Object current;
                do {
                    // The value is read again on each pass, so when j returns false the next
                    // attempt uses a fresh current value, and TRUE ends up stored whatever the
                    // flag held before.
                    current = loading.getValue();
                } while (!loading.j(current, Boolean.TRUE));

                DocumentsSignDetailsViewModel$deleteSignableDocument$2 block = new DocumentsSignDetailsViewModel$deleteSignableDocument$2(viewModel, null);
                z_2.n(k.i(viewModel), null, null, block, 3);

                detailsFragment.getViewModel().setPreviewVisible(false);

                break;
            }

            default: {

                // The dismiss path never calls setPreviewVisible, unlike the delete path.
                DocumentsSignDetailsViewModel viewModel = this.fragment.getViewModel();

                viewModel.isLoading.l(null, Boolean.TRUE);

                DocumentsSignDetailsViewModel$dismissSignableDocument$1 block = new DocumentsSignDetailsViewModel$dismissSignableDocument$1(viewModel, null);
                z_2.n(k.i(viewModel), null, null, block, 3);

                break;
            }
        }

        return q_2.a;
    }
}
