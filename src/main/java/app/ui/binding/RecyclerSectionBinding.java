package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list section. All of them are final and set once by the constructor.
 */
public abstract class RecyclerSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout sectionLayout;
    public final TextView actionText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView footerText;
    public final ConstraintLayout emptyLayout;

    static {
        // Fixed at 0.
        DEFAULT_VALUE = 0;
    }

    public RecyclerSectionBinding(DataBindingComponent dataBindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout sectionLayout, TextView actionText, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView footerText, ConstraintLayout emptyLayout) {
        // Passes zero observable local fields, so this binding holds views only.
        super(dataBindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionLayout = sectionLayout;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.emptyLayout = emptyLayout;
    }
}
