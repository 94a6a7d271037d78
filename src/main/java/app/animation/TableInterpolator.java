/*
 * Maps an animation fraction to an output value by linear interpolation between evenly spaced
 * samples in a table that subclasses pass in. Inputs at or below 0 return exactly 0, and inputs at
 * or above 1 return exactly 1.
 */
package app.animation;

import android.view.animation.Interpolator;

import urls.UrlBuilder;

public abstract class TableInterpolator implements Interpolator {
    public final float[] table;
    public final float stepSize;

    public TableInterpolator(float[] fArr) {
        this.table = fArr;
        this.stepSize = 1.0f / ((float) (this.table.length - 1));
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // This is the segment index. With 5 samples and f = 0.6, the product is 4 * 0.6 = 2.4,
        // which gives index 2. Capping the index at length - 2 keeps min + 1 inside the table.
        int min = Math.min((int) (((float) (this.table.length - 1)) * f), this.table.length - 2);
        float f2 = this.stepSize;
        float f3 = this.table[min];
        // The third argument is the position within the segment. With stepSize 0.25 in the example
        // above, (0.6 - 2 * 0.25) / 0.25 = 0.4.
        return UrlBuilder.interpolate(this.table[min + 1], f3, (f - (((float) min) * f2)) / f2, f3);
    }
}
