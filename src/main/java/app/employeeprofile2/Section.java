/*
 * Immutable holder pairing an int title with a list of fields, with equality and hashing based on
 * both values.
 */
package app.employeeprofile2;

import java.util.ArrayList;

public final class Section {
    public final int title;
    public final ArrayList fields;

    public Section(int title, ArrayList arrayList) {
        this.title = title;
        this.fields = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the same title and an equal fields list. Because fields.equals is called
        // directly, a null fields list throws NullPointerException.
        if ((obj instanceof Section) && this.title == ((Section) obj).title && this.fields.equals(((Section) obj).fields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: title 3 gives 3 * 31 = 93, and the list's hash is then added to it.
        int iHashCode = Integer.hashCode(this.title) * 31;
        return this.fields.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "Section(title=" + this.title + ", fields=" + this.fields + ")";
    }
}
