/*
 * Abstract binding for the quick_feedback_wrapped_history_list_item layout. It holds one text view
 * and two bound values, a comment string and a QuickFeedbacksItemModel, whose setters subclasses
 * must implement. Static inflate and bind return the generated subclass for a new view or an
 * existing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;

public abstract class MiviTorBinding2 extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final TextView mTextView;

	/**
	 * Both values start null until set.
	 */
	public String mComment;

	public QuickFeedbacksItemModel mItem;

	public MiviTorBinding2(final DataBindingComponent bindingComponent, final View root, final TextView textView)
	{
		// No observable field slots are reserved, so the comment and the item are plain values
		// rather than observed ones.
		super(bindingComponent, root, 0);

		this.mTextView = textView;
	}

	public abstract void setComment(String comment);

	public abstract void setItem(QuickFeedbacksItemModel item);

  /** Inflates quick_feedback_wrapped_history_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static MiviTorBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_wrapped_history_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static MiviTorBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns a detached root view, which the caller must add to a parent.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_wrapped_history_list_item view. */
  public static MiviTorBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
