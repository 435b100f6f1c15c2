/*
 * Provides stateless Compose building blocks for form screens: action buttons, icon lookup,
 * banners, message cards, titled rows, tag lists, dividers and a confirmation dialog. Every
 * composable lives in the companion of an abstract class, and VariantIcon maps that class's icon
 * variants to drawables. Data flows only downward. Callers pass text, colors and slot lambdas, and
 * clicks go back out through onClick, onTagClick or onLinkClick; nothing here remembers state.
 * Several functions delegate to others: FilledActionButton picks one of two button forms, the four
 * message helpers and VariantMessage feed MessageRow, and InfoBannerCard wraps InfoBannerRes,
 * which wraps InfoBanner.
 */
package app.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.MessageVariant
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.appTypography
import typography.bannerTextStyle
import typography.labelStyle
import typography.primaryTextStyle
import typography.secondaryTextStyle
import typography.sectionTextStyle

/**
 * Abstract, so it is never created directly. VariantIcon takes a FormComponents value, so the icon
 * variants it matches are subtypes of this class. All composables sit in the companion and are
 * called as FormComponents.Name.
 */
abstract class FormComponents {

    companion object {

        /**
         * Chooses a button form from whichever text source is given. textRes is checked first, so
         * when both are set the text argument is ignored. When both are null the call emits
         * nothing, so there is no button and no click target. The default label is white, medium,
         * 14sp, over the theme success color.
         */
        @Composable
        fun FilledActionButton(
            modifier: Modifier = Modifier,
            textRes: Int? = null,
            text: IText? = null,
            style: TextStyle = TextStyle(color = Color.White, fontWeight = FontWeight.Medium, fontSize = 14.sp),
            shape: Shape = MaterialTheme.shapes.medium,
            onClick: () -> Unit,
            color: Color = AppTheme.colors.success
        ) {
            if (textRes != null) {
                FilledActionButtonRes(modifier, textRes, style, shape, onClick, color)
            } else if (text != null) {
                FilledActionButtonText(modifier, text, style, shape, onClick, color)
            }
        }


        /**
         * Draws the button as a Card filled with color. clickable is chained after the caller's
         * modifier, so any padding the caller adds lies outside the touch area. The Text has no
         * padding of its own, so the card hugs the label.
         */
        @Composable
        fun FilledActionButtonRes(
            modifier: Modifier,
            textRes: Int,
            style: TextStyle,
            shape: Shape,
            onClick: () -> Unit,
            color: Color
        ) {
            // IntrinsicSize.Max sizes the card to the tallest intrinsic height of its content,
            // which here is the single Text.
            Card(
                modifier = modifier.height(IntrinsicSize.Max).clickable { onClick() },
                shape = shape,
                backgroundColor = color
            ) {
                Text(text = stringResource(textRes), style = style)
            }
        }


        /**
         * Same layout as FilledActionButtonRes, but the label comes from IText.resolve instead of
         * a string resource lookup.
         */
        @Composable
        fun FilledActionButtonText(
            modifier: Modifier,
            text: IText,
            style: TextStyle,
            shape: Shape,
            onClick: () -> Unit,
            color: Color
        ) {
            // Resources are read from the LocalContext of the current composition and handed to
            // resolve, which returns the displayed string.
            val resources = LocalContext.current.resources
            Card(
                modifier = modifier.height(IntrinsicSize.Max).clickable { onClick() },
                shape = shape,
                backgroundColor = color
            ) {
                Text(text = text.resolve(resources), style = style)
            }
        }


        /**
         * Outlined form: a 1dp border in borderColor over a surface-colored card. The Text's
         * explicit color is borderColor, and it takes precedence over the white in the default
         * style, so the label always matches the outline.
         */
        @Composable
        fun OutlinedActionButton(
            modifier: Modifier = Modifier,
            textRes: Int,
            style: TextStyle = TextStyle(color = Color.White, fontWeight = FontWeight.Medium, fontSize = 14.sp),
            shape: Shape = MaterialTheme.shapes.medium,
            onClick: () -> Unit,
            color: Color = AppTheme.colors.surface,
            borderColor: Color = AppTheme.colors.success
        ) {
            // The border is given the same shape as the Card, so the outline follows rounded
            // corners instead of drawing a square frame.
            Card(
                modifier = modifier
                    .height(IntrinsicSize.Max)
                    .border(BorderStroke(1.dp, borderColor), shape)
                    .clickable { onClick() },
                shape = shape,
                backgroundColor = color
            ) {
                Text(text = stringResource(textRes), color = borderColor, style = style)
            }
        }


        /**
         * Same as OutlinedActionButton but takes a plain String, so no resource lookup happens and
         * the text is shown as passed.
         */
        @Composable
        fun OutlinedActionButtonText(
            modifier: Modifier = Modifier,
            text: String,
            style: TextStyle = TextStyle(color = Color.White, fontWeight = FontWeight.Medium, fontSize = 14.sp),
            shape: Shape = MaterialTheme.shapes.medium,
            onClick: () -> Unit,
            color: Color = AppTheme.colors.surface,
            borderColor: Color = AppTheme.colors.success
        ) {
            Card(
                modifier = modifier
                    .height(IntrinsicSize.Max)
                    .border(BorderStroke(1.dp, borderColor), shape)
                    .clickable { onClick() },
                shape = shape,
                backgroundColor = color
            ) {
                Text(text = text, color = borderColor, style = style)
            }
        }


        /**
         * Maps an icon variant to what it draws. Branches tested with "is" carry data: AvatarIcon
         * has a url and modifier, and DrawableIcon has a resId. Any variant not listed falls to
         * else and draws nothing. Every Icon gets an empty content description.
         */
        @Composable
        fun VariantIcon(
            variant: FormComponents,
            modifier: Modifier = Modifier,
            tint: Color = AppTheme.colors.success
        ) {
            // Branches are tried top to bottom, so the type checks run before the equality
            // comparisons below them.
            when (variant) {
                is CalendarTodayIcon -> Icon(painterResource(R.drawable.ic_calendar_today), "", modifier, tint)
                is ComputerClockIcon -> Icon(painterResource(R.drawable.ic_computer_clock), "", modifier, tint)
                is AvatarIcon -> AsyncImage(
                    model = variant.url,
                    contentDescription = null,
                    modifier = variant.modifier,
                    placeholder = painterResource(R.drawable.person___solid),
                    error = painterResource(R.drawable.person___solid)
                )
                is DrawableIcon -> Icon(painterResource(variant.resId), "", modifier, tint)
                // Branches without "is" compare the variant by equality against the named value.
                FolderIcon -> Icon(painterResource(R.drawable.ic_folder), "", modifier, tint)
                PersonGreenIcon -> Icon(painterResource(R.drawable.ic_person_green), "", modifier, tint)
                // SecondFolderIcon draws the same ic_folder drawable as FolderIcon. Likewise
                // CompletedIcon shares a drawable with GoalCompletedIcon, and EditEntryIcon shares
                // one with ExpenseEditIcon.
                SecondFolderIcon -> Icon(painterResource(R.drawable.ic_folder), "", modifier, tint)
                PersonTickIcon -> Icon(painterResource(R.drawable.ic_person_tick), "", modifier, tint)
                PeopleIcon -> Icon(painterResource(R.drawable.ic_people), "", modifier, tint)
                ExclamationIcon -> Icon(painterResource(R.drawable.ic_exclamation_red), "", modifier, tint)
                InfoIcon -> Icon(painterResource(R.drawable.ic_info_blue_24), "", modifier, tint)
                LogoutIcon -> Icon(painterResource(R.drawable.ic_logout_icon), "", modifier, tint)
                RightArrowIcon -> Icon(painterResource(R.drawable.right_arrow_semiblack), "", modifier, tint)
                PlusIcon -> Icon(painterResource(R.drawable.ic_plus_icon), "", modifier, tint)
                PersonIcon -> Icon(painterResource(R.drawable.person___solid), "", modifier, tint)
                ExpenseTagIcon -> Icon(painterResource(R.drawable.ic_expense_tag), "", modifier, tint)
                ExpenseEmailIcon -> Icon(painterResource(R.drawable.ic_expense_email), "", modifier, tint)
                ExpenseWebsiteIcon -> Icon(painterResource(R.drawable.ic_expense_website), "", modifier, tint)
                MultiSelectIcon -> Icon(painterResource(R.drawable.ic_expense_multiselect), "", modifier, tint)
                SingleSelectIcon -> Icon(painterResource(R.drawable.ic_expense_singleselect), "", modifier, tint)
                TickIcon -> Icon(painterResource(R.drawable.ic_tick), "", modifier, tint)
                ServicesIcon -> Icon(painterResource(R.drawable.ic_services), "", modifier, tint)
                ExpenseEditIcon -> Icon(painterResource(R.drawable.ic_expense_edit), "", modifier, tint)
                MoneyBagIcon -> Icon(painterResource(R.drawable.ic_money_bag_new), "", modifier, tint)
                VatAmountIcon -> Icon(painterResource(R.drawable.ic_vat_amount), "", modifier, tint)
                PaymentModeIcon -> Icon(painterResource(R.drawable.ic_expense_paymentmode), "", modifier, tint)
                // CloseIcon ignores the tint argument and is always drawn in the theme error
                // color.
                CloseIcon -> Icon(painterResource(R.drawable.ic_close_grey), "", modifier, AppTheme.colors.error)
                GoalCompletedIcon -> Icon(painterResource(R.drawable.ic_goal_status_completed), "", modifier, tint)
                ApproveIcon -> Icon(painterResource(R.drawable.approve_121), "", modifier, tint)
                AwaitingIcon -> Icon(painterResource(R.drawable.awaiting_121), "", modifier, tint)
                CancelIcon -> Icon(painterResource(R.drawable.cancel_121), "", modifier, tint)
                StatusAwaitingIcon -> Icon(painterResource(R.drawable.ic_status_awaiting), "", modifier, tint)
                CompletedIcon -> Icon(painterResource(R.drawable.ic_goal_status_completed), "", modifier, tint)
                ExpenseCalendarIcon -> Icon(painterResource(R.drawable.ic_expense_calendar), "", modifier, tint)
                DownArrowIcon -> Icon(painterResource(R.drawable.ic_down_arrow), "", modifier, tint)
                ExpenseAttachIcon -> Icon(painterResource(R.drawable.ic_expense_attach), "", modifier, tint)
                CameraIcon -> Icon(painterResource(R.drawable.ic_expense_camera), "", modifier, tint)
                GalleryIcon -> Icon(painterResource(R.drawable.ic_expense_gallery), "", modifier, tint)
                ExpenseDocIcon -> Icon(painterResource(R.drawable.ic_expense_doc), "", modifier, tint)
                OpenWebViewIcon -> Icon(painterResource(R.drawable.open_web_view), "", modifier, tint)
                AttachIcon -> Icon(painterResource(R.drawable.ic_attach), "", modifier, tint)
                EditEntryIcon -> Icon(painterResource(R.drawable.ic_expense_edit), "", modifier, tint)
                PdfIcon -> Icon(painterResource(R.drawable.pdf), "", modifier, tint)
                FilePdfIcon -> Icon(painterResource(R.drawable.ic_file_pdf), "", modifier, tint)
                CardViewIcon -> Icon(painterResource(R.drawable.ic_card_view), "", modifier, tint)
                EditIcon -> Icon(painterResource(R.drawable.ic_edit), "", modifier, tint)
                DocumentTickIcon -> Icon(painterResource(R.drawable.document_tick), "", modifier, tint)
                DraftIcon -> Icon(painterResource(R.drawable.draft), "", modifier, tint)
                ClockIcon -> Icon(painterResource(R.drawable.clock), "", modifier, tint)
                PayDateIcon -> Icon(painterResource(R.drawable.calendar_pay_date), "", modifier, tint)
                PieChartIcon -> Icon(painterResource(R.drawable.ic_pie_chart), "", modifier, tint)
                MeetingCalendarIcon -> Icon(painterResource(R.drawable.ic_meeting_calendar), "", modifier, tint)
                ArrowNextCircleIcon -> Icon(painterResource(R.drawable.ic_arrow_next_circle), "", modifier, tint)
                RedDotIcon -> Icon(painterResource(R.drawable.ic_red_dot), "", modifier, tint)
                FlagIcon -> Icon(painterResource(R.drawable.ic_flag), "", modifier, tint)
                else -> Unit
            }
        }


        /**
         * Icon-and-text banner. The default modifier supplies full width, IntrinsicSize.Min height
         * and a surface background, and a caller's own modifier replaces all three rather than
         * adding to them. IntrinsicSize.Min makes the row as tall as its tallest child needs, so
         * the icon box can center the icon against a multi-line description.
         */
        @Composable
        fun InfoBanner(
            modifier: Modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(AppTheme.colors.surface),
            description: String,
            iconRes: Int = R.drawable.ic_info_blue_24,
            tint: Color = AppTheme.colors.info,
            iconSize: Dp = 24.dp
        ) {
            Box(modifier = modifier) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // fillMaxHeight stays within the text's height only while the outer height is
                    // bounded, as the default modifier does. With an unbounded modifier this box
                    // stretches to all available height.
                    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                        Icon(painterResource(iconRes), "", Modifier.size(iconSize), tint)
                    }
                    // Fixed 16dp gap between the icon and the description.
                    Spacer(Modifier.width(16.dp))
                    // The explicit 21sp lineHeight takes precedence over any line height in
                    // bannerTextStyle.
                    Text(
                        text = description,
                        textAlign = TextAlign.Start,
                        lineHeight = 21.sp,
                        style = bannerTextStyle()
                    )
                }
            }
        }


        /**
         * Resource-string form of InfoBanner. modifier has no default and is always forwarded, so
         * InfoBanner's default width, height and background are never used on this path. iconSize
         * stays at its 24dp default.
         */
        @Composable
        fun InfoBannerRes(
            modifier: Modifier,
            textRes: Int,
            iconRes: Int = R.drawable.ic_info_blue_24,
            tint: Color = AppTheme.colors.info
        ) = InfoBanner(
            modifier = modifier,
            description = stringResource(textRes),
            iconRes = iconRes,
            tint = tint
        )


        /**
         * Card-like banner. The outer Box provides full width, IntrinsicSize.Min height, a 30dp
         * shadow and a white background with 8dp rounded corners. The inner banner receives only
         * 16dp horizontal and 12dp vertical padding, so its own surface background is not drawn
         * here.
         */
        @Composable
        fun InfoBannerCard(textRes: Int) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .shadow(30.dp)
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp))
            ) {
                InfoBannerRes(Modifier.padding(horizontal = 16.dp, vertical = 12.dp), textRes)
            }
        }


        /**
         * Vertical rule of the given thickness in color. fillMaxHeight makes it span the parent's
         * full height, so inside a Row it needs a bounded height, such as IntrinsicSize.Min, to
         * match its neighbours.
         */
        @Composable
        fun VerticalLine(modifier: Modifier, color: Color, thickness: Dp) =
            Box(modifier = modifier.fillMaxHeight().width(thickness).background(color))


        /**
         * Empty vertical gap of the given height; it draws no line.
         */
        @Composable
        fun SpacedDivider(size: Dp) = Spacer(modifier = Modifier.height(size))


        /**
         * Empty horizontal gap of the given width.
         */
        @Composable
        fun WidthSpacer(size: Dp) = Spacer(modifier = Modifier.width(size))


        /**
         * The four message helpers differ only in accent color and icon. Each passes the theme
         * surface as background and forwards onClick unchanged to MessageRow.
         */
        @Composable
        fun WarningMessage(message: String, onClick: () -> Unit) = MessageRow(
            color = AppTheme.colors.warning,
            message = message,
            iconRes = R.drawable.warning,
            background = AppTheme.colors.surface,
            onClick = onClick
        )


        @Composable
        fun ErrorMessage(message: String, onClick: () -> Unit) = MessageRow(
            color = AppTheme.colors.error,
            message = message,
            iconRes = R.drawable.ic_exclamation_red,
            background = AppTheme.colors.surface,
            onClick = onClick
        )


        @Composable
        fun InfoMessage(message: String, onClick: () -> Unit) = MessageRow(
            color = AppTheme.colors.info,
            message = message,
            iconRes = R.drawable.ic_info_blue_24,
            background = AppTheme.colors.surface,
            onClick = onClick
        )


        @Composable
        fun SuccessMessage(message: String, onClick: () -> Unit) = MessageRow(
            color = AppTheme.colors.success,
            message = message,
            iconRes = R.drawable.ic_tick_circle,
            background = AppTheme.colors.surface,
            onClick = onClick
        )


        /**
         * Chooses a helper by the enum's ordinal, so the mapping depends on declaration order in
         * MessageVariant: position 0 is success, 1 error, 2 info and 3 warning. Reordering or
         * inserting entries changes which style is shown. An ordinal of 4 or more throws
         * NoWhenBranchMatchedException during composition.
         */
        @Composable
        fun VariantMessage(variant: MessageVariant, message: String, onClick: () -> Unit) {
            when (variant.ordinal) {
                0 -> SuccessMessage(message, onClick)
                1 -> ErrorMessage(message, onClick)
                2 -> InfoMessage(message, onClick)
                3 -> WarningMessage(message, onClick)
                else -> throw NoWhenBranchMatchedException()
            }
        }


        /**
         * Long overload. The Long's bits are converted to a ULong and used unchanged as the
         * Color's packed value, then the call goes to the Color overload.
         */
        @Composable
        fun MessageRow(
            color: Long,
            message: String,
            iconRes: Int,
            background: Color,
            onClick: () -> Unit
        ) = MessageRow(Color(color.toULong()), message, iconRes, background, onClick)


        /**
         * Clickable elevated card holding the icon, tinted with color, followed by the message.
         * The card itself is always surface-colored. The background argument paints only the inner
         * Row, which is as wide as the icon plus the text, while the card fills the width.
         */
        @Composable
        fun MessageRow(
            color: Color,
            message: String,
            iconRes: Int,
            background: Color,
            onClick: () -> Unit
        ) {
            // The clickable sits on the card, so the whole card, not just the text, responds to
            // taps.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clickable { onClick() },
                shape = MaterialTheme.shapes.small,
                backgroundColor = AppTheme.colors.surface,
                elevation = 10.dp
            ) {
                Row(
                    modifier = Modifier.background(background),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No size modifier is given, so the icon's size comes from Icon's own sizing
                    // of the painter. It sits flush against the text with no spacer.
                    Icon(painterResource(iconRes), "", tint = color)
                    Text(text = message)
                }
            }
        }


        /**
         * Non-interactive twin of MessageRow. clickable(enabled = false) with an empty handler
         * makes taps do nothing. animateContentSize animates size changes, for example when text
         * grows or shrinks by a line.
         */
        @Composable
        fun StaticMessageCard(
            modifier: Modifier = Modifier,
            text: String,
            iconRes: Int,
            background: Color,
            color: Color = AppTheme.colors.info
        ) {
            Card(
                modifier = modifier
                    .animateContentSize()
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .clickable(enabled = false, onClick = {}),
                shape = MaterialTheme.shapes.small,
                backgroundColor = AppTheme.colors.surface,
                elevation = 10.dp
            ) {
                Row(
                    modifier = Modifier.background(background),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painterResource(iconRes), "", tint = color)
                    Text(text = text)
                }
            }
        }


        /**
         * Title row with an optional underlined link line and a trailing icon button. Both the
         * link text and the button report the cookie policy URL through onLinkClick. The weights
         * 1.82 and 0.28 split the width out of 2.10: the text column gets about 87% and the button
         * column about 13%.
         */
        @Composable
        internal fun FieldWithCookieLink(
            fieldTitle: String,
            linkText: String,
            titleStyle: TextStyle = primaryTextStyle(),
            onLinkClick: (String) -> Unit
        ) {
            // The URL is fixed inside the function, so callers cannot supply a different one.
            val cookiePolicyUrl = "https://support.hr.example/en/articles/cookies-policy"
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.82f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = fieldTitle, style = titleStyle)
                    // With an empty linkText only the title is shown. The button column is still
                    // laid out and reports the cookie policy URL when tapped.
                    if (linkText.isNotEmpty()) {
                        // length bounds both the style span and the annotation, so the whole link
                        // text is underlined and clickable as one unit.
                        val length = linkText.length
                        val annotated = buildAnnotatedString {
                            // The outer span sets the body color, and addStyle over 0..length
                            // layers the link color and underline on top, so every character shows
                            // the link styling.
                            withStyle(SpanStyle(color = AppTheme.colors.textBody)) {
                                append(linkText)
                                addStyle(
                                    SpanStyle(color = AppTheme.colors.link, textDecoration = TextDecoration.Underline),
                                    0,
                                    length
                                )
                            }
                            // the whole link text points at the cookie policy page
                            addStringAnnotation(
                                tag = "URL",
                                annotation = cookiePolicyUrl,
                                start = 0,
                                end = length
                            )
                        }
                        Text(
                            text = annotated,
                            modifier = Modifier.clickable {
                                // A tap anywhere on the text looks up URL annotations over the
                                // full range. firstOrNull turns a text with no annotation into a
                                // no-op. Here the single annotation yields the cookie policy URL.
                                annotated.getStringAnnotations("URL", 0, length).firstOrNull()?.let { onLinkClick(it.item) }
                            }
                        )
                    }
                }
                // The IconButton's content lambda is empty, so the button shows no icon but still
                // has a touch target.
                Column(
                    modifier = Modifier.weight(0.28f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The callback receives the cookie policy URL, the same one stored in the annotation.
                    IconButton(onClick = { onLinkClick(cookiePolicyUrl) }) {}
                }
            }
        }


        /**
         * Label, a 10dp gap and the trailing slot, inside a full-width row padded 16dp
         * horizontally and 6dp vertically. The modifier argument goes to the Text, not the Row, so
         * callers shape only the label.
         */
        @Composable
        fun LabelWithTrailing(
            modifier: Modifier = Modifier,
            trailing: @Composable () -> Unit,
            text: String,
            style: TextStyle
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp, 6.dp, 16.dp, 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = text, modifier = modifier, style = style)
                Spacer(Modifier.width(10.dp))
                trailing()
            }
        }


        /**
         * Title, wrapping tags, an optional leading slot and a footer. FlowRow moves tags to a new
         * line as width runs out, with 8dp between tags and between lines. Each tag is a clickable
         * row of its text in tagColor followed by tagContent(tag), and a tap passes that tag
         * string to onTagClick. An empty list leaves only the title. Duplicate strings render as
         * separate tags that report the same value.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun TagsField(
            fieldTitle: String,
            titleStyle: TextStyle = primaryTextStyle(),
            tags: List<String>,
            showFooter: Boolean,
            onTagClick: (String) -> Unit,
            tagContent: @Composable (String) -> Unit,
            leading: @Composable () -> Unit = {},
            tagColor: Color = AppTheme.colors.textPrimary,
            footer: @Composable () -> Unit
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(verticalAlignment = Alignment.Top) {
                    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                        // leading is pushed 18dp down from the row's top while the title starts
                        // 8dp down, so the two are not top-aligned.
                        Spacer(Modifier.height(18.dp))
                        leading()
                    }
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Spacer(Modifier.height(8.dp))
                        Text(text = fieldTitle, style = titleStyle)
                        Spacer(Modifier.height(8.dp))
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            tags.forEach { tag ->
                                Row(
                                    modifier = Modifier.clickable { onTagClick(tag) },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(text = tag, color = tagColor)
                                    tagContent(tag)
                                }
                            }
                        }
                    }
                }
                // The footer sits below the whole row with 16dp horizontal padding and is composed
                // only when showFooter is true.
                if (showFooter) {
                    Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.Top) {
                        footer()
                    }
                }
            }
        }


        /**
         * Row of an optional circular image, a title with an optional subtitle, and an optional
         * trailing slot. Its default styles are swapped relative to TitledField: the title uses
         * secondaryTextStyle and the subtitle primaryTextStyle.
         */
        @Composable
        fun ImageTitledField(
            fieldTitle: String,
            subtitle: String?,
            imageUrl: String?,
            showTrailing: Boolean,
            trailing: @Composable () -> Unit,
            titleStyle: TextStyle = secondaryTextStyle(),
            subtitleStyle: TextStyle = primaryTextStyle()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or empty imageUrl skips both the 32dp circular image and its 8dp spacer,
                // so the text starts at the row's edge.
                if (!imageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).clip(CircleShape)
                    )
                    Spacer(Modifier.width(8.dp))
                }
                // weight(2f) is on the only weighted child, so the column takes all width left
                // after the image and the trailing slot, whatever the weight value.
                Column(
                    modifier = Modifier.weight(2f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = fieldTitle, style = titleStyle)
                    // The subtitle is composed only when it is non-null and non-empty, so a
                    // one-line field carries no blank second line.
                    if (!subtitle.isNullOrEmpty()) {
                        Text(text = subtitle, style = subtitleStyle)
                    }
                }
                if (showTrailing) {
                    trailing()
                }
            }
        }


        /**
         * Centered heading and subheading. The default styles derive from the theme body
         * typography: 15sp semibold over 12sp normal, both textPrimary.
         */
        @Composable
        fun MultiDescription(
            heading: String,
            subHeading: String,
            headingStyle: TextStyle = appTypography().body.copy(
                color = AppTheme.colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            ),
            subHeadingStyle: TextStyle = appTypography().body.copy(
                color = AppTheme.colors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = heading, style = headingStyle)
                Text(text = subHeading, style = subHeadingStyle)
            }
        }


        /**
         * Row of leading slot, label, flexible gap, action and trailing slot. textModifier goes to
         * the label and modifier to the row, which then adds fillMaxWidth.
         */
        @Composable
        fun LabeledContent(
            modifier: Modifier = Modifier,
            textModifier: Modifier,
            leading: @Composable () -> Unit,
            trailing: @Composable () -> Unit = {},
            action: @Composable () -> Unit = {},
            text: String,
            style: TextStyle = labelStyle()
        ) {
            Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                leading()
                Text(text = text, modifier = textModifier, style = style)
                // The weight(1f) spacer takes the leftover width and pushes action and trailing to
                // the end. Each of them is followed by a fixed 16dp gap, so with both slots empty
                // 32dp of fixed space still remains at the right.
                Spacer(Modifier.weight(1f))
                action()
                Spacer(Modifier.width(16.dp))
                trailing()
                Spacer(Modifier.width(16.dp))
            }
        }


        /**
         * Leading slot, a 16dp gap, then the title column. The subtitle and the 4dp gap above it
         * appear only when subtitle is non-null and non-empty. Neither style has a default, so
         * callers must pass both.
         */
        @Composable
        fun LeadingIconField(
            fieldTitle: String,
            subtitle: String?,
            leading: @Composable () -> Unit,
            titleStyle: TextStyle,
            subtitleStyle: TextStyle
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                leading()
                Spacer(Modifier.width(16.dp))
                Column(
                    modifier = Modifier.weight(2f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = fieldTitle, style = titleStyle)
                    if (!subtitle.isNullOrEmpty()) {
                        Spacer(Modifier.height(4.dp))
                        Text(text = subtitle, style = subtitleStyle)
                    }
                }
            }
        }


        /**
         * Elevated card with rounded corners holding an icon followed directly by caller content,
         * vertically centered. There is no spacing between the icon and the content, so the
         * content must supply its own padding.
         */
        @Composable
        fun IconContentCard(
            iconRes: Int = R.drawable.ic_info_blue_24,
            tint: Color = AppTheme.colors.info,
            elevation: Dp = 10.dp,
            iconSize: Dp = 24.dp,
            cornerRadius: Dp = 8.dp,
            content: @Composable () -> Unit
        ) {
            Card(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                shape = RoundedCornerShape(cornerRadius),
                backgroundColor = AppTheme.colors.surface,
                elevation = elevation
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(iconRes), "", Modifier.size(iconSize), tint)
                    content()
                }
            }
        }


        /**
         * Wrapper over the Material AlertDialog. onDismiss serves both the dialog's dismiss
         * requests and the dismiss button. When hideDismissButton is true, the dismiss slot gets
         * an empty composable, so no button shows. A null message passes null as the text slot,
         * leaving only the title and buttons.
         */
        @Composable
        fun ConfirmationDialog(
            hideDismissButton: Boolean = false,
            title: String,
            message: String?,
            confirmText: String,
            dismissText: String = "",
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            properties: DialogProperties = DialogProperties()
        ) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(text = confirmText) } },
                dismissButton = if (hideDismissButton) {
                    {}
                } else {
                    { TextButton(onClick = onDismiss) { Text(text = dismissText) } }
                },
                title = { Text(text = title) },
                text = if (message != null) {
                    { Text(text = message) }
                } else {
                    null
                },
                shape = RoundedCornerShape(4.dp),
                backgroundColor = AppTheme.colors.dialogSurface,
                properties = properties
            )
        }


        /**
         * Material3 HorizontalDivider that uses the theme divider color and the default divider
         * thickness unless overridden.
         */
        @Composable
        fun FormDivider(
            modifier: Modifier = Modifier,
            thickness: Dp = DividerDefaults.Thickness,
            color: Color = AppTheme.colors.divider
        ) = HorizontalDivider(modifier = modifier, thickness = thickness, color = color)


        /**
         * General titled row: leading slot, optional circular image, title with optional subtitle
         * in the weighted column, and trailing only when showTrailing is true. The image and
         * subtitle follow the same null-or-empty rules as ImageTitledField.
         */
        @Composable
        fun TitledField(
            modifier: Modifier = Modifier,
            fieldTitle: String,
            subtitle: String?,
            imageUrl: String? = null,
            showTrailing: Boolean = false,
            trailing: @Composable () -> Unit = {},
            leading: @Composable () -> Unit = {},
            titleStyle: TextStyle = primaryTextStyle(),
            subtitleStyle: TextStyle = secondaryTextStyle()
        ) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // leading is composed with no spacer after it, unlike PaddedTitledField, which
                // adds 16dp.
                leading()
                if (!imageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).clip(CircleShape)
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Column(
                    modifier = Modifier.weight(2f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = fieldTitle, style = titleStyle)
                    if (!subtitle.isNullOrEmpty()) {
                        Text(text = subtitle, style = subtitleStyle)
                    }
                }
                if (showTrailing) {
                    trailing()
                }
            }
        }


        /**
         * Titled row with its own padding: by default 24dp at start and end and 16dp at top and
         * bottom. Setting showLeading to false drops both leading and its 16dp spacer.
         * showTrailing defaults to false, so trailing must be enabled explicitly.
         */
        @Composable
        fun PaddedTitledField(
            fieldTitle: String,
            subtitle: String?,
            showTrailing: Boolean = false,
            showLeading: Boolean = true,
            trailing: @Composable () -> Unit = {},
            leading: @Composable () -> Unit = {},
            titleStyle: TextStyle = primaryTextStyle(),
            subtitleStyle: TextStyle = secondaryTextStyle(),
            verticalPadding: Dp = 16.dp,
            endPadding: Dp = 24.dp,
            startPadding: Dp = 24.dp
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startPadding, top = verticalPadding, end = endPadding, bottom = verticalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showLeading) {
                    leading()
                    Spacer(Modifier.width(16.dp))
                }
                Column(
                    modifier = Modifier.weight(2f).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(text = fieldTitle, style = titleStyle)
                    if (!subtitle.isNullOrEmpty()) {
                        Text(text = subtitle, style = subtitleStyle)
                    }
                }
                if (showTrailing) {
                    trailing()
                }
            }
        }


        /**
         * Section title text. It uses sectionTextStyle unless a style is given.
         */
        @Composable
        fun SectionHeader(
            modifier: Modifier = Modifier,
            sectionName: String,
            style: TextStyle = sectionTextStyle()
        ) = Text(
            text = sectionName,
            modifier = modifier,
            style = style
        )


        /**
         * Material3 Icon always tinted with the theme surface color, with an empty content
         * description. The other icons in this file use the Material Icon instead.
         */
        @Composable
        fun TintedIcon(iconRes: Int, modifier: Modifier) = Material3Icon(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = modifier,
            tint = AppTheme.colors.surface
        )


        /**
         * Read-only tag list: the title, an 8dp gap, then tags wrapped by FlowRow with 8dp spacing
         * in both directions. Tags are plain text with no click handling.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        fun TagSection(
            modifier: Modifier = Modifier,
            fieldTitle: String,
            titleStyle: TextStyle = primaryTextStyle(),
            tags: List<String>,
            tagColor: Color = AppTheme.colors.textPrimary,
            trailing: @Composable () -> Unit = {}
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = fieldTitle, style = titleStyle)
                Spacer(Modifier.height(8.dp))
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // An empty tag list still leaves the title and the 8dp gap in place.
                    tags.forEach { tag -> Text(text = tag, color = tagColor) }
                }
            }
        }
    }
}
