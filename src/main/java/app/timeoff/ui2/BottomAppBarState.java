/*
 * Holds four immutable visibility flags for a bottom bar and its approve, reject and cancel
 * actions, with value equality over all four.
 */
package app.timeoff.ui2;

import hash.HashCombiner;

public final class BottomAppBarState {
    /**
     * The bar flag and the three action flags are independent, and nothing here stops an action
     * being marked visible while the bar is not.
     */
    public final boolean bottomBarVisible;
    public final boolean approveVisible;
    public final boolean rejectVisible;
    public final boolean cancelVisible;

    public BottomAppBarState(boolean bottomBarVisible, boolean approveVisible, boolean rejectVisible, boolean cancelVisible) {
        this.bottomBarVisible = bottomBarVisible;
        this.approveVisible = approveVisible;
        this.rejectVisible = rejectVisible;
        this.cancelVisible = cancelVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof BottomAppBarState)) {
            return false;
        }
        BottomAppBarState bottomAppBarState = (BottomAppBarState) obj;
        if (this.bottomBarVisible != bottomAppBarState.bottomBarVisible) {
            return false;
        }
        if (this.approveVisible != bottomAppBarState.approveVisible) {
            return false;
        }
        if (this.rejectVisible != bottomAppBarState.rejectVisible) {
            return false;
        }
        return this.cancelVisible == bottomAppBarState.cancelVisible;
    }

    @Override
    public final int hashCode() {
        // Seeds with Boolean.hashCode(bottomBarVisible) times 31 (1231 or 1237 before scaling),
        // folds approve and then reject through HashCombiner, and adds cancelVisible's hash last;
        // it reads only the fields that equals compares, so equal states hash alike.
        int result = HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.bottomBarVisible) * 31, this.approveVisible, 31), this.rejectVisible, 31);
        return Boolean.hashCode(this.cancelVisible) + result;
    }

    @Override
    public final String toString() {
        return "BottomAppBarState(bottomBarVisible=" + this.bottomBarVisible + ", approveVisible=" + this.approveVisible + ", rejectVisible=" + this.rejectVisible + ", cancelVisible=" + this.cancelVisible + ")";
    }
}
