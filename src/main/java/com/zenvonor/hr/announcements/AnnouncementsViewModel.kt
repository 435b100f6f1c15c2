package com.zenvonor.hr.announcements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.paging.cachedIn
import androidx.paging.h_2

import announcements.ui2.AnnouncementsFilterConfig

import app.animation.IndexedLambda

import app.paging.prefetch.PageEventFlow
import app.paging.prefetch.ViewportReceivers

import app.preferences.AccountPreferences

import coil3.util.a_2

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.PostReactionRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.model.ReactedByModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.views.BaseViewModel

import coroutines.CoroutineLaunchers

import factories.IndexedInitializer

import flows.ReadOnlyStateFlowWrapper
import flows.SharingPolicies
import flows.StateFlowFactory

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import text.StringUtils

import app.util3.UiUtils

class AnnouncementsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    topicId: String
) : BaseViewModel(repository, accountPreferences) {

    val topicId: String = topicId
    val selectedTopic: MutableStateFlow<AnnouncementsTopicModel?> = StateFlowFactory.create(null)
    val announcementsFlow by lazy(IndexedInitializer(this, 16))
    val sortState: MutableStateFlow<AnnouncementsFilterConfig> =
        StateFlowFactory.create(AnnouncementsFilterConfig(null, AnnouncementSortType.NEW_FIRST))
    val sortStateFlow: ReadOnlyStateFlowWrapper<AnnouncementsFilterConfig> = ReadOnlyStateFlowWrapper(sortState)
    val isLoading: MutableStateFlow<Boolean> = StateFlowFactory.create(false)
    val filterTypes: List<AnnouncementSortType> =
        UiUtils.listOf(
            AnnouncementSortType.NEW_FIRST,
            AnnouncementSortType.OLDEST_FIRST,
            AnnouncementSortType.MOST_REACTED_FIRST
        )
    val user: UserModel =
        accountPreferences.getUser(a_2(2))
    /**
     * transformLatest drops the previous paging stream whenever the sort state changes. cachedIn
     * keeps loaded pages for new collectors. Until the first value arrives, the state holds a
     * stream of empty pages.
     */
    val pagedAnnouncements = sortState
        .transformLatest(SortedAnnouncementsTransform(this))
        .cachedIn(viewModelScope)
        .stateIn(
            viewModelScope,
            SharingPolicies.of(3, 0L),
            ViewportReceivers(
                PageEventFlow(h_2(emptyList()), 3),
                ViewportReceivers.primaryFlag,
                ViewportReceivers.secondaryFlag,
                IndexedLambda(3)
            )
        )
    /**
     * Both maps are keyed by announcement id.
     */
    val reactions: MutableLiveData<Map<Int, List<AnnouncementReactionModel>>> = MutableLiveData()
    val totalReactions: MutableLiveData<Map<Int, Int>> = MutableLiveData()

    init {
        CoroutineLaunchers.launch(
            viewModelScope,
            null,
            null,
            AnnouncementsConfigFetch(this),
            3
        )
    }

    val announcementsConfig: MutableStateFlow<Any?> = StateFlowFactory.create(null)
    val error: MutableLiveData<Any?> = MutableLiveData()

    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Loops until compareAndSet succeeds against the value read in that pass. The topic and filter
     * come from the state read before the loop.
     */
    fun updateSortState(
        topic: AnnouncementsTopicModel? = null,
        filter: AnnouncementSortType? = null
    ) {
        // Arguments left out keep the values of the current sort state.
        val current = sortStateFlow.source.value
        val flow = sortState
        while (true) {
            val prev = flow.value
            val topicValue = topic ?: current.topic
            val filterValue = filter ?: current.sortBy
            if (flow.compareAndSet(prev, AnnouncementsFilterConfig(topicValue, filterValue))) {
                return
            }
        }
    }

    fun fetchAnnouncements(page: Int, showLoading: Boolean) {
        // A call made while the flag is true or null is dropped, not queued. The flag is set
        // before the launch, so a second call right after this one is ignored.
        if (isLoadingLiveData.value == false) {
            isLoadingLiveData.value = true
            CoroutineLaunchers.launch(
                viewModelScope,
                null,
                null,
                AnnouncementDetailFetch(this, showLoading, page), 3
            )
        }
    }

    /**
     * An error result is passed to consumeError and is still returned to the caller.
     */
    suspend fun sendReaction(announcementId: Int, emoji: String?): RequestResult<*> {
        val result: RequestResult<*> =
            getRepository().postReactionAnnouncement(
                announcementId,
                PostReactionRequest(emoji)
            )
        if (result is RequestResult.Error<*>) {
            consumeError((result as RequestResult.Error<*>))
        }
        return result
    }

    fun updateReactionCount(announcementId: Int, count: Int) {
        val currentMap = totalReactions.value ?: emptyMap()
        // Adding the pair replaces any count for that id, so {5: 2} with (5, 3) gives {5: 3}. A
        // new map is posted each time.
        totalReactions.value = (currentMap + Pair(announcementId, count)).toMutableMap()
    }

    /**
     * The screen is updated before the server call. A copy of the map as it was before the change
     * goes to the launched update.
     */
    fun updateReactionUI(announcementId: Int, reactionString: String) {
        val originalReactionsMap = (reactions.value ?: emptyMap()).toMutableMap()

        val currentReactions: List<AnnouncementReactionModel> =
            reactions.value?.get(announcementId) ?: emptyList()

        val currentUser = user
        val newReaction = AnnouncementReactionModel(
            reactionString,
            UiUtils.singleItemList(
                ReactedByModel(currentUser.image, currentUser.full_name, currentUser.employee_id)
            ),
            true
        )

        // A user holds at most one reaction here. The matching emoji gets the user added. Any
        // other reaction the user had loses the user's entry. A null reactedBy stays null.
        val rebuiltList = currentReactions.map { reaction ->
            if (reaction.emoji == reactionString) {
                reaction.copy(
                    reactedBy = reaction.reactedBy?.plus(
                        ReactedByModel(currentUser.image, currentUser.full_name, currentUser.employee_id)
                    ),
                    isReactionGivenByUser = true
                )
            } else if (reaction.isReactionGivenByUser) {
                reaction.copy(
                    reactedBy = reaction.reactedBy?.filter { it.id != currentUser.employee_id },
                    isReactionGivenByUser = false
                )
            } else {
                reaction
            }
        }

        // Reactions left with no reactors are removed.
        var updatedReactions = rebuiltList.filter { !it.reactedBy.isNullOrEmpty() }

        // Add a new entry only when no existing one is marked as the user's and the string is not
        // blank. A blank string only removes the user's reaction. Example: the user is the sole
        // reactor on A and sends B, which is not listed. A empties and is dropped, then B is added
        // with one reactor.
        if (updatedReactions.firstOrNull { it.isReactionGivenByUser } == null &&
            !StringUtils.isBlank(reactionString)
        ) {
            updatedReactions = updatedReactions + newReaction
        }

        val currentMap = reactions.value
        // If no map has been posted yet, the value stays null and this change is not shown.
        reactions.value = currentMap?.let { (it + Pair(announcementId, updatedReactions)).toMutableMap() }

        CoroutineLaunchers.launch(
            viewModelScope,
            null,
            null,
            AnnouncementsViewModelReactionUpdate(this, announcementId, reactionString, originalReactionsMap),
            3
        )
    }
}
