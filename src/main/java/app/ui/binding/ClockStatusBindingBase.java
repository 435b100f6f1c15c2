package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holds the clock-in, clock-out and work-zone views as final fields. Three parameters are
 * TextViews, so swapping any two of them still compiles.
 */
public abstract class ClockStatusBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView clockInText;
    @NonNull
    public final TextView clockOutText;
    @NonNull
    public final LinearLayout workZoneLayout;
    @NonNull
    public final TextView workZoneNameText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClockStatusBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView clockInText,
            TextView clockOutText, LinearLayout workZoneLayout, TextView workZoneNameText) {
        super(_bindingComponent, _root, 0);
        this.clockInText = clockInText;
        this.clockOutText = clockOutText;
        this.workZoneLayout = workZoneLayout;
        this.workZoneNameText = workZoneNameText;
    }
}
