package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Employee info row views. The constructor takes them as title, icon, subtitle, value, caption,
 * which differs from field order.
 */
public abstract class EmployeeInfoBinding extends androidx.databinding.ViewDataBinding {
    public final TextView value;
    public final TextView caption;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    public EmployeeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView title, ImageView icon, TextView subtitle, TextView value, TextView caption) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.value = value;
        this.caption = caption;
    }
}
