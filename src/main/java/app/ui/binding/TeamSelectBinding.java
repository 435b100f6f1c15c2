/*
 * Binds the team header layout with view binding, not data binding: a LinearLayout root with two
 * required TextViews, title and subtitle. Both inflate overloads end in bind, which looks up each
 * child and builds the immutable holder, so every instance carries non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.hr.R;

/**
 * The view binding of team_select_view, the team header (team name and member count) that the
 * team goals screen and the team overview include as a plain layout at their team_select slot.
 */
public final class TeamSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private TeamSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the inflated
    // layout itself, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamSelectBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so on failure the message names the first missing
    // view; for example, it names subtitle when title is found but subtitle is not.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle != null) {
        return new TeamSelectBinding((LinearLayout) rootView, title, subtitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
