/*
 * LabelledOption whose shared CLEAR instance holds R.string.clear as its label resource id.
 */
package search.view;

import com.zenvonor.hr.R;

public final class ClearLabelOption extends LabelledOption {
    public static final ClearLabelOption CLEAR = new ClearLabelOption(R.string.clear);

    public ClearLabelOption(int labelResId) {
        super(labelResId);
    }
}
