package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.goals3.GoalsTeamMembersFragment2;

public abstract class ListToolbarBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Mutable and null until assigned, unlike the final list and toolbar set in the constructor.
     */
    public GoalsTeamMembersFragment2 viewModel;

    public final RecyclerView list;

    public final Toolbar toolbar;

    public ListToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.list = recyclerView;
        this.toolbar = toolbar;
    }
}
