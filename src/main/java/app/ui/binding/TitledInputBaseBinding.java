package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.goals.comment.KeyResultCommentViewModel;

/**
 * Views of a titled input screen. viewModel stays null until assigned, so binding code must allow
 * for null.
 */
public abstract class TitledInputBaseBinding extends androidx.databinding.ViewDataBinding {

    public KeyResultCommentViewModel viewModel;
    public final EditText inputField;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;

    public TitledInputBaseBinding(androidx.databinding.DataBindingComponent component, View view, EditText inputField, TextView titleText, TextView subtitleText, Toolbar toolbar) {
        super(component, view, 1);

        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
}
