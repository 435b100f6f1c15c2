// Stand-in for the app's REST server, written from the app's callers: the announcements calls of
// SageHRApi (getAnnouncementsConfig, getAnnouncementsPosts, getAnnouncementDetails,
// getAnnouncementComments, getAnnouncementMentionables, postCommentsAnnouncement,
// postReactionAnnouncement) as AnnouncementsViewModel and the details screen make them.
package stubs.api

internal object AnnRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/announcements/config", auth = true, handler = ::config),
        Route("GET", "$V1/announcements/posts", auth = true, handler = ::posts),
        Route("GET", "$V1/announcements/posts/{post_id}", auth = true, handler = ::details),
        Route("GET", "$V1/announcements/posts/{post_id}/comments", auth = true, handler = ::comments),
        Route("POST", "$V1/announcements/posts/{post_id}/comments", auth = true, handler = ::addComment),
        Route("GET", "$V1/announcements/posts/{post_id}/mentionables", auth = true, handler = ::mentionables),
        Route("POST", "$V1/announcements/posts/{post_id}/reactions", auth = true, handler = ::react),
    )

    private fun post(ctx: Ctx): Announcement? =
        ctx.call.param("post_id").toIntOrNull()?.let { id -> ctx.company.announcements.firstOrNull { it.id == id } }

    private fun notFound(): Reply = errorReply(404, "not_found", "No such announcement")

    /** GET config: the topics (the first one, without an id, shows every post) and the emojis on offer. */
    private fun config(ctx: Ctx): Reply {
        val c = ctx.company
        return ok(
            obj(
                "data" to obj(
                    "topics" to c.announcementTopics.map(AnnData::topic),
                    "reactions" to c.announcementReactions,
                ),
                "success" to true,
            )
        )
    }

    /**
     * GET posts?sort_by=newest|oldest|reacted&per_page=&next_token=&topic_id=: one page of the
     * feed. Pinned posts come first, then the order asked for; next_token is the offset of the next
     * page (absent on the last page).
     */
    private fun posts(ctx: Ctx): Reply {
        val c = ctx.company
        val topicId = ctx.call.query("topic_id")?.toIntOrNull()
        val perPage = (ctx.call.query("per_page")?.toIntOrNull() ?: 25).coerceIn(1, 200)
        val offset = (ctx.call.query("next_token")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val matching = c.announcements.filter { topicId == null || it.topicId == topicId }
        val ordered = when (ctx.call.query("sort_by")) {
            "oldest" -> matching.sortedBy { it.createdAt }
            "reacted" -> matching.sortedWith(
                compareByDescending<Announcement> { a -> a.reactions.sumOf { it.employeeIds.size } }.thenByDescending { it.createdAt }
            )
            else -> matching.sortedByDescending { it.createdAt }
        }
        val all = ordered.filter { it.pinned } + ordered.filterNot { it.pinned }
        val page = all.drop(offset).take(perPage)
        val next = offset + page.size
        return ok(
            obj(
                "data" to obj(
                    "announcements" to page.map { AnnData.post(c, it) },
                    "next_token" to if (next < all.size) next.toString() else null,
                ),
                "success" to true,
            )
        )
    }

    private fun details(ctx: Ctx): Reply {
        val a = post(ctx) ?: return notFound()
        return ok(obj("data" to AnnData.post(ctx.company, a), "success" to true))
    }

    /** GET comments: oldest first. */
    private fun comments(ctx: Ctx): Reply {
        val a = post(ctx) ?: return notFound()
        val list = a.comments.sortedBy { it.createdAt }.map { AnnData.comment(ctx.company, it) }
        return ok(obj("data" to obj("comments" to list), "success" to true))
    }

    /** POST comments {"comment": text} (mentions are kept in the text as the app writes them). */
    private fun addComment(ctx: Ctx): Reply {
        val a = post(ctx) ?: return notFound()
        if (!a.canComment) return errorReply(403, "forbidden", "Comments are closed on this announcement")
        val text = ctx.call.jsonBody()?.get("comment")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        if (text.isEmpty()) return errorReply(422, "invalid", "comment is required")
        a.comments.add(AnnouncementComment().apply {
            authorId = ctx.me.employeeId
            createdAt = AnnData.now()
            comment = text
        })
        return ok(obj("success" to true))
    }

    /** GET mentionables: the colleagues a comment can mention (active, the user left out). */
    private fun mentionables(ctx: Ctx): Reply {
        post(ctx) ?: return notFound()
        val c = ctx.company
        val people = c.employees.filter { it.active && it.employeeId != ctx.me.employeeId }
            .sortedBy { it.fullName }
            .map { AnnData.person(c, it.employeeId) }
        return ok(obj("data" to obj("mentionables" to people), "success" to true))
    }

    /**
     * POST reactions {"reaction": emoji}: the user's one reaction on the post becomes that emoji
     * (their earlier reaction is taken back); a blank emoji only takes it back.
     */
    private fun react(ctx: Ctx): Reply {
        val a = post(ctx) ?: return notFound()
        if (!a.canReact) return errorReply(403, "forbidden", "Reactions are closed on this announcement")
        val emoji = ctx.call.jsonBody()?.get("reaction")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        val me = ctx.me.employeeId
        a.reactions.forEach { it.employeeIds.remove(me) }
        if (emoji.isNotEmpty()) {
            val reaction = a.reactions.firstOrNull { it.emoji == emoji }
                ?: AnnouncementReaction().also { it.emoji = emoji; a.reactions.add(it) }
            reaction.employeeIds.add(me)
        }
        a.reactions.removeAll { it.employeeIds.isEmpty() }
        return ok(obj("success" to true))
    }
}
