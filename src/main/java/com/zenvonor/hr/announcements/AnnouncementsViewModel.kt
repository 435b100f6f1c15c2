/*
 * Holds the announcements screen state. A sort and topic filter restarts the paged list on every
 * change, and the announcements config is loaded at creation. Per-announcement reaction lists and
 * counts are kept in LiveData, alongside the detail load. Reactions are shown optimistically:
 * updateReactionUI rewrites the map for the current user first, then hands reactAndRefresh the
 * earlier map along with the request.
 */
package com.zenvonor.hr.announcements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.paging.PagingData
import androidx.paging.cachedIn

import announcements.ui2.AnnouncementsFilterConfig

import app.preferences.AccountPreferences

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.PostReactionRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.AnnouncementDetailModel
import com.zenvonor.hr.model.AnnouncementsTopicModel
import com.zenvonor.hr.model.ReactedByModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.ui.views.BaseViewModel

import events.Event

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class AnnouncementsViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    topicId: String?
) : BaseViewModel(repository, accountPreferences) {

    val topicId: String? = topicId
    val selectedTopic: MutableStateFlow<AnnouncementsTopicModel?> = MutableStateFlow(null)
    // The pinned-announcement state shared by every paging source of this view model's pager
    // (IndexedInitializer kind 16).
    val announcementsFlow: PinnedAnnouncementTracker by lazy { PinnedAnnouncementTracker() }
    /**
     * Starts with no topic and newest first. Each new value set through updateSortState makes
     * pagedAnnouncements rebuild its data.
     */
    val sortState: MutableStateFlow<AnnouncementsFilterConfig> =
        MutableStateFlow(AnnouncementsFilterConfig(null, AnnouncementSortType.NEW_FIRST))
    val sortStateFlow: StateFlow<AnnouncementsFilterConfig> = sortState.asStateFlow()
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Set when the announcements config is requested; reset only when that request fails.
    val configState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val filterTypes: List<AnnouncementSortType> =
        listOf(
            AnnouncementSortType.NEW_FIRST,
            AnnouncementSortType.OLDEST_FIRST,
            AnnouncementSortType.MOST_REACTED_FIRST
        )
    /**
     * Read once when the view model is built, and used as the reacting user in updateReactionUI.
     */
    val user: UserModel =
        accountPreferences.getUser { }
    /**
     * transformLatest cancels the running emission when a newer config arrives. cachedIn keeps
     * loaded pages for new collectors. stateIn starts at the first subscriber, never stops, and
     * shows empty data until then.
     */
    val pagedAnnouncements: StateFlow<PagingData<AnnouncementModel>> = sortState
        .transformLatest<AnnouncementsFilterConfig, PagingData<AnnouncementModel>> { config -> emitAnnouncements(this, config) }
        .cachedIn(viewModelScope)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            PagingData.empty()
        )
    val reactions: MutableLiveData<Map<Int, List<AnnouncementReactionModel>>> = MutableLiveData()
    val totalReactions: MutableLiveData<Map<Int, Int>> = MutableLiveData()

    val announcementsConfig: MutableStateFlow<AnnouncementsConfigModel?> = MutableStateFlow(null)

    val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The announcement loaded by fetchAnnouncements (details and comments), and the one-shot
     * event that opens it.
     */
    val announcementDetailState: MutableStateFlow<AnnouncementDetailModel?> = MutableStateFlow(null)
    val openAnnouncementEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    /**
     * Topics of the announcements config by id; announcements are given their topic from it.
     */
    val assignTopicsMap: Map<Int?, AnnouncementsTopicModel>
        get() = announcementsConfig.value?.topics.orEmpty().associateBy { it.id }

    init {
        // The config load runs while the view model lives (AnnouncementsConfigFetch).
        viewModelScope.launch {
            loadAnnouncementsConfig()
        }
    }

    /**
     * Arguments that are null fall back to the current values. For example, with (topic A,
     * NEW_FIRST), calling updateSortState(filter = OLDEST_FIRST) sets (A, OLDEST_FIRST).
     */
    fun updateSortState(
        topic: AnnouncementsTopicModel? = null,
        filter: AnnouncementSortType? = null
    ) {
        // Arguments left out keep the values of the current sort state.
        val current = sortStateFlow.value
        val flow = sortState
        while (true) {
            val prev = flow.value
            val topicValue = topic ?: current.topic
            val filterValue = filter ?: current.sortType
            // compareAndSet only replaces the value just read; the loop repeats until a write
            // succeeds.
            if (flow.compareAndSet(prev, AnnouncementsFilterConfig(topicValue, filterValue))) {
                return
            }
        }
    }

    fun fetchAnnouncements(announcementId: Int, openDetails: Boolean) {
        // Only an exact false lets a load start. While a load is running, or if the value is null,
        // the call does nothing, so loadAnnouncement has to clear the flag for later calls to
        // work.
        if (isLoadingLiveData.value == false) {
            isLoadingLiveData.value = true
            // AnnouncementDetailFetch: loads the announcement and its comments.
            viewModelScope.launch {
                loadAnnouncement(this, announcementId, openDetails)
            }
        }
    }

    /**
     * A null emoji is sent as an empty string. Errors are passed to consumeError and still
     * returned to the caller.
     */
    suspend fun sendReaction(announcementId: Int, emoji: String?): RequestResult<*> {
        val result: RequestResult<*> =
            repository.postReactionAnnouncement(
                announcementId,
                PostReactionRequest(emoji ?: "")
            )
        if (result is RequestResult.Error) {
            consumeError(result)
        }
        return result
    }

    /**
     * Each loaded page's reactions are kept by announcement id (the pager's page callback), so
     * reactions can be changed on screen before the server answers.
     */
    fun storeReactions(page: List<AnnouncementModel>?) {
        if (page == null) return
        // Entries from newer pages replace those already stored for the same id, and a null
        // reaction list is stored as empty.
        reactions.value = (reactions.value ?: emptyMap()) + page.associate { it.id to it.reactions.orEmpty() }
    }

    fun updateReactionCount(announcementId: Int, count: Int) {
        val currentMap = totalReactions.value ?: emptyMap()
        // Only this announcement's count is replaced; other ids keep theirs.
        totalReactions.value = (currentMap + Pair(announcementId, count)).toMutableMap()
    }

    fun updateReactionUI(announcementId: Int, reactionString: String) {
        // Snapshot taken before any change; reactAndRefresh gets it to put back.
        val originalReactionsMap = (reactions.value ?: emptyMap()).toMutableMap()

        val currentReactions: List<AnnouncementReactionModel> =
            reactions.value?.get(announcementId) ?: emptyList()

        val currentUser = user
        val newReaction = AnnouncementReactionModel(
            reactionString,
            listOf(
                ReactedByModel(currentUser.image, currentUser.full_name, currentUser.employee_id)
            ),
            true
        )

        // A reaction with the same emoji gains the user and is marked as theirs. Another reaction
        // the user had given loses them and is unmarked. For example, with A held by the user
        // alone and B by someone else, choosing B empties A and adds the user to B.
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

        // Reactions left with nobody, such as A in that example, are removed.
        var updatedReactions = rebuiltList.filter { !it.reactedBy.isNullOrEmpty() }

        // When no reaction is marked as the user's after the rebuild, meaning the emoji was not in
        // the list, a new reaction is appended. A blank string adds nothing, so it only takes the
        // user's reaction away.
        if (updatedReactions.firstOrNull { it.isReactionGivenByUser } == null &&
            reactionString.isNotBlank()
        ) {
            updatedReactions = updatedReactions + newReaction
        }

        val currentMap = reactions.value
        // If reactions has never been set, it stays null and the screen is not changed.
        reactions.value = currentMap?.let { (it + Pair(announcementId, updatedReactions)).toMutableMap() }

        // AnnouncementsViewModelReactionUpdate: send the reaction, restore the map on failure.
        viewModelScope.launch {
            reactAndRefresh(announcementId, reactionString, originalReactionsMap)
        }
    }
}
