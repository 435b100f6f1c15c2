// Stand-in for the app's REST server, written from the app's callers: the calls of the documents
// screens (DocumentsCategoriesViewModel, DocumentsListViewModel, DocumentDetailsComposeViewModel,
// DocumentStatusViewModel) in SageHRApi: documents/info, an employee's document categories, the
// documents of a category, one document, acknowledging (accept/reject) one, deleting one, and the
// file download its attachment URL points at.
package stubs.api

import java.nio.charset.StandardCharsets
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal object DocsRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/documents/info", auth = true, handler = ::info),
        Route("GET", "$V1/employee/{employee_id}/document-categories", auth = true, handler = ::categories),
        Route("GET", "$V1/employee/{employee_id}/document-categories/{document_category_id}/documents", auth = true, handler = ::documents),
        Route("GET", "$V1/employee/{employee_id}/document-categories/{document_category_id}/documents/{document_id}", auth = true, handler = ::document),
        Route("PUT", "$V1/employee/{employee_id}/document-categories/{document_category_id}/documents/{document_id}/update-status", auth = true, handler = ::updateStatus),
        Route("DELETE", "$V1/documents/{document_id}", auth = true, handler = ::delete),
        // The attachment URL of a document: the app fetches it with no token (NetworkDownloadManager
        // opens the URL itself), so the link carries the document's key.
        Route("GET", "/files/documents/{document_id}/{file_name}", auth = false, handler = ::file),
    )

    private const val ACK_STATUSES = "approved, declined"

    // ---- who sees what --------------------------------------------------------------------------

    private fun canCreate(me: Employee): Boolean = "documents:create" in me.permissions.coreHr

    /** The owner and everyone above them see all of the owner's documents; others only those shared with them. */
    fun canSee(c: Company, me: Employee, d: Doc): Boolean {
        val owner = c.employee(d.employeeId) ?: return false
        return Views.canView(c, me, owner) || d.sharedWithEveryone || me.employeeId in d.sharedWith ||
            d.acknowledgements.any { it.employeeId == me.employeeId }
    }

    /** The one who filed it, or someone who may add documents for the owner. */
    fun canEdit(c: Company, me: Employee, d: Doc): Boolean {
        val owner = c.employee(d.employeeId) ?: return false
        return d.createdBy == me.employeeId || (canCreate(me) && Views.canView(c, me, owner))
    }

    fun visibleDocs(c: Company, me: Employee, employeeId: String, categoryId: Int? = null): List<Doc> =
        c.documents.filter { it.employeeId == employeeId && (categoryId == null || it.categoryId == categoryId) && canSee(c, me, it) }
            .sortedByDescending { it.createdAt }

    // ---- JSON in the shapes the app's Moshi classes read -------------------------------------------

    private fun person(c: Company, id: String?): Map<String, Any?>? = c.employee(id)?.let {
        obj("image" to it.image, "full_name" to it.fullName, "id" to it.employeeId.toIntOrNull(), "position" to it.position)
    }

    private fun fileUrl(ctx: Ctx, d: Doc): String = "${ctx.call.baseUrl}/files/documents/${d.id}/${d.fileName}?key=${fileKey(d)}"

    /** The key a document's file link carries (a digest of the document's file, fixed while the file is). */
    private fun fileKey(d: Doc): String = Views.linkKey("document:${d.id}:${d.fileName}:${d.createdAt}")

    /** DocumentsItemEntity. */
    fun docItem(ctx: Ctx, d: Doc): Map<String, Any?> {
        val c = ctx.company
        val me = ctx.me
        val mine = d.acknowledgements.firstOrNull { it.employeeId == me.employeeId }
        val shared = d.sharedWith.mapNotNull { person(c, it) }
        return obj(
            "attachment" to obj("filename" to d.fileName, "content_type" to d.contentType, "url" to fileUrl(ctx, d)),
            "updated_at" to d.updatedAt,
            "description" to d.description,
            "created_at" to d.createdAt,
            "av_status" to "clean",
            "id" to d.id.toString(),
            "created_by" to person(c, d.createdBy),
            "custom_attributes" to emptyList<Any>(),
            "status" to mine?.status,
            "document_type" to d.documentType,
            "document_type_extended" to null,
            "share_with_managers" to d.shareWithManagers,
            "share_with_leaders" to d.shareWithLeaders,
            "deadline" to d.deadline,
            "category_id" to d.categoryId,
            "request_status" to d.acknowledgements.map { a ->
                obj(
                    "employee" to person(c, a.employeeId),
                    "status" to obj("code" to a.status, "label" to Views.humanize(a.status), "updated_at" to a.updatedAt),
                )
            },
            "shared_with" to obj("count" to shared.size, "employees" to shared, "everyone" to d.sharedWithEveryone),
            "permissions" to obj(
                "approve" to (mine?.status == "awaiting_approval"),
                "decline" to (mine?.status == "awaiting_approval"),
                "delete" to canEdit(c, me, d),
                "edit" to canEdit(c, me, d),
            ),
        )
    }

    // ---- handlers -----------------------------------------------------------------------------------

    /** GET documents/info: the company's categories and the colleagues whose documents the user may file. */
    private fun info(ctx: Ctx): Reply {
        val c = ctx.company
        val me = ctx.me
        val people = c.employees.filter { it.active && canCreate(me) && Views.canView(c, me, it) }
        return ok(
            obj(
                "data" to obj(
                    "see_notify_employee" to canCreate(me),
                    "see_notify_info" to canCreate(me),
                    "see_acceptance_required" to canCreate(me),
                    "employees_to_share_with" to people.map { obj("image" to it.image, "full_name" to it.fullName, "id" to it.employeeId, "position" to it.position) },
                    "categories" to c.documentCategories.map { k ->
                        obj(
                            "trackable" to k.trackable,
                            "allow_share_with_manager" to k.allowShareWithManager,
                            "allow_share_with_leader" to k.allowShareWithLeader,
                            "name" to k.name,
                            "allow_share_with_everyone" to k.allowShareWithEveryone,
                            "id" to k.id.toString(),
                            "allow_share_with_others" to k.allowShareWithOthers,
                            "additional_attributes" to emptyList<Any>(),
                        )
                    },
                ),
                "success" to true,
            )
        )
    }

    private fun owner(ctx: Ctx): Employee? = ctx.company.employee(ctx.call.param("employee_id"))

    /** GET employee/{id}/document-categories: every category with the count of the documents the user sees in it. */
    private fun categories(ctx: Ctx): Reply {
        val c = ctx.company
        val e = owner(ctx) ?: return errorReply(404, "not_found", "No such employee")
        val docs = visibleDocs(c, ctx.me, e.employeeId)
        if (!Views.canView(c, ctx.me, e) && docs.isEmpty()) return errorReply(403, "forbidden", "Not allowed to see this employee's documents")
        val list = c.documentCategories.map { k -> obj("id" to k.id.toString(), "name" to k.name, "count" to docs.count { it.categoryId == k.id }) }
        return ok(obj("data" to obj("categories" to list), "success" to true))
    }

    /** GET employee/{id}/document-categories/{cat}/documents. */
    private fun documents(ctx: Ctx): Reply {
        val c = ctx.company
        val e = owner(ctx) ?: return errorReply(404, "not_found", "No such employee")
        val categoryId = ctx.call.param("document_category_id").toIntOrNull()
            ?: return errorReply(404, "not_found", "No such category")
        if (c.documentCategories.none { it.id == categoryId }) return errorReply(404, "not_found", "No such category")
        val docs = visibleDocs(c, ctx.me, e.employeeId, categoryId)
        return ok(obj("data" to obj("documents" to docs.map { docItem(ctx, it) }, "next_token" to null), "success" to true))
    }

    private fun findDoc(ctx: Ctx): Doc? {
        val id = ctx.call.param("document_id").toIntOrNull() ?: return null
        val d = ctx.company.documents.firstOrNull { it.id == id } ?: return null
        return d.takeIf { canSee(ctx.company, ctx.me, it) }
    }

    /** GET employee/{id}/document-categories/{cat}/documents/{doc}. */
    private fun document(ctx: Ctx): Reply {
        val d = findDoc(ctx) ?: return pendingRequest(ctx) ?: errorReply(404, "not_found", "No such document")
        if (d.employeeId != ctx.call.param("employee_id")) return errorReply(404, "not_found", "No such document")
        return ok(obj("data" to docItem(ctx, d), "success" to true))
    }

    /**
     * A document asked of the user (a pending document request, home's task list): opened like a
     * document, with no file yet; the user answers it by uploading one.
     */
    private fun pendingRequest(ctx: Ctx): Reply? {
        val c = ctx.company
        val id = ctx.call.param("document_id").toIntOrNull() ?: return null
        val r = c.documentRequests.firstOrNull { it.id == id && it.employeeId == ctx.me.employeeId } ?: return null
        if (r.employeeId != ctx.call.param("employee_id")) return null
        return ok(
            obj(
                "data" to obj(
                    "attachment" to null,
                    "updated_at" to r.updatedAt,
                    "description" to r.categoryName,
                    "created_at" to r.createdAt,
                    "id" to r.id.toString(),
                    "created_by" to person(c, r.createdBy),
                    "custom_attributes" to emptyList<Any>(),
                    "status" to if (r.fulfilled) "fulfilled" else "pending",
                    "document_type" to r.categoryName,
                    "deadline" to r.deadline,
                    "category_id" to r.categoryId,
                    "request_status" to listOf(
                        obj(
                            "employee" to person(c, r.employeeId),
                            "status" to obj("code" to if (r.fulfilled) "approved" else "awaiting_approval", "label" to if (r.fulfilled) "Uploaded" else "Awaiting upload", "updated_at" to r.updatedAt),
                        )
                    ),
                    "shared_with" to obj("count" to 0, "employees" to emptyList<Any>(), "everyone" to false),
                    "permissions" to obj("approve" to false, "decline" to false, "delete" to false, "edit" to !r.fulfilled),
                ),
                "success" to true,
            )
        )
    }

    /** PUT .../update-status?status=approved|declined: the user acknowledges (or declines) a document asked of them. */
    private fun updateStatus(ctx: Ctx): Reply {
        val d = findDoc(ctx) ?: return errorReply(404, "not_found", "No such document")
        val status = ctx.call.query("status") ?: ctx.call.jsonBody()?.get("status")?.asString
        if (status != "approved" && status != "declined") return errorReply(422, "validation_failed", "status must be one of $ACK_STATUSES")
        val mine = d.acknowledgements.firstOrNull { it.employeeId == ctx.me.employeeId }
            ?: return errorReply(403, "forbidden", "This document does not ask you to acknowledge it")
        if (mine.status != "awaiting_approval") return errorReply(422, "already_answered", "This document was already ${mine.status}")
        mine.status = status
        mine.updatedAt = now()
        return ok(obj("data" to obj("status" to obj("code" to status)), "success" to true))
    }

    /** DELETE documents/{id}: by the one who filed it or someone who may add the owner's documents. */
    private fun delete(ctx: Ctx): Reply {
        val d = findDoc(ctx) ?: return errorReply(404, "not_found", "No such document")
        if (!canEdit(ctx.company, ctx.me, d)) return errorReply(403, "forbidden", "Not allowed to delete this document")
        ctx.company.documents.remove(d)
        return ok(obj("data" to obj("id" to d.id.toString(), "message" to "Document deleted"), "success" to true))
    }

    /** GET the attachment: the document's content as its file, when the link's key is right. */
    private fun file(ctx: Ctx): Reply {
        val id = ctx.call.param("document_id").toIntOrNull()
        val d = ctx.state.companies.firstNotNullOfOrNull { c -> c.documents.firstOrNull { it.id == id } }
            ?.takeIf { ctx.call.query("key") == fileKey(it) && it.fileName == ctx.call.param("file_name") }
            ?: return errorReply(404, "not_found", "No such file")
        return Reply(200, d.contentType, d.content.toByteArray(StandardCharsets.UTF_8), mapOf("Content-Disposition" to "attachment; filename=\"${d.fileName}\""))
    }

    private fun now(): String = OffsetDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
