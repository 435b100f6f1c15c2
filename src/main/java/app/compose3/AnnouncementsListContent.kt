/*
 * Fills a lazy list in one of two forms, picked by the constructor that built the object. One
 * constructor stores a paging source of announcements and its handlers. The other stores a year
 * range and what each year-based item needs. Both write into the same untyped fields. invoke reads
 * kind to choose which casts to apply before emitting items into the scope it is given.
 */
package app.compose3

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.animation.Action
import announcements.ui2.AnnouncementsItemContent
import app.callbacks.EventListener2
import app.function.DataSource
import app.function.Navigator
import app.function.SectionList
import app.lambdas.DispatchLambda
import app.paging.prefetch.ItemCounter
import androidx.paging.LoadState
import app.paging.prefetch.AnnouncementDetails
import app.ranges.IntRange
import app.runtime.SnapshotState
import app.scope.LazyListScope
import com.zenvonor.hr.model.AnnouncementsConfigModel

class AnnouncementsListContent : Function1<LazyListScope, Unit> {
    /**
     * Set only by the constructors, to 1 for the announcements form and 0 for the year-range form;
     * invoke treats any nonzero value as the announcements form.
     */
    val kind: Int
    /**
     * The fields from here down hold a different type in each form, for example
     * AnnouncementDetails or IntRange here; the casts in invoke work only because each constructor
     * pairs its types with its kind.
     */
    val source: Any?
    val trigger: Any?
    val callback: Function1<*, *>
    val listener: Any?
    val settings: Any?
    val primary: Any?
    val secondary: Any?
    val lookup: Any?
    val extraLookup: Any?

    constructor(
        announcementDetails: AnnouncementDetails,
        action: Action,
        callback: Function1<*, *>,
        listener: EventListener2,
        config: AnnouncementsConfigModel,
        onPrimaryAction: Function2<*, *, *>,
        onSecondaryAction: Function2<*, *, *>,
        primaryMap: Map<*, *>,
        secondaryMap: Map<*, *>
    ) {
        this.kind = 1
        this.source = announcementDetails
        this.trigger = action
        this.callback = callback
        this.listener = listener
        this.settings = config
        this.primary = onPrimaryAction
        this.secondary = onSecondaryAction
        this.lookup = primaryMap
        this.extraLookup = secondaryMap
    }

    /**
     * In this form listener holds the DataSource and settings holds the Navigator, which differs
     * from how the announcements form fills these fields.
     */
    constructor(
        yearRange: IntRange,
        sectionList: SectionList,
        dataSource: DataSource,
        callback: Function1<*, *>,
        navigator: Navigator,
        timestamp: Long?,
        resourceBundle: ResourceBundle,
        calendarBinding: CalendarBaseBinding,
        errorHandler: ErrorHandler
    ) {
        this.kind = 0
        this.source = yearRange
        this.trigger = sectionList
        this.listener = dataSource
        this.callback = callback
        this.settings = navigator
        this.primary = timestamp
        this.secondary = resourceBundle
        this.lookup = calendarBinding
        this.extraLookup = errorHandler
    }

    /**
     * Each call repeats the error check and rereads the item count, so nothing from a previous
     * call is kept.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        if (this.kind != 0) {
            val announcementDetails = this.source as AnnouncementDetails
            val action = this.trigger as Action
            val listener = this.listener as EventListener2
            val config = this.settings as AnnouncementsConfigModel
            val onPrimaryAction = this.primary as Function2<*, *, *>
            val onSecondaryAction = this.secondary as Function2<*, *, *>
            val primaryMap = this.lookup as Map<*, *>
            val secondaryMap = this.extraLookup as Map<*, *>
            val loadStates = announcementDetails.loadStates()
            // Six load states in a fixed order: combined refresh and append, then the source's
            // refresh, append and prepend, then combined prepend; the check below looks only at
            // the first error in this order.
            val errors: List<Any?> = listOf(loadStates.refresh, loadStates.append, loadStates.source.refresh, loadStates.source.append, loadStates.source.prepend, loadStates.prepend)
            val arrayList = ArrayList<LoadState.Error>()
            for (next in errors) {
                if (next is LoadState.Error) {
                    arrayList.add(next)
                }
            }

            // This keeps only the errors of states that are LoadState.Error, preserving order. An
            // empty list means no state has failed.
            val arrayList2: MutableList<Any?> = ArrayList(arrayList.size)
            for (pagingErrorState in arrayList) {
                arrayList2.add(pagingErrorState.error)
            }

            // Report once when any of the load states holds an error
            if (arrayList2.firstOrNull() != null) {
                // Runs before any item is emitted, on every call whose first collected error is
                // non-null.
                action.invoke()
            }
                // The count comes from the counter held in itemsState; a count of 0 emits no
                // announcement items, but the trailing item below is still added.
                lazyListScope.items(
                    ((announcementDetails.itemsState as SnapshotState).value as ItemCounter).count(), key = null,
                    itemContent = ComposableLambdaImpl(
                        AnnouncementsItemContent(
                            announcementDetails, this.callback, listener, config, onPrimaryAction, onSecondaryAction, primaryMap, secondaryMap
                        ),-1723473935,true))
                lazyListScope.item(key = null, content = ComposableLambdaImpl(
                    DispatchLambda(announcementDetails, 18), -724727384, true))

            return
        }
        // For a range 2020..2022 the count is (2022 - 2020 + 1) * 12 = 36, and a range whose last
        // equals its first gives 12.
        val yearRange = this.source as IntRange
        // Twelve entries for every year in the range
        lazyListScope.items((((yearRange.last - yearRange.first) + 1) * 12), key = null, itemContent = ComposableLambdaImpl(
            ItemGroupBuilder(this.trigger as SectionList, this.listener as DataSource, this.callback, this.settings as Navigator, this.primary as Long?, this.secondary as ResourceBundle, this.lookup as CalendarBaseBinding, this.extraLookup as ErrorHandler),
            72599078, true))
    }

}
