/*
 * Groups the SingleConfigurationField settings of the optional time-off sections and their
 * additional fields.
 */
package app.timeoff.fieldconfig

data class OptionalFieldsConfiguration(
    val details: SingleConfigurationField,
    val attachment: SingleConfigurationField,
    val replacement: SingleConfigurationField,
    val optionalAdditionalFields: SingleConfigurationField
)
