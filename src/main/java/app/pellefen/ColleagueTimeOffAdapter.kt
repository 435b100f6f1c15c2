/*
 * Feeds a RecyclerView from a list of ListWidgetItem entries and chooses a row layout for each
 * entry. getItemViewType picks a type from the item's class and from whether its employee's team
 * equals "common". onCreateViewHolder inflates the matching binding, and onBindViewHolder fills in
 * dates, name, picture and team label, then attaches an OutOfOfficeClickListener. Every bound row
 * also gets a tag from a TextDecorationTagMapper, which reads items by position through getItem.
 */
package app.pellefen

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.CircleCropTransformation
import app.calendar2.WeekViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import app.preferences.AccountPreferences
import app.ui.settings.formatWithPattern
import coil3.load
import coil3.request.transformations
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeHistoryFragment
import app.ui.binding.TextItemBaseBinding
import app.ui.binding.CalendarEmployeeBinding
import app.ui.binding.ItemBaseBinding
import app.ui.binding.BaseRowBinding
import initiatives.InitiativeDiffCallback
import java.time.LocalDate
import ui.text.decoration.TextDecorationTagMapper

class ColleagueTimeOffAdapter(
    preferences: AccountPreferences, @JvmField val fragment: OutOfOfficeHistoryFragment
) : ListAdapter<ListWidgetItem?, ViewHolder>(
    InitiativeDiffCallback(11) as DiffUtil.ItemCallback<ListWidgetItem?>
) {
    /**
     * Team name that marks a colleague row. Items whose employee team equals it get the
     * CalendarEmployeeBinding layout; others, including a null team or null employee, get the
     * TextItemBaseBinding layout.
     */
    private val byTeamName: String="common"
    /**
     * onCreateViewHolder has no branch for this type, so empty models fall through to the
     * BaseRowBinding row.
     */
    private val emptyViewType = -1
    private val withTeamViewType = 6
    private val withoutTeamViewType = 7

    /**
     * Also used for null entries and for any other item class.
     */
    private val loadingViewType = 200

    init {
        // The time format is read but not kept
        preferences.getCompanyModules {}.timeFormat
    }

    /**
     * Built over getItem, so tags always follow the list that is currently submitted.
     */
    private val tagProvider: TextDecorationTagMapper = TextDecorationTagMapper { position: Int -> getItem(position) }


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when {
            item is NewCalendarEmptyModel -> emptyViewType
            item is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> {
                // A null employee makes this comparison false, so such items take the with-team
                // type.
                if (item.employee?.team == byTeamName)
                    withoutTeamViewType
                else
                    withTeamViewType
            }

            else -> loadingViewType
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set for every holder before the type switch, so the fallback rows also carry a tag even
        // though nothing else is bound to them.
        holder.itemView.tag = tagProvider.createTag(holder.itemView.context, position, true, true)

        when (holder) {
            is LeaveViewHolder -> {
                val binding = holder.binding
                // The cast holds because LeaveViewHolder is created only for the with-team type,
                // and getItemViewType gives that type only to time-off items.
                val item = getItem(position) as EmployeePelleFenLeaveColleagueTimeOffsItemModel

                binding.apply {
                    val tertiaryText = this.tertiaryText
                    val bottomDivider = this.bottomDivider


                    secondaryText.text = item.employee?.fullName


                    // Equal dates show one full date. A range within one year drops the year from
                    // the start, so it reads "05 Mar to 12 Apr" followed by the end's year. A
                    // range spanning two years shows both dates in full.
                    if (item.startDate==item.endDate){
                        primaryText.setText(item.startDate?.formatWithPattern("dd MMM yyyy").toString())
                    }else {
                        // Compares the formatted years rather than the dates, so dates in
                        // different months of the same year still get the short start.
                        if (item.startDate?.formatWithPattern("yyyy") ==
                            item.endDate?.formatWithPattern("yyyy")
                        ) {
                            primaryText.text = item.startDate?.formatWithPattern("dd MMM") +
                                    " to " +
                                    item.endDate?.formatWithPattern("dd MMM yyyy")

                        } else {
                            primaryText.text = item.startDate?.formatWithPattern("dd MMM yyyy") +
                                    " to " +
                                    item.endDate?.formatWithPattern("dd MMM yyyy")

                        }
                    }


                    // The picture is loaded, with rounding, only for a non-empty image; a null or
                    // empty image clears the recycled row's picture.
                    item.employee?.image.let {value ->
                        if (!value.isNullOrEmpty())
                                iconView.load(item.employee?.image) {
                                    transformations(CircleCropTransformation())
                                }
                        else iconView.load(null)

                    }


                    // These values are read but not used
                    item.hasSeparator
                    item.hasDayPainted
                    LocalDate.now().equals(item.actualDate)
                    item.employee?.fullName



                    // Visibility is set in both branches because holders are recycled; setting it
                    // in only one branch would carry over an earlier row's state.
                    if (item.employee?.team == byTeamName) {
                        tertiaryText.visibility = View.GONE
                        bottomDivider.visibility = View.GONE

                    } else {
                        tertiaryText.visibility = View.VISIBLE
                        bottomDivider.visibility = View.VISIBLE
                    }

                    holder.binding.setLabel(item.employee?.team)

                    holder.itemView.isClickable = true
                    // The listener receives this adapter, the item and 0; colleague rows pass 1
                    // instead.
                    holder.itemView.setOnClickListener(
                        OutOfOfficeClickListener(
                            this@ColleagueTimeOffAdapter,
                            item,
                            0
                        )
                    )
                }
            }

            is ColleagueViewHolder -> {
                val binding = holder.binding
                val item = getItem(position) as EmployeePelleFenLeaveColleagueTimeOffsItemModel

                binding.apply {
                    // In this layout the name goes into the view named oooDate and the date range
                    // into employeeName.
                    oooDate.text = item.employee?.fullName

                    if (item.startDate==item.endDate){
                        employeeName.setText(item.startDate?.formatWithPattern("dd MMM yyyy").toString())
                    }else {

                            // When both dates share month and year only the start day number is
                            // shown before "to". A start day of 05 and end of 09 Jan reads
                            // "05 to 09 Jan" followed by the end's year. Otherwise the start is
                            // shown in full.
                            employeeName.text = item.startDate?.formatWithPattern(
                                if (item.startDate?.formatWithPattern("MMM yyyy") ==
                                    item.endDate?.formatWithPattern("MMM yyyy")
                                ) "dd" else "dd MMM yyyy"
                            ) +
                                    " to " +
                                    item.endDate?.formatWithPattern("dd MMM yyyy")


                    }

                    item.employee?.image.let {value ->
                        if (!value.isNullOrEmpty())
                            employeePicture.load(item.employee?.image) {
                                transformations(CircleCropTransformation())
                            }
                        else employeePicture.load(null)

                    }

                    // These values are read but not used
                    LocalDate.now().equals(item.actualDate)
                    item.employee?.fullName

                    holder.itemView.isClickable = true
                    holder.itemView.setOnClickListener(
                        OutOfOfficeClickListener(
                            this@ColleagueTimeOffAdapter,
                            item,
                            1
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            loadingViewType -> {
                // Inflated with attachToParent false, since RecyclerView attaches the row view
                // itself.
                val binding: ItemBaseBinding = ItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                // Both the loading row and the fallback row are wrapped in WeekViewHolder around
                // the inflated root view.
                WeekViewHolder(binding.root)
            }

            withTeamViewType -> {
                val binding: TextItemBaseBinding = TextItemBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LeaveViewHolder(binding)
            }

            withoutTeamViewType -> {
                val binding: CalendarEmployeeBinding =
                    CalendarEmployeeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ColleagueViewHolder(binding)
            }



            else -> {
                val binding: BaseRowBinding = BaseRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                WeekViewHolder(binding.root)
            }
        }
    }
}
