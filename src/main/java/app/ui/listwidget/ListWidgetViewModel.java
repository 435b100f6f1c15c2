package app.ui.listwidget;

import android.view.View;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.model.ListWidgetItem;

/**
 * Observable fields for one list row. selectedIndex starts at 0, and every other field starts
 * without a value.
 */
public final class ListWidgetViewModel extends d1_2 {

    public final MutableLiveData selectedIndex;
    public final MutableLiveData title;
    public final MutableLiveData subtitle;
    public final MutableLiveData completed;
    public final MutableLiveData imageUri;
    public final MutableLiveData titleVisibility;
    public final MutableLiveData subtitleVisibility;
    public final MutableLiveData infoVisibility;
    public final MutableLiveData imageVisibility;
    public final MutableLiveData info;

    public ListWidgetViewModel() {
        imageUri = new MutableLiveData();
        imageVisibility = new MutableLiveData();
        title = new MutableLiveData();
        titleVisibility = new MutableLiveData();
        subtitle = new MutableLiveData();
        subtitleVisibility = new MutableLiveData();
        info = new MutableLiveData();
        infoVisibility = new MutableLiveData();
        completed = new MutableLiveData();
        selectedIndex = new MutableLiveData(Integer.valueOf(0));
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
