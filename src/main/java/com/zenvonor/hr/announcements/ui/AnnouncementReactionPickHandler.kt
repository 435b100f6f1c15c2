/*
 * Sends onSelected the reaction's emoji if the user has not given it yet, else an empty string; a
 * null emoji also sends empty.
 */
package com.zenvonor.hr.announcements.ui

import com.zenvonor.hr.model.AnnouncementReactionModel

private class AnnouncementReactionPickHandler(private val onSelected: (String) -> Unit) :
    (AnnouncementReactionModel) -> Unit {
    override fun invoke(it: AnnouncementReactionModel) {
        onSelected(if (!it.isReactionGivenByUser) it.emoji ?: "" else "")
    }
}
