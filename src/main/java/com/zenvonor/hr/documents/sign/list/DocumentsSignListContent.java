/*
 * Composable content for the signable documents list, invoked with a composer and an int flags
 * value. When R lets it compose, it reads the loading visibility, progress visibility, refreshing
 * and events streams from the fragment's view model. It keeps an effect block tied to the current
 * event, and lets the current LoadingState draw the list with DocumentsSignUi.documentItemContent
 * and a ComposeLambda bound to the fragment. Otherwise it only calls U.
 */
package com.zenvonor.hr.documents.sign.list;

import androidx.compose.runtime.f_2;

import com.zenvonor.hr.api.LoadingState;

import app.dispatch.ComposeLambda;

import app.documents2.DocumentsSignUi;

import kotlin.jvm.functions.Function2;

import app.function.h2_2;
import app.function.j_2;
import app.function.l_2;
import app.function.m_2;
import app.function.q_2;
import app.function.u0_2;

public final class DocumentsSignListContent implements Function2 {

    public final DocumentsSignListFragment fragment;

    public DocumentsSignListContent(DocumentsSignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        int intValue = (Integer) obj2;

        q_2 composerImpl = (q_2) composer;
        // The low bits of intValue feed R: for example, intValue 2 gives bit 0 as 0, and (2 & 3)
        // != 2 is false.
        if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {

            DocumentsSignListFragment fragment = this.fragment;

            h2_2 loadingValue = f_2.b(fragment.getViewModel().getLoadingVisibility(), composerImpl, 0);

            // The results of these two reads are discarded; they are made with FALSE and TRUE as
            // the initial values of progress visibility and refreshing.
            f_2.a(fragment.getViewModel().getProgressVisibility(), Boolean.FALSE, null, composerImpl, 48, 2);

            f_2.a(fragment.getViewModel().getRefreshing(), Boolean.TRUE, null, composerImpl, 48, 2);

            u0_2 eventValue = f_2.b(fragment.getViewModel().getEvents(), composerImpl, 0);

            Object event = eventValue.getValue();

            // The effect block is rebuilt and stored with l0 when f or h report a change for the
            // event state or the fragment, or when O yields the l_2.a marker; otherwise the cached
            // block is reused.
            boolean changed = composerImpl.f(eventValue) | composerImpl.h(fragment);
            Object effectBlock = composerImpl.O();
            if (changed || effectBlock == l_2.a) {
                effectBlock = new DocumentsSignListFragment$onCreateView$1$1$1(eventValue, fragment, null);
                composerImpl.l0(effectBlock);
            }
            // The event object read above is passed together with the block to j_2.h.
            j_2.h(event, (Function2) effectBlock, composerImpl);

            ((LoadingState) loadingValue.getValue()).PerformCompose(
                    DocumentsSignUi.documentItemContent,
                    t1.b_2.c(1151167899, new ComposeLambda(fragment, 9), composerImpl),
                    composerImpl,
                    54
            );

        } else {
            composerImpl.U();
        }

        return qs.q_2.a;
    }
}
