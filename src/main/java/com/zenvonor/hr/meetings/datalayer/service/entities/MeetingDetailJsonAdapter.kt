/*
 * Converts a JSON object to a MeetingDetail and back. fromJson walks the object once and matches
 * each key to its position in options. It hands each value to a per-type adapter built in the
 * constructor from the supplied Moshi, and keeps the results in local variables until the end. For
 * the seven mandatory keys, both an explicit null and an absent key go to BuilderUtils, whose
 * returned set replaces _errorDetails. A non-empty set ends in a single JsonDataException. toJson
 * writes all twenty keys in the same order as options, each through the adapter that reads it.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

/**
 * Every adapter is looked up once, here in the constructor, so the supplied Moshi must be able to
 * produce adapters for Employee, DiscussionTopic, CheckElement, Comment and Permissions before
 * this class can be built.
 */
class MeetingDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeetingDetail>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * are tied to this order. For example, "status_code" is the seventh name, index 6, and lands
     * in branch 6. Inserting a name anywhere but at the end would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
            "from", "to", "location", "status_code", "assignee_sign_off_date",
            "reviewer_sign_off_date", "assignee", "reviewer", "signed_off_on_behalf_by",
            "discussion_topics", "assignee_checklist", "reviewer_checklist", "comments",
            "signed_off_by_reviewer", "public_notes", "private_notes", "permissions")

    /**
     * One nullable String adapter serves every optional text field: description, to, location,
     * status_code, both sign-off dates and both notes fields. It is looked up with the label
     * "description" even though it is shared.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Shared by the mandatory id, title and from fields; fromJson still checks each result for
     * null and records an error instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Same Employee type as employeeAdapter below, but typed nullable because assignee and
     * signed_off_on_behalf_by may be absent or null.
     */
    private val nullableEmployeeAdapter: JsonAdapter<Employee?> =
            moshi.adapter(Employee::class.java,
            emptySet(), "assignee")

    /**
     * Used only for the mandatory reviewer key.
     */
    private val employeeAdapter: JsonAdapter<Employee> = moshi.adapter(Employee::class.java,
            emptySet(), "reviewer")

    /**
     * Types.newParameterizedType builds the full List<DiscussionTopic> type so Moshi can resolve
     * the element adapter; List::class.java alone would carry no element type.
     */
    private val nullableListOfDiscussionTopicAdapter: JsonAdapter<List<DiscussionTopic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DiscussionTopic::class.java),
            emptySet(), "discussionTopics")

    /**
     * One instance is reused for both the assignee and reviewer checklists, since they share the
     * CheckElement element type.
     */
    private val listOfCheckElementAdapter: JsonAdapter<List<CheckElement>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CheckElement::class.java),
            emptySet(), "assigneeChecklist")

    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "comments")

    /**
     * javaObjectType requests the boxed Boolean type, matching the nullable signed_off_by_reviewer
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "signedOffByReviewer")

    private val nullablePermissionsAdapter: JsonAdapter<Permissions?> =
            moshi.adapter(Permissions::class.java, emptySet(), "permissions")

    override fun toString(): String = "GeneratedJsonAdapter(MeetingDetail)"

    /**
     * Every field starts as null. The seven WasNull flags record which mandatory keys arrived with
     * an explicit null, so the checks after the loop do not report those keys a second time as
     * missing.
     */
    override fun fromJson(reader: JsonReader): MeetingDetail? {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var from: String? = null
        var to: String? = null
        var location: String? = null
        var statusCode: String? = null
        var assigneeSignOffDate: String? = null
        var reviewerSignOffDate: String? = null
        var assignee: Employee? = null
        var reviewer: Employee? = null
        var signedOffOnBehalfBy: Employee? = null
        var discussionTopics: List<DiscussionTopic>? = null
        var assigneeChecklist: List<CheckElement>? = null
        var reviewerChecklist: List<CheckElement>? = null
        var comments: List<Comment>? = null
        var signedOffByReviewer: Boolean? = null
        var publicNotes: String? = null
        var privateNotes: String? = null
        var permissions: Permissions? = null
        // Errors are gathered across the whole object and thrown together at the end; each
        // BuilderUtils call returns the set that replaces this one.
        var `_errorDetails`: Set<String> = emptySet()
        var idWasNull: Boolean = false
        var titleWasNull: Boolean = false
        var fromWasNull: Boolean = false
        var reviewerWasNull: Boolean = false
        var assigneeChecklistWasNull: Boolean = false
        var reviewerChecklistWasNull: Boolean = false
        var commentsWasNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any key not
            // listed there.
            when (reader.selectName(this.options)) {
                0 -> {
                    val _value = this.stringAdapter.fromJson(reader)
                    // If "id" appears twice, as in {"id":"a","id":null}, id keeps "a", but the
                    // flag and the error entry are still set, so the parse fails anyway.
                    if (_value == null) {
                        idWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("id", "id", reader, `_errorDetails`)
                    } else id = _value
                }
                1 -> {
                    val _value = this.stringAdapter.fromJson(reader)
                    if (_value == null) {
                        titleWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("title", "title", reader,
                                `_errorDetails`)
                    } else title = _value
                }
                // Optional fields are assigned directly, so a JSON null, or a later repeat of the
                // same key, simply overwrites any earlier value.
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    val _value = this.stringAdapter.fromJson(reader)
                    if (_value == null) {
                        fromWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("from", "from", reader,
                                `_errorDetails`)
                    } else from = _value
                }
                4 -> to = this.nullableStringAdapter.fromJson(reader)
                5 -> location = this.nullableStringAdapter.fromJson(reader)
                6 -> statusCode = this.nullableStringAdapter.fromJson(reader)
                7 -> assigneeSignOffDate = this.nullableStringAdapter.fromJson(reader)
                8 -> reviewerSignOffDate = this.nullableStringAdapter.fromJson(reader)
                9 -> assignee = this.nullableEmployeeAdapter.fromJson(reader)
                10 -> {
                    val _value = this.employeeAdapter.fromJson(reader)
                    if (_value == null) {
                        reviewerWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("reviewer", "reviewer",
                                reader, `_errorDetails`)
                    } else reviewer = _value
                }
                11 -> signedOffOnBehalfBy = this.nullableEmployeeAdapter.fromJson(reader)
                12 -> discussionTopics = this.nullableListOfDiscussionTopicAdapter.fromJson(reader)
                13 -> {
                    val _value = this.listOfCheckElementAdapter.fromJson(reader)
                    if (_value == null) {
                        assigneeChecklistWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("assigneeChecklist",
                                "assignee_checklist", reader, `_errorDetails`)
                    } else assigneeChecklist = _value
                }
                14 -> {
                    // Uses the same adapter instance as branch 13; only the flag, the target
                    // variable and the labels differ.
                    val _value = listOfCheckElementAdapter.fromJson(reader)
                    if (_value == null) {
                        reviewerChecklistWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("reviewerChecklist",
                                "reviewer_checklist", reader, `_errorDetails`)
                    } else reviewerChecklist = _value
                }
                15 -> {
                    // An empty JSON array passes here and yields an empty list; only a null value
                    // or a missing "comments" key produces an error.
                    val _value = listOfCommentAdapter.fromJson(reader)
                    if (_value == null) {
                        commentsWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("comments", "comments", reader,
                                `_errorDetails`)
                    } else comments = _value
                }
                16 -> signedOffByReviewer = this.nullableBooleanAdapter.fromJson(reader)
                17 -> publicNotes = this.nullableStringAdapter.fromJson(reader)
                18 -> privateNotes = this.nullableStringAdapter.fromJson(reader)
                19 -> permissions = this.nullablePermissionsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unknown key, including any nested
                    // object or array, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-key checks, because a key can only be called
        // absent once every name has been read.
        reader.endObject()
        // A key that never appeared is reported here. A key that appeared as null was already
        // reported inside the loop, and its flag blocks a second entry.
        if (!idWasNull && id == null) {
            `_errorDetails` = BuilderUtils.missingProperty("id", "id", reader, `_errorDetails`)
        }

        if (!titleWasNull && title == null) {
            `_errorDetails` = BuilderUtils.missingProperty("title", "title", reader, `_errorDetails`)
        }

        if (!fromWasNull && from == null) {
            `_errorDetails` = BuilderUtils.missingProperty("from", "from", reader, `_errorDetails`)
        }

        if (!reviewerWasNull && reviewer == null) {
            `_errorDetails` = BuilderUtils.missingProperty("reviewer", "reviewer", reader, `_errorDetails`)
        }

        // The labels pair the property name with the JSON key: assigneeChecklist with
        // assignee_checklist.
        if (!assigneeChecklistWasNull && assigneeChecklist == null) {
            `_errorDetails` = BuilderUtils.missingProperty("assigneeChecklist", "assignee_checklist",
                reader, `_errorDetails`)
        }

        if (!reviewerChecklistWasNull && reviewerChecklist == null) {
            `_errorDetails` = BuilderUtils.missingProperty("reviewerChecklist", "reviewer_checklist",
                reader, `_errorDetails`)
        }

        if (!commentsWasNull && comments == null) {
            `_errorDetails` = BuilderUtils.missingProperty("comments", "comments", reader,
                `_errorDetails`)
        }

        // All entries are joined one per line into a single message; for example, two recorded
        // entries give a two-line JsonDataException.
        if (`_errorDetails`.isNotEmpty()) {
            throw JsonDataException(`_errorDetails`.joinToString("\n"))
        }
        // The !! assertions depend on the check above having thrown whenever a mandatory value is
        // still null. Optional fields pass through as read, so they are null when absent.
        return MeetingDetail(
            id = id!!,
            title = title!!,
            description = description,
            from = from!!,
            to = to,
            location = location,
            statusCode = statusCode,
            assigneeSignOffDate = assigneeSignOffDate,
            reviewerSignOffDate = reviewerSignOffDate,
            assignee = assignee,
            reviewer = reviewer!!,
            signedOffOnBehalfBy = signedOffOnBehalfBy,
            discussionTopics = discussionTopics,
            assigneeChecklist = assigneeChecklist!!,
            reviewerChecklist = reviewerChecklist!!,
            comments = comments!!,
            signedOffByReviewer = signedOffByReviewer,
            publicNotes = publicNotes,
            privateNotes = privateNotes,
            permissions = permissions
        )
    }

    /**
     * Every key is named whether its value is null or not. Whether a null value actually appears
     * in the output is left to the writer and the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: MeetingDetail?) {
        // A null MeetingDetail is rejected outright, so callers that need to write null must wrap
        // this adapter first.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("from")
        this.stringAdapter.toJson(writer, value.from)
        writer.name("to")
        this.nullableStringAdapter.toJson(writer, value.to)
        writer.name("location")
        this.nullableStringAdapter.toJson(writer, value.location)
        writer.name("status_code")
        this.nullableStringAdapter.toJson(writer, value.statusCode)
        writer.name("assignee_sign_off_date")
        this.nullableStringAdapter.toJson(writer, value.assigneeSignOffDate)
        writer.name("reviewer_sign_off_date")
        this.nullableStringAdapter.toJson(writer, value.reviewerSignOffDate)
        writer.name("assignee")
        this.nullableEmployeeAdapter.toJson(writer, value.assignee)
        writer.name("reviewer")
        this.employeeAdapter.toJson(writer, value.reviewer)
        writer.name("signed_off_on_behalf_by")
        this.nullableEmployeeAdapter.toJson(writer, value.signedOffOnBehalfBy)
        writer.name("discussion_topics")
        this.nullableListOfDiscussionTopicAdapter.toJson(writer, value.discussionTopics)
        writer.name("assignee_checklist")
        this.listOfCheckElementAdapter.toJson(writer, value.assigneeChecklist)
        writer.name("reviewer_checklist")
        this.listOfCheckElementAdapter.toJson(writer, value.reviewerChecklist)
        writer.name("comments")
        this.listOfCommentAdapter.toJson(writer, value.comments)
        writer.name("signed_off_by_reviewer")
        this.nullableBooleanAdapter.toJson(writer, value.signedOffByReviewer)
        writer.name("public_notes")
        this.nullableStringAdapter.toJson(writer, value.publicNotes)
        writer.name("private_notes")
        this.nullableStringAdapter.toJson(writer, value.privateNotes)
        writer.name("permissions")
        this.nullablePermissionsAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}
