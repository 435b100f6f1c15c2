package app.ui.listwidget;

import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.i0_2;

import com.zenvonor.hr.model.ListWidgetItem;

/**
 * Observable fields for one list row. selectedIndex starts at 0, and every other field starts
 * without a value.
 */
public final class ListWidgetViewModel extends d1_2 {

    public final i0_2 selectedIndex;
    public final i0_2 title;
    public final i0_2 subtitle;
    public final i0_2 completed;
    public final i0_2 imageUri;
    public final i0_2 titleVisibility;
    public final i0_2 subtitleVisibility;
    public final i0_2 infoVisibility;
    public final i0_2 imageVisibility;
    public final i0_2 info;

    public ListWidgetViewModel() {
        imageUri = new i0_2();
        imageVisibility = new i0_2();
        title = new i0_2();
        titleVisibility = new i0_2();
        subtitle = new i0_2();
        subtitleVisibility = new i0_2();
        info = new i0_2();
        infoVisibility = new i0_2();
        completed = new i0_2();
        selectedIndex = new i0_2(Integer.valueOf(0));
    }

    public final void bindItem(ListWidgetItem item) {
        // A null field only hides its view. The value bound earlier stays in the matching field,
        // hidden but not cleared.
        if (item.getImageUri() != null) {
            imageUri.k(item.getImageUri());
            imageVisibility.k(View.VISIBLE);
        } else {
            imageVisibility.k(View.GONE);
        }

        if (item.getTitle() != null) {
            title.k(item.getTitle());
            titleVisibility.k(View.VISIBLE);
        } else {
            titleVisibility.k(View.GONE);
        }

        if (item.getSubtitle() != null) {
            subtitle.k(item.getSubtitle());
            subtitleVisibility.k(View.VISIBLE);
        } else {
            subtitleVisibility.k(View.GONE);
        }

        if (item.getInfo() != null) {
            info.k(item.getInfo());
            infoVisibility.k(View.VISIBLE);
        } else {
            infoVisibility.k(View.GONE);
        }
    }

    /**
     * Marks completed and puts selectedIndex back to 0. The content and visibility fields are left
     * as they are.
     */
    public final void reset() {
        completed.k(Boolean.TRUE);
        selectedIndex.k(0);
    }
}
