// Stand-in for the app's REST server, written from the app's callers: the documents part's data
// (DocumentsCategoriesViewModel, DocumentsListViewModel, DocumentDetailsComposeViewModel,
// DocumentStatusViewModel): the company's document categories (documents/info) and the documents
// filed in them for each employee, with who they are shared with and who must acknowledge them.
package stubs.api

/** A document category of the company (DocumentInfoCategoriesItemEntity). */
class DocCategory {
    var id: Int = 0
    var name: String = ""
    /** Trackable categories (e.g. right to work) keep their documents for tracking: no manual adding. */
    var trackable: Boolean = false
    var allowShareWithManager: Boolean = true
    var allowShareWithLeader: Boolean = true
    var allowShareWithEveryone: Boolean = false
    var allowShareWithOthers: Boolean = true
}

/** One employee's acknowledgement of a document: "awaiting_approval", "approved" or "declined". */
class DocAck {
    var employeeId: String = ""
    var status: String = "awaiting_approval"
    /** ISO date-time of the last change, or relative ("today-1T10:00"). */
    var updatedAt: String? = null
}

/** A document filed for one employee in one category (DocumentsItemEntity). */
class Doc {
    var id: Int = 0
    var employeeId: String = ""
    var categoryId: Int = 0
    var fileName: String = ""
    var contentType: String = "application/pdf"
    var description: String? = null
    var documentType: String? = null
    var deadline: String? = null
    var createdBy: String = ""
    var createdAt: String = ""
    var updatedAt: String? = null
    var shareWithManagers: Boolean = false
    var shareWithLeaders: Boolean = false
    var sharedWithEveryone: Boolean = false
    /** employee_ids of the colleagues it is shared with one by one. */
    var sharedWith: MutableList<String> = mutableListOf()
    /** Who must acknowledge it, and where each stands (the request status list). */
    var acknowledgements: MutableList<DocAck> = mutableListOf()
    /** The file's text, served as its download. */
    var content: String = ""
}

internal object DocsData {
    /** Resolves the relative dates of the documents part's seed data (called by StandInState.resolveRelativeDates). */
    fun resolveRelativeDates(c: Company) {
        c.documents.forEach { d ->
            d.createdAt = StandInState.stamp(d.createdAt)
            d.updatedAt = d.updatedAt?.let { StandInState.stamp(it) }
            d.deadline = d.deadline?.let { StandInState.day(it) }
            d.acknowledgements.forEach { a -> a.updatedAt = a.updatedAt?.let { StandInState.stamp(it) } }
        }
    }
}
