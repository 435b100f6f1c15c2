package app.meetings.navigation

import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import services.MeetingsListService
import utils.getKoinScope

/**
 * Resolves the service from the fragment's Koin scope on each call, not at creation.
 */
fun MeetingsListServiceSource(fragment: MeetingsListFragment): () -> MeetingsListService = { fragment.getKoinScope().get() }

fun MeetingsListViewModelSource(fragment: MeetingsListFragment): () -> MeetingsListFragment = { fragment }
