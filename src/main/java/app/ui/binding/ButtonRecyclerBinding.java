package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base pairing an action button with a recycler view; both are fixed at construction.
 */
public abstract class ButtonRecyclerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @Nullable
    public final RecyclerView listView;

    public ButtonRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull MaterialButton materialButton, @NonNull RecyclerView recyclerView) {
        super(component, view, 0);
        this.actionButton = materialButton;
        this.listView = recyclerView;
    }
}
