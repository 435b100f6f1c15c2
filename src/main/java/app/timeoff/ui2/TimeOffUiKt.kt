/*
 * Renders a time off request summary screen. timeOffScreen builds an AppScaffold: the origin picks
 * the top bar icon and an optional header, actionButtons forms the bottom bar, and a scrollable
 * column shows the review header and timeOffDetails when their flags are set. timeOffDetails
 * stacks label/value rows separated by 16dp spacers and dividers, and adds optional rows only when
 * their values are present, followed by attachments and custom fields. Attachments are drawn by
 * attachmentThumbnail, which loads the URL with Coil and falls back to a type-specific icon;
 * mimeTypeFor supplies the type from the file extension when the model has none. Apart from the
 * scroll position, no state is kept: all data and callbacks come in as parameters.
 */
package app.timeoff.ui2

import android.webkit.MimeTypeMap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.model.AdditionalFieldTypeModel
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.CustomFieldResponseModel
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import app.attachments.attachmentIconRes
import app.cellstyle.FlexiCellDefaults
import app.components.CellAccessory
import app.components.PrimaryButton
import app.components.SecondaryButton
import app.components.VerticalSpacer
import app.config2.FlexiCellContent
import app.config2.FlexiCellEvent
import app.flexicell.FlexiCell
import app.format.formatTimeOffDuration
import app.scaffold.AppScaffold
import app.theme.AppTheme
import java.util.Locale

/** Header shown above the summary when the screen is opened from the request flow. */
val requestFlowHeader: @Composable () -> Unit = { timeOffSummary() }

/** Clickable attachment thumbnail; the content type falls back to the one derived from the file name. */
@Composable
fun attachmentThumbnail(
  model: AttachmentModel,
  onAttachmentClick: (AttachmentModel) -> Unit,
) {
  var contentType = model.contentType
  if (contentType.isBlank()) {
    contentType = mimeTypeFor(model.fileName).getOrDefault("")
  }
  val url = model.url
  // Placeholder and error use the same icon resource, so the same type icon shows while the image
  // loads and when loading fails (for example, for a non-image file).
  val placeholder = painterResource(attachmentIconRes(contentType))
  val error = painterResource(attachmentIconRes(contentType))
  // One radius is shared by the clip and the border so the border follows the clipped corners.
  val cornerRadius = 10.dp
  // The image is cropped to fill a fixed 115dp square. Clip comes before border so the border is
  // drawn on the rounded outline. Clickable comes last, so the whole square reports the tapped
  // model.
  AsyncImage(
    model = url,
    contentDescription = "",
    modifier = Modifier
      .size(115.dp)
      .clip(RoundedCornerShape(cornerRadius))
      .border(BorderStroke(2.dp, AppTheme.colors.border), RoundedCornerShape(cornerRadius))
      .clickable { onAttachmentClick(model) },
    placeholder = placeholder,
    error = error,
    contentScale = ContentScale.Crop,
  )
}

/** Attachments title followed by the thumbnails laid out in a flow row. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun List<AttachmentModel>.attachment_thumbnail(onAttachmentClick: (AttachmentModel) -> Unit) {
  // Extension on the list, so callers write attachments.attachment_thumbnail(...). An empty list
  // would still show the title, which is why timeOffDetails checks for emptiness first.
  Column {
    Text(
      text = stringResource(R.string.attachments_title),
      fontSize = 13.sp,
      fontWeight = FontWeight.Normal,
      lineHeight = 21.sp,
    )
    VerticalSpacer(8.dp)
    val spacing = 16.dp
    // FlowRow wraps thumbnails onto new lines as width runs out, with 16dp gaps both across and
    // down. The end padding matches that gap.
    FlowRow(
      modifier = Modifier.fillMaxWidth().padding(end = spacing),
      horizontalArrangement = Arrangement.spacedBy(spacing),
      verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
      // Thumbnails appear in list order, and each forwards its own model to the shared click
      // callback.
      forEach { attachment -> attachmentThumbnail(attachment, onAttachmentClick) }
    }
  }
}

/** Reject, approve and cancel buttons; each status switches its button to the cancelation wording. */
@Composable
fun actionButtons(
  onRejectClick: () -> Unit,
  onApproveClick: () -> Unit,
  onCancelClick: () -> Unit,
  showApprove: Boolean,
  showReject: Boolean,
  showCancel: Boolean,
  cancelStatus: TimeOffRequestStatus?,
  rejectStatus: TimeOffRequestStatus?,
  approveStatus: TimeOffRequestStatus?,
) {
  // Every visible button gets weight 1, so the buttons split the row equally. With two buttons,
  // each gets half the width left after the 8dp spacer.
  Row(Modifier.fillMaxWidth().padding(24.dp)) {
    if (showReject) {
      // Only CANCELATION_PENDING_REJECT switches to the cancelation wording; a null or any other
      // status keeps the plain reject label.
      SecondaryButton(
        modifier = Modifier.weight(1f, true),
        textRes = if (rejectStatus == TimeOffRequestStatus.CANCELATION_PENDING_REJECT) R.string.reject_cancelation_button_title else R.string.reject_button,
        borderColor = AppTheme.colors.accent,
        textStyle = TextStyle(color = AppTheme.colors.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
        onClick = onRejectClick,
      )
      // This gap is added whenever reject is shown, independent of which buttons follow.
      Spacer(Modifier.width(8.dp))
    }
    if (showApprove) {
      PrimaryButton(
        modifier = Modifier.weight(1f, true),
        textRes = if (approveStatus == TimeOffRequestStatus.CANCELATION_PENDING_APPROVE) R.string.approve_cancelation_button_title else R.string.approve,
        onClick = onApproveClick,
      )
    }
    if (showCancel) {
      // The gap before cancel depends only on approve being shown, because the reject branch
      // already added its own trailing gap.
      if (showApprove) {
        Spacer(Modifier.width(8.dp))
      }
      SecondaryButton(
        modifier = Modifier.weight(1f, true),
        textRes = if (cancelStatus == TimeOffRequestStatus.CANCELATION_PENDING) R.string.request_cancelation_button_title else R.string.cancel_request,
        borderColor = AppTheme.colors.accent,
        textStyle = TextStyle(color = AppTheme.colors.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
        onClick = onCancelClick,
      )
    }
  }
}

/** Custom fields section: DROPDOWN and TEXT are field rows, HEADING is a label, ATTACHMENT shows its title and thumbnail. */
@Composable
fun customFieldsList(
  customFields: List<CustomFieldResponseModel>,
  onAttachmentClick: (AttachmentModel) -> Unit,
) {
  // Each field is framed by a 16dp spacer above and a spacer plus divider below, whatever its
  // type.
  for (item in customFields) {
    VerticalSpacer(16.dp)
    when (item.type) {
      AdditionalFieldTypeModel.DROPDOWN -> {
        // A null value shows as an empty subtitle, so the row keeps its title.
        fieldRow(item.title, item.value ?: "")
      }
      AdditionalFieldTypeModel.TEXT -> {
        fieldRow(item.title, item.value ?: "")
      }
      AdditionalFieldTypeModel.HEADING -> {
        Text(
          text = item.title,
          fontSize = 16.sp,
          fontWeight = FontWeight.SemiBold,
          lineHeight = 24.sp,
        )
      }
      AdditionalFieldTypeModel.ATTACHMENT -> {
        Text(
          text = item.title,
          fontSize = 13.sp,
          fontWeight = FontWeight.Normal,
          lineHeight = 21.sp,
        )
        VerticalSpacer(8.dp)
        // The field's value is passed as the file name, and its url as the image source. This lets
        // attachmentThumbnail derive the icon type from the name when the model's content type is
        // blank.
        attachmentThumbnail(
          AttachmentModel(
            fileName = item.value ?: "",
            url = item.url ?: "",
          ),
          onAttachmentClick,
        )
      }
    }
    VerticalSpacer(16.dp)
    Divider()
  }
}

/** Label/value row. */
@Composable
fun fieldRow(title: String, subtitle: String) {
  // The subtitle may wrap to any number of lines (Int.MAX_VALUE), so long values are never cut
  // off. Styles copy the ambient text style, changing only size, weight and line height.
  FlexiCell(
    modifier = Modifier.padding(end = 24.dp),
    content = FlexiCellContent(
      title = StringText(title),
      subtitle = StringText(subtitle),
      trailingContent = CellAccessory.None,
    ),
    style = FlexiCellDefaults.style(
      titleStyle = LocalTextStyle.current.copy(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp),
      subtitleStyle = LocalTextStyle.current.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp),
      subtitleMaxLines = Int.MAX_VALUE,
      spacing = 0.dp,
    ),
    event = FlexiCellEvent(null),
  )
}

/** Time off details section: field rows separated by dividers, then attachments and custom fields. */
@Composable
fun timeOffDetails(
  showEmptyComponent: Boolean,
  timeOffPolicy: String,
  dateRange: String,
  duration: String,
  timeOffBalance: String?,
  description: String?,
  requestStatus: String?,
  replacementPersonName: String?,
  replacementPersonImageUrl: String?,
  approvedBy: String?,
  onAttachmentClick: (AttachmentModel) -> Unit,
  attachments: List<AttachmentModel>?,
  customFieldResponses: List<CustomFieldResponseModel>,
) {
  // The policy, date, total time off and balance rows are always shown. The description, approver,
  // replacement, status, attachment and custom field sections depend on their inputs.
  VerticalSpacer(24.dp)

  Text(
    text = stringResource(R.string.timeoff_more_details),
    fontSize = 16.sp,
    fontWeight = FontWeight.Bold,
    lineHeight = 24.sp,
  )
  VerticalSpacer(8.dp)
  Divider()
  VerticalSpacer(16.dp)

  fieldRow(stringResource(R.string.time_off_policy), timeOffPolicy)
  VerticalSpacer(16.dp)
  Divider()

  // The same date range gets a different label depending on showEmptyComponent.
  val dateLabel = if (showEmptyComponent) stringResource(R.string.date) else stringResource(R.string.colleagues_ooo_detail_cell)
  VerticalSpacer(16.dp)
  fieldRow(dateLabel, dateRange)
  VerticalSpacer(16.dp)
  Divider()

  VerticalSpacer(16.dp)
  // The raw duration string is formatted with the current context before display.
  fieldRow(stringResource(R.string.total_time_off), formatTimeOffDuration(LocalContext.current, duration))
  VerticalSpacer(16.dp)
  Divider()

  VerticalSpacer(16.dp)
  val balanceLabel = stringResource(R.string.balance)
  // Only a null balance becomes the no-limit text; an empty string would still show as an empty
  // value.
  val balanceText = timeOffBalance ?: stringResource(R.string.timeoff_policy_no_limit)
  fieldRow(balanceLabel, balanceText)
  VerticalSpacer(16.dp)
  Divider()

  // Description is checked only for null, so it appears under the details label whenever it is
  // non-null.
  if (description != null) {
    VerticalSpacer(16.dp)
    fieldRow(stringResource(R.string.details), description)
    VerticalSpacer(16.dp)
    Divider()
  }

  // A blank approver name is treated as absent.
  if (approvedBy != null && !approvedBy.isBlank()) {
    VerticalSpacer(16.dp)
    fieldRow(stringResource(R.string.approved_by), approvedBy)
    VerticalSpacer(16.dp)
    Divider()
  }

  // The replacement row needs both a non-blank image URL and a non-blank name; a name without an
  // image URL shows nothing.
  if (replacementPersonImageUrl != null && !replacementPersonImageUrl.isBlank()) {
    if (replacementPersonName != null && !replacementPersonName.isBlank()) {
      VerticalSpacer(16.dp)
      replacementPersonRow(replacementPersonName, replacementPersonImageUrl)
      VerticalSpacer(16.dp)
      Divider()
    }
  }

  // Status comes as display text and is skipped when null or blank.
  if (requestStatus != null && !requestStatus.isBlank()) {
    VerticalSpacer(16.dp)
    fieldRow(stringResource(R.string.status), requestStatus)
    VerticalSpacer(16.dp)
    Divider()
  }

  // Null and empty lists are skipped alike, so the attachments title never appears alone.
  if (attachments != null && attachments.isNotEmpty()) {
    VerticalSpacer(16.dp)
    attachments.attachment_thumbnail(onAttachmentClick)
    VerticalSpacer(16.dp)
    Divider()
  }

  // customFieldsList supplies its own spacers and dividers for each item, so none are added here.
  if (customFieldResponses.isNotEmpty()) {
    customFieldsList(customFieldResponses, onAttachmentClick)
  }
}

/** Time off summary header: image and subtitle. */
@Composable
fun timeOffSummary() {
  // Top spacing plus a full-width 90dp image and centered subtitle. It is used as the header when
  // the screen opens from the request flow.
  VerticalSpacer(48.dp)
  Image(
    imageVector = ImageVector.vectorResource(R.drawable.time_off_summary_header),
    contentDescription = null,
    modifier = Modifier.fillMaxWidth().height(90.dp),
  )
  VerticalSpacer(16.dp)
  Text(
    text = stringResource(R.string.time_off_summary_subtitle),
    modifier = Modifier.fillMaxWidth(),
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center,
    lineHeight = 24.sp,
  )
  VerticalSpacer(8.dp)
}

/** Replacement person row with a round leading image. */
@Composable
fun replacementPersonRow(name: String, imageUrl: String) {
  // The leading image modifier applies end padding before clip and size. The 32dp circle therefore
  // sits with an 8dp gap before the text. The name wraps to at most two lines.
  FlexiCell(
    modifier = Modifier.padding(end = 24.dp),
    content = FlexiCellContent(
      title = ResourceText(R.string.replacement_person_label),
      subtitle = StringText(name),
      leadingContent = CellAccessory.Image(
        Modifier.padding(end = 8.dp).clip(CircleShape).size(32.dp),
        imageUrl,
      ),
    ),
    style = FlexiCellDefaults.style(
      titleStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp),
      subtitleStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp),
      subtitleMaxLines = 2,
      spacing = 6.dp,
    ),
    event = FlexiCellEvent(null),
  )
}

/** Review title with the employee's name and a round trailing image. */
@Composable
fun reViewTimeOff(
  employeeName: String,
  avatarUrl: String,
  isCancelFlow: Boolean,
) {
  // The cancel flow swaps only the title text; the employee name and avatar stay the same.
  val titleRes = if (isCancelFlow) R.string.timeoff_cancel_review_title else R.string.timeoff_review_title
  VerticalSpacer(24.dp)
  FlexiCell(
    modifier = Modifier.padding(end = 24.dp),
    content = FlexiCellContent(
      title = ResourceText(titleRes),
      subtitle = StringText(employeeName),
      trailingContent = CellAccessory.Image(
        Modifier.padding(end = 16.dp).clip(CircleShape).size(35.dp),
        avatarUrl,
      ),
    ),
    style = FlexiCellDefaults.style(
      titleStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 21.sp),
      subtitleStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 21.sp),
    ),
    event = FlexiCellEvent(null),
  )
}

/** Main time off summary screen with the action buttons as bottom bar. */
@Composable
fun timeOffScreen(
  showEmptyComponent: Boolean,
  origin: TimeOffSummaryOrigin,
  showDetails: Boolean,
  showCloseButton: Boolean,
  onNavigationIconClick: () -> Unit,
  actions: ActionButtonsState,
  title: ResourceText,
  timeOffPolicy: String,
  dateRange: String,
  duration: String,
  timeOffBalance: String?,
  description: String?,
  requestStatus: String?,
  replacementPersonName: String?,
  replacementPersonImageUrl: String?,
  approvedBy: String?,
  isCancelFlow: Boolean,
  employeeName: String,
  employeeAvatarUrl: String,
  showReviewHeader: Boolean,
  onCancelClick: () -> Unit,
  onAttachmentClick: (AttachmentModel) -> Unit,
  attachments: List<AttachmentModel>?,
  customFieldResponses: List<CustomFieldResponseModel>,
  cancelStatus: TimeOffRequestStatus?,
  onRejectClick: () -> Unit,
  onApproveClick: () -> Unit,
  onCloseClick: () -> Unit,
  rejectStatus: TimeOffRequestStatus?,
  approveStatus: TimeOffRequestStatus?,
  showBottomSpacer: Boolean,
) {
  // Resources are read once here so the ResourceText title can be resolved inside the title
  // lambda.
  val resources = LocalContext.current.resources
  // The header is attached only for REQUEST_FLOW. Every other origin gets no header and an
  // arrow-back icon instead of close.
  val header = if (origin == TimeOffSummaryOrigin.REQUEST_FLOW) requestFlowHeader else null
  val contentColor = AppTheme.colors.accent
  // The top bar height is passed as a plain number of 102; contentColor uses the theme accent. The
  // close button and navigation icon have separate callbacks.
  AppScaffold(
    title = { Text(text = title.resolve(resources)) },
    topBarHeight = 102,
    contentColor = contentColor,
    navigationIcon = {
      Icon(
        imageVector = if (origin == TimeOffSummaryOrigin.REQUEST_FLOW) Icons.Default.Close else Icons.Default.ArrowBack,
        contentDescription = null,
      )
    },
    showCloseButton = showCloseButton,
    onCloseClick = onCloseClick,
    onNavigationIconClick = onNavigationIconClick,
    header = header,
    bottomBar = {
      actionButtons(
        onRejectClick,
        onApproveClick,
        onCancelClick,
        actions.showApprove,
        actions.showReject,
        actions.showCancel,
        cancelStatus,
        rejectStatus,
        approveStatus,
      )
    },
    content = {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .padding(horizontal = 24.dp),
      ) {
        // The review header comes before the details so the employee's name appears first.
        if (showReviewHeader) {
          reViewTimeOff(employeeName, employeeAvatarUrl, isCancelFlow)
        }
        if (showDetails) {
          timeOffDetails(
            showEmptyComponent,
            timeOffPolicy,
            dateRange,
            duration,
            timeOffBalance,
            description,
            requestStatus,
            replacementPersonName,
            replacementPersonImageUrl,
            approvedBy,
            onAttachmentClick,
            attachments,
            customFieldResponses,
          )
        }
        // Optional trailing space at the bottom of the scrollable column.
        if (showBottomSpacer) {
          VerticalSpacer(24.dp)
        }
      }
    },
  )
}

/** Mime type for the file's extension, "*&#47;*" when unknown. */
fun mimeTypeFor(fileName: String): Result<String> = runCatching {
  // Only the text after the last dot counts; a name with no dot gives an empty extension.
  // Lowercasing with Locale.ROOT makes "PHOTO.JPG" give "jpg" whatever the device language.
  val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
  MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
}
