package app.ui.forms

import com.zenvonor.hr.ui.compose.editfield.InvalidCause

/**
 * Field editor validation config instructs the field editor how to validate itself and on invalid
 * input what validation error [InvalidCause] to emit
 */
internal data class EditorValidationConfiguration(
    val emptyContentValidation: Boolean
) {

    /**
     * Validates against the validation rules this validation configuration specifies.
     *
     * @return error [InvalidCause] if invalid input or null if no errors found
     */
    fun validate(textValue: String) = if (emptyContentValidation && textValue.isEmpty())
        /**
         * Only an empty string fails here; whitespace such as " " passes because isEmpty is used,
         * not isBlank.
         */
        InvalidCause.EMPTY_TEXT
    else
        null
}
