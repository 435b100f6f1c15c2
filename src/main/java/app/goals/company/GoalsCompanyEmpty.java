/*
 * Empty variant of GoalsCompanyState that carries the plural text to display; equality, hashing
 * and text form depend only on that text.
 */
package app.goals.company;

import com.zenvonor.hr.ui.text.PluralText;

public final class GoalsCompanyEmpty extends GoalsCompanyState {
    public final PluralText emptyText;
    public GoalsCompanyEmpty(PluralText emptyText) {
        this.emptyText = emptyText;
    }
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GoalsCompanyEmpty) {
                GoalsCompanyEmpty other = (GoalsCompanyEmpty) o;
                // Throws if this instance's emptyText is null; two instances are equal when their
                // texts are equal.
                return this.emptyText.equals(other.emptyText);
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.emptyText.hashCode();
    }
    @Override
    public final String toString() {
        return "GoalsCompanyEmpty(emptyText=" + this.emptyText + ")";
    }
}
