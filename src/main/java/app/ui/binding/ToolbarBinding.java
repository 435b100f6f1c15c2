/*
 * Holds a MaterialButton, a Toolbar and a title TextView for the goal_image_preview_fragment
 * layout, plus a GoalPreviewViewModel slot. The class is abstract and declares no setter, so a
 * subclass decides how the model is stored and bound. Inflation and binding go through
 * DataBindingUtil, which returns the concrete subclass for the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.viewmodels.GoalPreviewViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * Nothing in this class writes it, so it stays null until a subclass assigns a model.
     */
    public GoalPreviewViewModel mViewModel;
    public final com.google.android.material.button.MaterialButton button;
    public final Toolbar toolbar;
    public final TextView title;

    public ToolbarBinding(DataBindingComponent component, View root
        , com.google.android.material.button.MaterialButton button
        , Toolbar toolbar
        , TextView title
    ) {
        // One observable-field slot is reserved, which lets a subclass watch a single field with
        // id 0.
        super(component, root, 1);
        this.button = button;
        this.toolbar = toolbar;
        this.title = title;
    }

  /** Inflates goal_image_preview_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_image_preview_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_image_preview_fragment view. */
  public static ToolbarBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
