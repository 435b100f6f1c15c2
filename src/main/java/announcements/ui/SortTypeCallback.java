/*
 * Defers calling a sort-type callback until this Function0 is invoked, and returns Unit whatever
 * the callback returns.
 */
package announcements.ui;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.announcements.AnnouncementSortType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Function0 that, when invoked, passes the stored sort type to the callback.
 */
public final class SortTypeCallback implements Function0 {

    /**
     * Both switch branches make the same call, so the variant does not change behaviour.
     */
    public final int variant;

    public final Function1 callback;

    public final AnnouncementSortType sortType;

    public SortTypeCallback(Function1 function1, AnnouncementSortType announcementSortType, int variant) {
        this.variant = variant;
        this.callback = function1;
        // Nothing is null-checked, so a null callback only fails when invoke() runs.
        this.sortType = announcementSortType;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.sortType);
                break;
            default:
                this.callback.invoke(this.sortType);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
