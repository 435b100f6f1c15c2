// Stand-in for the app's REST server, written from the app's callers: the document upload screens
// (DocumentUploadStepTwoViewModel.postDocument through ApiHelper.postDocument/putDocument and
// DocumentRequest.getPartMapRequest/getMultiPartAttachment) in SageHRApi: POST documents (a new
// document) and PUT documents/{documentId} (an edited one), both multipart. documents/info (the
// categories and the colleagues step one offers) is the documents route.
package stubs.api

import java.nio.charset.StandardCharsets
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.WeakHashMap

/** What an upload sets beyond the fields the documents' Doc holds: expiry, the document number, a free-text type. */
class DocExtras {
    var expires: Boolean = false
    var expirationDate: String? = null
    var number: String? = null
    var documentTypeOther: String? = null
    var acceptanceRequired: Boolean = false
    var notifyEmployee: Boolean? = null
}

internal object DocuRoutes {

    val routes: List<Route> = listOf(
        Route("POST", "$V1/documents", auth = true, handler = ::create),
        Route("PUT", "$V1/documents/{documentId}", auth = true, handler = ::update),
    )

    private val extras = WeakHashMap<Doc, DocExtras>()

    /** The upload's own fields of a document (a test reads them here); null for one never uploaded through these routes. */
    fun extrasOf(d: Doc): DocExtras? = synchronized(extras) { extras[d] }

    private fun canCreate(me: Employee): Boolean = "documents:create" in me.permissions.coreHr

    /** The form as the app sends it: text parts by name (repeated names keep every value) and the file part. */
    private class Form(val fields: Map<String, List<String>>, val file: Part?) {
        fun text(name: String): String? = fields[name]?.firstOrNull()?.trim()
        fun flag(name: String): Boolean? = text(name)?.let { it.equals("true", ignoreCase = true) || it == "1" }
        /** The shared-with ids: each part holds one number (the converter writes it as JSON, e.g. 1002 or "1002"). */
        fun ids(name: String): List<String> = fields[name].orEmpty().map { it.trim().trim('"') }.filter { it.isNotEmpty() }
    }

    private fun form(ctx: Ctx): Form? {
        if (!ctx.call.contentType.lowercase().startsWith("multipart/")) return null
        val parts = parseMultipart(ctx.call.body, ctx.call.contentType)
        val fields = parts.filter { it.fileName == null }.groupBy({ it.name }, { String(it.data, StandardCharsets.UTF_8) })
        return Form(fields, parts.firstOrNull { it.name == "document[file]" && it.fileName != null })
    }

    private fun validDate(text: String?): String? = try {
        text?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it.take(10)).toString() }
    } catch (e: DateTimeParseException) {
        null
    }

    /**
     * Checks and applies the form to [d] (a new document or the one edited). Returns an error reply,
     * or null when the document was changed.
     */
    private fun apply(ctx: Ctx, f: Form, d: Doc, isNew: Boolean, answersRequest: Boolean = false): Reply? {
        val c = ctx.company
        val me = ctx.me
        val categoryId = f.text("document[document_category_id]")?.toIntOrNull()
            ?: return errorReply(422, "validation_failed", "document_category_id is required")
        val category = c.documentCategories.firstOrNull { it.id == categoryId }
            ?: return errorReply(422, "validation_failed", "No such document category")
        if (category.trackable && !answersRequest) return errorReply(422, "validation_failed", "Documents of ${category.name} cannot be added by hand")
        val file = f.file
        if (file == null || file.data.isEmpty()) return errorReply(422, "validation_failed", "A file is required")

        // Whom the document is for: one person named in the shared-with list (the document of
        // that employee); no one, or several, make it the uploader's own.
        val everyone = f.flag("document[shared_with][everyone]") == true
        val ids = f.ids("document[shared_with][employees][]").distinct()
        for (id in ids) if (c.employee(id)?.active != true) return errorReply(422, "validation_failed", "No such employee $id")
        val owner = if (isNew) {
            (if (!everyone && ids.size == 1) c.employee(ids[0]) else null) ?: me
        } else {
            c.employee(d.employeeId) ?: me
        }
        if (owner.employeeId != me.employeeId && !(canCreate(me) && Views.canView(c, me, owner))) {
            return errorReply(403, "forbidden", "Not allowed to add documents for ${owner.fullName}")
        }
        if (everyone && !category.allowShareWithEveryone) return errorReply(422, "validation_failed", "${category.name} cannot be shared with everyone")
        val others = ids.filter { it != owner.employeeId && it != me.employeeId }
        if (others.isNotEmpty() && !category.allowShareWithOthers) return errorReply(422, "validation_failed", "${category.name} cannot be shared with other people")

        val acceptance = f.flag("document[acceptance_required]") == true
        val deadline = validDate(f.text("document[acceptance_deadline]"))
        if (acceptance && deadline == null) return errorReply(422, "validation_failed", "acceptance_deadline is required when acceptance is required")
        val expires = f.flag("document[expires]") == true
        val expiration = validDate(f.text("document[expiration_date]"))
        if (expires && expiration == null) return errorReply(422, "validation_failed", "expiration_date is required when the document expires")

        val stamp = now()
        d.employeeId = owner.employeeId
        d.categoryId = categoryId
        d.fileName = file.fileName!!.substringAfterLast('/').ifBlank { "document" }
        d.contentType = file.contentType ?: "application/octet-stream"
        d.content = String(file.data, StandardCharsets.UTF_8)
        d.description = f.text("document[description]")?.takeIf { it.isNotEmpty() }
        d.documentType = f.text("document[document_type]")?.takeIf { it.isNotEmpty() } ?: category.name
        d.shareWithManagers = category.allowShareWithManager && f.flag("document[share_with_managers]") == true
        d.shareWithLeaders = category.allowShareWithLeader && f.flag("document[share_with_leaders]") == true
        d.sharedWithEveryone = everyone
        d.sharedWith = others.toMutableList()
        d.deadline = if (acceptance) deadline else null
        if (isNew) {
            d.createdBy = me.employeeId
            d.createdAt = stamp
        }
        d.updatedAt = stamp
        // Who must acknowledge it: the owner (when someone else filed it) and the people it is
        // shared with one by one; answers already given to an edited document are kept.
        if (acceptance) {
            val asked = (listOf(owner.employeeId) + others).filter { it != me.employeeId }.distinct()
            val kept = d.acknowledgements.filter { it.employeeId in asked }
            d.acknowledgements = asked.map { id ->
                kept.firstOrNull { it.employeeId == id } ?: DocAck().apply { employeeId = id; status = "awaiting_approval"; updatedAt = stamp }
            }.toMutableList()
        } else {
            d.acknowledgements = mutableListOf()
        }
        synchronized(extras) {
            extras.getOrPut(d) { DocExtras() }.apply {
                this.expires = expires
                expirationDate = if (expires) expiration else null
                number = f.text("document[number]")?.takeIf { it.isNotEmpty() }
                documentTypeOther = f.text("document[document_type_other]")?.takeIf { it.isNotEmpty() }
                acceptanceRequired = acceptance
                notifyEmployee = f.flag("notify_employee")
            }
        }
        // A document asked of the owner in this category is answered by the upload.
        c.documentRequests.firstOrNull { it.employeeId == owner.employeeId && it.categoryId == categoryId && !it.fulfilled }?.let {
            it.fulfilled = true
            it.updatedAt = stamp
        }
        return null
    }

    /** POST documents: a new document for the uploader or (with documents:create) for someone they manage. */
    private fun create(ctx: Ctx): Reply {
        val f = form(ctx) ?: return errorReply(415, "unsupported_media_type", "multipart/form-data expected")
        val c = ctx.company
        val d = Doc()
        d.id = (c.documents.maxOfOrNull { it.id } ?: 0).coerceAtLeast(c.documentRequests.maxOfOrNull { it.id } ?: 0) + 1
        apply(ctx, f, d, isNew = true)?.let { return it }
        c.documents.add(d)
        return ok(obj("data" to obj("id" to d.id, "message" to "Document added"), "success" to true))
    }

    /** PUT documents/{documentId}: the document edited by the one who filed it or someone who may add the owner's documents. */
    private fun update(ctx: Ctx): Reply {
        val f = form(ctx) ?: return errorReply(415, "unsupported_media_type", "multipart/form-data expected")
        val c = ctx.company
        val id = ctx.call.param("documentId").toIntOrNull() ?: return errorReply(404, "not_found", "No such document")
        val d = c.documents.firstOrNull { it.id == id && DocsRoutes.canSee(c, ctx.me, it) }
            ?: return answerRequest(ctx, f, id) ?: errorReply(404, "not_found", "No such document")
        if (!DocsRoutes.canEdit(c, ctx.me, d)) return errorReply(403, "forbidden", "Not allowed to edit this document")
        apply(ctx, f, d, isNew = false)?.let { return it }
        return ok(obj("data" to obj("id" to d.id, "message" to "Document updated"), "success" to true))
    }

    /**
     * PUT documents/{id} where the id is a document asked of the user (a pending document request,
     * opened like a document): the upload files the document for them and answers the request.
     */
    private fun answerRequest(ctx: Ctx, f: Form, id: Int): Reply? {
        val c = ctx.company
        val r = c.documentRequests.firstOrNull { it.id == id && it.employeeId == ctx.me.employeeId && !it.fulfilled } ?: return null
        val d = Doc()
        d.id = (c.documents.maxOfOrNull { it.id } ?: 0).coerceAtLeast(c.documentRequests.maxOfOrNull { it.id } ?: 0) + 1
        apply(ctx, f, d, isNew = true, answersRequest = true)?.let { return it }
        // The document is the requester's answer: it belongs to the one asked, whatever the form shares.
        d.employeeId = r.employeeId
        d.sharedWith.remove(r.employeeId)
        if (d.createdBy != r.createdBy && r.createdBy !in d.sharedWith) d.sharedWith.add(r.createdBy)
        c.documents.add(d)
        r.fulfilled = true
        r.updatedAt = now()
        return ok(obj("data" to obj("id" to d.id, "message" to "Document uploaded"), "success" to true))
    }

    private fun now(): String = OffsetDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
