/*
 * Value holder for one payslip screen's localized name, compared by its ResourceText and hashed by
 * that text's resource id.
 */
package en;

import com.zenvonor.hr.ui.text.ResourceText;

public final class PayslipScreen {
    public final ResourceText localizedName;

    public PayslipScreen(ResourceText localizedName) {
        super();
        this.localizedName = localizedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identity returns true first. Otherwise the other object must be a PayslipScreen with
            // an equal name, and a null localizedName throws NullPointerException here.
            if (!(other instanceof PayslipScreen) || !this.localizedName.equals(((PayslipScreen) other).localizedName)) {
                return false;
            }
        }
        return true;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.localizedName.getResId());
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "PayslipScreen(localizedName=" + this.localizedName + ')';
    }
}
