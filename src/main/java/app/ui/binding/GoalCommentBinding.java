package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.model.GoalCommentsModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoalCommentBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final View divider;
    public final TextView bodyText;
    /**
     * The constructor leaves this null. Subclasses provide setComment to assign it.
     */
    public GoalCommentsModel comment;

    public GoalCommentBinding(DataBindingComponent dataBindingComponent, View root, ImageView avatarImage, View divider, TextView bodyText) {
        // Passes zero observable local fields to the base class.
        super(dataBindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.bodyText = bodyText;
    }

    public abstract void setComment(GoalCommentsModel comment);
}
