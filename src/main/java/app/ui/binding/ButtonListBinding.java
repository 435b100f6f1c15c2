/*
 * Abstract binding for the timesheet_edit_comment_view layout. It holds final references to a
 * button, a title, two linear layouts and a recycler list, which the subclass that builds it hands
 * in, and it offers static inflate and bind entry points. It binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final MaterialButton mButton;

	public final TextView mTitle;

	public final LinearLayout layoutWithComments;

	public final LinearLayout layoutWithoutComments;

	public final RecyclerView mList;

	public ButtonListBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton button,
			final TextView title, final LinearLayout firstLayout, final LinearLayout secondLayout, final RecyclerView list)
	{
		// The 0 reserves no observable field slots in the base class, so nothing here is
		// registered for change callbacks.
		super(bindingComponent, root, 0);

		this.mButton = button;
		this.mTitle = title;
		// firstLayout becomes layoutWithComments and secondLayout becomes layoutWithoutComments,
		// so callers must pass the two layouts in that order.
		this.layoutWithComments = firstLayout;
		this.layoutWithoutComments = secondLayout;
		this.mList = list;
	}

  /** Inflates timesheet_edit_comment_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ButtonListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_edit_comment_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ButtonListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_edit_comment_view view. */
  public static ButtonListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
