/*
 * Writes settings through the app's stores into Robolectric's shared preferences and reads them
 * back through new instances. This shows each value comes from storage and not from the object
 * that wrote it. The tests cover security preferences, permissions, feature and debug flags, and
 * the saved language. A plain Application is configured, so the app's own application class is not
 * created here.
 */
package com.zenvonor.hr.util

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AnalyticsTracker
import app.locale.LocaleHelper
import app.permissions.Permission
import app.permissions.PermissionChecker
import app.preferences.AccountPreferences
import app.util2.UiHelpers
import com.zenvonor.hr.featureflags.flags.DebugFlag
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import com.zenvonor.hr.model.PermissionsModel
import com.zenvonor.hr.preferences.SecurityPreferences
import featureflags.store.FeatureFlagStorage
import featureflags.store.FeatureFlagStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.Locale

/** The settings the app keeps on the device, and the rules it reads them back with. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class StoredSettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun securitySettingsOutliveTheObjectThatWroteThem() {
        // Both SecurityPreferences objects wrap this same preferences file.
        val preferences = context.getSharedPreferences("release", Context.MODE_PRIVATE)
        val fresh = SecurityPreferences(preferences)
        // A fresh file reads back false, 0 and 0L.
        assertEquals(Triple(false, 0, 0L), Triple(fresh.securityAvailability, fresh.isSecurityStatusEnabled, fresh.pauseTimestamp))

        fresh.securityAvailability = true
        fresh.isSecurityStatusEnabled = 2
        fresh.pauseTimestamp = 1_700_000_000_000L
        // A second write to the same setting replaces the first, so 1 is read back, not 2.
        fresh.isSecurityStatusEnabled = 1
        // A new object over the same file sees every write.
        val later = SecurityPreferences(preferences)
        assertEquals(Triple(true, 1, 1_700_000_000_000L), Triple(later.securityAvailability, later.isSecurityStatusEnabled, later.pauseTimestamp))
    }

    @Test
    fun theStoredPermissionsDecideWhatTheUserMayDo() {
        val checker = PermissionChecker(context)
        // Nothing stored yet (before routing loads the user): nothing is allowed.
        assertFalse(checker.hasPermission(Permission.TIME_OFF_CREATE))

        // The two lists here grant payslip viewing and time-off creation, held in separate groups
        // of the model.
        checker.putPermissions(PermissionsModel(otherPermissions = listOf("payslips:view"), leaveManagementPermissions = listOf("time_off:create")))
        // A new checker sees the permission, so it was kept in storage.
        assertTrue(PermissionChecker(context).hasPermission(Permission.TIME_OFF_CREATE))
        assertFalse(checker.hasPermission(Permission.EXPENSES_MANAGE))
        // Neither permission was stored, so the any-of check is false.
        assertFalse(checker.hasAnyPermission(Permission.EXPENSES_VIEW, Permission.P60S_VIEW))
        // One held permission is enough for hasAnyPermission.
        assertTrue(checker.hasAnyPermission(Permission.EXPENSES_VIEW, Permission.PAYSLIPS_VIEW))
    }

    @Test
    fun featuresAreOnUntilTheirStoredSwitchTurnsThemOffAndDebugFlagsTheOtherWay() {
        val storage = FeatureFlagStorage(context)
        // Stores built with 1 are used for FeatureFlag here; the one built with 0 is used for
        // DebugFlag below.
        val features = FeatureFlagStore(storage, 1)
        assertTrue(features.isEnabled(FeatureFlag.ANNOUNCEMENTS_FEATURE))
        features.setFlag(FeatureFlag.ANNOUNCEMENTS_FEATURE, false)
        // A new store over the same storage reads the switch back as off.
        assertFalse(FeatureFlagStore(storage, 1).isEnabled(FeatureFlag.ANNOUNCEMENTS_FEATURE))
        // Turning one feature off leaves the others on.
        assertTrue(FeatureFlagStore(storage, 1).isEnabled(FeatureFlag.EDIT_DOCUMENTS))

        val debug = FeatureFlagStore(storage, 0)
        // Debug flags start off, the opposite of features.
        assertFalse(debug.isEnabled(DebugFlag.values().first()))
        // Each store sets only the flags of its own kind.
        assertThrows(IllegalArgumentException::class.java) { features.setFlag(DebugFlag.values().first(), true) }
    }

    @Test
    fun theLanguageIsTheSavedOneElseASupportedSystemOneWhichIsThenSaved() {
        // resolveLocale reads the language through this AccountPreferences.
        val preferences = AccountPreferences(context, AnalyticsTracker())
        // The system locale is round-tripped through its language tag so both sides compare alike.
        val system = Locale.forLanguageTag(android.content.res.Resources.getSystem().configuration.locales[0].toLanguageTag())
        // With nothing saved, the supported system locale is returned.
        assertEquals(system, LocaleHelper.resolveLocale(preferences))
        // Resolving also saves that locale's tag under the key resolveLocale reads.
        assertEquals(system.toLanguageTag(), UiHelpers.getReleasePrefs(context).getString("gdoiuhbiadgjbfbj", null))

        // Saving a tag under that key makes resolveLocale return it, so "fr-FR" reads back as
        // Locale.FRANCE.
        UiHelpers.saveString(context, "gdoiuhbiadgjbfbj", "fr-FR")
        assertEquals(Locale.FRANCE, LocaleHelper.resolveLocale(preferences))
    }
}
