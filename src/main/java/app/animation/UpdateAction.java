/*
 * A one-argument callback whose kind picks one of three jobs sharing a float scale and a target
 * object: advancing a TransitionRunner to a frame time, writing a scaled packed size into a state,
 * or drawing content followed by a line along its bottom edge. The argument and the target are
 * cast inside invoke, so each kind needs the matching types. Every branch returns
 * UnitValue.INSTANCE.
 */
package app.animation;

import app.coroutine.UnitValue;
import app.decoration.UnderlineStyle;
import app.drawing.DrawingNode;
import app.function.ComposeModifierState;
import app.function.ComposeStateHolder;
import app.function.LongState;
import app.function.LongStateImpl;
import app.geometry.PackedSize;
import app.graphics.ContentDrawer;
import app.graphics.DrawArea;
import app.graphics.DrawOps;
import app.math.MathUtils;
import app.unit.DpValue;

import kotlin.jvm.functions.Function1;

public final class UpdateAction implements Function1 {
    public final int kind;
    /**
     * For kind 0 this divides elapsed time, for kind 1 it multiplies the size, and otherwise it is
     * a stroke width that is multiplied by the draw density.
     */
    public final float scale;
    public final Object target;

    public UpdateAction(float scale, Object target, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.target = target;
    }

    /**
     * Kind 0 advances a transition to the given frame time, kind 1 scales a packed
     * size into a state, any other kind draws the content followed by a horizontal
     * line at the bottom.
     */
    @Override
    public final Object invoke(Object t) {
        return switch (kind) {
            case 0 -> {
                TransitionRunner runner = (TransitionRunner) target;
                long playTime = (Long) t;
                // While the runner is seeking, frames are ignored and no play time is set.
                if (!runner.isSeeking()) {
                    LongState clock = runner.startTime;
                    // Long.MIN_VALUE marks a start time not yet set, so the first frame becomes
                    // the start time and the runner is flagged as running.
                    if (((LongStateImpl) clock).getLongValue() == Long.MIN_VALUE) {
                        ((LongStateImpl) clock).setLongValue(playTime);
                        ((ComposeStateHolder) ((ComposeModifierState) runner.state.isRunning)).setValue(Boolean.TRUE);
                    }
                    playTime = playTime - ((LongStateImpl) clock).getLongValue();
                    float currentScale = scale;
                    if (currentScale != 0.0F) {
                        // Example: start 1000 and frame 1500 give 500, and with scale 2 this
                        // becomes 250. A scale of 0 skips the division and is passed to onFrame as
                        // true.
                        playTime = MathUtils.roundDoubleToLong((double) playTime / currentScale);
                    }
                    runner.setPlayTime(playTime);
                    runner.onFrame(playTime, currentScale == 0.0F);
                }
                yield UnitValue.INSTANCE;
            }
            case 1 -> {
                ComposeModifierState state = (ComposeModifierState) target;
                long addedSize = ((PackedSize) t).value;
                // The high 32 bits hold the width and the low 32 bits the height, each as float
                // bits, and both are multiplied by scale.
                float width = Float.intBitsToFloat((int) (addedSize >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (addedSize & 4294967295L)) * scale;
                // The state is written only when the width or height differs, so an unchanged size
                // causes no state update.
                if (Float.intBitsToFloat((int) (((PackedSize) state.getValue()).value >> 32)) != width ||
                        Float.intBitsToFloat((int) (((PackedSize) state.getValue()).value & 4294967295L)) != height) {
                    long packedSize = (long) Float.floatToRawIntBits(width) << 32 |
                            Float.floatToRawIntBits(height) & 4294967295L;
                    state.setValue(new PackedSize(packedSize));
                }
                yield UnitValue.INSTANCE;
            }
            default -> {
                UnderlineStyle style = (UnderlineStyle) target;
                DrawingNode content = (DrawingNode) (ContentDrawer) t;
                content.drawContent();
                DrawArea area = content.drawArea;
                float strokeWidthScale = scale;
                // A zero stroke width draws the content with no line.
                if (!DpValue.areEqual(strokeWidthScale, 0.0F)) {
                    float drawnLength = area.getDensity() * strokeWidthScale;
                    // The line's y is the bottom edge raised by half the stroke, so the whole
                    // stroke stays inside the area; the line runs from x = 0 to the area width.
                    float paddedHeight = Float.intBitsToFloat((int) (area.getSize() & 4294967295L)) - drawnLength / 2;
                    DrawOps.drawLine(content, style.brush, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(paddedHeight) & 4294967295L, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (area.getSize() >> 32))) << 32 | 4294967295L & Float.floatToRawIntBits(paddedHeight), drawnLength, 0.0F, 496);
                }
                yield UnitValue.INSTANCE;
            }
        };
    }

    /**
     * Builds a kind-0 frame updater for the given runner.
     */
    public UpdateAction(TransitionRunner target, float scale) {
        this.kind = 0;
        this.target = target;
        this.scale = scale;
    }
}
