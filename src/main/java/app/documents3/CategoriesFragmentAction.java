/*
 * A no-argument callback bound to one documents categories fragment, performing one of three
 * actions chosen by kind. Kind 0 returns a list built from the shared view model, kind 1 records a
 * tap and navigates to document creation, and any other kind refreshes the documents state and
 * returns q_2.a.
 */
package app.documents3;

import com.zenvonor.hr.documents.categories.DocumentsCategoriesFragment;

import app.callbacks.EventListener2;
import app.coroutine.f_2;
import app.coroutine.q_2;
import app.payslip3.ComposeStateKt;
import settings.UiUtils;
import app.utils.ComposeUtils;

public final class CategoriesFragmentAction implements kotlin.jvm.functions.Function0 {
    public final int kind; // 0 toStringList(getSharedViewModel()); 1 addDocument; otherwise refresh
    public final DocumentsCategoriesFragment fragment;

    public CategoriesFragmentAction(DocumentsCategoriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The only branch whose result is something other than q_2.a.
                return UiUtils.toStringList(this.fragment.getSharedViewModel());
            case 1: {
                DocumentsCategoriesFragment fragment = this.fragment;
                ((EventListener2) ((f_2) fragment.themeProviderLazy).getValue()).onBundleEnd(null, "documents_addDocument_tap");
                // Employee id and name are read from the shared view model at tap time, not when
                // the callback is created.
                String employeeId = fragment.getSharedViewModel().employeeId;
                String employeeName = fragment.getSharedViewModel().employeeName;
                ComposeUtils.navigateTo(fragment, new ActionToDocumentCreation(employeeId, employeeName));
                return q_2.a;
            }
            default:
                ComposeStateKt.getDocumentsState(this.fragment).refresh();
                return q_2.a;
        }
    }
}
