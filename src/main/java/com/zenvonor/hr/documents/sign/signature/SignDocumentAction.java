/*
 * A no-argument callback that starts signing from the signature fragment. It first sets the
 * pending state to FALSE, then moves the view model's statusState to LoadingStatus.LOADING, and
 * finally hands a signDocument block bound to the view model to z_2.n.
 */
package com.zenvonor.hr.documents.sign.signature;

import androidx.lifecycle.k;

import gw.z_2;

import kotlinx.coroutines.flow.m_2;

import app.function.u0_2;

import app.coroutine.q_2;

public final class SignDocumentAction implements kotlin.jvm.functions.Function0 {

    public final DocumentsSignSignatureFragment fragment;

    public final u0_2 pending;

    public SignDocumentAction(DocumentsSignSignatureFragment fragment, u0_2 pending) {
        this.fragment = fragment;
        this.pending = pending;
    }

    @Override
    public final Object invoke() {

        pending.setValue(Boolean.FALSE);

        DocumentsSignSignatureViewModel viewModel = this.fragment.getViewModel();

        // Switch the status to loading with a compare-and-set loop
        m_2 status = viewModel.statusState;
        Object current;
        do {
            // Each failed j call is followed by a fresh read, so LOADING is stored whatever status
            // was held before.
            current = status.getValue();
        } while (!status.j(current, LoadingStatus.LOADING));

        DocumentsSignSignatureViewModel$signDocument$2 block = new DocumentsSignSignatureViewModel$signDocument$2(viewModel, null);

        z_2.n(
                k.i(viewModel),
                null,
                null,
                block,
                3
        );

        return q_2.a;
    }
}
