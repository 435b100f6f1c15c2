/*
 * Stores the inputs of PayrollListWidgets.drawPayrollCard and calls it again with them each time
 * it is invoked with a Composer.
 */
package app.map;

import com.zenvonor.hr.ui.text.IText;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.payslips.chart.TrendSection;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SectionHeaderComposable implements Function2 {
    public final IText primaryText;
    public final IText secondaryText;
    public final List items;
    public final String label;
    public final String subtitle;
    public final TrendSection action;
    public final Function0 onClick;
    public final int flags;

    /**
     * The Function0 parameter named action is stored in onClick, while the TrendSection parameter
     * fills the action field.
     */
    public SectionHeaderComposable(IText iText, IText iText2, List items, String label, String subtitle, TrendSection trendSection, Function0 action, int i) {
        this.primaryText = iText;
        this.secondaryText = iText2;
        this.items = items;
        this.label = label;
        this.subtitle = subtitle;
        this.action = trendSection;
        this.onClick = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike its sibling classes, this one keeps the captured flags and ORs them with 1 before
        // updateChangedFlags. For example, flags 6 become 7, so the low bit is always set.
        int iD = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PayrollListWidgets.drawPayrollCard(this.primaryText, this.secondaryText, this.items, this.label, this.subtitle, this.action, this.onClick, composer, iD);
        return UnitValue.instance;
    }
}
