/*
 * Holds the app's colour roles as a name-to-Color map behind one read-only getter per role, and
 * defines the two maps in use, LightAppColors and DarkAppColors, each giving a value to every key
 * the getters read. Each getter looks its key up with getValue on every read, so reading a role
 * whose exact key is missing from an instance's map throws NoSuchElementException at that read,
 * not when the instance is built. @Immutable lets Compose treat an instance as unchanging, so a
 * map handed to the constructor must not be modified afterwards. LocalAppColors hands the current
 * instance to composables and falls back to LightAppColors where no provider sits above; HrTheme
 * chooses which scheme to provide.
 */
package com.zenvonor.hr.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colour roles (written from the roles the screens read: AppTheme.colors.X,
 * appColors().X). Several roles share one colour: primary blue for actions and links, dark
 * text on light surfaces, grey for secondary text and icons, light grey dividers, red errors,
 * green successes. The roles are kept by name (a class with one parameter per role would pass the
 * JVM's limit of 255 argument slots).
 */
@Immutable
class AppColors(private val colors: Map<String, Color>) {
    /**
     * In both schemes this value is shared by the 28 getters that follow, down to headerColor
     * (light 0xFF0A5FD6, dark 0xFF5C9DFF). HrTheme passes it as primary to both Material 2 and
     * Material 3, so changing it here also restyles Material components.
     */
    val primary: Color get() = colors.getValue("primary")
    /**
     * HrTheme maps this to Material 2's secondary, so Material 2 secondary-coloured parts take the
     * primary value. Material 3's secondary comes instead from the grey secondary role further
     * down.
     */
    val accent: Color get() = colors.getValue("accent")
    val link: Color get() = colors.getValue("link")
    /**
     * Becomes Material 2's primaryVariant in HrTheme; it holds the same value as primary in both
     * schemes.
     */
    val primaryDark: Color get() = colors.getValue("primaryDark")
    /**
     * info, infoIcon and iconInfo all read the primary value, while infoBannerColor, further down,
     * holds the tinted group's value.
     */
    val info: Color get() = colors.getValue("info")
    val infoIcon: Color get() = colors.getValue("infoIcon")
    val iconInfo: Color get() = colors.getValue("iconInfo")
    /**
     * switchTrack, checkedTrack and switchTrackChecked all hold the primary value; the unchecked
     * and disabled track keys are separate entries further down.
     */
    val switchTrack: Color get() = colors.getValue("switchTrack")
    val checkedTrack: Color get() = colors.getValue("checkedTrack")
    val switchTrackChecked: Color get() = colors.getValue("switchTrackChecked")
    /**
     * Pairs with indicatorInactive further down, which takes the grey secondary value in both
     * schemes.
     */
    val indicatorActive: Color get() = colors.getValue("indicatorActive")
    val indicatorColor: Color get() = colors.getValue("indicatorColor")
    val dividerActive: Color get() = colors.getValue("dividerActive")
    val dividerHighlighted: Color get() = colors.getValue("dividerHighlighted")
    val tabColor: Color get() = colors.getValue("tabColor")
    /**
     * The selected counterpart of compactTabText, which is grey; both keys must exist in each
     * scheme's map, or the read throws.
     */
    val compactTabSelectedText: Color get() = colors.getValue("compactTabSelectedText")
    /**
     * Pairs with inputUnfocused, which holds the divider value rather than primary.
     */
    val inputFocused: Color get() = colors.getValue("inputFocused")
    val inputCursor: Color get() = colors.getValue("inputCursor")
    val textAccent: Color get() = colors.getValue("textAccent")
    /**
     * action and actionText share the primary value; actionBackground, further down, holds the
     * tinted group's value instead.
     */
    val action: Color get() = colors.getValue("action")
    val actionText: Color get() = colors.getValue("actionText")
    val confirmButtonText: Color get() = colors.getValue("confirmButtonText")
    /**
     * Related roles sit in other groups: mentionsBackground in the tinted group and commentBorder
     * in the divider group.
     */
    val mentionHighlight: Color get() = colors.getValue("mentionHighlight")
    val sortOptionText: Color get() = colors.getValue("sortOptionText")
    /**
     * headerBackground, both toolbar keys, topBarColor and headerColor take the primary value;
     * headerText further down holds the same white in both schemes.
     */
    val headerBackground: Color get() = colors.getValue("headerBackground")
    /**
     * toolBarBackground and toolbarBackground differ only in letter case. They are separate map
     * keys, so each needs its own entry in both maps, and a caller gets whichever spelling it
     * names.
     */
    val toolBarBackground: Color get() = colors.getValue("toolBarBackground")
    val toolbarBackground: Color get() = colors.getValue("toolbarBackground")
    val topBarColor: Color get() = colors.getValue("topBarColor")
    val headerColor: Color get() = colors.getValue("headerColor")
    /** The light blue of secondary buttons, editor backgrounds and inactive pager dots. */
    val lightPrimaryButton: Color get() = colors.getValue("lightPrimaryButton")
    /**
     * In both schemes this value is shared by the twelve keys through foreground (light
     * 0xFF1B1F24, dark 0xFFECEFF2). HrTheme passes it as onBackground to both Material themes.
     * AppTheme.colorsScheme.neutral900 holds the light value but does not change in dark mode.
     */
    val textPrimary: Color get() = colors.getValue("textPrimary")
    val text: Color get() = colors.getValue("text")
    val textColor: Color get() = colors.getValue("textColor")
    val primaryText: Color get() = colors.getValue("primaryText")
    val bodyText: Color get() = colors.getValue("bodyText")
    val textBody: Color get() = colors.getValue("textBody")
    val title: Color get() = colors.getValue("title")
    val textTitle: Color get() = colors.getValue("textTitle")
    val value: Color get() = colors.getValue("value")
    val valueColor: Color get() = colors.getValue("valueColor")
    val content: Color get() = colors.getValue("content")
    /**
     * Passed to both Material themes as onSurface; it equals textPrimary in both schemes.
     */
    val onSurface: Color get() = colors.getValue("onSurface")
    val foreground: Color get() = colors.getValue("foreground")
    /**
     * onPrimary, headerText, switchThumb and white all hold 0xFFFFFFFF in both schemes, so, unlike
     * most roles, they do not change between light and dark. onPrimary becomes onPrimary in both
     * Material themes.
     */
    val onPrimary: Color get() = colors.getValue("onPrimary")
    val headerText: Color get() = colors.getValue("headerText")
    val switchThumb: Color get() = colors.getValue("switchThumb")
    val white: Color get() = colors.getValue("white")
    /**
     * secondary through contentVisibility, 24 keys, share light 0xFF5E6670 and dark 0xFFA9B1BA.
     * HrTheme passes this key as Material 3's secondary, while Material 2's secondary comes from
     * accent. AppTheme.colorsScheme.neutral700 repeats the light value.
     */
    val secondary: Color get() = colors.getValue("secondary")
    val textSecondary: Color get() = colors.getValue("textSecondary")
    val secondaryText: Color get() = colors.getValue("secondaryText")
    val labelText: Color get() = colors.getValue("labelText")
    val labelColor: Color get() = colors.getValue("labelColor")
    val textCaption: Color get() = colors.getValue("textCaption")
    val headerLabel: Color get() = colors.getValue("headerLabel")
    val overLine: Color get() = colors.getValue("overLine")
    /**
     * Holds the same value as textSecondary in both schemes, so these two text levels look alike.
     */
    val tertiaryText: Color get() = colors.getValue("tertiaryText")
    val iconSecondary: Color get() = colors.getValue("iconSecondary")
    val inactive: Color get() = colors.getValue("inactive")
    val tabInactiveText: Color get() = colors.getValue("tabInactiveText")
    val iconTint: Color get() = colors.getValue("iconTint")
    val icon: Color get() = colors.getValue("icon")
    val iconColor: Color get() = colors.getValue("iconColor")
    val arrowIcon: Color get() = colors.getValue("arrowIcon")
    val closeIcon: Color get() = colors.getValue("closeIcon")
    val crossIcon: Color get() = colors.getValue("crossIcon")
    val indicatorInactive: Color get() = colors.getValue("indicatorInactive")
    val compactTabText: Color get() = colors.getValue("compactTabText")
    val dismissButtonText: Color get() = colors.getValue("dismissButtonText")
    /**
     * trendUp takes the success value and trendDown the error value, both further down, so the
     * three trend roles draw from three different groups.
     */
    val trendNeutral: Color get() = colors.getValue("trendNeutral")
    val version: Color get() = colors.getValue("version")
    val contentVisibility: Color get() = colors.getValue("contentVisibility")
    /**
     * background through contentBackground, six keys, share light 0xFFF4F6F8 and dark 0xFF121417.
     * background becomes the background of both Material themes, and the dark fadeColor repeats
     * this RGB with zero alpha.
     */
    val background: Color get() = colors.getValue("background")
    val screenBackground: Color get() = colors.getValue("screenBackground")
    val scaffoldBackground: Color get() = colors.getValue("scaffoldBackground")
    val backgroundPrimary: Color get() = colors.getValue("backgroundPrimary")
    val listBackground: Color get() = colors.getValue("listBackground")
    val contentBackground: Color get() = colors.getValue("contentBackground")
    /**
     * surface through sectionBackground, twelve keys, are white in light and 0xFF1E2226 in dark;
     * surface feeds the surface of both Material themes.
     */
    val surface: Color get() = colors.getValue("surface")
    val fieldsBackground: Color get() = colors.getValue("fieldsBackground")
    val surfaceColor: Color get() = colors.getValue("surfaceColor")
    val cardBackground: Color get() = colors.getValue("cardBackground")
    val sheetBackground: Color get() = colors.getValue("sheetBackground")
    val dialogSurface: Color get() = colors.getValue("dialogSurface")
    val cellBackground: Color get() = colors.getValue("cellBackground")
    val widgetBackground: Color get() = colors.getValue("widgetBackground")
    val bottomBarBackground: Color get() = colors.getValue("bottomBarBackground")
    val inputBackground: Color get() = colors.getValue("inputBackground")
    val controlBackground: Color get() = colors.getValue("controlBackground")
    val sectionBackground: Color get() = colors.getValue("sectionBackground")
    /**
     * iconBackground through payrollBadge, sixteen keys, share light 0xFFE8F0FC and dark
     * 0xFF243447. lightPrimaryButton above is a separate key with a different value in each scheme
     * (0xFFE7F0FC and 0xFF1E2A3A).
     */
    val iconBackground: Color get() = colors.getValue("iconBackground")
    val imageBackground: Color get() = colors.getValue("imageBackground")
    val chipBackground: Color get() = colors.getValue("chipBackground")
    val backgroundSecondary: Color get() = colors.getValue("backgroundSecondary")
    /**
     * Given to Material 3 as surfaceVariant; HrTheme passes it to no Material 2 slot.
     */
    val surfaceVariant: Color get() = colors.getValue("surfaceVariant")
    /**
     * Holds the tinted group's value in both schemes. The neutral steps in AppTheme.colorsScheme
     * are a separate, fixed set of colours that are not read from this map.
     */
    val neutral: Color get() = colors.getValue("neutral")
    val backgroundAccent: Color get() = colors.getValue("backgroundAccent")
    val primaryBg: Color get() = colors.getValue("primaryBg")
    val actionBackground: Color get() = colors.getValue("actionBackground")
    val cardHeaderBackground: Color get() = colors.getValue("cardHeaderBackground")
    val commentBackground: Color get() = colors.getValue("commentBackground")
    val mentionsBackground: Color get() = colors.getValue("mentionsBackground")
    val infoBannerColor: Color get() = colors.getValue("infoBannerColor")
    val bannerBackground: Color get() = colors.getValue("bannerBackground")
    val tagColor: Color get() = colors.getValue("tagColor")
    val payrollBadge: Color get() = colors.getValue("payrollBadge")
    /**
     * divider through inputUnfocused, ten keys, share light 0xFFD9DEE3 and dark 0xFF3A4047;
     * NeutralScheme.neutral200 repeats the light value.
     */
    val divider: Color get() = colors.getValue("divider")
    val border: Color get() = colors.getValue("border")
    val cardBorder: Color get() = colors.getValue("cardBorder")
    val listDivider: Color get() = colors.getValue("listDivider")
    val separator: Color get() = colors.getValue("separator")
    /**
     * Given to Material 3 as outline, so components that use Material 3's outline colour pick up
     * the divider value.
     */
    val outline: Color get() = colors.getValue("outline")
    val dividerColor: Color get() = colors.getValue("dividerColor")
    val attachmentBorder: Color get() = colors.getValue("attachmentBorder")
    val commentBorder: Color get() = colors.getValue("commentBorder")
    val inputUnfocused: Color get() = colors.getValue("inputUnfocused")
    /**
     * error through trendDown, six keys, share light 0xFFC62828 and dark 0xFFFF6B6B; error becomes
     * the error colour of both Material themes.
     */
    val error: Color get() = colors.getValue("error")
    val errorColor: Color get() = colors.getValue("errorColor")
    val errorText: Color get() = colors.getValue("errorText")
    val negative: Color get() = colors.getValue("negative")
    val logout: Color get() = colors.getValue("logout")
    val trendDown: Color get() = colors.getValue("trendDown")
    /**
     * success through validText, four keys, share light 0xFF2E7D32 and dark 0xFF66BB6A; HrTheme
     * passes none of them to either Material theme.
     */
    val success: Color get() = colors.getValue("success")
    val positive: Color get() = colors.getValue("positive")
    val trendUp: Color get() = colors.getValue("trendUp")
    val validText: Color get() = colors.getValue("validText")
    /**
     * No other key shares this value in either scheme, and HrTheme does not pass it to Material.
     */
    val warning: Color get() = colors.getValue("warning")
    /**
     * In each scheme, switchTrackUnchecked and uncheckedTrack share one value, and
     * switchTrackDisabled and disabledCheckedTrack share another.
     */
    val switchTrackUnchecked: Color get() = colors.getValue("switchTrackUnchecked")
    val uncheckedTrack: Color get() = colors.getValue("uncheckedTrack")
    val switchTrackDisabled: Color get() = colors.getValue("switchTrackDisabled")
    val disabledCheckedTrack: Color get() = colors.getValue("disabledCheckedTrack")
    /**
     * The four shadow keys are black with alpha 0x33 in light and 0x66 in dark, so shadows are
     * twice as opaque in the dark scheme.
     */
    val shadow: Color get() = colors.getValue("shadow")
    val shadowAmbient: Color get() = colors.getValue("shadowAmbient")
    val shadowSpot: Color get() = colors.getValue("shadowSpot")
    val cardShadow: Color get() = colors.getValue("cardShadow")
    /**
     * fadeColor and gradientEnd have zero alpha in both schemes. In light their RGB is white,
     * which matches surface rather than background (0xFFF4F6F8); in dark it is the background's
     * RGB.
     */
    val fadeColor: Color get() = colors.getValue("fadeColor")
    val gradientEnd: Color get() = colors.getValue("gradientEnd")
}

/** Light scheme. */
val LightAppColors = AppColors(mapOf(
    "primary" to Color(0xFF0A5FD6),
    "accent" to Color(0xFF0A5FD6),
    "link" to Color(0xFF0A5FD6),
    "primaryDark" to Color(0xFF0A5FD6),
    "info" to Color(0xFF0A5FD6),
    "infoIcon" to Color(0xFF0A5FD6),
    "iconInfo" to Color(0xFF0A5FD6),
    "switchTrack" to Color(0xFF0A5FD6),
    "checkedTrack" to Color(0xFF0A5FD6),
    "switchTrackChecked" to Color(0xFF0A5FD6),
    "indicatorActive" to Color(0xFF0A5FD6),
    "indicatorColor" to Color(0xFF0A5FD6),
    "dividerActive" to Color(0xFF0A5FD6),
    "dividerHighlighted" to Color(0xFF0A5FD6),
    "tabColor" to Color(0xFF0A5FD6),
    "compactTabSelectedText" to Color(0xFF0A5FD6),
    "inputFocused" to Color(0xFF0A5FD6),
    "inputCursor" to Color(0xFF0A5FD6),
    "textAccent" to Color(0xFF0A5FD6),
    "action" to Color(0xFF0A5FD6),
    "actionText" to Color(0xFF0A5FD6),
    "confirmButtonText" to Color(0xFF0A5FD6),
    "mentionHighlight" to Color(0xFF0A5FD6),
    "sortOptionText" to Color(0xFF0A5FD6),
    "headerBackground" to Color(0xFF0A5FD6),
    "toolBarBackground" to Color(0xFF0A5FD6),
    "toolbarBackground" to Color(0xFF0A5FD6),
    "topBarColor" to Color(0xFF0A5FD6),
    "headerColor" to Color(0xFF0A5FD6),
    "lightPrimaryButton" to Color(0xFFE7F0FC),
    "textPrimary" to Color(0xFF1B1F24),
    "text" to Color(0xFF1B1F24),
    "textColor" to Color(0xFF1B1F24),
    "primaryText" to Color(0xFF1B1F24),
    "bodyText" to Color(0xFF1B1F24),
    "textBody" to Color(0xFF1B1F24),
    "title" to Color(0xFF1B1F24),
    "textTitle" to Color(0xFF1B1F24),
    "value" to Color(0xFF1B1F24),
    "valueColor" to Color(0xFF1B1F24),
    "content" to Color(0xFF1B1F24),
    "onSurface" to Color(0xFF1B1F24),
    "foreground" to Color(0xFF1B1F24),
    "onPrimary" to Color(0xFFFFFFFF),
    "headerText" to Color(0xFFFFFFFF),
    "switchThumb" to Color(0xFFFFFFFF),
    "white" to Color(0xFFFFFFFF),
    "secondary" to Color(0xFF5E6670),
    "textSecondary" to Color(0xFF5E6670),
    "secondaryText" to Color(0xFF5E6670),
    "labelText" to Color(0xFF5E6670),
    "labelColor" to Color(0xFF5E6670),
    "textCaption" to Color(0xFF5E6670),
    "headerLabel" to Color(0xFF5E6670),
    "overLine" to Color(0xFF5E6670),
    "tertiaryText" to Color(0xFF5E6670),
    "iconSecondary" to Color(0xFF5E6670),
    "inactive" to Color(0xFF5E6670),
    "tabInactiveText" to Color(0xFF5E6670),
    "iconTint" to Color(0xFF5E6670),
    "icon" to Color(0xFF5E6670),
    "iconColor" to Color(0xFF5E6670),
    "arrowIcon" to Color(0xFF5E6670),
    "closeIcon" to Color(0xFF5E6670),
    "crossIcon" to Color(0xFF5E6670),
    "indicatorInactive" to Color(0xFF5E6670),
    "compactTabText" to Color(0xFF5E6670),
    "dismissButtonText" to Color(0xFF5E6670),
    "trendNeutral" to Color(0xFF5E6670),
    "version" to Color(0xFF5E6670),
    "contentVisibility" to Color(0xFF5E6670),
    "background" to Color(0xFFF4F6F8),
    "screenBackground" to Color(0xFFF4F6F8),
    "scaffoldBackground" to Color(0xFFF4F6F8),
    "backgroundPrimary" to Color(0xFFF4F6F8),
    "listBackground" to Color(0xFFF4F6F8),
    "contentBackground" to Color(0xFFF4F6F8),
    "surface" to Color(0xFFFFFFFF),
    "fieldsBackground" to Color(0xFFFFFFFF),
    "surfaceColor" to Color(0xFFFFFFFF),
    "cardBackground" to Color(0xFFFFFFFF),
    "sheetBackground" to Color(0xFFFFFFFF),
    "dialogSurface" to Color(0xFFFFFFFF),
    "cellBackground" to Color(0xFFFFFFFF),
    "widgetBackground" to Color(0xFFFFFFFF),
    "bottomBarBackground" to Color(0xFFFFFFFF),
    "inputBackground" to Color(0xFFFFFFFF),
    "controlBackground" to Color(0xFFFFFFFF),
    "sectionBackground" to Color(0xFFFFFFFF),
    "iconBackground" to Color(0xFFE8F0FC),
    "imageBackground" to Color(0xFFE8F0FC),
    "chipBackground" to Color(0xFFE8F0FC),
    "backgroundSecondary" to Color(0xFFE8F0FC),
    "surfaceVariant" to Color(0xFFE8F0FC),
    "neutral" to Color(0xFFE8F0FC),
    "backgroundAccent" to Color(0xFFE8F0FC),
    "primaryBg" to Color(0xFFE8F0FC),
    "actionBackground" to Color(0xFFE8F0FC),
    "cardHeaderBackground" to Color(0xFFE8F0FC),
    "commentBackground" to Color(0xFFE8F0FC),
    "mentionsBackground" to Color(0xFFE8F0FC),
    "infoBannerColor" to Color(0xFFE8F0FC),
    "bannerBackground" to Color(0xFFE8F0FC),
    "tagColor" to Color(0xFFE8F0FC),
    "payrollBadge" to Color(0xFFE8F0FC),
    "divider" to Color(0xFFD9DEE3),
    "border" to Color(0xFFD9DEE3),
    "cardBorder" to Color(0xFFD9DEE3),
    "listDivider" to Color(0xFFD9DEE3),
    "separator" to Color(0xFFD9DEE3),
    "outline" to Color(0xFFD9DEE3),
    "dividerColor" to Color(0xFFD9DEE3),
    "attachmentBorder" to Color(0xFFD9DEE3),
    "commentBorder" to Color(0xFFD9DEE3),
    "inputUnfocused" to Color(0xFFD9DEE3),
    "error" to Color(0xFFC62828),
    "errorColor" to Color(0xFFC62828),
    "errorText" to Color(0xFFC62828),
    "negative" to Color(0xFFC62828),
    "logout" to Color(0xFFC62828),
    "trendDown" to Color(0xFFC62828),
    "success" to Color(0xFF2E7D32),
    "positive" to Color(0xFF2E7D32),
    "trendUp" to Color(0xFF2E7D32),
    "validText" to Color(0xFF2E7D32),
    "warning" to Color(0xFFED8B00),
    "switchTrackUnchecked" to Color(0xFFB8C0C8),
    "uncheckedTrack" to Color(0xFFB8C0C8),
    "switchTrackDisabled" to Color(0xFFDDE2E6),
    "disabledCheckedTrack" to Color(0xFFDDE2E6),
    "shadow" to Color(0x33000000),
    "shadowAmbient" to Color(0x33000000),
    "shadowSpot" to Color(0x33000000),
    "cardShadow" to Color(0x33000000),
    "fadeColor" to Color(0x00FFFFFF),
    "gradientEnd" to Color(0x00FFFFFF),
))

/** Dark scheme. */
val DarkAppColors = AppColors(mapOf(
    "primary" to Color(0xFF5C9DFF),
    "accent" to Color(0xFF5C9DFF),
    "link" to Color(0xFF5C9DFF),
    "primaryDark" to Color(0xFF5C9DFF),
    "info" to Color(0xFF5C9DFF),
    "infoIcon" to Color(0xFF5C9DFF),
    "iconInfo" to Color(0xFF5C9DFF),
    "switchTrack" to Color(0xFF5C9DFF),
    "checkedTrack" to Color(0xFF5C9DFF),
    "switchTrackChecked" to Color(0xFF5C9DFF),
    "indicatorActive" to Color(0xFF5C9DFF),
    "indicatorColor" to Color(0xFF5C9DFF),
    "dividerActive" to Color(0xFF5C9DFF),
    "dividerHighlighted" to Color(0xFF5C9DFF),
    "tabColor" to Color(0xFF5C9DFF),
    "compactTabSelectedText" to Color(0xFF5C9DFF),
    "inputFocused" to Color(0xFF5C9DFF),
    "inputCursor" to Color(0xFF5C9DFF),
    "textAccent" to Color(0xFF5C9DFF),
    "action" to Color(0xFF5C9DFF),
    "actionText" to Color(0xFF5C9DFF),
    "confirmButtonText" to Color(0xFF5C9DFF),
    "mentionHighlight" to Color(0xFF5C9DFF),
    "sortOptionText" to Color(0xFF5C9DFF),
    "headerBackground" to Color(0xFF5C9DFF),
    "toolBarBackground" to Color(0xFF5C9DFF),
    "toolbarBackground" to Color(0xFF5C9DFF),
    "topBarColor" to Color(0xFF5C9DFF),
    "headerColor" to Color(0xFF5C9DFF),
    "lightPrimaryButton" to Color(0xFF1E2A3A),
    "textPrimary" to Color(0xFFECEFF2),
    "text" to Color(0xFFECEFF2),
    "textColor" to Color(0xFFECEFF2),
    "primaryText" to Color(0xFFECEFF2),
    "bodyText" to Color(0xFFECEFF2),
    "textBody" to Color(0xFFECEFF2),
    "title" to Color(0xFFECEFF2),
    "textTitle" to Color(0xFFECEFF2),
    "value" to Color(0xFFECEFF2),
    "valueColor" to Color(0xFFECEFF2),
    "content" to Color(0xFFECEFF2),
    "onSurface" to Color(0xFFECEFF2),
    "foreground" to Color(0xFFECEFF2),
    "onPrimary" to Color(0xFFFFFFFF),
    "headerText" to Color(0xFFFFFFFF),
    "switchThumb" to Color(0xFFFFFFFF),
    "white" to Color(0xFFFFFFFF),
    "secondary" to Color(0xFFA9B1BA),
    "textSecondary" to Color(0xFFA9B1BA),
    "secondaryText" to Color(0xFFA9B1BA),
    "labelText" to Color(0xFFA9B1BA),
    "labelColor" to Color(0xFFA9B1BA),
    "textCaption" to Color(0xFFA9B1BA),
    "headerLabel" to Color(0xFFA9B1BA),
    "overLine" to Color(0xFFA9B1BA),
    "tertiaryText" to Color(0xFFA9B1BA),
    "iconSecondary" to Color(0xFFA9B1BA),
    "inactive" to Color(0xFFA9B1BA),
    "tabInactiveText" to Color(0xFFA9B1BA),
    "iconTint" to Color(0xFFA9B1BA),
    "icon" to Color(0xFFA9B1BA),
    "iconColor" to Color(0xFFA9B1BA),
    "arrowIcon" to Color(0xFFA9B1BA),
    "closeIcon" to Color(0xFFA9B1BA),
    "crossIcon" to Color(0xFFA9B1BA),
    "indicatorInactive" to Color(0xFFA9B1BA),
    "compactTabText" to Color(0xFFA9B1BA),
    "dismissButtonText" to Color(0xFFA9B1BA),
    "trendNeutral" to Color(0xFFA9B1BA),
    "version" to Color(0xFFA9B1BA),
    "contentVisibility" to Color(0xFFA9B1BA),
    "background" to Color(0xFF121417),
    "screenBackground" to Color(0xFF121417),
    "scaffoldBackground" to Color(0xFF121417),
    "backgroundPrimary" to Color(0xFF121417),
    "listBackground" to Color(0xFF121417),
    "contentBackground" to Color(0xFF121417),
    "surface" to Color(0xFF1E2226),
    "fieldsBackground" to Color(0xFF1E2226),
    "surfaceColor" to Color(0xFF1E2226),
    "cardBackground" to Color(0xFF1E2226),
    "sheetBackground" to Color(0xFF1E2226),
    "dialogSurface" to Color(0xFF1E2226),
    "cellBackground" to Color(0xFF1E2226),
    "widgetBackground" to Color(0xFF1E2226),
    "bottomBarBackground" to Color(0xFF1E2226),
    "inputBackground" to Color(0xFF1E2226),
    "controlBackground" to Color(0xFF1E2226),
    "sectionBackground" to Color(0xFF1E2226),
    "iconBackground" to Color(0xFF243447),
    "imageBackground" to Color(0xFF243447),
    "chipBackground" to Color(0xFF243447),
    "backgroundSecondary" to Color(0xFF243447),
    "surfaceVariant" to Color(0xFF243447),
    "neutral" to Color(0xFF243447),
    "backgroundAccent" to Color(0xFF243447),
    "primaryBg" to Color(0xFF243447),
    "actionBackground" to Color(0xFF243447),
    "cardHeaderBackground" to Color(0xFF243447),
    "commentBackground" to Color(0xFF243447),
    "mentionsBackground" to Color(0xFF243447),
    "infoBannerColor" to Color(0xFF243447),
    "bannerBackground" to Color(0xFF243447),
    "tagColor" to Color(0xFF243447),
    "payrollBadge" to Color(0xFF243447),
    "divider" to Color(0xFF3A4047),
    "border" to Color(0xFF3A4047),
    "cardBorder" to Color(0xFF3A4047),
    "listDivider" to Color(0xFF3A4047),
    "separator" to Color(0xFF3A4047),
    "outline" to Color(0xFF3A4047),
    "dividerColor" to Color(0xFF3A4047),
    "attachmentBorder" to Color(0xFF3A4047),
    "commentBorder" to Color(0xFF3A4047),
    "inputUnfocused" to Color(0xFF3A4047),
    "error" to Color(0xFFFF6B6B),
    "errorColor" to Color(0xFFFF6B6B),
    "errorText" to Color(0xFFFF6B6B),
    "negative" to Color(0xFFFF6B6B),
    "logout" to Color(0xFFFF6B6B),
    "trendDown" to Color(0xFFFF6B6B),
    "success" to Color(0xFF66BB6A),
    "positive" to Color(0xFF66BB6A),
    "trendUp" to Color(0xFF66BB6A),
    "validText" to Color(0xFF66BB6A),
    "warning" to Color(0xFFFFB74D),
    "switchTrackUnchecked" to Color(0xFF5A626B),
    "uncheckedTrack" to Color(0xFF5A626B),
    "switchTrackDisabled" to Color(0xFF2C3136),
    "disabledCheckedTrack" to Color(0xFF2C3136),
    "shadow" to Color(0x66000000),
    "shadowAmbient" to Color(0x66000000),
    "shadowSpot" to Color(0x66000000),
    "cardShadow" to Color(0x66000000),
    "fadeColor" to Color(0x00121417),
    "gradientEnd" to Color(0x00121417),
))

/** The colours of the current theme; HrTheme provides them. */
val LocalAppColors = staticCompositionLocalOf { LightAppColors }

