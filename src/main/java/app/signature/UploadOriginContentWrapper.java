/*
 * Composable lambda that draws the full signature screen from values captured at construction,
 * forwarding them in order to SignatureScreen with the caller's composer.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.SignatureUploadKt;
import com.zenvonor.hr.documents.sign.signature.UploadOrigin;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.function.ComposeContext;
import app.function.ComposerHelpers;
import app.graphics.BitmapImage;

import kotlin.jvm.functions.Function2;

public final class UploadOriginContentWrapper implements Function2 {
    public final UploadOrigin origin;
    /**
     * Passed as SignatureScreen's second argument.
     */
    public final boolean flag;
    public final BitmapImage cropState;
    public final float padding;
    public final long offset;
    public final Function0 onAction;
    public final Function0 onRotate;
    public final Function0 onClear;
    public final Function2 content;
    public final Function0 onCancel;
    public final Function0 onDone;

    /**
     * Callbacks map in argument order to onAction, onRotate, onClear, onCancel and onDone; the
     * content function sits between clear and cancel.
     */
    public UploadOriginContentWrapper(UploadOrigin uploadOrigin, boolean z, BitmapImage image, float f, long j, Function0 action, Function0 action2, Function0 action3, Function2 function2, Function0 action4, Function0 action5, int i) {
        this.origin = uploadOrigin;
        this.flag = z;
        this.cropState = image;
        this.padding = f;
        this.offset = j;
        this.onAction = action;
        this.onRotate = action2;
        this.onClear = action3;
        this.content = function2;
        this.onCancel = action4;
        this.onDone = action5;
    }

    /**
     * The second argument is not read; the change flags come from updateChangedFlags(199681), a
     * constant, so every call sends the same flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int changed = ComposerHelpers.updateChangedFlags(199681);
        SignatureUploadKt.SignatureScreen(this.origin, this.flag, this.cropState, this.padding, this.offset, this.onAction, this.onRotate, this.onClear, this.content, this.onCancel, this.onDone, composer, changed);
        return UnitValue.instance;
    }
}
