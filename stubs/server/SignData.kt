// Stand-in for the app's REST server, written from the app's callers: the document signing part's
// data (DocumentsSignListViewModel, DocumentsSignDetailsViewModel, the signature screens):
// besides the main signer (SignableDocument.employeeId and status, as home's task list reads them),
// the other signers, who the document is shared with, its pages and the fields each signer fills.
package stubs.api

/** Another signer of a signable document: "pending", "signed" or "dismissed". */
class SignSigner {
    var employeeId: String = ""
    var status: String = "pending"
    /** ISO date-time of the last change, or relative ("today-1T10:00"). */
    var updatedAt: String? = null
}

/**
 * A field one signer fills on a page of a signable document (PageField). type: "signature",
 * "initials", "name", "date" or "free_text".
 */
class SignField {
    var id: Int = 0
    var page: Int = 1
    var type: String = "signature"
    var employeeId: String = ""
    var required: Boolean = true
    var name: String = ""
    var placeholder: String? = null
    var positionLeft: String = "10"
    var positionTop: String = "80"
    var width: Int = 200
    var height: Int = 60
    var filledText: String? = null
    var filledDate: String? = null
    var subType: String? = null
    /** Bytes of the uploaded image (signature, initials), kept to serve it back. */
    @Transient var filledImage: ByteArray? = null
    var filledImageName: String? = null
}

/** One signer of a document and where they stand. */
class Signatory(val employeeId: String, var status: String, val updatedAt: String?)

internal object SignData {
    /** Resolves the relative dates of the signing part's seed data (called by StandInState.resolveRelativeDates). */
    fun resolveRelativeDates(c: Company) {
        c.signableDocuments.forEach { d ->
            d.statusUpdatedAt = d.statusUpdatedAt?.let { StandInState.stamp(it) }
            d.signers.forEach { s -> s.updatedAt = s.updatedAt?.let { StandInState.stamp(it) } }
        }
    }

    /** Everyone asked to sign, the main signer first. */
    fun signatories(d: SignableDocument): List<Signatory> =
        listOf(Signatory(d.employeeId, d.status, d.statusUpdatedAt ?: d.updatedAt)) + d.signers.map { Signatory(it.employeeId, it.status, it.updatedAt) }

    /** The signer's status on [d], or null when [employeeId] is not asked to sign it. */
    fun statusOf(d: SignableDocument, employeeId: String): String? =
        signatories(d).firstOrNull { it.employeeId == employeeId }?.status

    /** Sets [employeeId]'s status on [d] (the main signer or one of the others). */
    fun setStatus(d: SignableDocument, employeeId: String, status: String, at: String) {
        if (d.employeeId == employeeId) {
            d.status = status
            d.statusUpdatedAt = at
        } else {
            d.signers.firstOrNull { it.employeeId == employeeId }?.let { it.status = status; it.updatedAt = at }
        }
        d.updatedAt = at
    }

    /** "completed" once everyone signed, "dismissed" once anyone dismissed it, else "in_progress". */
    fun instanceStatus(d: SignableDocument): String {
        val all = signatories(d)
        return when {
            all.any { it.status == "dismissed" } -> "dismissed"
            all.all { it.status == "signed" } -> "completed"
            else -> "in_progress"
        }
    }
}
