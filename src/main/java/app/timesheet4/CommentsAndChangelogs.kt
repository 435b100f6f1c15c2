/*
 * Pairs untyped, nullable comment items with untyped, nullable changelog items.
 */
package app.timesheet4

class CommentsAndChangelogs(
    val comments: List<Any?>,
    val changelogs: List<Any?>
)
