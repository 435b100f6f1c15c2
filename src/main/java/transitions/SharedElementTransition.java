/*
 * View holder over a ViewGroup that also keeps a source view, a destination view and a list of
 * shared views, all stored exactly as passed to the constructor.
 */
package transitions;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.core.BindingViewHolder;

public final class SharedElementTransition extends BindingViewHolder {
    public final View fromView;
    public final View toView;
    public final ArrayList sharedViews;

    public SharedElementTransition(ViewGroup viewGroup, View fromView, View toView, ArrayList arrayList) {
        super(viewGroup);
        this.fromView = fromView;
        this.toView = toView;
        this.sharedViews = arrayList;
    }
}
