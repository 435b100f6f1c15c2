// Stand-in for the app's REST server, written from the app's callers: the announcements part's
// data (topics, the reaction emojis on offer, the posts with their reactions and comments), seeded
// from stubs/data/seed.json under each company's "announcement_topics", "announcement_reactions"
// and "announcements" keys, and the JSON shapes the announcements screens read (AnnouncementEntity,
// AnnouncementsTopicEntity, AnnouncementReactionEntity, AnnouncementsCommentsCommentsItemEntity,
// CreatedByEntity in com/zenvonor/hr/api/responses).
package stubs.api

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/** A topic of the announcements config. A null [id] is the topic that shows every post. */
class AnnouncementTopic {
    var id: Int? = null
    var title: String = ""
    /** "#AARRGGBB", as the app's hexToColor reads it. */
    var color: String = "#FF0A5FD6"
}

/** One announcement post. */
class Announcement {
    var id: Int = 0
    var topicId: Int? = null
    /** The employee_id of the author. */
    var authorId: String = ""
    var createdAt: String = ""
    var title: String = ""
    var summary: String? = null
    /** HTML. */
    var body: String? = null
    var pinned: Boolean = false
    var url: String? = null
    var canReact: Boolean = true
    var canComment: Boolean = true
    var attachments: MutableList<AnnouncementImage> = mutableListOf()
    var reactions: MutableList<AnnouncementReaction> = mutableListOf()
    var comments: MutableList<AnnouncementComment> = mutableListOf()
}

class AnnouncementImage {
    var original: String? = null
    var thumb: String? = null
    var square: String? = null
    var large: String? = null
}

/** One emoji (a hexadecimal code point, e.g. "1F44D") and who reacted with it. */
class AnnouncementReaction {
    var emoji: String = ""
    var employeeIds: MutableList<String> = mutableListOf()
}

class AnnouncementComment {
    var authorId: String = ""
    var createdAt: String = ""
    var comment: String = ""
}

internal object AnnData {

    /** created_at of a post as AnnouncementEntity parses it (yyyy-MM-dd'T'HH:mm:ss.SSSXXX). */
    private val postStamp: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")

    fun resolveRelativeDates(c: Company) {
        for (a in c.announcements) {
            a.createdAt = StandInState.stamp(a.createdAt)
            a.comments.forEach { it.createdAt = StandInState.stamp(it.createdAt) }
        }
    }

    fun now(): String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    private fun postDate(value: String): String? =
        runCatching { OffsetDateTime.parse(value).format(postStamp) }.getOrNull()

    /** CreatedByEntity: the id is the employee id as a number. */
    fun person(c: Company, employeeId: String): Map<String, Any?> {
        val e = c.employee(employeeId)
        return obj(
            "image" to e?.image,
            "full_name" to e?.fullName,
            "id" to employeeId.toIntOrNull(),
            "position" to e?.position,
        )
    }

    fun topic(t: AnnouncementTopic): Map<String, Any?> = obj("id" to t.id, "title" to t.title, "color" to t.color)

    /** AnnouncementEntity, as the list and the details read it. */
    fun post(c: Company, a: Announcement): Map<String, Any?> = obj(
        "id" to a.id,
        "topic_id" to a.topicId,
        "created_by" to person(c, a.authorId),
        "created_at" to postDate(a.createdAt),
        "title" to a.title,
        "reactions" to a.reactions.filter { it.employeeIds.isNotEmpty() }.map { r ->
            obj(
                "emoji" to r.emoji,
                "reacted_by" to r.employeeIds.map { id ->
                    val e = c.employee(id)
                    obj("image" to e?.image, "full_name" to e?.fullName, "id" to id)
                },
            )
        },
        "attachments" to a.attachments.map {
            obj("original" to it.original, "thumb_url" to it.thumb, "square_url" to it.square, "large_url" to it.large)
        },
        "is_pinned" to a.pinned,
        "summary" to (a.summary ?: a.body),
        "comments_number" to a.comments.size,
        "permissions" to obj("react" to a.canReact, "comment" to a.canComment),
        "url" to a.url,
        "body" to a.body,
    )

    /** AnnouncementsCommentsCommentsItemEntity. */
    fun comment(c: Company, m: AnnouncementComment): Map<String, Any?> {
        val e = c.employee(m.authorId)
        return obj(
            "author" to obj("image" to e?.image, "full_name" to e?.fullName, "id" to m.authorId),
            "created_at" to m.createdAt,
            "comment" to m.comment,
        )
    }
}
