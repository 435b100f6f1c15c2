@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.ui

import app.callbacks.EventListener2
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import author.AuthorRow
import carousel.AttachmentCarousel
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.EmployeeProfileViewModel.EmployeeInfoButtonStatus
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.AnnouncementsConfigModel
import com.zenvonor.hr.model.EmployeeInfoModel
import common.AttachmentImage
import common.appColors
import emoji.excludeReactedEmojis
import gallery.AttachmentRow
import html.HtmlView
import java.time.format.DateTimeFormatter
import java.util.Collections
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns as descriptorBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.inheritEnhancement
import kotlin.reflect.jvm.internal.impl.types.isFlexible
import kotlin.reflect.jvm.internal.impl.types.lowerIfFlexible
import kotlin.reflect.jvm.internal.impl.types.replace
import kotlin.reflect.jvm.internal.impl.types.typeUtil.asTypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import kotlin.reflect.jvm.internal.impl.types.upperIfFlexible
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import reactions.ReactedByDialog
import reactions.ReactionPickerRow
import reactions.reactionPicker
import topic.AnnouncementHeader
import typography.appTypography
import typography.bodyTextStyle

/**
 * Shows the image attachments of an announcement.
 *
 * Layout rules:
 * - 1 image: the original at full width when [isEditable], else the square preview 150 dp high.
 * - 2 images: a row of two.
 * - 3+ images: a carousel.
 */
@Composable
fun AnnouncementAttachments(
    isEditable: Boolean,
    content: AnnouncementModel,
    onImageClick: (AnnouncementModel, Int) -> Unit
) {
    val attList = content.attachments
    // A null or empty list draws nothing, so a count of 0 never reaches the when.
    if (!attList.isNullOrEmpty()) {
        when (content.attachments!!.count()) {
            1->{
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    val attachment = content.attachments!![0]
                    // A missing URL is still passed on, as an empty string, so the image slot is
                    // always drawn.
                    val url = (if (isEditable) attachment.original else attachment.square) ?: ""
                    AttachmentImage(
                        url = url,
                        contentScale = ContentScale.Crop,
                        modifier = if (isEditable) Modifier.fillMaxWidth() else Modifier.wrapContentWidth().height(150.dp),
                        onClick = { onImageClick(content, 0) }
                    )
                }

            }
            2->AttachmentRow(content.attachments!!, modifier = Modifier.wrapContentWidth() , onClick = { index -> onImageClick(content, index) })
            in 3..Int.MAX_VALUE -> {
                AttachmentCarousel(content.attachments!!, modifier = Modifier.fillMaxWidth() , onClick = { index -> onImageClick(content, index) })
            }
        }
    }
}

/**
 * Renders a full announcement with topic, author, title, HTML body, attachments, and reactions.
 *
 * The body is shown in an HTML viewer. Reactions are shown if the user may react.
 *
 * Parameters:
 * - content: announcement model containing topic, body, attachments, author info
 * - model: announcement config providing available reactions list
 * - onLinkClick: handles link taps in the HTML body
 * - onImageClick: handles attachment taps
 * - onClick: reaction selection callback
 * - tagManager: tag manager instance for tracking UI events
 * - reactedUsers: reactions keyed by announcement ID
 */
@Composable
fun AnnouncementContent(
    tagManager: EventListener2,
    content: AnnouncementModel,
    model: AnnouncementsConfigModel,
    onClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier,
    reactedUsers: Map<Int?, List<String>>
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(appColors().surface),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Topic header chip at the top.
        AnnouncementHeader(topic = content.topic.title, color = content.topic.color)

        // Author row with avatar, name and date
        val authorName = content.createdBy?.full_name.orEmpty()
        // DateTimeFormatter.ofPattern uses the default locale for the month name, and createdAt
        // must carry hour and minute fields or format throws.
        val dateText = content.createdAt?.let {
            DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it)
        } ?: ""
        val authorImage = content.createdBy?.image

        AuthorRow(author = authorName, createdAt = dateText, image = authorImage)

        // Main announcement title.
        Text(
            content.title ?: "",
            style = TextStyle(
                color = appColors().onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 21.sp
            )
        )

        val body = (content.body ?: "")
        body.replace("\n", "").replace("<br />", "")
        // The body is inserted into the template as is, so its markup renders under the styles
        // defined here.
        HtmlView(
            html = """
        <!document html>
        <meta charset="utf-8"/>
        <meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1'>
        <html>
            <head>
              <style>
                @font-face {
    font-family: 'SF-Pro-Text';
    src: url('file:///android_res/font/roboto_bold.ttf') format('opentype');
    font-weight: 500;
    }
    body {
    font-family: 'SF Pro Text', sans-serif;
    font-weight: 400;
    font-size: 14px;
    margin: 0;
    padding: 0;
    height: 100%;
    overflow: hidden;
    overflow-wrap: anywhere;
    }
    h1 {
    font-size: 28px;
    font-weight: 400;
    margin: 0;
    padding: 0;
    }
    h2 {
    font-size: 22px;
    font-weight: 400;
    margin: 0;
    padding: 0;
    }
    p {
    font-size: 14px;
    line-height: 150%;
    margin: 0;
    padding: 0;
    }
    .mention, .pill {
    background-color: rgba(179, 207, 229, 1);
    border-radius: 5px;
    padding-right: 4px;
    padding-left: 2px;
	line-height: 20px
    }
    a {
    color: rgba(0, 126, 69, 1);
    }

	ol, ul {
    padding-left: 1.5em;
	}

	li {
	font-size: 14px;
	}

    li::before {
    font-size: 14px;
    display: inline-block;
    vertical-align: middle;
    margin-right: 8px;
              </style>
            </head>
            <body>
                  $body    </body>
</html>             """,
            onLinkClick = onLinkClick,
            null
        )


        // Attachments (if any).
        AnnouncementAttachments(isEditable = true, content = content, onImageClick = onImageClick)

        // Reaction section, only if the user may react.
        val canReact = content.permissions?.canReact ?: false
        // Missing permissions count as not allowed to react.
        if(canReact) {
            // Null reactions become an empty list, which leaves no emoji for the picker.
            val emoji = model.reactions ?: emptyList()
            AnnouncementReactions(
                tagManager = tagManager,
                reactedUsers = reactedUsers,
                model = content,
                emojis = emoji,
                onClick = { emojiLabel -> onClick(content, emojiLabel) }
            )
        }
    }
}

/**
 * Renders the existing reactions and the picker for the remaining emojis.
 *
 * Holding a reaction opens a "Reacted By" dialog and sends an analytics tag.
 * The picker is hidden once no emoji is left to react with.
 *
 * Parameters:
 * - model: announcement whose reactions are shown
 * - emojis: available emoji options to offer the user
 * - reactedUsers: reactions keyed by announcement ID
 * - onClick: callback when emoji is selected
 * - tagManager: event tracker for the hold gesture
 */
@Composable
fun AnnouncementReactions(
    tagManager: EventListener2,
    reactedUsers: Map<Int?, List<String>>,
    model: AnnouncementModel?,
    emojis: List<String>,
    onClick: (String) -> Unit
    ) {
    // rememberSaveable keeps the hold state and the selected index across configuration changes.
    var isHolding by rememberSaveable { mutableStateOf(false) }
    // Index in userReacted of the held reaction; indexOf gives -1 when it is absent, and 0 is used
    // only when userReacted is null.
    var selectedReaction by rememberSaveable { mutableIntStateOf(0) }

    // A null model looks up the null key, which the Int? key type allows.
    val userReacted = reactedUsers[model?.id]
    val unreacted: List<String> = excludeReactedEmojis(emojis, userReacted)
    // The picker is hidden once no emoji remains after excluding those already reacted.
    val hide = unreacted.isEmpty()

    Row(
        modifier = Modifier
            .background(appColors().surface)
            .padding(vertical = 6.dp),
    ) {
        // Existing reactions; holding one opens the list of who reacted.
        ReactionPickerRow(
            reactions = userReacted,
            onClick = { r -> onClick(r) },
            onHold = { reaction ->
                selectedReaction = userReacted?.indexOf(reaction) ?: 0
                isHolding = true
            }
        )

        // While a reaction is held, show the dialog listing who reacted.
        if (isHolding) {
            tagManager.onToggle(null, "announcement_reaction_hold")
            // The dialog needs the reaction list, so nothing is shown without one.
            if (userReacted != null) {
                ReactedByDialog(
                    emojis = userReacted,
                    currentEmoji = selectedReaction,
                    onDismiss = { isHolding = false }
                )
            }
        }

        // Emoji selection, only while some emoji is left to react with.
        if(!hide) reactionPicker( userReacted, onClick, emojis)
    }
}

/**
 * Renders an announcement in the list: topic, author, title, a summary cut at 200 characters
 * with a "read more" link, attachments, reactions and the comment count.
 */
@Composable
fun AnnouncementSummary(
    tagManager: EventListener2,
    model: AnnouncementModel,
    modal: AnnouncementsConfigModel,
    onClick: (AnnouncementModel, String) -> Unit,
    onImageClick: (AnnouncementModel, Int) -> Unit,
    onLinkClick: (AnnouncementModel) -> Unit,
    modifier: Modifier,
    reactedUsers: Map<Int?, List<String>>,
    commentCount: Int,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(appColors().surface),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Topic chip header.
        AnnouncementHeader(topic = model.topic.title, color = model.topic.color)

        // Author row.
        val authorName = model.createdBy?.full_name.orEmpty()
        val dateText = model.createdAt?.let {
            DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it)
        } ?: ""
        val image = model.createdBy?.image

        AuthorRow(author = authorName, createdAt = dateText, image = image)

        // Title.
        Text(
            model.title ?: "",
            style = TextStyle(
                color = appColors().onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                lineHeight = 21.sp
            )
        )

        // Short summary (strip HTML tags).
        val raw = model.summary ?: ""
        // Compact mode separates blocks by single newlines; toString drops all styling, leaving
        // plain text.
        val summaryText = Html.fromHtml(raw, Html.FROM_HTML_MODE_COMPACT).toString()

        // The first 200 characters are shown; if more follow, a "read more" link is appended.
        val firstLine = summaryText.take(200).trimEnd()
        // Example: a 250-character summary shows its first 200 characters, trailing whitespace
        // trimmed, then "... " and the link; exactly 200 characters get no link. Counts are in
        // UTF-16 chars.
        val secondLine = summaryText.drop(200)

        val summary = buildAnnotatedString {
            append(firstLine)
            if (secondLine.isNotEmpty()) {
                append("... ")
                withStyle(SpanStyle(color = appColors().primary, fontWeight = FontWeight.Bold)) {
                    // Tag and value are both the localized label; onClick ignores the offset, so a
                    // tap anywhere on the text opens the announcement.
                    pushStringAnnotation(
                        stringResource(R.string.announcement_read_more),
                        stringResource(R.string.announcement_read_more)
                    )
                    append(stringResource(R.string.announcement_read_more))
                }
            }
        }
        ClickableText(
            text = summary,
            style = TextStyle(fontSize = 14.sp, lineHeight = 21.sp),
            onClick = { onLinkClick(model) }
        )

        // Attachments preview for the list.
        AnnouncementAttachments(isEditable = false, content = model, onImageClick = onImageClick)

        // Reactions when permission exists.
        val canReact = model.permissions?.canReact ?: false
        if(canReact) {
            val emoji = modal.reactions ?: emptyList()
            AnnouncementReactions(
                tagManager = tagManager,
                reactedUsers = reactedUsers,
                model = model,
                emojis = emoji,
                onClick = { emojiLabel -> onClick(model, emojiLabel) }
            )
        }

        // Comment count, or a "no comments" text.
        if(commentCount > 0){
            // The count is passed twice: once to pick the plural form, once as the format
            // argument.
            Text(
                pluralStringResource(R.plurals.announcements_comments, commentCount, commentCount),
                modifier = Modifier
                    .clickable { onLinkClick(model) }
                    .align(Alignment.End),
                style = TextStyle(color = appColors().accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
        }else{
            Text(
                stringResource(R.string.announcements_no_comments),
                modifier = Modifier
                    .clickable { onLinkClick(model) }
                    .align(Alignment.End),
                style = TextStyle(color = appColors().textSecondary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

/**
 * Shows the employee's avatar, name and position, with email and phone buttons only when
 * [isEditable] is false. The camera icon appears only when updateImage is true; null counts as
 * false.
 */
@Composable
fun EmployeeInfoCard(
    employeeInfo: EmployeeInfoModel,
    isEditable: Boolean,
    infoButtonStatus: Pair<EmployeeInfoButtonStatus, EmployeeInfoButtonStatus>,
    onEditImageClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit
){
    // The first status drives the email button, the second the phone button.
    val emailButton = infoButtonStatus.first
    val phoneButton = infoButtonStatus.second
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().onSurface)
            .padding(top = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box {
            // The placeholder stays until the image loads, and also when it fails.
            AsyncImage(
                model = employeeInfo.image,
                contentDescription = null,
                modifier = Modifier
                    .size(104.dp)
                    .align(Alignment.Center)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.ic_placeholder_company)
            )
            // Edit icon
            if (employeeInfo.permissions.updateImage == true)
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_profile_camera),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clickable { onEditImageClick.invoke() }
                )

        }

        // Employee Full Name.
        Text(
            employeeInfo.fullName,
            modifier = Modifier.padding(top = 16.dp),
            style = appTypography().title
                .copy(color = appColors().surface, fontWeight = FontWeight.SemiBold)
                .copy(fontSize = 16.sp)
        )

        // Employee Position.
        employeeInfo.position?.let {
            Text(
                it,
                modifier = Modifier.padding(top = 4.dp),
                style = bodyTextStyle().copy(color = appColors().surface)
            )
        }

        // Info Buttons
        if (!isEditable) {
            Row(modifier = Modifier.padding(top = 12.dp)) {
                // GONE hides the button; DARKEN shows the dark icon; any status but NORMAL leaves
                // the icon unclickable.
                if (emailButton != EmployeeInfoButtonStatus.GONE) {
                    Image(
                        imageVector = when (emailButton) {
                            EmployeeInfoButtonStatus.DARKEN -> ImageVector.vectorResource(id = R.drawable.ic_employee_email_dark)
                            else -> ImageVector.vectorResource(id = R.drawable.ic_employee_email)
                        },
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable(enabled = emailButton == EmployeeInfoButtonStatus.NORMAL) { onEmailClick() }
                    )
                }
                if (phoneButton != EmployeeInfoButtonStatus.GONE) {
                    Image(
                        imageVector = when (phoneButton) {
                            EmployeeInfoButtonStatus.DARKEN -> ImageVector.vectorResource(id = R.drawable.ic_employee_phone_dark)
                            else -> ImageVector.vectorResource(id = R.drawable.ic_employee_phone)
                        },
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .clickable(enabled = phoneButton == EmployeeInfoButtonStatus.NORMAL) { onPhoneClick() }
                    )
                }
            }
        }
    }
}

/** Formats [length] elements of [array] from [offset] as "[a, b, c]". */
fun subarrayToString(array: Array<out Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
    // The capacity is only a first guess; StringBuilder grows as needed. A length of 0 yields
    // "[]".
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // A collection holding itself would recurse forever through toString, so it is written as
        // a fixed marker instead.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/** Computes lower and upper bounds of [type] without captured type constructors. */
fun approximateBounds(type: KotlinType): ApproximationBounds<KotlinType> {
    // A flexible type is split into its ends, each end is approximated alone, and the lower
    // results and the upper results are each rejoined as flexible types carrying the original
    // enhancement.
    if (type.isFlexible()) {
        val lowerBounds = approximateBounds(type.lowerIfFlexible())
        val upperBounds = approximateBounds(type.upperIfFlexible())
        return ApproximationBounds(
            KotlinTypeFactory.flexibleType(lowerBounds.lower.lowerIfFlexible(), upperBounds.lower.upperIfFlexible())
                .inheritEnhancement(type),
            KotlinTypeFactory.flexibleType(lowerBounds.upper.lowerIfFlexible(), upperBounds.upper.upperIfFlexible())
                .inheritEnhancement(type)
        )
    }

    val typeConstructor = type.constructor
    // A captured in-projection is bounded below by its type and above by Any?; a captured
    // out-projection is bounded below by Nothing and above by its type, keeping the nullability of
    // the captured type.
    if (type.constructor is CapturedTypeConstructor) {
        val projection = (typeConstructor as CapturedTypeConstructor).projection
        val bound = TypeUtils.makeNullableIfNeeded(projection.type, type.isMarkedNullable)
        return when (projection.projectionKind) {
            Variance.IN_VARIANCE -> ApproximationBounds(bound, type.builtIns.nullableAnyType)
            Variance.OUT_VARIANCE -> ApproximationBounds(
                TypeUtils.makeNullableIfNeeded(type.builtIns.nothingType, type.isMarkedNullable),
                bound
            )
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
        }
    }

    // Types without arguments, or whose argument count differs from the constructor's parameter
    // count, are their own lower and upper bound.
    if (type.arguments.isEmpty() || type.arguments.size != typeConstructor.parameters.size) {
        return ApproximationBounds(type, type)
    }

    val lowerBoundArguments = ArrayList<TypeArgument>()
    val upperBoundArguments = ArrayList<TypeArgument>()
    for ((projection, typeParameter) in type.arguments.zip(typeConstructor.parameters)) {
        // A star projection counts as an out projection.
        val variance = if (projection.isStarProjection) {
            Variance.OUT_VARIANCE
        } else {
            // Combines declaration-site and use-site variance; Variance has only these three
            // values, so the when below covers every case.
            TypeSubstitutor.combine(typeParameter.variance, projection.projectionKind)
        }
        val argument = when (variance) {
            Variance.INVARIANT -> TypeArgument(typeParameter, projection.type, projection.type)
            Variance.IN_VARIANCE ->
                TypeArgument(typeParameter, projection.type, typeParameter.descriptorBuiltIns.nullableAnyType)
            Variance.OUT_VARIANCE ->
                TypeArgument(typeParameter, typeParameter.descriptorBuiltIns.nothingType, projection.type)
        }
        // A star projection is kept as is in both bounds, without recursing into its type.
        if (projection.isStarProjection) {
            lowerBoundArguments.add(argument)
            upperBoundArguments.add(argument)
            continue
        }
        // Each end of the argument is approximated on its own.
        val inBounds = approximateBounds(argument.inProjection)
        val outBounds = approximateBounds(argument.outProjection)
        // The in end is contravariant, so the lower-bound type takes its upper approximation and
        // the upper-bound type its lower one; the out end keeps its direction.
        lowerBoundArguments.add(TypeArgument(argument.typeParameter, inBounds.upper, outBounds.lower))
        upperBoundArguments.add(TypeArgument(argument.typeParameter, inBounds.lower, outBounds.upper))
    }

    // With an inconsistent argument the lower bound falls back to Nothing.
    val lowerBoundIsTrivial = lowerBoundArguments.any { !it.isConsistent }
    // replaceTypeArguments asserts every argument is consistent, so the lower bound is only built
    // when all its arguments are; the upper-bound arguments always are.
    val lowerBound = if (lowerBoundIsTrivial) type.builtIns.nothingType else replaceTypeArguments(type, lowerBoundArguments)
    return ApproximationBounds(lowerBound, replaceTypeArguments(type, upperBoundArguments))
}

fun buildClassDescriptor(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    // The element count is read after builderAction has run, so elements it adds are counted.
    builderAction(builder)
    return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
}

fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // CLASS descriptors go through buildClassDescriptor instead.
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builderAction(builder)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

fun buildEmptyDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    // The builder is never handed to an action, so this descriptor always has zero elements.
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/** Maps the type parameters of [from] to the default types of the type parameters of [to]. */
fun typeParameterSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    // The assertion runs only with JVM assertions enabled; otherwise zip silently pairs up to the
    // shorter list.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val toProjections = to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
    return TypeConstructorSubstitution.createByConstructorsMap(fromConstructors.zip(toProjections).toMap())
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // Two nulls are equal through ===; a null first argument returns false without calling equals.
    return first === second || first != null && first == second
}

/** Reads the platform emoji consistency set by reflection; empty if unavailable or malformed. */
fun emojiConsistencySet(): Set<*> {
    try {
        // The class is looked up by name so the code still loads where it does not exist; the
        // method is static, hence invoke(null).
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        for (element in set) {
            // A single element that is not an IntArray makes the whole result empty rather than
            // being skipped.
            if (element !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        // Any failure, including a missing class or method or a result that is not a Set, yields
        // the empty set.
        return Collections.EMPTY_SET
    }
}

/** Returns the last element reached from [start] towards [end] by [step]. */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // For a positive step the last element is end minus the gap between end and the last value
    // reachable from start. Example: start 0, end 10, step 3 gives endMod 1, startMod 0,
    // difference 1, so 9 (0, 3, 6, 9); start 1, end 10 gives difference 0, so 10.
    if (step > 0) {
        if (start < end) {
            var endMod = end % step
            // Kotlin's % keeps the sign of the dividend, so a negative remainder is moved into 0
            // until step; for example -7 % 3 is -1, which becomes 2.
            if (endMod < 0) endMod += step
            var startMod = start % step
            if (startMod < 0) startMod += step
            var difference = (endMod - startMod) % step
            if (difference < 0) difference += step
            // The difference is below step and start and end share the same remainder class after
            // subtracting it, so the result lies between start and end and cannot overflow.
            return end - difference
        }
    } else {
        // This branch also receives step 0, which is rejected here; only negative steps go on.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // Mirror of the positive case. Example: start 10, end 1, step -4 gives stepSize 4,
        // startMod 2, endMod 1, difference 1, so 2 (10, 6, 2).
        if (start > end) {
            val stepSize = -step
            var startMod = start % stepSize
            if (startMod < 0) startMod += stepSize
            var endMod = end % stepSize
            if (endMod < 0) endMod += stepSize
            var difference = (startMod - endMod) % stepSize
            if (difference < 0) difference += stepSize
            return difference + end
        }
    }
    // An empty progression (start past end in the step's direction) returns end unchanged.
    return end
}

/** Returns the description of [check] if [descriptor] fails it, else null. */
fun checkFailureDescription(check: Check, descriptor: JavaMethodDescriptor): String? {
    if (!check.check(descriptor)) {
        return check.description
    }
    return null
}

/** Replaces the type arguments of [type] with projections built from [newArguments]. */
fun replaceTypeArguments(type: KotlinType, newArguments: ArrayList<TypeArgument>): KotlinType {
    // Both assertions run only with JVM assertions enabled; otherwise mismatched sizes reach
    // type.replace.
    assert(type.arguments.size == newArguments.size)
    val projections = newArguments.map { argument ->
        assert(argument.isConsistent)
        val outProjection = argument.outProjection
        val inProjection = argument.inProjection
        val typeParameter = argument.typeParameter
        when {
            // Equal ends give an invariant projection of that type; an in-declared parameter
            // always takes its in end, since the declaration already fixes the direction.
            inProjection == outProjection || typeParameter.variance == Variance.IN_VARIANCE ->
                TypeProjectionImpl(inProjection)
            // A Nothing lower end leaves only the upper end: an out projection, or an invariant
            // one when the parameter is already declared out.
            KotlinBuiltIns.isNothing(inProjection) && typeParameter.variance != Variance.IN_VARIANCE ->
                TypeProjectionImpl(
                    if (Variance.OUT_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    outProjection
                )
            // An Any? upper end leaves only the lower end: an in projection, or an invariant one
            // when the parameter is already declared in.
            KotlinBuiltIns.isNullableAny(outProjection) ->
                TypeProjectionImpl(
                    if (Variance.IN_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE,
                    inProjection
                )
            else ->
                TypeProjectionImpl(
                    if (Variance.OUT_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    outProjection
                )
        }
    }
    return type.replace(projections)
}

/** Sets the elements from [fromIndex] until [toIndex] to null. */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    // An empty or reversed range clears nothing; an out-of-bounds index throws after the earlier
    // elements have already been cleared.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
