package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.viewmodels.GoalPreviewViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for the toolbar layout's views and its GoalPreviewViewModel. A subclass does the
 * binding.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public GoalPreviewViewModel mViewModel;
    public final com.google.android.material.button.MaterialButton button;
    public final Toolbar toolbar;
    public final TextView title;

    public ToolbarBinding(DataBindingComponent component, View root
        , com.google.android.material.button.MaterialButton button
        , Toolbar toolbar
        , TextView title
    ) {
        // The 1 sizes the observed-field slots available to a subclass.
        super(component, root, 1);
        this.button = button;
        this.toolbar = toolbar;
        this.title = title;
    }

}
