/*
 * Builds a static lookup table that maps FieldType slots to small case numbers starting at 1, for
 * use by switch statements. The table is sized from FieldType.values() and filled once when the
 * class initialises; slots that are never assigned stay 0.
 */
package app.employeeprofile;

import com.zenvonor.hr.employeeprofile.details.FieldType;
import com.zenvonor.hr.model.AdditionalFieldTypeModel;

import app.fields.FieldTypeCompanion;

public abstract class FieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$employeeprofile$details$FieldType;

    static {
        // The slots are fixed indexes, not ordinal() calls: index 1 gets case 1, index 12 gets
        // case 2 and index 0 gets case 4. Index 12 needs at least thirteen FieldType values.
        // Otherwise an ArrayIndexOutOfBoundsException escapes the static initializer as
        // ExceptionInInitializerError, since only NoSuchFieldError is caught.
        int[] mapping = new int[FieldType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError in one does not stop the
        // rest; the caught error is dropped.
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[12] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[0] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[4] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[5] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[6] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[8] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[9] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[10] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            FieldTypeCompanion companion = FieldType.Companion;
            mapping[11] = 13;
        } catch (NoSuchFieldError ignored) {}
        // Assigned once, after all slots are filled. The array itself stays writable, so any code
        // that changes an entry changes it for every reader.
        $SwitchMap$com$sage$hr$employeeprofile$details$FieldType = mapping;
        int[] additionalMapping = new int[AdditionalFieldTypeModel.values().length];
        try {
            additionalMapping[AdditionalFieldTypeModel.DROPDOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            additionalMapping[AdditionalFieldTypeModel.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
