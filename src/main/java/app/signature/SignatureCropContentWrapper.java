/*
 * Composable lambda that draws the upload placeholder from values captured at construction,
 * passing on the caller's composer.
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

public final class SignatureCropContentWrapper implements Function2 {
    public final float size;
    public final UploadOrigin origin;
    public final BitmapImage cropState;
    /**
     * Two packed offsets, passed as UploadPlaceholder's fourth and fifth arguments.
     */
    public final long offset;
    public final long offsetB;
    public final float scale;
    public final Function2 content;
    public final Function0 onAction;

    public SignatureCropContentWrapper(float f, UploadOrigin uploadOrigin, BitmapImage image, long j, long j2, float f2, Function2 function2, Function0 action, int i) {
        this.size = f;
        this.origin = uploadOrigin;
        this.cropState = image;
        this.offset = j;
        this.offsetB = j2;
        this.scale = f2;
        this.content = function2;
        this.onAction = action;
    }

    /**
     * The second argument, the caller's change flags, is not read; fixed flags derived from 7 by
     * updateChangedFlags are sent instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int changed = ComposerHelpers.updateChangedFlags(7);
        SignatureUploadKt.UploadPlaceholder(this.size, this.origin, this.cropState, this.offset, this.offsetB, this.scale, this.content, this.onAction, composer, changed);
        return UnitValue.instance;
    }
}
