/*
 * Renders one time-off event as a Compose row with an avatar, the employee's full name, the event
 * name and an optional third line. The third line comes from describeTimeOff. It tests a multi-day
 * range first, then a part-of-day request, then a specific-time request. When none of these match
 * it returns EmptyString, and the row then leaves that line out. onResult is the untyped
 * ResultCallback entry point: it casts its argument and hands it to RenderItem.
 */
package app.timeoff2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import app.callback.ResultCallback
import app.helpers.AppHelpers
import app.ui.settings.formatDecimal
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.model.EventsItemModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import java.text.SimpleDateFormat
import java.util.Locale

internal class TimeOffRequestWidget : ResultCallback {

    /**
     * The cast throws ClassCastException for anything but an EventsItemModel, so callers must pass
     * only those.
     */
    @Composable
    override fun onResult(element: Any?) = RenderItem(element as EventsItemModel)

    @Composable
    fun RenderItem(data: EventsItemModel) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The person drawable shows while the employee image loads. The null
            // contentDescription marks the avatar as decorative for accessibility.
            AsyncImage(
                model = data.employee.image,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(44.dp)
                    .clip(CircleShape),
                placeholder = AppHelpers.painterResource(R.drawable.person___solid)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = data.employee.fullName,
                    style = LocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
                Text(
                    text = data.name,
                    style = LocalTextStyle.current.copy(
                        color = ComposeUtils.getThemeColors().secondaryText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
                // The description is rebuilt for the check and again for the text. EmptyString
                // drops the whole Text, so it takes no top padding or space.
                if (describeTimeOff(data) !is EmptyString) {
                    Text(
                        text = describeTimeOff(data).getString(LocalContext.current.resources),
                        modifier = Modifier.padding(top = 5.dp),
                        style = LocalTextStyle.current.copy(
                            color = ComposeUtils.getThemeColors().tertiaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }

        }
    }

    companion object {

        fun describeTimeOff(data: EventsItemModel): IText {
            // Both formatters are created per call, so no SimpleDateFormat instance is shared
            // between calls. The output month name follows the device's default locale.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val targetFormat = SimpleDateFormat("MMM dd", Locale.getDefault())

            // This check runs first, so a request whose start and end dates differ shows the range
            // even if it is also marked part-of-day or specific-time. A null endDate skips the
            // range. Dates must begin in yyyy-MM-dd form, or parse throws ParseException out of
            // this method.
            if (data.startDate != data.endDate && data.endDate != null) {
                // Multiple days leave
                val startFormatted = targetFormat.format(sdf.parse(data.startDate))
                val endFormatted = targetFormat.format(sdf.parse(data.endDate))
                return StringText("$startFormatted - $endFormatted")
            }

            // Once this branch is entered it always returns. An unrecognised dayPart gives
            // EmptyString and never reaches the specific-time check below.
            if (data.partOfDay && data.dayPart != null) {
                // Half day leave
                return when (data.dayPart) {
                    TimeOffRequestPartOfDay.FIRST_PART -> {
                        ResourceTextFormatted(textResId = R.string.time_off_widget_first_part, objects = arrayOf(formatDecimal(data.hours, 2)))
                    }

                    TimeOffRequestPartOfDay.SECOND_PART -> {
                        ResourceTextFormatted(textResId = R.string.time_off_widget_second_part, objects = arrayOf(formatDecimal(data.hours, 2)))
                    }

                    else -> {
                        EmptyString
                    }
                }
            }

            // All three conditions are needed. A specific-time request missing either bound falls
            // through to EmptyString.
            if (data.specificTime && data.timeFrom != null && data.timeTo != null) {
                // Specific hours leave
                val hours = formatDecimal(data.hours, 2)
                // The format arguments are, in order, the start time, the end time and the hours
                // rounded to two decimals. The string resource must use them in that order.
                return ResourceTextFormatted(textResId = R.string.time_off_widget_specific_time, objects = arrayOf(data.timeFrom, data.timeTo, hours))
            }

            return EmptyString
        }

    }
}
