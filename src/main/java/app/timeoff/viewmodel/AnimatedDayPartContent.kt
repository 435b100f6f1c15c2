/*
 * Renders one editable cell for a time-off entry inside an animated visibility block: either a
 * from/to time span row or an hours row, followed by a divider. Its click handlers are StateAction
 * objects built from the shared state and a fixed integer. They are remembered, so recomposition
 * reuses the same handler instances instead of creating new ones.
 */
package app.timeoff.viewmodel

import actions.StateAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.timeoff.TimeOffTime
import app.function.u0_2

// mode 0 shows the time span cell, any other value the hours cell.
class AnimatedDayPartContent(
    private val time: TimeOffTime,
    private val state: u0_2,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (mode) {
            0 -> {
                Column {
                    val fromString = time.timeFrom.toString()
                    val toString = time.timeTo.toString()
                    // The two span handlers differ only in the integer passed along with the
                    // shared state, and the hours handler below uses a third value.
                    val onToClick = remember { StateAction(state, 11) }
                    val onFromClick = remember { StateAction(state, 12) }

                    // Arguments go in the order toText, fromText, onToClick, onFromClick to match
                    // timeSpanCell's parameter list, so reordering them here would attach each
                    // value to the wrong label or handler.
                    TimeOffComposables.timeSpanCell(
                        Modifier.padding(bottom = 16.dp),
                        toString,
                        fromString,
                        onToClick,
                        onFromClick
                    )
                    HorizontalDivider()
                }
            }
            else -> {
                Column {
                    val hoursString = time.numberOfHours.toString()
                    val onClick = remember { StateAction(state, 10) }

                    TimeOffComposables.hoursCell(
                        Modifier.padding(bottom = 16.dp),
                        hoursString,
                        onClick
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
