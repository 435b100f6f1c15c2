/*
 * Abstract base holding one int resource id, set once at construction and final afterwards.
 */
package search.view;

public abstract class ResourceOption {
    public final int resId;

    public ResourceOption(int resId) {
        this.resId = resId;
    }
}
