/*
 * Builds the menus for a meeting's summary notes from string resources and hands them to the
 * details view model, with a fixed action code choosing which one. Codes 0 and 1 ask the view
 * model to show options for the public or the private note. Code 2 posts a view-and-share sheet
 * whose entries call MeetingDetailsActionHandler2. Any other code posts an add-summary sheet that
 * lists only the summary kinds the user is allowed to add and that are still empty. Every path
 * returns the shared UnitValue instance after its view model call.
 */
package app.meetings.compose

import com.zenvonor.hr.R

internal class MeetingNoteMenuFactory(
    private val fragment: com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment,
    private val resources: android.content.res.Resources,
    private val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            // Both note kinds get the same add, add-private, edit, delete and confirmation labels;
            // only type and title differ, so each label appears in both branches and must be
            // changed in each.
            0 -> {
                @Suppress("warnings")
                fragment.viewModel.showNoteOptions(
                    type = com.zenvonor.hr.meetings.feature.details.NoteType.PUBLIC,
                    title = resources.getString(R.string.public_meeting_summary),
                    add = resources.getString(R.string.add_public_summary),
                    addPrivate = resources.getString(R.string.add_private_summary),
                    edit = resources.getString(R.string.edit_meeting_summary),
                    delete = resources.getString(R.string.delete_meeting_summary),
                    deleteSummary = resources.getString(R.string.delete_meeting_summary),
                    deleteText = resources.getString(R.string.delete),
                    deleteNo = resources.getString(R.string.close)
                )
            }

            // Identical to code 0 except for the PRIVATE type and the private summary title.
            1 -> {
                @Suppress("warnings")
                fragment.viewModel.showNoteOptions(
                    type = com.zenvonor.hr.meetings.feature.details.NoteType.PRIVATE,
                    title = resources.getString(R.string.private_meeting_summary),
                    add = resources.getString(R.string.add_public_summary),
                    addPrivate = resources.getString(R.string.add_private_summary),
                    edit = resources.getString(R.string.edit_meeting_summary),
                    delete = resources.getString(R.string.delete_meeting_summary),
                    deleteSummary = resources.getString(R.string.delete_meeting_summary),
                    deleteText = resources.getString(R.string.delete),
                    deleteNo = resources.getString(R.string.close)
                )
            }

            2 -> {
                val shareTitle =
                    resources.getString(R.string.bottom_sheet_view_share_title_android)
                val shareText = resources.getString(R.string.bottom_sheet_share_android)
                val viewText = resources.getString(R.string.bottom_sheet_view_android)
                // This call passes the title first and no leading visibility flag, so it uses a
                // different parameter list from the five-argument form below.
                @Suppress("warnings")
                fragment.viewModel.setSheet(
                    meeting.details.ui.MeetingDetailsBottomSheetState(
                        shareTitle,
                        listOf(
                            meeting.details.ui.MeetingDetailsBottomSheetMenuItem(
                                com.zenvonor.hr.meetings.feature.details.MeetingDetailsActionHandler2(
                                    fragment.viewModel,
                                    3
                                ),
                                viewText,
                                null,
                                R.drawable.ic_download
                            ),
                            meeting.details.ui.MeetingDetailsBottomSheetMenuItem(
                                com.zenvonor.hr.meetings.feature.details.MeetingDetailsActionHandler2(
                                    fragment.viewModel,
                                    4
                                ),
                                shareText,
                                null,
                                R.drawable.ic_share_green
                            )
                        ),
                        app.meetings.compose.MeetingDetailsActions(fragment.viewModel, 8),
                        8
                    )
                )
            }

            else -> {
                // All labels are read up front, so each CybeVelAction receives a plain string
                // instead of reading resources when it runs.
                val viewModel = fragment.viewModel
                val title = resources.getString(R.string.add_meeting_summary)
                val publicTitle = resources.getString(R.string.public_meeting_summary)
                val publicSubtitle = resources.getString(R.string.public_note_description)
                val privateTitle = resources.getString(R.string.private_meeting_summary)
                val privateSubtitle = resources.getString(R.string.private_meeting_note_description_new)
                val publicSheet = resources.getString(R.string.add_public_summary)
                val privateSheet = resources.getString(R.string.add_private_summary)
                // Offers only the summary kinds the user may add and that are still empty.
                val menuItems = buildList<meeting.details.ui.MeetingDetailsBottomSheetMenuItem> {
                    // Example: with both permissions granted, a public summary already written and
                    // no private summary, the sheet lists only the private entry; with neither
                    // permission the sheet is still posted, with an empty menu.
                    if (viewModel.details.permissions.canAddPublicSummary) {
                        val publicSummary = viewModel.details.summaries.publicSummary
                        // isNullOrEmpty treats a missing summary and an empty one alike as not yet
                        // written.
                        if (publicSummary.isNullOrEmpty()) {
                            // The public entry passes code 1 to CybeVelAction and the
                            // private entry passes 0. Each code must stay with its own sheet
                            // title.
                            add(
                                meeting.details.ui.MeetingDetailsBottomSheetMenuItem(
                                    app.meetings.compose.CybeVelAction(viewModel, publicSheet, 1),
                                    publicTitle,
                                    publicSubtitle,
                                    R.drawable.ic_language_change
                                )
                            )
                        }
                    }
                    // Checked independently of the public branch, so the public entry always comes
                    // first when both are offered.
                    if (viewModel.details.permissions.canAddPrivateSummary) {
                        val privateSummary = viewModel.details.summaries.privateSummary
                        if (privateSummary.isNullOrEmpty()) {
                            add(
                                meeting.details.ui.MeetingDetailsBottomSheetMenuItem(
                                    app.meetings.compose.CybeVelAction(viewModel, privateSheet, 0),
                                    privateTitle,
                                    privateSubtitle,
                                    R.drawable.ic_lock_icon_green
                                )
                            )
                        }
                    }
                }
                // The sheet is posted visible with the divider indent on, and
                // MeetingDetailsActions code 0 takes the fifth slot, which MeetingDetailsCallback
                // copies as onDismiss when it hides the sheet.
                viewModel.setSheet(
                    meeting.details.ui.MeetingDetailsBottomSheetState(
                        true,
                        title,
                        menuItems,
                        true,
                        app.meetings.compose.MeetingDetailsActions(viewModel, 0)
                    )
                )
            }
        }
        // All four branches reach this return; the results of the view model calls are not passed
        // on.
        return app.coroutine.UnitValue.instance
    }
}
