/*
 * Supplies lazy providers for the meetings list: one resolves MeetingsApi from the fragment's Koin
 * scope on each call, the other returns the fragment itself.
 */
package app.meetings.navigation

import com.zenvonor.hr.meetings.feature.list.MeetingsListFragment
import meetings.api.MeetingsApi
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun MeetingsListServiceSource(fragment: MeetingsListFragment): () -> MeetingsApi = { fragment.getKoinScope().get() }

fun MeetingsListViewModelSource(fragment: MeetingsListFragment): () -> MeetingsListFragment = { fragment }
