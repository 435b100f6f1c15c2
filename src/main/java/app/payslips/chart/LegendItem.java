/*
 * Immutable chart legend row holding a title and an amount as StringText, fill and border colors
 * as longs, and a flag marking a summary row. Equality compares all five fields.
 */
package app.payslips.chart;



import com.zenvonor.hr.ui.text.StringText;

public final class LegendItem {
    public final StringText amount;
    public final long borderColor;
    public final long fillColor;
    public final boolean isSummary;
    public final StringText title;

    public LegendItem(StringText title, StringText amount, long fillColor, long borderColor, boolean isSummary) {
        this.title = title;
        this.amount = amount;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
        this.isSummary = isSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegendItem)) {
            return false;
        }
        LegendItem legendItem = (LegendItem) obj;
        // A null title or amount throws NullPointerException here and in hashCode.
        if (!this.title.equals(legendItem.title) || !this.amount.equals(legendItem.amount) || this.fillColor != legendItem.fillColor || this.borderColor != legendItem.borderColor || this.isSummary != legendItem.isSummary) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode folds the fields in order: title text, amount text, fill color, border color,
        // then isSummary. At each step the running sum is multiplied by 31 and the next field's
        // hash is added.
        int hashCode = (this.title.getText().hashCode() * 31 + this.amount.getText().hashCode()) * 31;
        return Boolean.hashCode(this.isSummary) + ((hashCode + Long.hashCode(this.fillColor)) * 31 + Long.hashCode(this.borderColor)) * 31;
    }

    @Override
    public final String toString() {
        // Both colors print in hexadecimal, while title and amount print through their own
        // toString.
        String fillColorText = Long.toHexString(this.fillColor);
        String borderColorText = Long.toHexString(this.borderColor);
        StringBuilder sb = new StringBuilder("LegendItem(title=");
        sb.append(this.title);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", fillColor=");
        sb.append(fillColorText);
        sb.append(", borderColor=");
        sb.append(borderColorText);
        sb.append(", isSummary=");
        sb.append(this.isSummary);
        sb.append(")");
        return sb.toString();
    }
}
