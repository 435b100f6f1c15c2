/*
 * Abstract binding for the out-of-office detail fragment. It exposes the title, subtitle, date,
 * time, status and badge texts, an avatar image, a toolbar and a divider as final fields, and
 * static inflate and bind methods obtain the concrete instance through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final TextView title;
    public final TextView subtitle;
    public final View divider;
    public final TextView date;
    public final TextView time;
    public final AppCompatImageView avatar;
    public final TextView status;
    public final TextView badge;
    public final Toolbar toolbar;

    /**
     * Six of the nine views are TextViews. They are stored in argument order as title, subtitle,
     * date and time, then status and badge after the avatar. The divider comes last in the
     * arguments, though it is declared third among the fields. Swapping arguments of the same type
     * compiles but puts text in the wrong view. No observable fields are registered.
     */
    public ProfileHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView title, TextView subtitle, TextView date, TextView time, AppCompatImageView avatar, TextView status, TextView badge, Toolbar toolbar, View divider) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.avatar = avatar;
        this.status = status;
        this.badge = badge;
        this.toolbar = toolbar;
        this.divider = divider;
    }

  /** Inflates out_of_office_detail_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.out_of_office_detail_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated out_of_office_detail_fragment view. */
  public static ProfileHeaderBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
