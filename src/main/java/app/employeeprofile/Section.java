/*
 * Immutable pair of an int title and a list of fields, compared by value. It follows the same
 * scheme as EditSection, but the two types never compare equal to each other.
 */
package app.employeeprofile;

import java.util.List;

public final class Section {

    public final int title;
    public final List fields;

    public Section(int title, List fields) {
        this.title = title;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        return this.title == section.title && this.fields.equals(section.fields);
    }

    @Override
    public final int hashCode() {
        // For example, title 1 with an empty list (hash 1) gives 1 + 31 = 32.
        return this.fields.hashCode() + (Integer.hashCode(this.title) * 31);
    }

    @Override
    public final String toString() {
        return "Section(title=" + this.title + ", fields=" + this.fields + ")";
    }
}
