package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.pellefen.ColleagueTimeOffAdapter;

/**
 * Binding for a colleague calendar list with an empty-state container. It reserves two observed
 * field slots.
 */
public abstract class PelleFenBaseBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedRecyclerView calendarList;

    @NonNull
    public final LinearLayout emptyContainer;

    /**
     * Holds an OutOfOfficeViewModel; the field below holds a ColleagueTimeOffAdapter.
     */
    public OutOfOfficeViewModel mColleagueAdapter;

    public ColleagueTimeOffAdapter mCalendarViewModel;

    public PelleFenBaseBinding(DataBindingComponent bindingComponent, View root, ExtendedRecyclerView calendarList, LinearLayout emptyContainer) {
        super(bindingComponent, root, 2);
        this.calendarList = calendarList;
        this.emptyContainer = emptyContainer;
    }
}
