package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import binding.BaseBinding;
import binding.BindingComponent;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;

/**
 * Abstract binding for one feedback text view. Subclasses implement the setters that store the
 * comment and item and drive rebinding.
 */
public abstract class MiviTorBinding2 extends BaseBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final TextView mTextView;

	public String mComment;

	public QuickFeedbacksItemModel mItem;

	public MiviTorBinding2(final BindingComponent bindingComponent, final View root, final TextView textView)
	{
		super(root,0, bindingComponent);

		this.mTextView = textView;
	}

	public abstract void setComment(String comment);

	public abstract void setItem(QuickFeedbacksItemModel item);
}
