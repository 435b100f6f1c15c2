package approval

import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate

/**
 * A sample task card on the swipe settings screen (SwipeConfigurationContent): its title and date.
 * Written from its caller, which keeps one in a list and moves it to the end after each swipe.
 */
class ApprovalItem(
    val title: IText,
    val date: LocalDate
)
