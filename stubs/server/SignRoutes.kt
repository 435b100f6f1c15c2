// Stand-in for the app's REST server, written from the app's callers: the calls of the document
// signing screens (DocumentsSignListViewModel, DocumentsSignDetailsViewModel and the signature
// screens) in SageHRApi: an employee's signable documents, one of them with its pages and fields,
// its page preview, filling one field (multipart), signing, dismissing and deleting it, and the
// files its URLs point at (the page images and the signed copy).
package stubs.api

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

internal object SignRoutes {

    val routes: List<Route> = listOf(
        Route("GET", "$V1/employee/{employee_id}/signable-documents", auth = true, handler = ::documents),
        Route("GET", "$V1/employee/{employee_id}/signable-documents/{id}", auth = true, handler = ::document),
        Route("GET", "$V1/employee/{employee_id}/signable-documents/{id}/preview", auth = true, handler = ::preview),
        Route("DELETE", "$V1/signable-documents/{id}", auth = true, handler = ::delete),
        Route("PUT", "$V1/signable-documents/{id}/sign", auth = true, handler = ::sign),
        Route("PUT", "$V1/signable-documents/{id}/dismiss", auth = true, handler = ::dismiss),
        Route("PUT", "$V1/signable-documents/{document_id}/fields/{id}", auth = true, handler = ::putField),
        // The URLs the documents carry. Like a storage service's signed links they need no token
        // (the image loader and the download manager send none) but carry the document's key.
        Route("GET", "/files/signable-documents/{id}/page-{page}.png", auth = false, handler = ::pageImage),
        Route("GET", "/files/signable-documents/{id}/signed.pdf", auth = false, handler = ::signedFile),
        Route("GET", "/files/signable-documents/{id}/fields/{field_id}/image", auth = false, handler = ::fieldImage),
    )

    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842

    // ---- who sees what ------------------------------------------------------------------------------

    private fun isSigner(d: SignableDocument, e: Employee): Boolean = SignData.statusOf(d, e.employeeId) != null

    /** Signers, the one who sent it, those it is shared with, and the managers of a signer see it. */
    private fun canSee(c: Company, me: Employee, d: SignableDocument): Boolean =
        isSigner(d, me) || d.createdBy == me.employeeId || me.employeeId in d.sharedWith ||
            SignData.signatories(d).any { s -> c.employee(s.employeeId)?.let { Views.canView(c, me, it) } == true }

    private fun find(ctx: Ctx, param: String = "id"): SignableDocument? {
        val id = ctx.call.param(param).toIntOrNull() ?: return null
        return ctx.company.signableDocuments.firstOrNull { it.id == id }?.takeIf { canSee(ctx.company, ctx.me, it) }
    }

    // ---- JSON in the shapes the app's Moshi classes read -----------------------------------------------

    /** CreatedBy: the id as a string. */
    private fun createdBy(c: Company, id: String): Map<String, Any?> {
        val e = c.employee(id)
        return obj("id" to (e?.employeeId ?: id), "full_name" to (e?.fullName ?: ""), "image" to (e?.image ?: ""))
    }

    /** SharedWith: count and SharedWithEmployee (id as a number). */
    private fun sharedWith(c: Company, d: SignableDocument): Map<String, Any?> {
        val people = d.sharedWith.mapNotNull { c.employee(it) }
        return obj(
            "count" to people.size,
            "employees" to people.map { obj("id" to (it.employeeId.toIntOrNull() ?: 0), "full_name" to it.fullName, "position" to it.position, "image" to it.image) },
        )
    }

    /** The list's and the task list's code for a signer's status. */
    private fun userCode(status: String?): String = when (status) {
        null -> "unsupported"
        "pending" -> "awaiting_signature"
        else -> status
    }

    private fun instanceLabel(code: String): String = when (code) {
        "in_progress" -> "Awaiting signatures"
        else -> Views.humanize(code)
    }

    private fun fileBase(ctx: Ctx, d: SignableDocument): String = "${ctx.call.baseUrl}/files/signable-documents/${d.id}"

    /** The key a document's file links carry (a digest of the document, fixed for its life). */
    private fun fileKey(d: SignableDocument): String = Views.linkKey("signable:${d.id}:${d.title}:${d.createdAt}")

    private fun fileUrl(ctx: Ctx, d: SignableDocument, path: String): String = "${fileBase(ctx, d)}/$path?key=${fileKey(d)}"

    /** The document a file link names, when the link's key is right. */
    private fun findByKey(ctx: Ctx): Pair<Company, SignableDocument>? {
        val id = ctx.call.param("id").toIntOrNull() ?: return null
        for (c in ctx.state.companies) {
            val d = c.signableDocuments.firstOrNull { it.id == id } ?: continue
            return if (ctx.call.query("key") == fileKey(d)) c to d else null
        }
        return null
    }

    /** SignableDocument, as seen for the signer [employeeId]. */
    private fun listItem(ctx: Ctx, d: SignableDocument, employeeId: String): Map<String, Any?> {
        val c = ctx.company
        val code = SignData.instanceStatus(d)
        val mine = userCode(SignData.statusOf(d, employeeId))
        return obj(
            "id" to d.id,
            "title" to d.title,
            "deadline" to d.deadline,
            "created_by" to createdBy(c, d.createdBy),
            "doc_instance_status" to instanceLabel(code),
            "doc_instance_status_code" to code,
            "user_signature_status" to Views.humanize(mine),
            "user_signature_status_code" to mine,
            "created_at" to d.createdAt,
            "updated_at" to d.updatedAt,
            "shared_with" to sharedWith(c, d),
        )
    }

    /** PageField. */
    private fun field(ctx: Ctx, d: SignableDocument, f: SignField): Map<String, Any?> {
        val filled = f.filledText != null || f.filledDate != null || f.filledImage != null
        return obj(
            "id" to f.id,
            "type" to f.type,
            "sub_type" to (f.subType ?: f.type),
            // Filled fields are drafts until their signer signs the document.
            "status" to when {
                !filled -> "empty"
                SignData.statusOf(d, f.employeeId) == "signed" -> "signed"
                else -> "draft"
            },
            "name" to f.name,
            "employee_id" to (f.employeeId.toIntOrNull() ?: 0),
            "required" to f.required,
            "position_left" to f.positionLeft,
            "position_top" to f.positionTop,
            "width" to f.width,
            "height" to f.height,
            "filled_date" to f.filledDate,
            "filled_text" to f.filledText,
            "filled_image_url" to if (f.filledImage != null) fileUrl(ctx, d, "fields/${f.id}/image") else null,
            // The signer's own name is offered for their name, signature and initials fields.
            "placeholder" to (f.placeholder ?: placeholderFor(ctx.company, f)),
            "filled_date_formatted" to f.filledDate,
            "size_option" to null,
        )
    }

    private fun placeholderFor(c: Company, f: SignField): String? {
        val name = c.employee(f.employeeId)?.fullName ?: return null
        return when (f.type) {
            "name", "signature" -> name
            "initials" -> name.split(' ').filter { it.isNotBlank() }.joinToString("") { it.take(1).uppercase() }
            else -> null
        }
    }

    /** DetailedSignableDocument, with the permissions of the signed-in user. */
    private fun detail(ctx: Ctx, d: SignableDocument): Map<String, Any?> {
        val c = ctx.company
        val me = ctx.me
        val code = SignData.instanceStatus(d)
        val myStatus = SignData.statusOf(d, me.employeeId)
        val signedCopy = if (code == "completed")
            obj("url" to fileUrl(ctx, d, "signed.pdf"), "filename" to "${d.title}.pdf", "content_type" to "application/pdf") else null
        return obj(
            "id" to d.id,
            "created_by" to createdBy(c, d.createdBy),
            "title" to d.title,
            "attachment" to signedCopy,
            "pages_structure" to (1..d.pages).map { page ->
                obj(
                    "id" to page,
                    "url" to fileUrl(ctx, d, "page-$page.png"),
                    "image_width" to PAGE_WIDTH,
                    "image_height" to PAGE_HEIGHT,
                    "fields" to d.fields.filter { it.page == page }.map { field(ctx, d, it) },
                )
            },
            "doc_instance_status" to instanceLabel(code),
            "doc_instance_status_code" to code,
            "created_at" to d.createdAt,
            "updated_at" to d.updatedAt,
            "deadline" to d.deadline,
            "sign_request_status" to obj(
                "count" to SignData.signatories(d).size,
                "signatories" to SignData.signatories(d).map { s ->
                    obj(
                        "employee" to createdBy(c, s.employeeId),
                        "status" to obj("user_signature_status_code" to s.status, "user_signature_status" to Views.humanize(s.status), "updated_at" to s.updatedAt),
                        "attachment" to if (s.status == "signed" && code == "completed") signedCopy else null,
                    )
                },
            ),
            "shared_with" to sharedWith(c, d),
            "permissions" to obj(
                "sign" to (myStatus == "pending" && code == "in_progress"),
                "delete" to (d.createdBy == me.employeeId),
                "dismiss" to (myStatus == "pending" && code == "in_progress"),
            ),
        )
    }

    // ---- handlers -----------------------------------------------------------------------------------

    /** GET employee/{id}/signable-documents: the documents that employee is asked to sign, newest first. */
    private fun documents(ctx: Ctx): Reply {
        val c = ctx.company
        val e = c.employee(ctx.call.param("employee_id")) ?: return errorReply(404, "not_found", "No such employee")
        if (!Views.canView(c, ctx.me, e)) return errorReply(403, "forbidden", "Not allowed to see this employee's documents")
        val docs = c.signableDocuments.filter { isSigner(it, e) }.sortedByDescending { it.createdAt }
        val perPage = ctx.call.query("per_page")?.toIntOrNull()
        val from = ctx.call.query("next_token")?.toIntOrNull() ?: 0
        val page = if (perPage == null) docs.drop(from) else docs.drop(from).take(perPage)
        return ok(obj("success" to true, "data" to obj("documents" to page.map { listItem(ctx, it, e.employeeId) })))
    }

    /** GET employee/{id}/signable-documents/{doc}. */
    private fun document(ctx: Ctx): Reply {
        val d = find(ctx) ?: return errorReply(404, "not_found", "No such document")
        return ok(obj("success" to true, "data" to detail(ctx, d)))
    }

    /** GET employee/{id}/signable-documents/{doc}/preview: the page images. */
    private fun preview(ctx: Ctx): Reply {
        val d = find(ctx) ?: return errorReply(404, "not_found", "No such document")
        return ok(obj("success" to true, "data" to obj("pages_structure" to (1..d.pages).map { obj("id" to it, "url" to fileUrl(ctx, d, "page-$it.png")) })))
    }

    /** DELETE signable-documents/{id}: only by the one who sent it. */
    private fun delete(ctx: Ctx): Reply {
        val d = find(ctx) ?: return errorReply(404, "not_found", "No such document")
        if (d.createdBy != ctx.me.employeeId) return errorReply(403, "forbidden", "Only the sender can delete this document")
        ctx.company.signableDocuments.remove(d)
        return ok(obj("success" to true))
    }

    private fun pendingSigner(ctx: Ctx, d: SignableDocument): Reply? {
        if (SignData.statusOf(d, ctx.me.employeeId) != "pending") return errorReply(403, "forbidden", "This document does not wait for your signature")
        if (SignData.instanceStatus(d) != "in_progress") return errorReply(422, "not_in_progress", "This document is ${SignData.instanceStatus(d)}")
        return null
    }

    /** PUT signable-documents/{id}/sign: every required field of the signer must be filled first. */
    private fun sign(ctx: Ctx): Reply {
        val d = find(ctx) ?: return errorReply(404, "not_found", "No such document")
        pendingSigner(ctx, d)?.let { return it }
        val missing = d.fields.filter { it.employeeId == ctx.me.employeeId && it.required && it.filledText == null && it.filledDate == null && it.filledImage == null }
        if (missing.isNotEmpty()) return errorReply(422, "fields_missing", "Fill in ${missing.joinToString { it.name.ifEmpty { it.type } }} first")
        SignData.setStatus(d, ctx.me.employeeId, "signed", now())
        return ok(obj("success" to true, "data" to obj("status" to obj("user_signature_status_code" to "signed"))))
    }

    /** PUT signable-documents/{id}/dismiss: the signer declines to sign. */
    private fun dismiss(ctx: Ctx): Reply {
        val d = find(ctx) ?: return errorReply(404, "not_found", "No such document")
        pendingSigner(ctx, d)?.let { return it }
        SignData.setStatus(d, ctx.me.employeeId, "dismissed", now())
        return ok(obj("success" to true))
    }

    /** PUT signable-documents/{doc}/fields/{id} (multipart: filled_text, filled_date, sub_type, filled_image). */
    private fun putField(ctx: Ctx): Reply {
        val d = find(ctx, "document_id") ?: return errorReply(404, "not_found", "No such document")
        pendingSigner(ctx, d)?.let { return it }
        val f = d.fields.firstOrNull { it.id.toString() == ctx.call.param("id") } ?: return errorReply(404, "not_found", "No such field")
        if (f.employeeId != ctx.me.employeeId) return errorReply(403, "forbidden", "This field is for another signer")
        val parts = parseMultipart(ctx.call.body, ctx.call.contentType)
        val text = parts.firstOrNull { it.name == "filled_text" && it.fileName == null }?.let { String(it.data, StandardCharsets.UTF_8) }
        val date = parts.firstOrNull { it.name == "filled_date" && it.fileName == null }?.let { String(it.data, StandardCharsets.UTF_8) }
        val subType = parts.firstOrNull { it.name == "sub_type" && it.fileName == null }?.let { String(it.data, StandardCharsets.UTF_8) }
        val image = parts.firstOrNull { it.name == "filled_image" }
        if (text == null && date == null && image == null) return errorReply(422, "validation_failed", "Send filled_text, filled_date or filled_image")
        if (f.type in listOf("signature", "initials") && image == null && text == null) return errorReply(422, "validation_failed", "A ${f.type} needs an image or a text")
        text?.let { f.filledText = it }
        date?.let { f.filledDate = it }
        subType?.let { f.subType = it }
        image?.let { f.filledImage = it.data; f.filledImageName = it.fileName }
        d.updatedAt = now()
        return ok(obj("success" to true))
    }

    /** A blank page image of the document's page size. */
    private fun pageImage(ctx: Ctx): Reply {
        val (_, d) = findByKey(ctx) ?: return errorReply(404, "not_found", "No such document")
        val page = ctx.call.param("page").toIntOrNull()?.takeIf { it in 1..d.pages } ?: return errorReply(404, "not_found", "No such page")
        val img = BufferedImage(PAGE_WIDTH, PAGE_HEIGHT, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.WHITE
        g.fillRect(0, 0, PAGE_WIDTH, PAGE_HEIGHT)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Reply(200, "image/png", out.toByteArray(), mapOf("X-Page" to page.toString()))
    }

    /** The signed copy, once everyone signed: the document's text with who signed when. */
    private fun signedFile(ctx: Ctx): Reply {
        val (c, d) = findByKey(ctx) ?: return errorReply(404, "not_found", "No such document")
        if (SignData.instanceStatus(d) != "completed") return errorReply(404, "not_found", "Not signed by everyone yet")
        val text = d.content + "\n\n" + SignData.signatories(d).joinToString("\n") { s ->
            "Signed by ${c.employee(s.employeeId)?.fullName ?: s.employeeId} ${s.updatedAt ?: ""}"
        }
        // The body is the plain UTF-8 text built above rather than PDF-formatted data, even though
        // it is sent as application/pdf under a .pdf file name.
        return Reply(200, "application/pdf", text.toByteArray(StandardCharsets.UTF_8), mapOf("Content-Disposition" to "attachment; filename=\"${d.title}.pdf\""))
    }

    /** The image a signer uploaded into a field. */
    private fun fieldImage(ctx: Ctx): Reply {
        val (_, d) = findByKey(ctx) ?: return errorReply(404, "not_found", "No such document")
        val f = d.fields.firstOrNull { it.id.toString() == ctx.call.param("field_id") } ?: return errorReply(404, "not_found", "No such field")
        val data = f.filledImage ?: return errorReply(404, "not_found", "Nothing uploaded")
        return Reply(200, "image/png", data)
    }

    private fun now(): String = OffsetDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
