/*
 * ResourceOption whose shared CLEAR_ICON instance holds the R.string.clear resource id.
 */
package search.view;

import com.zenvonor.hr.R;

public final class ClearIconOption extends ResourceOption {
    public static final ClearIconOption CLEAR_ICON = new ClearIconOption(R.string.clear);

    public ClearIconOption(int i) {
        super(i);
    }
}
