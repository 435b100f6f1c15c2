package app.payslips.chart;

import com.zenvonor.hr.ui.text.IText;

/**
 * Item exposing a bottom-bar section as its data, plus a caption text.
 */
public interface TitledItem {
    BottomBarSection getData();

    IText getCaption();
}
