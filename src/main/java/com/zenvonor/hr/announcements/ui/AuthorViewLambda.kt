/*
 * Captures an author name, role, published date and flag word; each invoke re-calls AuthorView
 * with them, passing the flags with bit 0 set through k_2.M.
 */
package com.zenvonor.hr.announcements.ui

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

internal class AuthorViewLambda(
    private val authorName: String,
    private val authorRole: String,
    private val publishedDate: String,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        AuthorView(authorName, authorRole, publishedDate, composer, k_2.M(changedFlags or 1))
    }
}
