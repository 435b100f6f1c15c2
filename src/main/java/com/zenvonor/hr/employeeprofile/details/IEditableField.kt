/*
 * Models editable profile fields as a sealed family of immutable, parcelable data classes. Each
 * variant pairs the shared id, label and editable flag with its own value shape: a string, a
 * nullable string, a date, a list of strings, a list item, or text plus a file. Each variant
 * answers hasValue, hasOptions and displayValue from its own value alone, so callers can render
 * any field or test whether it is empty without checking which variant it is. Eight of the eleven
 * variants have a companion helper that returns a new instance with only the value replaced.
 */
package com.zenvonor.hr.employeeprofile.details

import android.net.Uri
import android.os.Parcelable
import app.support.orFalse
import com.zenvonor.hr.core.IEditableFieldNameProvider
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.ListWidgetItem
import app.ui.settings.formatWithPattern
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Because the interface is sealed, a when over its variants can be exhaustive. Extending
 * Parcelable lets any variant be written to a Parcel or Bundle through the generated Parcelize
 * code.
 */
sealed interface IEditableField : Parcelable {
    val fieldId: String
    val fieldName: IEditableFieldNameProvider
    val editable: Boolean
    /**
     * Each variant decides emptiness from its own value type: empty string, null, or empty list.
     * This is independent of displayValue, although every variant returns an empty displayValue
     * when hasValue is false.
     */
    fun hasValue(): Boolean
    /**
     * True only for the choice variants (the three dropdowns and MultiSelect), and only when their
     * options list is non-empty. It is always false for the free-entry variants.
     */
    val hasOptions: Boolean
    val displayValue: String

    /**
     * Parcelize generates the Parcel code from the primary-constructor properties only, so any new
     * state must be added as a constructor parameter to survive parcelling.
     */
    @Parcelize
    data class Text(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String,
        val forceSingleLine: Boolean,
    ) : IEditableField {
        /**
         * Uses isNotEmpty without trimming, so a value of a single space counts as present.
         */
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = false
        override val displayValue: String get() = value

        companion object {
            /**
             * Same result as original.copy(value = value). Every other property, including
             * forceSingleLine, carries over unchanged.
             */
            fun copyWithValue(original: Text, value: String) = Text(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = value,
                forceSingleLine = original.forceSingleLine,
            )
        }
    }

    @Parcelize
    data class Email(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String,
    ) : IEditableField {
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = false
        override val displayValue: String get() = value
    }

    @Parcelize
    data class Date(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val localDate: LocalDate?,
    ) : IEditableField {
        /**
         * Presence is decided by null alone. The formatting in displayValue plays no part.
         */
        override fun hasValue(): Boolean = localDate != null
        override val hasOptions: Boolean get() = false
        /**
         * A null date yields an empty string, matching hasValue being false.
         */
        override val displayValue: String get() = localDate?.formatWithPattern("d MMMM yyyy") ?: ""

        companion object {
            /**
             * Passing null clears the date while keeping the label, id and editable flag.
             */
            fun copyWithDate(original: Date, newValue: LocalDate?) = Date(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                localDate = newValue,
            )
        }
    }

    @Parcelize
    data class Dropdown(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String?,
        val options: List<String>,
    ) : IEditableField {
        /**
         * When value is null, the safe call short-circuits and orFalse supplies the result. So
         * both null and an empty string count as no value.
         */
        override fun hasValue(): Boolean = value?.isNotEmpty().orFalse()
        /**
         * Only checks that choices exist. Nothing here checks that value is one of the options.
         */
        override val hasOptions: Boolean get() = options.isNotEmpty()
        /**
         * orEmpty turns a null selection into an empty string for display.
         */
        override val displayValue: String get() = value.orEmpty()

        companion object {
            fun copyWithValue(original: Dropdown, value: String?) = Dropdown(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = value,
                options = original.options,
            )
        }
    }

    @Parcelize
    data class EmployeesDropdown(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String?,
        val options: List<EmployeesItemModel>,
    ) : IEditableField {
        /**
         * Same null and empty rule as Dropdown. Here the selection is a plain string even though
         * the options are EmployeesItemModel objects.
         */
        override fun hasValue(): Boolean = value?.isNotEmpty().orFalse()
        override val hasOptions: Boolean get() = options.isNotEmpty()
        /**
         * Shows the stored string as is, without looking it up in options.
         */
        override val displayValue: String get() = value.orEmpty()

        companion object {
            fun copyWithValue(original: EmployeesDropdown, value: String?) = EmployeesDropdown(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = value,
                options = original.options,
            )
        }
    }

    @Parcelize
    data class MultiSelect(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: List<String>,
        val options: List<String>,
    ) : IEditableField {
        /**
         * An empty list means no selection, even if options exist.
         */
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = options.isNotEmpty()
        /**
         * Joins with comma and space, so ["A","B"] displays as "A, B".
         */
        override val displayValue: String get() = value.joinToString(", ")

        companion object {
            fun copyWithValues(original: MultiSelect, values: List<String>) = MultiSelect(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = values,
                options = original.options,
            )
        }
    }

    @Parcelize
    data class Tag(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: List<String>,
    ) : IEditableField {
        /**
         * An empty tag list counts as no value. A list holding one empty string still counts as a
         * value.
         */
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = false
        /**
         * Joins with a bare comma, unlike MultiSelect, so ["A","B"] displays as "A,B".
         */
        override val displayValue: String get() = value.joinToString(",")

        companion object {
            // Takes an ArrayList but stores it as the List-typed value. Whether it is copied
            // depends on the caller, since no copy is made here.
            fun copyWithValues(original: Tag, values: ArrayList<String>) = Tag(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = values,
            )
        }
    }

    @Parcelize
    data class TextWithCheckbox(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String,
        val checkboxState: Boolean,
        val forceSingleLine: Boolean,
    ) : IEditableField {
        /**
         * checkboxState plays no part in hasValue or displayValue. Text with the box unchecked
         * still counts as a value, and a checked box with empty text does not.
         */
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = false
        override val displayValue: String get() = value
    }

    @Parcelize
    data class TextWithAttachment(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String,
        val fileName: String?,
        val fileSelected: Uri?,
        val forceSingleLine: Boolean,
    ) : IEditableField {
        /**
         * Only the text decides presence. A selected file with empty text reports no value.
         */
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = false
        /**
         * fileName and fileSelected are not shown here. Only the text value is displayed.
         */
        override val displayValue: String get() = value
    }

    @Parcelize
    data class Attachment(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: String,
    ) : IEditableField {
        /**
         * The attachment is held as a string, and an empty string means nothing is attached.
         */
        override fun hasValue(): Boolean = value.isNotEmpty()
        override val hasOptions: Boolean get() = false
        override val displayValue: String get() = value

        companion object {
            /**
             * Replaces only the attachment string. The label, id and editable flag carry over.
             */
            fun copyWithValue(original: Attachment, value: String) = Attachment(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = value,
            )
        }
    }

    @Parcelize
    data class GenericDropdown(
        override val fieldId: String,
        override val fieldName: IEditableFieldNameProvider,
        override val editable: Boolean,
        val description: String?,
        val value: ListWidgetItem?,
        val options: List<ListWidgetItem>,
    ) : IEditableField {
        /**
         * Any non-null item counts as a value, even one whose itemId is empty, in which case
         * displayValue is still an empty string.
         */
        override fun hasValue(): Boolean = value != null
        override val hasOptions: Boolean get() = options.isNotEmpty()
        // Shows the selected item's id, or an empty string when nothing is selected
        override val displayValue: String get() = value?.itemId.orEmpty()

        companion object {
            // A null item clears the selection while options stay unchanged.
            fun copyWithItem(original: GenericDropdown, item: ListWidgetItem?) = GenericDropdown(
                fieldId = original.fieldId,
                fieldName = original.fieldName,
                editable = original.editable,
                description = original.description,
                value = item,
                options = original.options,
            )
        }
    }
}
