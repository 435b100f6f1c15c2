/*
 * Models one segment of a motion path between times start and end, either as a quarter-ellipse arc
 * from (x1, y1) to (x2, y2) or, when kind is 3 or either span is under 0.001, as a straight line.
 * For the arc, the constructor precomputes a 101-entry table that maps evenly spaced fractions of
 * arc length to fractions of the 90-degree sweep, so motion along the arc keeps a constant speed.
 * update(time) must run before getDx or getDy, because it sets the sin and cos fields that those
 * two read.
 */
package app.animation;

import java.util.Arrays;

public final class ArcPathCurve {
    public float sin;
    public float cos;
    public final float start;
    public final float end;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float direction;
    public final float inverseDuration;
    public final float[] lookup;
    public final float arcX;
    public final float arcY;
    public final float baseX;
    public final float baseY;
    public final float arcLength;
    public final float velocity;
    public final boolean isLinear;

    public ArcPathCurve(int kind, float start, float end, float x1, float y1, float x2, float y2) {
        this.start = start;
        this.end = end;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        float dx = x2 - x1;
        float dy = y2 - y1;
        // Kind 1 always runs reversed; kind 4 reverses when dy is positive and kind 5 when dy is
        // negative; every other kind runs forward.
        boolean reverse = (kind == 1) || (kind == 4 ? dy > 0.0f : kind == 5 && dy < 0.0f);
        this.direction = reverse ? -1.0f : 1.0f;
        this.inverseDuration = 1 / (end - start);
        // lookup[i] holds the sweep fraction, from 0 to 1, reached after i percent of the arc
        // length.
        this.lookup = new float[101];
        boolean linear = kind == 3;
        if (!linear && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
            this.arcX = dx * this.direction;
            this.arcY = dy * -this.direction;
            this.baseX = reverse ? x2 : x1;
            this.baseY = reverse ? y1 : y2;
            float width = x2 - x1;
            float height = y1 - y2;
            // Cumulative length of a quarter ellipse, sampled once per degree
            float[] distances = ArcTables.distances;
            float degrees = 90;
            float px = 0.0f;
            float py = height;
            float total = 0.0f;
            for (int si = 1; si <= 90; si++) {
                // si * 90.0 / 90 is just si degrees, so each step advances one degree and the last
                // sample lands at 90.
                double angle = (float) Math.toRadians(si * 90.0 / 90);
                float x = (float) Math.sin(angle) * width;
                float y = (float) Math.cos(angle) * height;
                total += (float) Math.hypot(x - px, y - py);
                distances[si] = total;
                px = x;
                py = y;
            }
            this.arcLength = total;
            for (int si = 1; si <= 90; si++) {
                // Dividing by the total makes entry 90 exactly 1, so the table now holds fractions
                // of arc length.
                distances[si] /= total;
            }
            int lookupLen = this.lookup.length;
            for (int ti = 0; ti < lookupLen; ti++) {
                float progress = ti / 100.0F;
                // The search covers entries 0 to 90; a hit gives the exact degree, and a miss
                // gives minus the insertion point, minus one.
                int idx = Arrays.binarySearch(distances, 0, 91, progress);
                if (idx >= 0) {
                    this.lookup[ti] = idx / degrees;
                } else if (idx == -1) {
                    this.lookup[ti] = 0.0F;
                } else {
                    // Worked case: idx = -46 gives insertion 46 and lowerIndex 44, so progress
                    // lies between entries 44 and 45; the fraction of that gap is added to 44 and
                    // divided by 90.
                    int insertion = -idx;
                    int lowerIndex = insertion - 2;
                    float lower = distances[lowerIndex];
                    this.lookup[ti] = ((progress - lower) / (distances[insertion - 1] - lower) + lowerIndex) / degrees;
                }
            }
            // Velocity is arc length per unit of time, so the whole arc is covered between start
            // and end.
            this.velocity = this.arcLength * this.inverseDuration;
        } else {
            this.arcLength = (float) Math.hypot(dy, dx);
            this.velocity = this.arcLength * this.inverseDuration;
            // In the straight case, baseX and baseY hold the change in x and y per unit of time,
            // and the arc offsets are NaN.
            this.baseX = dx * this.inverseDuration;
            this.baseY = dy * this.inverseDuration;
            this.arcX = Float.NaN;
            this.arcY = Float.NaN;
            linear = true;
        }
        this.isLinear = linear;
    }

    /**
     * Computes the velocity component along the y-axis for the current position,
     * companion to getDx().
     * @return velocity y component
     */
    public final float getDy() {
        float vx = this.arcX * this.cos;
        float vy = -this.arcY * this.sin;
        // The tangent (arcX·cos, −arcY·sin) is divided by its length and rescaled to velocity, so
        // the speed along the arc stays constant.
        float mag = (float) Math.hypot(vx, vy);
        return vy * this.direction * (this.velocity / mag);
    }

    /**
     * Computes the velocity component along the x-axis for the current position.
     * @return velocity x component
     */
    public final float getDx() {
        float vx = this.arcX * this.cos;
        float mag = (float) Math.hypot(vx, -this.arcY * this.sin);
        // In the straight case arcX and arcY are NaN, so the result here is NaN.
        return vx * this.direction * (this.velocity / mag);
    }

    /**
     * Updates the sine and cosine of the current angle for the given time
     * using the quarter-circle distance lookup table.
     * @param time current time between start and end
     */
    public final void update(float time) {
        // A reversed curve counts elapsed time back from end, so it reads the table from the
        // opposite side.
        float adjustedProgress = this.direction == -1.0F ? this.end - time : time - this.start;
        float t = adjustedProgress * this.inverseDuration;
        float angle;
        // Times before start clamp to angle 0 and times at or after end clamp to 1, which also
        // keeps index + 1 within the 101-entry table below.
        if (t <= 0.0F) {
            angle = 0.0F;
        } else if (t >= 1.0F) {
            angle = 1.0F;
        } else {
            float pos = t * 100;
            int index = (int) pos;
            // pos - index is the fractional position between lookup entries index and index + 1,
            // and those two entries and that fraction give the angle.
            angle = io.ably.lib.http.a_2.a(this.lookup[(index + 1)], this.lookup[index], pos - index, this.lookup[index]);
        }
        // 1.5707964 is π/2, which turns the 0..1 sweep fraction into radians over a quarter turn.
        double rad = angle * 1.5707964F;
        this.sin = (float) Math.sin(rad);
        this.cos = (float) Math.cos(rad);
    }
}
