/*
 * Value object for the payslip widget, holding a title, a view text and a formatted latest-payslip
 * text, with equals, hashCode and toString over those three.
 */
package app.main;

import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

public final class PayslipWidget {
    public final ResourceTextFormatted latestPayslipText;

    public final ResourceText title;
    public final ResourceText viewText;

    public PayslipWidget(ResourceText resourceText, ResourceText resourceText2, ResourceTextFormatted resourceTextFormatted) {
        this.title = resourceText;
        this.viewText = resourceText2;
        this.latestPayslipText = resourceTextFormatted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayslipWidget)) {
            return false;
        }
        PayslipWidget payslipWidget = (PayslipWidget) obj;
        // All three fields are compared with equals, so a null field on this object throws
        // NullPointerException.
        return this.title.equals(payslipWidget.title) && this.viewText.equals(payslipWidget.viewText) && this.latestPayslipText.equals(payslipWidget.latestPayslipText);
    }

    public final int hashCode() {
        // The hash is (title resId hash × 31 + viewText resId hash) × 31 + latestPayslipText hash.
        // For example, resIds 10 and 20 with a text hash of 5 give (310 + 20) × 31 + 5 = 10235.
        return this.latestPayslipText.hashCode() + (Integer.hashCode(this.title.getResId()) * 31 + Integer.hashCode(this.viewText.getResId())) * 31;
    }

    public final String toString() {
        ResourceText resourceText = this.title;
        ResourceText resourceText2 = this.viewText;
        ResourceTextFormatted resourceTextFormatted = this.latestPayslipText;
        // The text lists all three fields in declaration order, each rendered by its own toString.
        StringBuilder sb = new StringBuilder("PayslipWidget(title=");
        sb.append(resourceText);
        sb.append(", viewText=");
        sb.append(resourceText2);
        sb.append(", latestPayslipText=");
        sb.append(resourceTextFormatted);
        sb.append(")");
        return sb.toString();
    }
}
