package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;

/**
 * Slider card views, final and set once. The constructor order is label, card, slider;
 * DEFAULT_FLAGS is a constant 0.
 */
public abstract class SliderBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final MaterialCardView card;
    public final TextView label;
    public final CustomRangeView slider;

    public SliderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView label, MaterialCardView card, CustomRangeView slider) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.card = card;
        this.slider = slider;
    }
}
