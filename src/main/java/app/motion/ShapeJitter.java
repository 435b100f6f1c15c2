/*
 * Turns a position description into a concrete Offset for a given size and draws random scale
 * factors. Each instance owns its Random, so draws from one instance do not depend on another's.
 * resolve recurses through Blend, resolving both ends before combining them with fresh random
 * fractions. Any other source kind throws NoWhenBranchMatchedException.
 */
package app.motion;

import app.animation.Size;

import app.payslip3.ComposeUtils;

import io.ably.lib.http.a_2;

import java.util.Random;

import kotlin.NoWhenBranchMatchedException;

import position.Blend;
import position.Frame;
import position.Grid;
import position.Offset;

public final class ShapeJitter {

    public final Sample sample;
    public final float amplitude;
    public final Random random;
    public float offsetX;
    public float offsetY;

    public ShapeJitter(Sample sample, float amplitude) {
        Random random = new Random();
        this.sample = sample;
        this.amplitude = amplitude;
        this.random = random;
    }

    public final Offset resolve(ComposeUtils source, Size size) {
        if (source instanceof Offset) {
            Offset offset = (Offset) source;
            return new Offset(offset.x, offset.y);
        }
        if (source instanceof Grid) {
            // A grid scales the size per axis. For example, width 200 with 3 columns gives x 600.
            float width = size.width * (float) ((Grid) source).columns;
            float height = size.height * (float) ((Grid) source).rows;
            return new Offset(width, height);
        }
        if (source instanceof Blend) {
            Blend blend = (Blend) source;
            // Each end may itself be a Blend, so nesting depth equals recursion depth.
            Offset start = resolve(blend.first, size);
            Offset end = resolve(blend.second, size);
            Random random = this.random;
            float fraction = random.nextFloat();
            float x = a_2.a(end.x, start.x, fraction, start.x);
            // x and y draw separate fractions, so the two axes do not share one random value.
            float fraction2 = random.nextFloat();
            float y = a_2.a(end.y, start.y, fraction2, start.y);
            return new Offset(x, y);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final float randomScale(Frame frame) {
        float fraction = this.random.nextFloat();
        // Maps a fraction in [0,1) to [0.5,1.5). For example, 0.25 gives (0.5 - 1) * 0.5 + 1 =
        // 0.75.
        return ((fraction * 2.0f) - 1.0f) * 0.5f + 1.0f;
    }
}
