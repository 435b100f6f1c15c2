/*
 * Creates bottom bars that show a text message and report an accessibility-aware timeout. make
 * walks up from a given view to choose the host ViewGroup, picks one of two content layouts by
 * whether the theme sets both snackbar style attributes, builds the bar and sets its message. The
 * constructor reads the AccessibilityManager from the host's context, which getRecommendedTimeout
 * then queries on Android Q and later.
 */
package snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zenvonor.hr.R;

/** Snackbar whose duration follows the system's recommended accessibility timeout. */
public final class AccessibleSnackbar extends BaseTransientBottomBar<AccessibleSnackbar> {

  /**
   * Order matters: make reads index 0 as the button style and index 1 as the text view style.
   */
  public static final int[] SNACKBAR_STYLE_ATTRS = {
    R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle
  };

  public final AccessibilityManager accessibilityManager;

  public AccessibleSnackbar(
      Context context,
      ViewGroup parent,
      SnackbarContentLayout content,
      SnackbarContentLayout contentView) {
    super(context, parent, content, contentView);
    accessibilityManager =
        (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  public static AccessibleSnackbar make(View context, String message) {
    // Walk up the hierarchy: stop at a CoordinatorLayout or the content frame,
    // otherwise fall back to the outermost FrameLayout found.
    ViewGroup parent = null;
    View copyView = context;
    while (copyView != null) {
      if (copyView instanceof CoordinatorLayout) {
        parent = (ViewGroup) copyView;
        break;
      }
      if (copyView instanceof FrameLayout) {
        if (copyView.getId() == android.R.id.content) {
          parent = (ViewGroup) copyView;
          break;
        }
        parent = (ViewGroup) copyView;
      }

      ViewParent newCopyViewLocal;
      // The walk ends at the root, where getParent no longer returns a View.
      if (copyView != null && (newCopyViewLocal = copyView.getParent()) instanceof View) {
        View newCopyView = (View) newCopyViewLocal;
        copyView = newCopyView;
      } else {
        copyView = null;
      }
    }

    // Reached when no CoordinatorLayout or FrameLayout lies on the path from the given view to the
    // root.
    if (parent == null) {
      throw new IllegalArgumentException(
          "No suitable parent found from the given view. Please provide a valid view.");
    } else {
      Context pContext = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(pContext);
      TypedArray a = pContext.obtainStyledAttributes(SNACKBAR_STYLE_ATTRS);
      // getResourceId returns the -1 fallback for an attribute the theme leaves unset.
      int buttonId = a.getResourceId(0, -1);
      int textViewId = a.getResourceId(1, -1);
      a.recycle();

      SnackbarContentLayout content;
      // The mtrl layout is used only when both attributes are set; one missing attribute selects
      // the design layout.
      if (buttonId != -1 && textViewId != -1) {
        // Inflated with attachToRoot false, so the content is not added to parent here and parent
        // only supplies layout parameters.
        content =
            (SnackbarContentLayout)
                inflater.inflate(R.layout.mtrl_layout_snackbar_include, parent, false);
      } else {
        content =
            (SnackbarContentLayout)
                inflater.inflate(R.layout.design_layout_snackbar_include, parent, false);
      }
      // The same inflated layout is passed as both content arguments, and its message view, the
      // bar's first child, then receives the text.
      AccessibleSnackbar snackbarView = new AccessibleSnackbar(pContext, parent, content, content);

      ((SnackbarContentLayout) snackbarView.view.getChildAt(0))
          .getMessageView()
          .setText(message);
      return snackbarView;
    }
  }

  public final int getRecommendedTimeout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return accessibilityManager.getRecommendedTimeoutMillis(0, 3);
    }
    // Before Android Q the timeout is 0, the same value passed above as the starting timeout.
    return 0;
  }
}
