/*
 * Abstract base holding one int label resource id, fixed at construction by the final field.
 */
package search.view;

public abstract class LabelledOption {
    public final int labelResId;

    public LabelledOption(int labelResId) {
        this.labelResId = labelResId;
    }
}
