// Stand-in for the app's REST server, written from the app's callers: the calls of the privacy
// and feedback screens in SageHRApi that the sign-in routes do not already serve (user agreement
// GET/POST and PUT settings are in SignInRoutes): the product feedback that MileBexViewModel sends
// (SendFeedback -> repository.postProductFeedback).
package stubs.api

import java.time.OffsetDateTime
import java.util.Collections
import java.util.WeakHashMap

/** One product-feedback message as the app sent it (ProductFeedbackRequestConfiguration: title, body). */
class ProductFeedback(
    val id: Int,
    val subdomain: String,
    val employeeId: String,
    val title: String,
    val body: String,
    val createdAt: OffsetDateTime,
)

private val feedbackByState: MutableMap<StandInState, MutableList<ProductFeedback>> =
    Collections.synchronizedMap(WeakHashMap())

/** Product feedback received by this stand-in (read under synchronized(state), like the rest of the state). */
val StandInState.productFeedback: MutableList<ProductFeedback>
    get() = feedbackByState.getOrPut(this) { mutableListOf() }

internal object PrivRoutes {

    val routes: List<Route> = listOf(
        Route("POST", "$V1/product-feedback", auth = true, handler = ::postProductFeedback),
    )

    /**
     * POST product-feedback {"title", "body"}: keeps the message for the signed-in employee and
     * answers ProductFeedbackRequestResponse ({"success": true}). Both fields are required strings
     * (the app's model has them non-null); an empty body is refused.
     */
    private fun postProductFeedback(ctx: Ctx): Reply {
        val json = ctx.call.jsonBody()
            ?: return errorReply(422, "validation_failed", "Send {\"title\": text, \"body\": text}")
        val title = json.stringOrNull("title")
            ?: return errorReply(422, "validation_failed", "title is required")
        val body = json.stringOrNull("body")
            ?: return errorReply(422, "validation_failed", "body is required")
        if (body.isBlank()) return errorReply(422, "validation_failed", "body must not be empty")
        val list = ctx.state.productFeedback
        list.add(
            ProductFeedback(
                id = list.size + 1,
                subdomain = ctx.company.subdomain,
                employeeId = ctx.me.employeeId,
                title = title,
                body = body,
                createdAt = OffsetDateTime.now(),
            ),
        )
        return ok(obj("success" to true))
    }
}
