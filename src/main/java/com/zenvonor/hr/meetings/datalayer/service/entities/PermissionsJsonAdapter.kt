/*
 * Reads and writes Permissions as a JSON object of ten boolean flags, all handled by one shared
 * Boolean adapter. Reading tracks which keys appeared with a bitmask, so absent keys become false
 * while a key present with null is an error. Errors are gathered and thrown together as one
 * JsonDataException after the object ends. Writing always emits all ten keys in the same order as
 * the options list.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class PermissionsJsonAdapter(moshi: Moshi) : JsonAdapter<Permissions>() {
    /**
     * Order matters here: selectName returns the position of the matched name, and position n
     * pairs with bit 1 shl n in the mask; for example, update_checklist is index 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sign_off", "sign_off_on_behalf_of_employee", "reject",
        "update_topics", "update_checklist", "update_private_notes",
        "update_public_notes", "edit_meeting", "cancel_meeting",
        "delete_meeting"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "signOff"
    )

    /**
     * Consumes exactly one JSON object from reader, which must be positioned at its start;
     * beginObject throws otherwise.
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): Permissions {
        // Each null value adds an entry here, and the set is checked only after endObject, so the
        // reader has already moved past the object even when the read then fails.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // Each bit stands for one property; it is cleared once the property was read
        var mask = -1
        // These false starting values are placeholders: whether a value counts is decided by the
        // mask, not by the variable itself.
        var signOff = false
        var signOffOnBehalfOfEmployee = false
        var reject = false
        var updateTopics = false
        var updateChecklist = false
        var updatePrivateNotes = false
        var updatePublicNotes = false
        var editMeeting = false
        var cancelMeeting = false
        var deleteMeeting = false

        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins; its bit is already clear, so
            // the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are skipped along with their values, so unknown
                    // flags neither fail the read nor reach Permissions.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A value of the wrong JSON type, such as a string, makes this call throw at
                    // once, before any collected errors are reported.
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("signOff", "sign_off", reader, errors)
                        }
                        else -> signOff = result
                    }
                    // The bit is cleared even when the value was null, so a null is reported once
                    // through errors and is not treated as a missing key that would default to
                    // false.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull(
                                "signOffOnBehalfOfEmployee", "sign_off_on_behalf_of_employee", reader, errors
                            )
                        }
                        else -> signOffOnBehalfOfEmployee = result
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("reject", "reject", reader, errors)
                        }
                        else -> reject = result
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("updateTopics", "update_topics", reader, errors)
                        }
                        else -> updateTopics = result
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("updateChecklist", "update_checklist", reader, errors)
                        }
                        else -> updateChecklist = result
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull(
                                "updatePrivateNotes", "update_private_notes", reader, errors
                            )
                        }
                        else -> updatePrivateNotes = result
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull(
                                "updatePublicNotes", "update_public_notes", reader, errors
                            )
                        }
                        else -> updatePublicNotes = result
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("editMeeting", "edit_meeting", reader, errors)
                        }
                        else -> editMeeting = result
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("cancelMeeting", "cancel_meeting", reader, errors)
                        }
                        else -> cancelMeeting = result
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("deleteMeeting", "delete_meeting", reader, errors)
                        }
                        else -> deleteMeeting = result
                    }
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()

        // Errors are checked before the mask, so any explicit null fails the whole read even when
        // every other key is present.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -1024 is -1 with its low ten bits cleared, meaning every key was seen and the values
        // read can be used directly. For example, with only sign_off and reject present the mask
        // is -1 and ~0x1 and ~0x4 = -6, so the fallback below runs and the other eight flags
        // become false.
        if (mask == -1024) {
            return Permissions(
                signOff = signOff, signOffOnBehalfOfEmployee = signOffOnBehalfOfEmployee,
                reject = reject, updateTopics = updateTopics, updateChecklist = updateChecklist,
                updatePrivateNotes = updatePrivateNotes, updatePublicNotes = updatePublicNotes,
                editMeeting = editMeeting, cancelMeeting = cancelMeeting,
                deleteMeeting = deleteMeeting
            )
        }
        // Properties missing from the JSON fall back to false
        return Permissions(
            signOff = if ((mask and 0x1) != 0) false else signOff,
            signOffOnBehalfOfEmployee = if ((mask and 0x2) != 0) false else signOffOnBehalfOfEmployee,
            reject = if ((mask and 0x4) != 0) false else reject,
            updateTopics = if ((mask and 0x8) != 0) false else updateTopics,
            updateChecklist = if ((mask and 0x10) != 0) false else updateChecklist,
            updatePrivateNotes = if ((mask and 0x20) != 0) false else updatePrivateNotes,
            updatePublicNotes = if ((mask and 0x40) != 0) false else updatePublicNotes,
            editMeeting = if ((mask and 0x80) != 0) false else editMeeting,
            cancelMeeting = if ((mask and 0x100) != 0) false else cancelMeeting,
            deleteMeeting = if ((mask and 0x200) != 0) false else deleteMeeting
        )
    }

    override fun toJson(writer: JsonWriter, value: Permissions?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every flag is written, so a value read with defaults comes back out with explicit false
        // keys, and reading that output yields an equal Permissions.
        writer.beginObject()
        writer.name("sign_off")
        booleanAdapter.toJson(writer, value.signOff)
        writer.name("sign_off_on_behalf_of_employee")
        booleanAdapter.toJson(writer, value.signOffOnBehalfOfEmployee)
        writer.name("reject")
        booleanAdapter.toJson(writer, value.reject)
        writer.name("update_topics")
        booleanAdapter.toJson(writer, value.updateTopics)
        writer.name("update_checklist")
        booleanAdapter.toJson(writer, value.updateChecklist)
        writer.name("update_private_notes")
        booleanAdapter.toJson(writer, value.updatePrivateNotes)
        writer.name("update_public_notes")
        booleanAdapter.toJson(writer, value.updatePublicNotes)
        writer.name("edit_meeting")
        booleanAdapter.toJson(writer, value.editMeeting)
        writer.name("cancel_meeting")
        booleanAdapter.toJson(writer, value.cancelMeeting)
        writer.name("delete_meeting")
        booleanAdapter.toJson(writer, value.deleteMeeting)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Permissions)"
}
