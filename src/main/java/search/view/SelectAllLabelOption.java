/*
 * LabelledOption whose shared SELECT_ALL instance holds R.string.doc_create_select_all_button as
 * its label resource id.
 */
package search.view;

import com.zenvonor.hr.R;

public final class SelectAllLabelOption extends LabelledOption {
    public static final SelectAllLabelOption SELECT_ALL = new SelectAllLabelOption(R.string.doc_create_select_all_button);

    public SelectAllLabelOption(int labelResId) {
        super(labelResId);
    }
}
