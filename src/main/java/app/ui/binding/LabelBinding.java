package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.hr.R;

/**
 * The view binding of label_view, the one-TextView layout included (as a plain layout) in the goal
 * details screen: its root is the label. Holds one TextView; the field is final, so it never
 * changes after construction.
 */
public final class LabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    public final TextView text;

    public LabelBinding(@NonNull TextView rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView text = (TextView) rootView;
        return new LabelBinding(text, text);
    }
}
