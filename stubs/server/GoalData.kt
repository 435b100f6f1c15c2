// Stand-in for the app's REST server, written from the app's callers: the goals part's data (the
// goals, their key results, initiatives and activity), seeded from stubs/data/seed.json under each
// company's "goals" key, and the JSON shapes the goals screens read (GoalsItemEntity, GoalEntity,
// KeyResultEntity, InitiativeEntity, GoalCommentsItemEntity in com/zenvonor/hr/api/responses).
package stubs.api

import java.time.LocalDate
import java.time.OffsetDateTime

/** One goal. [type] is "personal", "team" or "company" (GoalType); [status] a GoalStatus API name. */
class Goal {
    var id: String = ""
    var type: String = "personal"
    var title: String = ""
    var description: String? = null
    var startDate: String? = null
    var dueDate: String? = null
    /** "active", "awaiting-approval", "completed", "overdue", "approved" or "not-started". */
    var status: String = "active"
    /** GoalCompletionStatus name ("Not yet evaluated", "Achieved", ...). */
    var completionStatus: String = "Not yet evaluated"
    /** "public" or "private". */
    var visibility: String = "public"
    /** The employee_id the goal belongs to (personal goals: its owner). */
    var assigneeId: String? = null
    var ownerIds: MutableList<String> = mutableListOf()
    var collaboratorIds: MutableList<String> = mutableListOf()
    /** For team goals: the team they belong to. */
    var teamId: Int? = null
    var linkedGoalIds: MutableList<String> = mutableListOf()
    var keyResults: MutableList<KeyResult> = mutableListOf()
    var initiatives: MutableList<Initiative> = mutableListOf()
    /** The goal's activity, oldest first: comments, progress updates and attachments. */
    var activity: MutableList<GoalActivity> = mutableListOf()
}

/** A key result. [type] is "completion" (done or not) or "range" (a value between min and max). */
class KeyResult {
    var id: String = ""
    var title: String = ""
    var type: String = "completion"
    var minValue: Int = 0
    var maxValue: Int = 100
    var currentValue: Int = 0
    var frozen: Boolean = false
    var dueDate: String? = null
    var initiatives: MutableList<Initiative> = mutableListOf()
    var activity: MutableList<GoalActivity> = mutableListOf()
}

/** An initiative (a task under a goal or key result); "completion" ticks, "range" holds a value. */
class Initiative {
    var id: String = ""
    var title: String = ""
    var type: String = "completion"
    var completed: Boolean = false
    var minValue: Int = 0
    var maxValue: Int = 100
    var value: Int? = null
    var dueDate: String? = null
}

/** One activity entry. [type] is "comment", "update" or "attachment" (CommentTypeEntity). */
class GoalActivity {
    var text: String? = null
    var createdAt: String = ""
    var type: String = "comment"
    var senderId: String = ""
    var attachmentUrl: String? = null
}

internal object GoalData {

    fun resolveRelativeDates(c: Company) {
        for (g in c.goals) {
            g.startDate = g.startDate?.let(StandInState::day)
            g.dueDate = g.dueDate?.let(StandInState::day)
            g.activity.forEach { it.createdAt = StandInState.stamp(it.createdAt) }
            g.initiatives.forEach { it.dueDate = it.dueDate?.let(StandInState::day) }
            for (k in g.keyResults) {
                k.dueDate = k.dueDate?.let(StandInState::day)
                k.activity.forEach { it.createdAt = StandInState.stamp(it.createdAt) }
                k.initiatives.forEach { it.dueDate = it.dueDate?.let(StandInState::day) }
            }
        }
    }

    /** How far a key result is, 0..100. */
    fun percent(k: KeyResult): Int {
        val span = k.maxValue - k.minValue
        if (span <= 0) return if (k.currentValue >= k.maxValue) 100 else 0
        return (((k.currentValue - k.minValue).coerceIn(0, span) * 100) / span)
    }

    /** A goal's progress: the mean of its key results (its initiatives when it has none). */
    fun progress(g: Goal): Int = when {
        g.keyResults.isNotEmpty() -> g.keyResults.sumOf { percent(it) } / g.keyResults.size
        g.initiatives.isNotEmpty() -> g.initiatives.count { it.completed } * 100 / g.initiatives.size
        g.status == "completed" || g.status == "approved" -> 100
        else -> 0
    }

    /** The status the lists show: an open goal past its due date is "overdue". */
    fun shownStatus(g: Goal): String {
        val due = g.dueDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        return if (g.status == "active" && due != null && due.isBefore(LocalDate.now())) "overdue" else g.status
    }

    fun isMember(c: Company, g: Goal, e: Employee): Boolean =
        g.assigneeId == e.employeeId || e.employeeId in g.ownerIds || e.employeeId in g.collaboratorIds ||
            (g.type == "team" && g.teamId != null && (e.teamId == g.teamId || c.reportsOf(e.employeeId).any { it.teamId == g.teamId }))

    /** Whether [e] may open [g]: public goals for everyone; private ones for their people and managers. */
    fun canSee(c: Company, g: Goal, e: Employee): Boolean =
        g.visibility == "public" || isMember(c, g, e) || (g.assigneeId != null && c.employee(g.assigneeId)?.managerId == e.employeeId)

    /** Whether [e] may change [g] (progress, initiatives, status). */
    fun canEdit(c: Company, g: Goal, e: Employee): Boolean =
        g.assigneeId == e.employeeId || e.employeeId in g.ownerIds || e.employeeId in g.collaboratorIds ||
            (g.assigneeId != null && c.employee(g.assigneeId)?.managerId == e.employeeId) ||
            (g.type == "team" && g.teamId != null && c.employees.any { it.teamId == g.teamId && it.managerId == e.employeeId })

    fun person(c: Company, id: String?): Map<String, Any?>? {
        val e = c.employee(id) ?: return null
        return obj("full_name" to e.fullName, "image" to e.image, "id" to e.employeeId, "position" to e.position)
    }

    /** GoalsItemEntity: a row of the goal lists. */
    fun listItem(c: Company, g: Goal): Map<String, Any?> = obj(
        "due_date" to g.dueDate,
        "description" to g.description,
        "progress" to progress(g),
        "collaborators" to g.collaboratorIds.mapNotNull { person(c, it) },
        "id" to g.id,
        "title" to g.title,
        "status" to shownStatus(g),
    )

    fun initiative(i: Initiative): Map<String, Any?> = obj(
        "id" to i.id,
        "title" to i.title,
        "status" to i.completed,
        "due_date" to i.dueDate,
        "type" to i.type,
        "min_value" to i.minValue.toString(),
        "max_value" to i.maxValue.toString(),
        "value" to i.value,
        "deadline" to i.dueDate,
    )

    /** KeyResultEntity: "progress" is the percentage of max_value reached. */
    fun keyResult(k: KeyResult): Map<String, Any?> = obj(
        "due_date" to k.dueDate,
        "frozen" to k.frozen,
        "id" to k.id,
        "initiatives" to k.initiatives.map { initiative(it) },
        "max_value" to k.maxValue.toString(),
        "min_value" to k.minValue.toString(),
        "progress" to (if (k.maxValue == 0) "0" else (k.currentValue * 100 / k.maxValue).toString()),
        "title" to k.title,
        "type" to k.type,
    )

    /** GoalEntity: one goal with everything the details screens show. */
    fun goal(c: Company, g: Goal, me: Employee): Map<String, Any?> {
        val edit = canEdit(c, g, me)
        val manager = g.assigneeId != null && c.employee(g.assigneeId)?.managerId == me.employeeId
        val open = g.status != "completed" && g.status != "approved"
        return obj(
            "assignee" to person(c, g.assigneeId),
            "collaborators" to g.collaboratorIds.mapNotNull { person(c, it) },
            "completation_status" to g.completionStatus,
            "description" to g.description,
            "due_date" to g.dueDate,
            "id" to g.id,
            "initiatives" to g.initiatives.map { initiative(it) },
            "key_results" to g.keyResults.map { keyResult(it) },
            "linked_goal" to g.linkedGoalIds.mapNotNull { id -> c.goals.firstOrNull { it.id == id && canSee(c, it, me) } }.map { l ->
                obj(
                    "id" to l.id, "title" to l.title, "description" to l.description, "start_date" to l.startDate,
                    "due_date" to l.dueDate, "status" to shownStatus(l), "progress" to progress(l),
                    "completation_status" to l.completionStatus, "type" to l.type, "visibility" to l.visibility,
                )
            },
            "owner" to g.ownerIds.mapNotNull { person(c, it) },
            "permissions" to obj(
                "comment" to canSee(c, g, me),
                "complete" to (edit && open),
                "rate_initiative" to (edit && open),
                "rate_task" to (edit && open),
                "reopen" to (manager && !open),
                "update_status" to (edit && open),
            ),
            "progress" to progress(g),
            "start_date" to g.startDate,
            "status" to shownStatus(g),
            "title" to g.title,
            "type" to g.type,
            "visibility" to g.visibility,
        )
    }

    /** GoalCommentsItemEntity; the sender's id is the numeric employee_id. */
    fun activity(c: Company, a: GoalActivity): Map<String, Any?> {
        val e = c.employee(a.senderId)
        val names = (e?.fullName ?: "").split(" ", limit = 2)
        return obj(
            "text" to a.text,
            "created_at" to a.createdAt,
            "type" to a.type,
            "sender" to obj(
                "id" to a.senderId.toIntOrNull(),
                "name" to names.getOrNull(0),
                "surname" to names.getOrNull(1),
                "image" to e?.image,
            ),
            "attachment_url" to a.attachmentUrl,
        )
    }

    fun now(): String = OffsetDateTime.now().toString()
}
