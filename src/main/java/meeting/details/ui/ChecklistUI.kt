/*
 * Pairs an assignee checklist with a reviewer checklist, both untyped lists.
 */
package meeting.details.ui

data class ChecklistUI(
    val assigneeChecklist: List<Any>,
    val reviewerChecklist: List<Any>
)
