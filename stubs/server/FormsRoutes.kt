// Stand-in for the app's REST server, written from the app's callers: the forms part's calls in
// SageHRApi (FormsFragment through FormsViewModel): one feedback request or survey with its
// questions (getSingleFeedback, getSingleSurvey) and the answers saved after each question
// (putFeedback, putSurvey), which finish the form once every question is answered.
package stubs.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/** One question of a feedback request or survey (FeedbackRequest.items), with its answer. */
class FormQuestion {
    var id: Int = 0
    /** stars, radio, checkbox or comment_only. */
    var type: String = "stars"
    var title: String = ""
    var description: String? = null
    /** The labels of radio and checkbox choices; rateOptions holds their values (or the star values). */
    var options: MutableList<String> = mutableListOf()
    var rateOptions: MutableList<Int> = mutableListOf()
    var requireRating: Boolean = false
    var mandatoryComment: Boolean = false
    var commentingEnabled: Boolean = false
    var canSkip: Boolean = false
    /** The fewest checkbox choices accepted. */
    var checkboxAnswers: Int? = null
    var rating: Int? = null
    var ratings: MutableList<Int> = mutableListOf()
    var comment: String? = null
    var cantEvaluate: Boolean = false
    var jumpedOver: Boolean = false

    val answered: Boolean
        get() = cantEvaluate || jumpedOver || rating != null || ratings.isNotEmpty() || !comment.isNullOrBlank()
}

internal object FormsRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/performance/feedbacks/feedback-requests/{feedback_id}", auth = true) { form(it, "feedback") },
        Route("GET", "$V1/performance/surveys/survey-requests/{survey_id}", auth = true) { form(it, "survey") },
        Route("PUT", "$V1/performance/feedbacks/feedback-requests/{feedback_id}", auth = true) { answer(it, "feedback") },
        Route("PUT", "$V1/performance/surveys/survey-requests/{survey_id}", auth = true) { answer(it, "survey") },
    )

    /** The signed-in employee's own request of this kind, or null. */
    private fun request(ctx: Ctx, kind: String): FeedbackRequest? {
        val list = if (kind == "survey") ctx.company.surveyRequests else ctx.company.feedbackRequests
        val id = ctx.call.param(if (kind == "survey") "survey_id" else "feedback_id")
        return list.firstOrNull { it.id == id && it.assigneeId == ctx.me.employeeId }
    }

    /**
     * GET one form (SingleFeedbackResponse / SingleSurveyResponse: {"data": {"feedback"|"survey":
     * {template, sender, reviewee, questions: [{evaluations: [...], category}], created_at,
     * description, progress, id, title}}}); the answers given so far come back with it.
     */
    private fun form(ctx: Ctx, kind: String): Reply {
        val c = ctx.company
        val f = request(ctx, kind) ?: return errorReply(404, "not_found", "No such $kind request")
        val evaluations = f.items.map { q ->
            obj(
                "evaluation_id" to q.id, "rating" to q.rating, "description" to q.description,
                "mandatory_comment" to q.mandatoryComment, "completed" to q.answered, "title" to q.title,
                "type" to q.type, "commenting_enabled" to q.commentingEnabled, "require_rating" to q.requireRating,
                "checkbox_validation_answers" to q.checkboxAnswers,
                "checkbox_validation_level" to q.checkboxAnswers?.let { "minimum" },
                "jumped_over" to q.jumpedOver, "cant_evaluate" to q.cantEvaluate, "ratings" to q.ratings,
                "can_skip" to q.canSkip, "radio_options" to q.options, "comment" to q.comment,
                "category_index" to 0, "rate_options" to q.rateOptions,
            )
        }
        val body = obj(
            "template" to obj("rating_names" to null, "has_logic_jumps" to false, "custom_rating_texts" to false, "comment_length" to 0),
            "sender" to obj("full_name" to c.employee(f.senderId)?.fullName),
            "questions" to if (evaluations.isEmpty()) emptyList() else listOf(obj("evaluations" to evaluations, "category" to obj("hidden" to false, "name" to f.title, "index" to 0))),
            "created_at" to f.createdAt,
            "description" to f.description,
            "progress" to obj("total" to if (f.items.isEmpty()) f.questions else f.items.size, "completed" to f.answered),
            "id" to f.id,
            "title" to f.title,
        )
        if (kind == "feedback") body["reviewee"] = f.revieweeId?.let { id -> c.employee(id)?.let { obj("id" to it.employeeId, "full_name" to it.fullName, "image" to it.image) } }
        return ok(obj("data" to obj(kind to body), "success" to true))
    }

    /**
     * PUT the answers ({"feedback": {"evaluations_attributes": [{id, rating, ratings, comment,
     * cant_evaluate, jumped_over}]}}, FeedbackRequest): each names a question of the form and
     * replaces its answer; a star or radio rating must be one the question offers. Once every
     * question is answered the form is done (it leaves the task lists). Replies FeedbackResponse
     * {"data": {"duration", "complete"}}.
     */
    private fun answer(ctx: Ctx, kind: String): Reply {
        val f = request(ctx, kind) ?: return errorReply(404, "not_found", "No such $kind request")
        if (f.completed) return errorReply(422, "validation_failed", "This $kind was already submitted")
        val attributes = ctx.call.jsonBody()?.getAsJsonObject("feedback")?.getAsJsonArray("evaluations_attributes")
            ?: return errorReply(422, "validation_failed", "Send {\"feedback\": {\"evaluations_attributes\": [...]}}")
        fun JsonObject.value(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
        val updates = attributes.map { it.asJsonObject }.map { a ->
            val q = f.items.firstOrNull { it.id == a.value("id")?.asInt }
                ?: return errorReply(422, "validation_failed", "No question ${a.value("id")} in this $kind")
            val rating = a.value("rating")?.asInt
            if (rating != null && q.type != "checkbox" && rating !in q.rateOptions)
                return errorReply(422, "validation_failed", "$rating is not a choice of \"${q.title}\"")
            Triple(q, a, rating)
        }
        for ((q, a, rating) in updates) {
            q.rating = rating
            q.ratings = a.value("ratings")?.asJsonArray?.map { it.asInt }?.toMutableList() ?: mutableListOf()
            q.comment = a.value("comment")?.asString
            q.cantEvaluate = a.value("cant_evaluate")?.asBoolean ?: false
            q.jumpedOver = a.value("jumped_over")?.asBoolean ?: false
        }
        f.answered = f.items.count { it.answered }
        f.completed = f.items.isNotEmpty() && f.items.all { it.answered }
        return ok(obj("data" to obj("duration" to 0, "complete" to f.completed), "success" to true))
    }
}
