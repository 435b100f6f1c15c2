/*
 * Holds observable state for one list widget row. bindItem copies an item's image, title, subtitle
 * and info into their LiveData and sets a matching visibility for each. reset marks the widget
 * completed and moves the selection back to index 0. All writes use setValue, which Android
 * requires on the main thread.
 */
package app.ui.listwidget;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.model.ListWidgetItem;

public final class ListWidgetViewModel extends ViewModel {

    /**
     * The only LiveData given a starting value (0); the others hold null until first set.
     */
    public final MutableLiveData selectedIndex;
    public final MutableLiveData title;
    public final MutableLiveData subtitle;
    /**
     * Only reset writes this, and only Boolean.TRUE; nothing in this class sets it false.
     */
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
        // When a field is null, only its visibility changes to GONE and the old value stays in the
        // LiveData. For example, binding an item with an image and then one without keeps the
        // first URI but hides it. Title, subtitle and info follow the same rule.
        if (item.getImageUri() != null) {
            imageUri.setValue(item.getImageUri());
            imageVisibility.setValue(View.VISIBLE);
        } else {
            imageVisibility.setValue(View.GONE);
        }

        if (item.getTitle() != null) {
            title.setValue(item.getTitle());
            titleVisibility.setValue(View.VISIBLE);
        } else {
            titleVisibility.setValue(View.GONE);
        }

        if (item.getSubtitle() != null) {
            subtitle.setValue(item.getSubtitle());
            subtitleVisibility.setValue(View.VISIBLE);
        } else {
            subtitleVisibility.setValue(View.GONE);
        }

        if (item.getInfo() != null) {
            info.setValue(item.getInfo());
            infoVisibility.setValue(View.VISIBLE);
        } else {
            infoVisibility.setValue(View.GONE);
        }
    }

    /**
     * Clears neither the text fields nor the visibilities; only completion and selection change.
     */
    public final void reset() {
        completed.setValue(Boolean.TRUE);
        selectedIndex.setValue(0);
    }
}
