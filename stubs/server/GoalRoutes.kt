// Stand-in for the app's REST server, written from the app's callers: the goals part's calls in
// SageHRApi (personal, team and company goal lists, one goal, key result progress and freezing,
// initiatives, the goal's status update, goal and key result comments) on the goals of
// stubs/data/seed.json (GoalData.kt).
package stubs.api

import java.util.WeakHashMap

internal object GoalRoutes {

    private const val GOALS = "$V1/performance/goals"

    val routes: List<Route> = listOf(
        Route("GET", "$GOALS/personal-goals", auth = true, handler = ::personalGoals),
        Route("GET", "$GOALS/team-goals", auth = true, handler = ::teamGoals),
        Route("GET", "$GOALS/company-goals", auth = true, handler = ::companyGoals),
        Route("GET", "$GOALS/{goal_id}", auth = true, handler = ::goal),
        Route("PUT", "$GOALS/{goal_id}", auth = true, handler = ::updateGoalStatus),
        Route("PUT", "$GOALS/{goal_id}/key-results/{key_result_id}/freeze", auth = true, handler = ::freeze),
        Route("PUT", "$GOALS/{goal_id}/key-results/{key_result_id}", auth = true, handler = ::updateKeyResult),
        Route("PUT", "$GOALS/{goal_id}/initiatives/{id}", auth = true, handler = ::updateInitiative),
        Route("GET", "$GOALS/{goal_id}/comments", auth = true, handler = ::goalComments),
        Route("POST", "$GOALS/{goal_id}/comments", auth = true, handler = ::postGoalComment),
        Route("GET", "$GOALS/{goal_id}/key-results/{key_result_id}/comments", auth = true, handler = ::keyResultComments),
        Route("POST", "$GOALS/{goal_id}/key-results/{key_result_id}/comments", auth = true, handler = ::postKeyResultComment),
        Route("GET", "$GOALS/{goal_id}/attachments/{n}", auth = true, handler = ::attachment),
    )

    /** Files attached to goal comments and status updates, per stand-in: "goalId/n" -> (content type, bytes). */
    private val filesByState = WeakHashMap<StandInState, MutableMap<String, Pair<String, ByteArray>>>()

    private fun files(ctx: Ctx): MutableMap<String, Pair<String, ByteArray>> = filesByState.getOrPut(ctx.state) { LinkedHashMap() }

    // ---- lists -------------------------------------------------------------------------------

    /** The user's own personal goals. */
    fun personalGoalList(c: Company, me: Employee): List<Goal> =
        c.goals.filter { it.type == "personal" && it.assigneeId == me.employeeId }.sortedBy { it.dueDate ?: "9999" }

    /** The teams the user sees goals of: their own team and the teams of the people they manage. */
    fun teamIds(c: Company, me: Employee): List<Int> =
        (listOf(me.teamId) + c.reportsOf(me.employeeId).map { it.teamId }).distinct().filter { id -> c.team(id) != null }

    fun companyGoalList(c: Company, me: Employee): List<Goal> =
        c.goals.filter { it.type == "company" && GoalData.canSee(c, it, me) }.sortedBy { it.dueDate ?: "9999" }

    private fun personalGoals(ctx: Ctx): Reply =
        ok(obj("data" to obj("goals" to personalGoalList(ctx.company, ctx.me).map { GoalData.listItem(ctx.company, it) }), "success" to true))

    /** GET team-goals: one entry per team, with its active members and its goals. */
    private fun teamGoals(ctx: Ctx): Reply {
        val c = ctx.company
        val teams = teamIds(c, ctx.me).map { id ->
            obj(
                "team_title" to c.team(id)?.name,
                "team_members" to c.employees.filter { it.active && it.teamId == id }.sortedBy { it.fullName }.mapNotNull { GoalData.person(c, it.employeeId) },
                "goals" to c.goals.filter { it.type == "team" && it.teamId == id && GoalData.canSee(c, it, ctx.me) }
                    .sortedBy { it.dueDate ?: "9999" }.map { GoalData.listItem(c, it) },
            )
        }
        return ok(obj("data" to obj("team_goals" to teams), "success" to true))
    }

    private fun companyGoals(ctx: Ctx): Reply =
        ok(obj("data" to obj("company_goals" to companyGoalList(ctx.company, ctx.me).map { GoalData.listItem(ctx.company, it) }), "success" to true))

    // ---- one goal ----------------------------------------------------------------------------

    private fun findGoal(ctx: Ctx): Goal? =
        ctx.company.goals.firstOrNull { it.id == ctx.call.param("goal_id") }?.takeIf { GoalData.canSee(ctx.company, it, ctx.me) }

    private fun notFound(): Reply = errorReply(404, "not_found", "No such goal")

    private fun forbidden(): Reply = errorReply(403, "forbidden", "You cannot change this goal")

    private fun goal(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        return ok(obj("data" to obj("goal" to GoalData.goal(ctx.company, g, ctx.me)), "success" to true))
    }

    private fun simple(message: String): Reply = ok(obj("data" to obj("message" to message), "success" to true))

    private fun done(): Reply = ok(obj("success" to true))

    /** PUT key-results/{id}: {"keyresult": {"current_value": n, "range_checked": b}} (b: the value is a range value). */
    private fun updateKeyResult(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        if (!GoalData.canEdit(ctx.company, g, ctx.me)) return forbidden()
        val k = g.keyResults.firstOrNull { it.id == ctx.call.param("key_result_id") } ?: return errorReply(404, "not_found", "No such key result")
        if (k.frozen) return errorReply(422, "key_result_frozen", "This key result is frozen")
        val body = ctx.call.jsonBody()?.getAsJsonObject("keyresult") ?: return errorReply(422, "invalid", "keyresult is required")
        val before = GoalData.percent(k)
        // The app sends a completion key result's box as current_value 1 or 0 (range_checked
        // false), and a range key result's value as current_value (range_checked true).
        val value = body.get("current_value")?.takeIf { !it.isJsonNull }?.asInt ?: return errorReply(422, "invalid", "current_value is required")
        k.currentValue = if (k.type == "completion") {
            if (value != 0) k.maxValue else k.minValue
        } else {
            value.coerceIn(k.minValue, k.maxValue)
        }
        val entry = GoalActivity().apply {
            type = "update"
            text = "${k.title}: $before% -> ${GoalData.percent(k)}%"
            createdAt = GoalData.now()
            senderId = ctx.me.employeeId
        }
        k.activity.add(entry)
        g.activity.add(entry)
        return simple("Key result updated")
    }

    /** PUT key-results/{id}/freeze: freezes an open key result, or unfreezes a frozen one. */
    private fun freeze(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        if (!GoalData.canEdit(ctx.company, g, ctx.me)) return forbidden()
        val k = g.keyResults.firstOrNull { it.id == ctx.call.param("key_result_id") } ?: return errorReply(404, "not_found", "No such key result")
        k.frozen = !k.frozen
        return simple(if (k.frozen) "Key result frozen" else "Key result unfrozen")
    }

    /** PUT initiatives/{id}: {"completed": 0|1, "current_value": "n"} on the goal's or a key result's initiative. */
    private fun updateInitiative(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        if (!GoalData.canEdit(ctx.company, g, ctx.me)) return forbidden()
        val id = ctx.call.param("id")
        val i = (g.initiatives + g.keyResults.flatMap { it.initiatives }).firstOrNull { it.id == id }
            ?: return errorReply(404, "not_found", "No such initiative")
        val body = ctx.call.jsonBody() ?: return errorReply(422, "invalid", "A JSON body is required")
        val completed = body.get("completed")?.takeIf { !it.isJsonNull }?.asInt
        val value = body.get("current_value")?.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull()?.toInt()
        if (i.type == "range" && value != null) {
            i.value = value.coerceIn(i.minValue, i.maxValue)
            i.completed = i.value == i.maxValue
        } else if (completed != null) {
            i.completed = completed != 0
        }
        return done()
    }

    /**
     * PUT goal (multipart): status[rating] (a GoalCompletionStatus id), status[completion_date],
     * status[comment], status[goal_completed] and an optional status[attachment] file.
     */
    private fun updateGoalStatus(ctx: Ctx): Reply {
        val c = ctx.company
        val g = findGoal(ctx) ?: return notFound()
        if (!GoalData.canEdit(c, g, ctx.me)) return forbidden()
        val fields = ctx.call.formFields()
        val rating = fields["status[rating]"]?.firstOrNull()?.trim()?.toIntOrNull()
            ?: return errorReply(422, "invalid", "status[rating] is required")
        g.completionStatus = RATINGS[rating] ?: return errorReply(422, "invalid", "Unknown rating $rating")
        val completed = fields["status[goal_completed]"]?.firstOrNull()?.trim().let { it == "true" || it == "1" }
        if (completed) g.status = "completed"
        val comment = fields["status[comment]"]?.firstOrNull()?.takeIf { it.isNotBlank() }
        g.activity.add(GoalActivity().apply {
            type = "update"
            text = listOfNotNull("Status: ${g.completionStatus}", comment).joinToString("\n")
            createdAt = GoalData.now()
            senderId = ctx.me.employeeId
        })
        saveAttachment(ctx, g, "status[attachment]")
        return done()
    }

    // ---- comments ----------------------------------------------------------------------------

    private fun goalComments(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        return ok(obj("data" to obj("activities" to g.activity.map { GoalData.activity(ctx.company, it) }), "success" to true))
    }

    /** POST comments (multipart): comment[text] and an optional comment[attachment] file. */
    private fun postGoalComment(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        val text = ctx.call.formFields()["comment[text]"]?.firstOrNull()?.trim().orEmpty()
        val hasFile = ctx.call.contentType.lowercase().startsWith("multipart/") &&
            parseMultipart(ctx.call.body, ctx.call.contentType).any { it.name == "comment[attachment]" && it.fileName != null }
        if (text.isEmpty() && !hasFile) return errorReply(422, "invalid", "comment[text] is required")
        if (text.isNotEmpty()) {
            g.activity.add(GoalActivity().apply {
                type = "comment"
                this.text = text
                createdAt = GoalData.now()
                senderId = ctx.me.employeeId
            })
        }
        saveAttachment(ctx, g, "comment[attachment]")
        return done()
    }

    private fun keyResultComments(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        val k = g.keyResults.firstOrNull { it.id == ctx.call.param("key_result_id") } ?: return errorReply(404, "not_found", "No such key result")
        return ok(obj("data" to obj("activities" to k.activity.map { GoalData.activity(ctx.company, it) }), "success" to true))
    }

    /** POST key result comments: {"comment": {"message": "..."}}. */
    private fun postKeyResultComment(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        val k = g.keyResults.firstOrNull { it.id == ctx.call.param("key_result_id") } ?: return errorReply(404, "not_found", "No such key result")
        val message = ctx.call.jsonBody()?.getAsJsonObject("comment")?.get("message")?.takeIf { !it.isJsonNull }?.asString?.trim().orEmpty()
        if (message.isEmpty()) return errorReply(422, "invalid", "comment.message is required")
        k.activity.add(GoalActivity().apply {
            type = "comment"
            text = message
            createdAt = GoalData.now()
            senderId = ctx.me.employeeId
        })
        return done()
    }

    /** Keeps an uploaded file and adds an "attachment" activity whose URL serves it back. */
    private fun saveAttachment(ctx: Ctx, g: Goal, partName: String) {
        if (!ctx.call.contentType.lowercase().startsWith("multipart/")) return
        val part = parseMultipart(ctx.call.body, ctx.call.contentType).firstOrNull { it.name == partName && it.fileName != null } ?: return
        val files = files(ctx)
        val n = files.keys.count { it.startsWith("${g.id}/") } + 1
        files["${g.id}/$n"] = (part.contentType ?: "application/octet-stream") to part.data
        g.activity.add(GoalActivity().apply {
            type = "attachment"
            text = part.fileName
            createdAt = GoalData.now()
            senderId = ctx.me.employeeId
            attachmentUrl = "${ctx.call.baseUrl}$GOALS/${g.id}/attachments/$n"
        })
    }

    private fun attachment(ctx: Ctx): Reply {
        val g = findGoal(ctx) ?: return notFound()
        val (type, data) = files(ctx)["${g.id}/${ctx.call.param("n")}"] ?: return errorReply(404, "not_found", "No such attachment")
        return Reply(200, type, data)
    }

    /** GoalCompletionStatus ids (status[rating]) and the names the API gives them. */
    private val RATINGS = mapOf(
        0 to "Not achieved",
        1 to "Partly achieved",
        2 to "Achieved",
        3 to "Overachieved",
        4 to "Awaiting approval",
        5 to "Not yet evaluated",
    )
}
