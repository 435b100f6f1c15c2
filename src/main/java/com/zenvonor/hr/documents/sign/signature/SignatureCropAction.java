/*
 * A no-argument callback for the signature image crop screen that either starts processing the
 * crop or reports an error. It carries the states, scope, size limit and context that the
 * processing block needs. When resultState holds a value, it builds an onCreateView block from
 * these and the fragment and hands it to z_2.n on the held scope. When resultState is null, it
 * shows message as an error toast aligned to the top.
 */
package com.zenvonor.hr.documents.sign.signature;

import android.content.Context;

import com.zenvonor.hr.ui.views.customtoast.CustomToastView;

import gw.y_2;
import gw.z_2;

import app.function.r0_2;
import app.function.u0_2;

import app.coroutine.q_2;

public final class SignatureCropAction implements kotlin.jvm.functions.Function0 {

    public final u0_2 resultState;

    public final y_2 scope;

    public final SignatureImageCropFragment fragment;

    public final String message;

    public final u0_2 bitmapState;

    /**
     * This class never compares sizeLimit itself; the value is only forwarded to the processing
     * block.
     */
    public final long sizeLimit;

    public final u0_2 dataState;

    public final r0_2 imageState;

    public final u0_2 cropState;

    public final Context context;

    public SignatureCropAction(
        u0_2 resultState,
        y_2 scope,
        SignatureImageCropFragment fragment,
        String message,
        u0_2 bitmapState,
        long sizeLimit,
        u0_2 dataState,
        r0_2 imageState,
        u0_2 cropState,
        Context context
    ) {
        this.resultState = resultState;
        this.scope = scope;
        this.fragment = fragment;
        this.message = message;
        this.bitmapState = bitmapState;
        this.sizeLimit = sizeLimit;
        this.dataState = dataState;
        this.imageState = imageState;
        this.cropState = cropState;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        // Only this single read decides between the two branches; the block is given the
        // resultState object itself, not the value read here.
        Object value = this.resultState.getValue();

        SignatureImageCropFragment fragment = this.fragment;

        if (value != null) {

            SignatureImageCropFragment$onCreateView$1$6$1$1 block = new SignatureImageCropFragment$onCreateView$1$6$1$1(
                this.resultState,
                this.bitmapState,
                this.sizeLimit,
                this.dataState,
                this.imageState,
                this.cropState,
                this.context,
                fragment,
                null
            );

            z_2.n(
                this.scope,
                null,
                null,
                block,
                3
            );

        } else {
            // The null branch does no processing and leaves every state untouched; it only shows
            // the toast.
            fragment.showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, this.message);
        }

        return q_2.a;
    }
}
