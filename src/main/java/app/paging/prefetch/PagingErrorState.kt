package app.paging.prefetch

import app.paging.prefetch.m_2

/**
 * Error state; end of pagination is never reached in it.
 *
 * @param error The throwable that caused the error.
 */
class PagingErrorState(
    val error: Throwable
) : m_2(false) {
    /**
     * Equal only to another PagingErrorState with the same flag and error, and hashCode uses the
     * same two fields.
     */
    override fun equals(other: Any?): Boolean =
        other is PagingErrorState && a == other.a && error == other.error

    override fun hashCode(): Int = a.hashCode() + error.hashCode()

    override fun toString(): String = "Error(endOfPaginationReached=$a, error=$error)"
}
