/*
 * Installs composable content as an activity's content view. If the first child of the
 * android.R.id.content container is already a ComposeView, only its content is replaced; otherwise
 * a new ComposeView is created, the activity is registered on the decor view for each owner lookup
 * that returns null, and the view is set with wrap-content parameters.
 */
package app.backhandler;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import activity.back.ComponentActivity;
import ef.ViewUtils;

public abstract class ComposeViewInstaller {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, androidx.compose.runtime.internal.a_2 content) {
        View existing = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup contentRoot = (ViewGroup) existing;
        // An empty container yields null here, which the instanceof check sends down the create
        // path.
        View child = contentRoot.getChildAt(0);
        ComposeView composeView = child instanceof ComposeView ? (ComposeView) child : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newComposeView = new ComposeView(activity, null, 6);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(content);
        View activityDecor = activity.getWindow().getDecorView();
        // Attach the activity as the view-tree owners when none are set yet.
        if (androidx.lifecycle.k.e(activityDecor) == null) {
            androidx.lifecycle.k.l(activityDecor, activity);
        }
        if (androidx.lifecycle.k.f(activityDecor) == null) {
            androidx.lifecycle.k.m(activityDecor, activity);
        }
        if (ViewUtils.getSavedStateOwner(activityDecor) == null) {
            ViewUtils.setSavedStateOwner(activityDecor, activity);
        }
        // The owners are registered on the decor view before the new view is attached by
        // setContentView.
        activity.setContentView(newComposeView, DEFAULT_PARAMS);
    }
}
