/*
 * Holds the views of a schedule item: date and period labels, start and end times, hours and
 * minutes, an icon, detail, status and note texts, and several divider views. It stores references
 * only. It declares no variables and no inflate or bind helpers, so a subclass supplies the
 * binding logic and the views it passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateLabel;

    @NonNull
    public final View dateDivider;

    @NonNull
    public final TextView periodLabel;

    @NonNull
    public final View periodDivider;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final View detailDivider;

    @NonNull
    public final TextView statusLabel;

    @NonNull
    public final TextView statusValue;

    @NonNull
    public final TextView noteLabel;

    @NonNull
    public final TextView noteValue;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View footerDivider;

    public ScheduleItemBaseBinding(DataBindingComponent bindingComponent, View root, TextView dateLabel, View dateDivider, TextView periodLabel, View periodDivider, TextView startTimeText, TextView endTimeText, TextView hoursText, TextView minutesText, View leftDivider, View rightDivider, ImageView iconView, TextView detailText, View detailDivider, TextView statusLabel, TextView statusValue, TextView noteLabel, TextView noteValue, View bottomDivider, View topDivider, View footerDivider) {
        // Reserves one observable slot, index 0, for subclasses.
        super(bindingComponent, root, 1);
        // Each reference is assigned once and kept final. The @NonNull annotations on the fields
        // rely on the caller passing views found in the layout, since this constructor does not
        // check them.
        this.dateLabel = dateLabel;
        this.dateDivider = dateDivider;
        this.periodLabel = periodLabel;
        this.periodDivider = periodDivider;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.iconView = iconView;
        this.detailText = detailText;
        this.detailDivider = detailDivider;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.noteLabel = noteLabel;
        this.noteValue = noteValue;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.footerDivider = footerDivider;
    }
}
