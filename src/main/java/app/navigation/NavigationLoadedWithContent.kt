/*
 * Pairs a navigation permission flag with an untyped content payload.
 */
package app.navigation

data class NavigationLoadedWithContent(
    val canNavigate: Boolean,
    val content: Any?
)
