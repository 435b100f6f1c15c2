/*
 * Builds the Compose screens for signing a document. These are a menu sheet for a chosen signature
 * or initials field, a scrolling page list with a page counter, an error view with a reload link,
 * a collapsible bar listing the signable fields of each page, the screen and drawing scaffolds, a
 * freehand drawing canvas, and a PNG export of a bitmap. The page structure lists come in from the
 * caller and flow into the page list and the navigation bar, while every click, page change and
 * drawn path goes back out through lambdas, so the caller owns all lasting state. The only local
 * state is the measured Done button width and the canvas path, position and action.
 */
package com.zenvonor.hr.documents.sign.signature

import app.callbacks.EventListener2
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import bottomsheet.BottomSheetMenuContent
import bottomsheet.BottomSheetMenuEvents
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageField
import com.zenvonor.hr.api.responses.documentssign.PageStructure
import com.zenvonor.hr.files.FileUtils
import com.zenvonor.hr.ui.text.IText
import components.AppScaffold
import components.ColoredContainer
import app.compose3.AppTheme
import designsystem.MenuSheet
import app.sellador.InitialsField
import fields.SignField
import app.sellador.SignatureField
import icons.IconType
import icons.IconView
import lists.PagesList
import mappers.toSignField
import media.createTempMediaFile
import java.io.FileOutputStream

@Composable
fun BottomSheetMenu(
    field: SignField,
    bottomSheetMenuList: List<IBottomSheetMenuItem>,
    onBottomSheetItemClick: (IBottomSheetMenuItem) -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet title depends on the field's runtime type; any SignField that is neither initials
    // nor signature gets the generic error message as its title.
    val title = when (field) {
        is InitialsField -> stringResource(id = R.string.sign_doc_field_initials)
        is SignatureField -> stringResource(id = R.string.sign_doc_field_signature)
        else -> stringResource(id = R.string.generic_error_message)
    }

    val menuContent = BottomSheetMenuContent(
        title = title,
        itemList = bottomSheetMenuList,
    )
    val callbacks = BottomSheetMenuEvents(
        onBottomSheetItemClick = { onBottomSheetItemClick(it) },
        onDismiss = onDismiss,
    )

    MenuSheet(menuContent, { }, callbacks)
}

@Composable
fun DocumentContent(
    pageStructure: List<PageStructure>,
    pageFields: List<PageField>,
    documentIndex: Int,
    zoom: Float,
    onPageChanged: (Int) -> Unit,
) {
    val listState = rememberLazyListState()

    // Brings the selected document page into view whenever the index changes
    LaunchedEffect(documentIndex) {
        // The key restarts the effect whenever documentIndex changes, and scrollToItem jumps to
        // the page without animating.
        listState.scrollToItem(documentIndex)
    }

    Row(
        modifier = Modifier
            .padding(
                top = zoom.dp + 16.dp,
                end = 24.dp,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
    ) {
        ColoredContainer(
            backgroundColor = AppTheme.colors.backgroundSecondary,
            border = null,
        ) {
            // The counter is the zero-based first visible item plus one, so the top of a five-page
            // list reads "1/5". Reading listState here recomposes the label as the user scrolls.
            Text(text = "${listState.firstVisibleItemIndex + 1}/${pageStructure.size}")
        }
    }

    // zIndex(-1f) places the page list beneath the counter row when they overlap.
    PagesList(
        modifier = Modifier
            .padding(top = zoom.dp)
            .zIndex(-1f),
        state = listState,
    ) {
        // Each page is drawn by ImageTextField, which receives its own position in the list and
        // the page-change callback.
        items(pageStructure.size) { index ->
            ImageTextField(pageStructure[index], index, onPageChanged)
        }
    }
}

@Composable
fun DocumentErrorContent(onErrorClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconView(
            IconType.Error,
            Modifier.padding(bottom = 16.dp),
            Color.Unspecified,
        )
        Text(
            text = stringResource(id = R.string.generic_error_message),
            modifier = Modifier.padding(bottom = 4.dp),
            style = LocalTextStyle.current.copy(
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        Text(
            text = stringResource(id = R.string.sign_document_error_description),
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = LocalTextStyle.current.copy(
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            ),
        )
        // Only this reload text is clickable; the icon and the two descriptive texts ignore taps.
        Text(
            text = stringResource(id = R.string.sign_document_reload),
            modifier = Modifier.clickable { onErrorClick() },
            style = LocalTextStyle.current.copy(
                color = AppTheme.colors.link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            ),
        )
    }
}

@Composable
fun PageNavigationBar(
    pageStructure: List<PageStructure>,
    pageFields: List<PageField>,
    expanded: Boolean,
    onExpandedState: (Boolean) -> Unit,
    onNavigationComponentHeight: (Float) -> Unit,
    onFieldClick: (PageFieldItem) -> Unit,
) {
    // zIndex(2f) draws the header and the expanding field list above sibling content such as the
    // page list.
    Column(modifier = Modifier.zIndex(2f)) {
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(0),
            color = AppTheme.colors.surface,
        ) {
            PageNavigationHeader(
                expanded = expanded,
                pageFields = pageFields,
                onExpandedState = onExpandedState,
                onNavigationComponentHeight = onNavigationComponentHeight,
            )
        }

        // Every signable field paired with the index of the page it is on
        val pairs = ArrayList<Pair<SignField, Int>>()
        pageStructure.forEachIndexed { index, page ->
            for (pageField in page.fields) {
                // toSignField can return null, and fields that convert to null are left out of the
                // list. If page 0 has two convertible fields and page 1 has one, the result is
                // three pairs with page indices 0, 0 and 1. The list is rebuilt on every
                // recomposition.
                val signField = pageField.toSignField()
                if (signField != null) {
                    pairs.add(signField to index)
                }
            }
        }

        // The header is always shown, but the field list only animates in while expanded is true.
        AnimatedVisibility(visible = expanded) {
            PageFieldList(fields = pairs, onFieldClick = onFieldClick)
        }
    }
}

@Composable
fun SignDocumentScreen(
    tagManager: EventListener2,
    title: IText,
    expanded: Boolean,
    pageStructure: List<PageStructure>,
    pageFields: List<PageField>,
    documentImages: List<String>,
    onNavigationIconClick: () -> Unit,
    onDoneClick: () -> Unit,
    onBoxFieldClick: (PageFieldItem) -> Unit,
) {
    // The width starts at 0.dp and is replaced when DoneAction reports its measured width through
    // onWidthMeasured. That value is then passed back to DoneAction as buttonWidth on the next
    // composition.
    var doneButtonWidth by remember { mutableStateOf(0.dp) }
    // The toolbar height is a fixed 106.dp and does not follow the expanded flag.
    val navHeight = 106.dp

    AppScaffold(
        title = { Text(text = title.toString()) },
        toolbarHeight = navHeight,
        backgroundColor = AppTheme.colors.primary,
        isExpanded = expanded,
        onNavigationIconClick = { onNavigationIconClick() },
        actions = {
            DoneAction(
                enabled = expanded,
                buttonWidth = doneButtonWidth,
                onWidthMeasured = { doneButtonWidth = it },
                onDoneClick = onDoneClick,
            )
        },
        content = {
            SignDocumentContent(pageStructure, pageFields, tagManager, documentImages, onBoxFieldClick)
        },
    )
}

@Composable
fun SignatureDrawScaffold(
    origin: DrawOrigin,
    onNavigationIconClick: () -> Unit,
    onMenuClick: () -> Unit,
    onClearClick: () -> Unit,
    pathCallback: (Path) -> Unit,
) {
    // The title text is whatever origin's toString returns. The close and more icons have no
    // content description.
    AppScaffold(
        title = { Text(text = origin.toString()) },
        backgroundColor = AppTheme.colors.primary,
        navigationIcon = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) },
        onMenuClick = onMenuClick,
        onNavigationIconClick = onNavigationIconClick,
        menuIcon = { Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null) },
        content = { SignatureDrawContent(origin, pathCallback, onClearClick) },
    )
}

@Composable
fun SignatureDrawCanvas(
    height: Float,
    initialPath: Path,
    isPathEmptyCallback: (Boolean) -> Unit,
    pathCallback: (Path) -> Unit,
    color: Color = AppTheme.colors.primary,
    style: Stroke = Stroke(
        width = with(LocalDensity.current) { 2.dp.toPx() },
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    ),
    backgroundColor: Color = AppTheme.colors.surface,
    borderColor: Color = AppTheme.colors.divider,
    borderWidth: Float = 3f,
) {
    // The same Path object is changed in place by moveTo and lineTo. These changes alone do not
    // trigger a redraw; the effect below replaces the path only when the caller passes a different
    // initialPath.
    var pathState by remember { mutableStateOf(initialPath) }
    LaunchedEffect(initialPath) {
        pathState = initialPath
    }
    var actionState by remember { mutableStateOf(DrawAction.IDLE) }
    // Offset.Unspecified marks that no drag is in progress, and the draw block adds nothing to the
    // path while it holds.
    var positionState by remember { mutableStateOf(Offset.Unspecified) }

    Canvas(
        modifier = Modifier
            .clipToBounds()
            .height(height.dp)
            .fillMaxWidth()
            .background(backgroundColor, RectangleShape)
            .drawBehind {
                // A line of borderWidth pixels is drawn along the bottom edge of the canvas,
                // behind the drawing.
                drawLine(
                    color = borderColor,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = borderWidth,
                )
            }
            .pointerInput(Unit) {
                // A drag start moves the pen to the touch point and each drag update stores the
                // new pointer position. Drag end resets the position to Unspecified, so the next
                // stroke starts with a fresh moveTo instead of joining the previous stroke.
                detectDragGestures(
                    onDragStart = { offset ->
                        pathState.moveTo(offset.x, offset.y)
                        positionState = offset
                    },
                    onDragEnd = {
                        actionState = DrawAction.IDLE
                        positionState = Offset.Unspecified
                    },
                ) { change, _ ->
                    positionState = change.position
                }
            },
    ) {
        // The draw block reads positionState, so every position change reruns it and adds one
        // point to the path. The path is therefore built while drawing, not in the gesture
        // handler.
        val position = positionState
        if (position.isSpecified) {
            // An empty path gets a moveTo first, because a lineTo with no start point would begin
            // the line at the origin.
            if (pathState.isEmpty) {
                pathState.moveTo(position.x, position.y)
            } else {
                pathState.lineTo(position.x, position.y)
            }
            // The caller receives the same Path instance on each redraw while a drag is active,
            // not a copy.
            pathCallback(pathState)
        }
        // Emptiness is reported on every redraw, including when no drag is active. This lets the
        // caller react once the path is replaced by an empty one.
        isPathEmptyCallback(pathState.isEmpty)
        drawPath(path = pathState, color = color, style = style)
    }
}

@Composable
fun InfoMessage(info: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The warning icon is 16.dp with an empty description, and a 16.dp gap separates it from
        // the text.
        Image(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = info,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 21.sp,
        )
    }
}

/**
 * The work runs inside runCatching, so any exception thrown while creating the temp file, opening
 * the stream or compressing becomes a failed Result. The method never throws to the caller.
 */
fun saveBitmapAsPng(context: Context, bitmap: Bitmap): Result<Uri> =
    runCatching {
        val imageFile = createTempMediaFile(context, FileUtils.FileType.PNG)
        val stream = FileOutputStream(imageFile)
        // use closes the stream even if compress throws. The quality of 100 has no effect for PNG,
        // which is lossless.
        stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is a file scheme Uri that points at the temp file just written.
        Uri.fromFile(imageFile)
    }
