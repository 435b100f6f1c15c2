/*
 * Applies one pinch or drag step to the signature crop view. It reads the bitmap size, the zoom
 * kept in a shared float holder and the pan kept in a shared state holder, bounds the new zoom and
 * pan so the scaled image keeps covering the crop box, writes both back and reports the inverse
 * total scale with the new offset to a callback. Offsets pack x into the high 32 bits of a long
 * and y into the low 32.
 */
package app.signature;

import app.actions.QuadAction;
import app.coroutine.UnitValue;
import app.function.FloatHolder;
import app.function.FloatHolderImpl;
import app.function.StateHolder;
import app.geometry.PackedOffset;
import app.graphics.BitmapImage;
import app.math.ComposeUtils;

import kotlin.jvm.functions.Function2;

public final class CropDragHandler implements QuadAction {
  public final BitmapImage cropState;
  public final float scale;
  /**
   * Crop box size packed like an offset: width in the high 32 bits, height in the low.
   */
  public final long offset;
  public final float minScale;
  public final Function2 onScaleChanged;
  public final FloatHolder transform;
  public final StateHolder offsetState;

  public CropDragHandler(BitmapImage cropState, float scale, long offset, float minScale, Function2 onScaleChanged, FloatHolder transform, StateHolder offsetState) {
    this.cropState = cropState;
    this.scale = scale;
    this.offset = offset;
    this.minScale = minScale;
    this.onScaleChanged = onScaleChanged;
    this.transform = transform;
    this.offsetState = offsetState;
  }

  /**
   * Only the second argument (pan change) and the third (zoom factor) are read.
   */
  @Override
  public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
    PackedOffset panChange = (PackedOffset) p2;
    float scaleChange = (Float) p3;

    BitmapImage image = this.cropState;
    float width = image.bitmap.getWidth();
    FloatHolderImpl curScale = (FloatHolderImpl) this.transform;
    float currentScale = curScale.getFloat();
    float baseScale = this.scale;
    long boxSize = this.offset;
    float boxWidth = Float.intBitsToFloat((int) (boxSize >> 32));
    float one = 1;
    float two = 2;
    // Largest allowed pan in each direction so that the image keeps covering the crop box
    float maxX = (currentScale * baseScale * width - boxWidth) / two;
    float height = image.bitmap.getHeight();
    // Example: bitmap width 1000, zoom 1, base scale 0.5 and box width 300 give maxX = (500 - 300)
    // / 2 = 100; the bounds use the zoom from before this step.
    float maxY = (curScale.getFloat() * baseScale * height - Float.intBitsToFloat((int) (boxSize & 0xffffffffL))) / two;
    // The new zoom is the old zoom times the gesture factor, bounded to minScale..10.
    float newScale = ComposeUtils.coerceInFloat(curScale.getFloat() * scaleChange, this.minScale, 10.0F);
    StateHolder offsetState = this.offsetState;
    float currentX = Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packed >> 32));
    // With maxX 100, a current x of 80 plus a pan of 50 gives 130, which is held at 100.
    float newX = ComposeUtils.coerceInFloat(Float.intBitsToFloat((int) (panChange.packed >> 32)) + currentX, -maxX, maxX);
    float currentY = Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packed & 0xffffffffL));
    float newY = ComposeUtils.coerceInFloat(Float.intBitsToFloat((int) (panChange.packed & 0xffffffffL)) + currentY, -maxY, maxY);
    long packed = (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    curScale.setFloat(newScale);
    offsetState.setValue(new PackedOffset(packed));
    // Example: zoom 2 and base scale 0.5 give 1 / 1 = 1.
    Float relativeScale = one / (newScale * baseScale);
    PackedOffset newOffset = new PackedOffset(packed);
    this.onScaleChanged.invoke(relativeScale, newOffset);
    return UnitValue.instance;
  }
}
