package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for a titled button above a list between two layouts. The view references are
 * fixed at construction, and subclasses perform any binding.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final MaterialButton mButton;

	public final TextView mTitle;

	public final LinearLayout mFirstLayout;

	public final LinearLayout mSecondLayout;

	public final RecyclerView mList;

	public ButtonListBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton button,
			final TextView title, final LinearLayout firstLayout, final LinearLayout secondLayout, final RecyclerView list)
	{
		super(bindingComponent, root, 0);

		this.mButton = button;
		this.mTitle = title;
		this.mFirstLayout = firstLayout;
		this.mSecondLayout = secondLayout;
		this.mList = list;
	}
}
