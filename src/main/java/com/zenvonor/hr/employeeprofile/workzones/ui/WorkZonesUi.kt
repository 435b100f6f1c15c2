/*
 * Draws the work zones screen from view-model state and hands every user action back to the caller
 * through callbacks. WorkZonesScreen collects the loading state, the stored consent flag and a
 * LiveData permission flag, then shows a spinner or WorkZonesContent. WorkZonesContent is
 * stateless: the consent flag sets the switch and the section title, and the two flags together
 * choose between the settings alert and the zone lists. The zone lists split the zones by their
 * mandatory flag, and WorkZoneItemView renders each zone as name, address, divider and a small
 * map. The only state held here is remembered Compose state: marker, camera and scroll.
 */
package com.zenvonor.hr.employeeprofile.workzones.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.appColors

// The work zones screen's composables, taken out of the R8-merged app/payslip3/WorkZonesUiKt.kt
// (GeofencingZoneMap, InfoRow, LocationSettingsAlert, ReadMoreText, LocationConsentRow,
// WorkZonesContent), with the zone list and the screen itself written from their callers.

@Composable
private fun bodyTextStyle(): TextStyle = AppTheme.typography.body.copy(fontSize = 14.sp, color = appColors().textPrimary)

/**
 * Keeps the theme body size and sets only the colour, unlike bodyTextStyle, which fixes 14sp;
 * LocationConsentRow raises it to 16sp.
 */
@Composable
private fun labelTextStyle(): TextStyle = AppTheme.typography.body.copy(color = appColors().textPrimary)

/**
 * Callers in this file override the size to 14sp, so only the medium weight and colour carry over
 * from here.
 */
@Composable
private fun titleTextStyle(): TextStyle = AppTheme.typography.title.copy(fontWeight = FontWeight.Medium, color = appColors().textPrimary)

/** A click with no ripple. */
@Composable
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)

/**
 * A fixed 160dp-high map centred on the zone, with zoom buttons hidden and map taps ignored.
 */
@Composable
fun GeofencingZoneMap(model: GeofencingZonesItemModel) {
    // LatLng takes latitude first, so coordinates[1] is used as latitude and coordinates[0] as
    // longitude. A missing location or coordinate list places the marker at 0.0, 0.0.
    val latLng = LatLng(model.location?.coordinates?.getOrNull(1) ?: 0.0, model.location?.coordinates?.getOrNull(0) ?: 0.0)
    // remember has no key, so the marker keeps the position computed on the first composition at
    // this call site.
    val markerState = remember { MarkerState(latLng) }
    // The initializer runs only when the camera state is first created, so later recompositions do
    // not re-centre the map.
    val cameraPositionState = rememberCameraPositionState {
        // Zoom 15 centres the camera on the same point as the marker.
        position = CameraPosition.fromLatLngZoom(latLng, 15f)
    }
    GoogleMap(
        modifier = Modifier.height(160.dp),
        cameraPositionState = cameraPositionState,
        googleMapOptionsFactory = { GoogleMapOptions() },
        properties = MapProperties(),
        uiSettings = MapUiSettings(zoomControlsEnabled = false),
        onMapClick = {}
    ) {
        // The title is the zone's name, which the map shows in the marker's info window when the
        // marker is tapped.
        Marker(state = markerState, title = model.name)
    }
}

/**
 * An info icon followed by one block of text; the empty description marks the icon as decorative.
 */
@Composable
fun InfoRow(info: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.ic_info_blue_24),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = info, style = bodyTextStyle().copy(lineHeight = 20.sp))
    }
}

@Composable
fun LocationSettingsAlert(gotoSetting: () -> Unit) {
    // A warning line with a settings link under it.
    Column {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.warning),
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
            Text(
                text = stringResource(R.string.geofencing_location_sharing_setting_alert),
                modifier = Modifier.padding(start = 16.dp),
                style = bodyTextStyle().copy(lineHeight = 20.sp)
            )
        }
        // The same string is the visible text, the annotation tag and its value.
        val settingsText = stringResource(R.string.go_to_device_settings)
        val annotatedText = buildAnnotatedString {
            withStyle(SpanStyle(color = appColors().link, textDecoration = TextDecoration.Underline)) {
                // Clicks are taken by the whole Text through noRippleClickable, not by this
                // annotation.
                pushStringAnnotation(tag = settingsText, annotation = settingsText)
                append(settingsText)
            }
        }
        // The start padding of 32dp is the 16dp icon plus the 16dp gap, so the link lines up with
        // the message above it.
        Text(
            text = annotatedText,
            modifier = Modifier.padding(start = 32.dp, top = 8.dp).noRippleClickable(onClick = { gotoSetting() }),
            style = bodyTextStyle().copy(lineHeight = 20.sp)
        )
    }
}

@Composable
fun ReadMoreText(info: String, clickableString: String, readMoreClick: () -> Unit) {
    val row1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_info_blue_24),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // For example, info "Zones are tracked" and link "Read more" give "Zones are
            // tracked\nRead more", with only the second line coloured and underlined.
            val annotatedText = buildAnnotatedString {
                // The newline puts the link on its own line. The click handler covers the info
                // text as well.
                append(info + "\n")
                withStyle(SpanStyle(color = appColors().link, textDecoration = TextDecoration.Underline)) {
                    pushStringAnnotation(tag = clickableString, annotation = clickableString)
                    append(clickableString)
                }
            }
            Text(
                text = annotatedText,
                modifier = Modifier.noRippleClickable(onClick = { readMoreClick() }),
                style = bodyTextStyle().copy(lineHeight = 21.sp)
            )
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = row1
    )
}

@Composable
fun LocationConsentRow(checked: Boolean, onLocationConsentChange: (Boolean) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
        Text(
            text = stringResource(R.string.work_zones_share_location),
            modifier = Modifier.align(Alignment.CenterStart),
            style = labelTextStyle().copy(fontSize = 16.sp)
        )
        // The thumb uses the background colour in both states, and the track colour tells on from
        // off; the unchecked border is made transparent.
        val switchColors = SwitchDefaults.colors(
            checkedThumbColor = appColors().background,
            checkedTrackColor = appColors().checkedTrack,
            uncheckedThumbColor = appColors().background,
            uncheckedTrackColor = appColors().uncheckedTrack,
            uncheckedBorderColor = Color.Transparent,
            disabledCheckedThumbColor = appColors().background,
            disabledCheckedTrackColor = appColors().disabledCheckedTrack
        )
        Switch(
            checked = checked,
            onCheckedChange = { onLocationConsentChange(it) },
            modifier = Modifier.align(Alignment.CenterEnd),
            colors = switchColors
        )
    }
}

/**
 * One zone (the restart lambdas WorkZoneItemViewLambda1/2): its name and address, a divider,
 * then its details ([WorkZoneItemDetails]).
 */
@Composable
fun WorkZoneItemView(model: GeofencingZonesItemModel) {
    // The bottom padding of 16dp separates consecutive zones, and the background matches the
    // screen rather than the section.
    Column(modifier = Modifier.fillMaxWidth().background(appColors().background).padding(bottom = 16.dp)) {
        // A null name or address still emits its Text (empty), so the row is not dropped.
        Text(text = model.name.orEmpty(), style = titleTextStyle().copy(fontSize = 14.sp))
        Text(text = model.address.orEmpty(), modifier = Modifier.padding(top = 4.dp), style = bodyTextStyle())
        Spacer(modifier = Modifier.height(8.dp))
        Divider(color = appColors().divider, thickness = 1.dp)
        // The map sits below the divider, so each zone takes its name, address and 160dp of map.
        WorkZoneItemDetails(model)
    }
}

/** A zone's details under its name: the zone on a map. */
@Composable
fun WorkZoneItemDetails(model: GeofencingZonesItemModel) {
    GeofencingZoneMap(model)
}

/**
 * A titled list of zones (the restart lambda WorkZoneListViewLambda2): each zone through
 * [WorkZoneItemView]. Nothing for no zones.
 */
@Composable
fun WorkZoneListView(title: String, workZones: List<GeofencingZonesItemModel>) {
    // An empty list emits nothing at all, including the title, so an empty section leaves no
    // heading.
    if (workZones.isEmpty()) return
    // These emit straight into the caller's Column, so title, spacer and zones stack with the
    // surrounding content.
    Text(text = title, style = bodyTextStyle().copy(fontWeight = FontWeight.Medium))
    Spacer(modifier = Modifier.height(8.dp))
    workZones.forEach { zone -> WorkZoneItemView(zone) }
}

/**
 * Everything shown comes from the parameters; the switch and both links only call back, and
 * nothing here changes the flags.
 */
@Composable
fun WorkZonesContent(
    zonesVisible: Boolean,
    workZones: List<GeofencingZonesItemModel>,
    mandatoryVisible: Boolean,
    readMoreClick: () -> Unit,
    gotoSettingClick: () -> Unit,
    onLocationConsentChange: (Boolean) -> Unit
) {
    // The body lambda is built first and passed to the scrolling Column at the end of the
    // function.
    val column: @Composable ColumnScope.() -> Unit = {
        Surface(color = appColors().background, elevation = 4.dp) {
            ReadMoreText(
                info = stringResource(R.string.work_zones_info),
                clickableString = stringResource(R.string.read_more),
                readMoreClick = readMoreClick
            )
        }
        LocationConsentRow(zonesVisible) { onLocationConsentChange(it) }
        Divider(color = appColors().divider, thickness = 1.dp)
        Text(
            text = stringResource(R.string.work_zones_usage),
            modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp),
            style = bodyTextStyle().copy(lineHeight = 20.sp)
        )
        Text(
            text = stringResource(R.string.work_zones_location_clock_in),
            modifier = Modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
            style = bodyTextStyle().copy(lineHeight = 20.sp)
        )
        Divider(color = appColors().divider, thickness = 1.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().sectionBackground)
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
        ) {
            // The heading switches with the consent flag, so with sharing off only this title
            // shows in the section.
            Text(
                text = if (zonesVisible) stringResource(R.string.work_zones_title) else stringResource(R.string.work_zones_title_will_appear),
                style = titleTextStyle().copy(fontSize = 14.sp)
            )
            // With sharing on, the settings alert shows when mandatoryVisible is false and the
            // zone lists show when it is true, so the two never appear together.
            if (!mandatoryVisible && zonesVisible) {
                // The 10dp gap separates the alert from the heading.
                Spacer(modifier = Modifier.height(10.dp))
                LocationSettingsAlert { gotoSettingClick() }
            }
            if (zonesVisible && mandatoryVisible) {
                // Vertical padding of 8dp on an empty Spacer gives it a height of 16dp.
                Spacer(modifier = Modifier.padding(vertical = 8.dp))
                // A null mandatory flag counts as optional. filter and filterNot use the same
                // test, so each zone lands in exactly one list.
                val mandatoryZones = workZones.filter { it.mandatory == true }
                val optionalZones = workZones.filterNot { it.mandatory == true }
                WorkZoneListView(stringResource(R.string.work_zones_list_subtitle), mandatoryZones)
                // The divider appears only when the optional list has entries, but WorkZoneListView
                // is still called with an empty list.
                if (optionalZones.isNotEmpty()) {
                    Divider(
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = appColors().divider,
                        thickness = 1.dp
                    )
                }
                WorkZoneListView(stringResource(R.string.work_zones_track_section_title), optionalZones)
                // The manager note follows the lists even when both are empty.
                InfoRow(stringResource(R.string.work_zones_talk_manager))
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
    // The whole body, maps included, scrolls as one column, and the remembered scroll state keeps
    // the offset across recompositions.
    Column(
        modifier = Modifier.background(appColors().background).verticalScroll(rememberScrollState()),
        content = column
    )
}

/**
 * The work zones screen: a title bar with a back arrow ([onBack]), a spinner while the zones load,
 * then [WorkZonesContent]: sharing is the stored consent, the zones show when location is allowed
 * on the device; turning sharing on or off sends the consent ([onLocationConsentChange]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkZonesScreen(
    viewModel: WorkZonesViewModel,
    onBack: () -> Unit,
    readMoreClick: () -> Unit,
    gotoSettingClick: () -> Unit,
    onLocationConsentChange: (Boolean) -> Unit,
) {
    // Both collectAsState calls take no initial value, so these are state flows read from their
    // current value.
    val loading by viewModel.loadingState.collectAsState()
    val consent by viewModel.geoFencingConsent.collectAsState()
    // Keyed on the view model, the LiveData-to-flow conversion is made once per view model instead
    // of on every recomposition, which would restart collection.
    val permissionFlow = remember(viewModel) { viewModel.geoFencingConsentLiveData.asFlow() }
    // Before the flow's first emission, the LiveData's current value is used, or false when it has
    // none.
    val permission by permissionFlow.collectAsState(initial = viewModel.geoFencingConsentLiveData.value ?: false)
    Scaffold(
        containerColor = appColors().background,
        topBar = {
            TopAppBar(
                title = { androidx.compose.material3.Text(stringResource(R.string.work_zones_title), style = AppTheme.typography.headerTitle) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back arrow has no content description.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // While loading, only the centred spinner is drawn; the content, and with it the
            // consent switch, is not composed at all.
            if (loading.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                // A null zone list becomes empty; consent feeds zonesVisible and permission feeds
                // mandatoryVisible.
                WorkZonesContent(
                    zonesVisible = consent,
                    workZones = loading.data.orEmpty(),
                    mandatoryVisible = permission,
                    readMoreClick = readMoreClick,
                    gotoSettingClick = gotoSettingClick,
                    onLocationConsentChange = onLocationConsentChange,
                )
            }
        }
    }
}
