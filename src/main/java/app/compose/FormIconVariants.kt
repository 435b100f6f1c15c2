package app.compose

import androidx.compose.ui.Modifier

/*
 * The variant values FormComponents.VariantIcon switches on (written from that switch): four
 * carry data and are matched by type, the rest are singletons matched by equality.
 */

/** The calendar-today icon. */
class CalendarTodayIcon : FormComponents()

/** The computer-clock icon. */
class ComputerClockIcon : FormComponents()

/** A remote avatar image at [url], drawn with its own [modifier]; a person placeholder while loading or on error. */
class AvatarIcon(val url: String?, val modifier: Modifier = Modifier) : FormComponents()

/** Any drawable resource. */
class DrawableIcon(val resId: Int) : FormComponents()

object FolderIcon : FormComponents()
object PersonGreenIcon : FormComponents()
object SecondFolderIcon : FormComponents()
object PersonTickIcon : FormComponents()
object PeopleIcon : FormComponents()
object ExclamationIcon : FormComponents()
object InfoIcon : FormComponents()
object LogoutIcon : FormComponents()
object RightArrowIcon : FormComponents()
object PlusIcon : FormComponents()
object PersonIcon : FormComponents()
object ExpenseTagIcon : FormComponents()
object ExpenseEmailIcon : FormComponents()
object ExpenseWebsiteIcon : FormComponents()
object MultiSelectIcon : FormComponents()
object SingleSelectIcon : FormComponents()
object TickIcon : FormComponents()
object ServicesIcon : FormComponents()
object ExpenseEditIcon : FormComponents()
object MoneyBagIcon : FormComponents()
object VatAmountIcon : FormComponents()
object PaymentModeIcon : FormComponents()
object CloseIcon : FormComponents()
object GoalCompletedIcon : FormComponents()
object ApproveIcon : FormComponents()
object AwaitingIcon : FormComponents()
object CancelIcon : FormComponents()
object StatusAwaitingIcon : FormComponents()
object CompletedIcon : FormComponents()
object ExpenseCalendarIcon : FormComponents()
object DownArrowIcon : FormComponents()
object ExpenseAttachIcon : FormComponents()
object CameraIcon : FormComponents()
object GalleryIcon : FormComponents()
object ExpenseDocIcon : FormComponents()
object OpenWebViewIcon : FormComponents()
object AttachIcon : FormComponents()
object EditEntryIcon : FormComponents()
object PdfIcon : FormComponents()
object FilePdfIcon : FormComponents()
object CardViewIcon : FormComponents()
object EditIcon : FormComponents()
object DocumentTickIcon : FormComponents()
object DraftIcon : FormComponents()
object ClockIcon : FormComponents()
object PayDateIcon : FormComponents()
object PieChartIcon : FormComponents()
object MeetingCalendarIcon : FormComponents()
object ArrowNextCircleIcon : FormComponents()
object RedDotIcon : FormComponents()
object FlagIcon : FormComponents()
