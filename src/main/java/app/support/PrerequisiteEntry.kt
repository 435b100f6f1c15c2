/*
 * Pairs a required prerequisite id with an owner id that may be null.
 */
package app.support

class PrerequisiteEntry(
    val ownerId: String?,
    val prerequisiteId: String
)
