/*
 * Captures every argument of PayslipsComposables.showPayslipsContent and, when invoked with a
 * Composer, calls it again with the same values. The incoming int is unboxed and otherwise unused;
 * the flags passed on come from updateChangedFlags(1). All fields are final and set only in the
 * constructor, so each instance repeats one fixed set of inputs.
 */
package app.map;

import com.zenvonor.hr.ui.text.IText;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.payslips.chart.TrendSection;

import en.PayslipsPerYearState;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final PayslipsPerYearState header;
    public final List items;
    public final String title;
    public final String subtitle;
    public final TrendSection action;
    public final IText primaryText;
    public final IText secondaryText;
    public final List secondaryItems;
    public final int selectedIndex;
    public final Function2 itemContent;
    public final Function0 onClick;
    public final Function1 onChange;
    public final String tagOne;
    public final String tagTwo;

    /**
     * The trailing int is accepted but not stored. Each parameter lands in a field that invoke
     * later passes on positionally in this same sequence, so the orders must stay aligned.
     */
    public SectionComposable(PayslipsPerYearState payslipsPerYearState, List list, String str, String str2, TrendSection trendSection, IText iText, IText iText2, List list2, int i, Function2 function2, Function0 action, Function1 function1, String str3, String str4, int i2) {
        this.header = payslipsPerYearState;
        this.items = list;
        this.title = str;
        this.subtitle = str2;
        this.action = trendSection;
        this.primaryText = iText;
        this.secondaryText = iText2;
        this.secondaryItems = list2;
        this.selectedIndex = i;
        this.itemContent = function2;
        this.onClick = action;
        this.onChange = function1;
        this.tagOne = str3;
        this.tagTwo = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iD = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PayslipsComposables.showPayslipsContent(this.header, this.items, this.title, this.subtitle, this.action, this.primaryText, this.secondaryText, this.secondaryItems, this.selectedIndex, this.itemContent, this.onClick, this.onChange, this.tagOne, this.tagTwo, composer, iD);
        return UnitValue.instance;
    }
}
