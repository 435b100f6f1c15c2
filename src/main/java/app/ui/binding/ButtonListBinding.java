package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;
import binding.BindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for a titled button above a list between two layouts. The view references are
 * fixed at construction, and subclasses perform any binding.
 */
public abstract class ButtonListBinding extends BaseBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public final MaterialButton mButton;

	public final TextView mTitle;

	public final LinearLayout mFirstLayout;

	public final LinearLayout mSecondLayout;

	public final RecyclerView mList;

	public ButtonListBinding(final BindingComponent bindingComponent, final View root, final MaterialButton button,
			final TextView title, final LinearLayout firstLayout, final LinearLayout secondLayout, final RecyclerView list)
	{
		super(root,0, bindingComponent);

		this.mButton = button;
		this.mTitle = title;
		this.mFirstLayout = firstLayout;
		this.mSecondLayout = secondLayout;
		this.mList = list;
	}
}
