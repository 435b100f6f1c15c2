/*
 * Field kinds, each paired with a key string; the keys mix lowercase words and CamelCase names.
 */
package com.zenvonor.hr.employeeprofile.details

enum class FieldType(val key: String) {
    DATE("date"),
    STRING("string"),
    DROPDOWN("dropdown"),
    CUSTOM_TEXT_FIELD("CustomTextField"),
    CUSTOM_URL_FIELD("CustomUrlField"),
    CUSTOM_EMAIL_FIELD("CustomEmailField"),
    CUSTOM_LONG_TEXT_FIELD("CustomLongTextField"),
    CUSTOM_DROPDOWN_FIELD("CustomDropdownField"),
    CUSTOM_FIELD_MULTISELECT("CustomMultiSelectField"),
    CUSTOM_EMPLOYEE_PICKER_FIELD("CustomEmployeePickerField"),
    CUSTOM_TAGS("CustomTags"),
    CUSTOM_DATE("CustomDate"),
    /**
     * EMAIL's key is "work_email" instead of a word matching its constant name.
     */
    EMAIL("work_email");
}
