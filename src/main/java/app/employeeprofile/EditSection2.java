/*
 * Value holder that pairs an integer title with a list of fields, with equality, hashing and text
 * form all derived from both parts.
 */
package app.employeeprofile;

import java.util.List;

public final class EditSection2 {
    public final int title;
    public final List fields;

    public EditSection2(int title, List fields) {
        this.title = title;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EditSection2) {
                EditSection2 other = (EditSection2) o;
                // Two sections are equal when their titles match and their lists are equal element
                // by element; a null fields list throws here.
                if (this.title != other.title || !this.fields.equals(other.fields)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: title 2 with an empty list gives 2 × 31 + 1 = 63.
        return this.fields.hashCode() + Integer.hashCode(this.title) * 31;
    }

    @Override
    public final String toString() {
        return "EditSection(title=" + this.title + ", fields=" + this.fields + ")";
    }
}
