/*
 * Pairs a contact's display name with a string resource id for the relationship.
 */
package app.emergencycontacts.ui

data class EmergencyContact(
    val fullName: String,
    val relationshipStringRes: Int
)
