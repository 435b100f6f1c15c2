/*
 * Immutable pair of an int title and a list of fields, with value equality over both.
 */
package app.employeeprofile;

import java.util.List;

public final class EditSection {

    public final int title;
    public final List fields;

    public EditSection(int title, List fields) {
        this.title = title;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSection)) {
            return false;
        }
        EditSection section = (EditSection) obj;
        // Both parts must match. fields is compared with List.equals, so a null list makes equals
        // and hashCode throw NullPointerException.
        return this.title == section.title && this.fields.equals(section.fields);
    }

    @Override
    public final int hashCode() {
        // For example, title 2 with a fields hash of 100 gives 100 + 2*31 = 162.
        return this.fields.hashCode() + (Integer.hashCode(this.title) * 31);
    }

    @Override
    public final String toString() {
        return "IEditSection(title=" + this.title + ", fields=" + this.fields + ")";
    }
}
