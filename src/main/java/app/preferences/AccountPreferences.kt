/*
 * Reads and writes the signed-in account's data in preferences: JSON models go through
 * PreferenceHelper using Moshi, while the verification status and a legacy date set live in the
 * "release" SharedPreferences file. Each getter falls back to an empty or default value when
 * stored data is missing or does not parse. getUser and getCompanyModules also report the failure
 * to the logger and run the caller's callback. getTrackingModel depends on getUser for the
 * employee id that selects the user session. resetPreferences is order-sensitive: it reads every
 * value to keep, clears the "release" file, then writes those values back.
 */
package app.preferences

import com.zenvonor.hr.ui.text.ITextJsonAdapter
import com.zenvonor.hr.model.CompaniesModel
import android.content.Context
import app.callbacks.ResultCallback
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenvonor.hr.api.adapter.DateTimeAdapter
import com.zenvonor.hr.api.adapter.LocalDateAdapter
import com.zenvonor.hr.model.AccountSessionModel
import com.zenvonor.hr.model.CompanyModulesModel
import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.model.UserModel
import com.zenvonor.hr.preferences.PreferenceDataException
import com.zenvonor.hr.privacy.IdentityVerificationStatus
import com.zenvonor.hr.privacy.tracking.model.TrackingModel
import com.zenvonor.hr.swipeconfiguration.SwipeState
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dates.toLocalDate
import dates.toLocalDateOrNull
import java.io.IOException
import java.time.LocalDate
import storage.PreferenceHelper

class AccountPreferences constructor(
    context: Context,
    logger: ResultCallback
) {

    @JvmField val context: Context = context
    private val logger = logger

    /**
     * Parses the JSON that putUser stores under the same key. With nothing stored, the default
     * empty string cannot be parsed, so that case also ends in the fallback branch.
     */
    fun getUser(onLocalError: () -> Unit): UserModel {
        val data = PreferenceHelper.getPreferences(context).getString("afhusaifhuifia", "")
        return try {

            val user = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(UserModel::class.java)
                .fromJson(data)

            // A stored JSON null makes fromJson return null; !! turns that into a
            // NullPointerException, which neither catch clause handles, so it reaches the caller.
            user!!
        } catch (exception: IOException) {
            // Only the length of the stored string is logged, not its content; it reads "null"
            // when getString returned null.
            logger.onMessage("employee_recovered_length::" + data?.length)
            logger.onError(PreferenceDataException("User data ioexception", exception))
            onLocalError.invoke()
            UserModel.empty()
        } catch (exception: JsonDataException) {
            logger.onMessage("employee_recovered_length::" + data?.length)
            logger.onError(PreferenceDataException("User data are unrecoverable", exception))
            onLocalError.invoke()
            UserModel.empty()
        }
    }

    /**
     * Same read-and-fallback pattern as getUser, but no length is logged and the fallback is a
     * default-constructed CompanyModulesModel.
     */
    fun getCompanyModules(onLocalError: () -> Unit): CompanyModulesModel {
        val data = PreferenceHelper.getPreferences(context).getString("jksdjfqflkjdfa", "")
        return try {

            val companyModules = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(CompanyModulesModel::class.java)
                .fromJson(data)

            companyModules!!
        } catch (exception: IOException) {
            logger.onError(PreferenceDataException("CompanyModules data ioexception", exception))
            onLocalError.invoke()
            CompanyModulesModel()
        } catch (exception: JsonDataException) {
            logger.onError(PreferenceDataException("CompanyModules data are unrecoverable", exception))
            onLocalError.invoke()
            CompanyModulesModel()
        }
    }

    /**
     * DateTimeAdapter is registered here exactly as in saveAccountSessions, so both directions
     * convert date-time fields the same way. An IOException, which includes a missing or empty
     * value, silently yields an empty list; only JsonDataException is logged.
     */
    fun getAccountSessions(): List<AccountSessionModel> = try {
        val data = PreferenceHelper.getPreferences(context).getString("uasldfflsaj", "")
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(DateTimeAdapter())
            .build()
            .adapter<List<AccountSessionModel>>(
                Types.newParameterizedType(List::class.java, AccountSessionModel::class.java))
            .fromJson(data)!!
    } catch (exception: IOException) {
        listOf()
    } catch (exception: JsonDataException) {
        logger.onError(PreferenceDataException("Account session data are unrecoverable", exception))
        listOf()
    }

    /**
     * Returns the date under the single key when it parses. Otherwise it migrates the legacy
     * string set: for a set holding two dates, the earlier one is returned and written to the
     * single key. An empty set leaves everything unchanged and returns null.
     */
    fun getFirstDate(): LocalDate? {
        val key = "foiasdfsopkf"
        var localDate = PreferenceHelper.getPreferences(context).getString(key, "").toLocalDateOrNull()
        if (localDate == null) {

            // Falls back to the legacy set of dates and moves the result to the single date key
            val releasePrefs = context.getSharedPreferences("release", Context.MODE_PRIVATE)
            // This shadows the outer key; it names the legacy set, which is removed below once
            // migrated.
            val key = "foisopkf"
            val oldFoi = releasePrefs.getStringSet(key, emptySet())!!
            localDate = oldFoi
                .map { it.toLocalDate() }
                .sorted()
                .firstOrNull()

            if (localDate != null) {
                // The date is written under the new key before the legacy set is removed. commit()
                // then removes the set synchronously.
                PreferenceHelper.put(context, "foiasdfsopkf", localDate.toString())

                releasePrefs.edit()
                    .remove("foisopkf")
                    .commit()
            }
        }

        return localDate
    }

    fun getAccessKey(): String = PreferenceHelper.get(context, "alsasdkfakshksjda", "")

    /**
     * The status is stored as an int code. Both a missing entry and a code that no enum value
     * matches resolve to NOT_ENABLE.
     */
    fun getVerificationStatus(): IdentityVerificationStatus {

        val prefs = context.getSharedPreferences("release", Context.MODE_PRIVATE)
        val key = "fdslijofsjifkjnd"
        val nullId = IdentityVerificationStatus.NOT_ENABLE.code
        val statusId = prefs.getInt(key, nullId)
        return IdentityVerificationStatus.values()
            .find { it.code == statusId }
            ?: IdentityVerificationStatus.NOT_ENABLE
    }

    fun getSwipeState(userId: String): SwipeState {

        val data = PreferenceHelper.getUserSession(context, userId)
        // The state is read from the given user's session storage and defaults to the name
        // "RIGHT_TO_APPROVE". valueOf throws IllegalArgumentException for a stored name that
        // SwipeState does not declare.
        val state = data.getString("ghiluhliugjbsgfjh", "RIGHT_TO_APPROVE")!!
        return SwipeState.valueOf(state)
    }

    fun getTrackingModel(): TrackingModel {

        // getUser's error callback is a no-op here, so a failed user read still proceeds with the
        // employee id of UserModel.empty().
        val id = getUser {}.employee_id
        val data = PreferenceHelper.getUserSession(context, id)
            .getString("alskdjfaksdjhksjda", "")
        // Any exception, or a null parse result, gives TrackingModel(1, false).
        return try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(LocalDateAdapter())
                .build()
                .adapter(TrackingModel::class.java)
                .fromJson(data)
                ?: TrackingModel(1, false)
        } catch (ex: Exception) {
            TrackingModel(1, false)
        }
    }

    /**
     * All kept values are read before the clear. Calling getFirstDate here also migrates any
     * legacy date set to the single key before the "release" file is wiped.
     */
    fun resetPreferences() {
        val accountSessions = getAccountSessions()
        val verificationStatus = getVerificationStatus()

        val unlock = PreferenceHelper.get(context, "vdfiusfhjodsafo", "").toLocalDateOrNull()
        val ident = PreferenceHelper.get(context, "lkljhdkjsdkjhasdfkjh", "").toLocalDateOrNull()
        val foi = getFirstDate()


        // clear() with apply() updates the in-memory preferences at once, so the write-backs below
        // see the cleared state.
        context.getSharedPreferences("release", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        logger.onMessage("deleted_preferences")

        // Values that must survive the clear are written back
        saveAccountSessions(accountSessions)
        saveVerificationStatus(verificationStatus)

        unlock?.let { PreferenceHelper.put(context, "vdfiusfhjodsafo", it.toString()) }
        ident?.let { PreferenceHelper.put(context, "lkljhdkjsdkjhasdfkjh", it.toString()) }
        // After the clear, getFirstDate finds only what remains under the single key. The saved
        // date is written back when nothing is found there or when the saved date is earlier, so
        // the earliest of the two is kept.
        foi?.let {
            val current = getFirstDate()
            if (current == null || foi.isBefore(current))
                PreferenceHelper.put(context, "foiasdfsopkf", foi.toString())
        }

    }

    fun saveGeofencingZones(geofencingZonesList: List<GeofencingZonesItemModel>) {

        // The zone list is stored as one JSON array string built with a parameterized List type.
        PreferenceHelper.put(context, "uasldfflsajlklklkl",
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter<List<GeofencingZonesItemModel>>(
                    Types.newParameterizedType(List::class.java, GeofencingZonesItemModel::class.java))
                .toJson(geofencingZonesList)
        )
    }

    /** Stores the signed-in user, read back by getUser. */
    fun putUser(user: UserModel) {
        PreferenceHelper.put(context, "afhusaifhuifia", Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(UserModel::class.java).toJson(user))
    }

    /** Stores the company's modules, read back by getCompanyModules. */
    fun putCompany(company: CompanyModulesModel) {
        PreferenceHelper.put(context, "jksdjfqflkjdfa", Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CompanyModulesModel::class.java).toJson(company))
    }

    /** Whether the user has answered the geofencing consent. */
    fun putGeofencingConsentFilled(filled: Boolean) {
        // The flag is stored as the string "true" or "false".
        PreferenceHelper.put(context, "geofencing_consent_filled", filled.toString())
    }

    /**
     * Stores the companies linked to a user's account under the user and employee ids, where the
     * account switcher reads them.
     */
    fun putCompanies(companies: CompaniesModel, userId: String, employeeId: String) {
        // The key joins a fixed prefix, the user id and the employee id with no separator.
        // ITextJsonAdapter is added before the reflection factory, so Moshi consults it first for
        // the types it handles.
        PreferenceHelper.put(context, "fhiisfd" + userId + employeeId, Moshi.Builder().add(ITextJsonAdapter()).add(KotlinJsonAdapterFactory()).build().adapter(CompaniesModel::class.java).toJson(companies))
    }

    /**
     * Writes the same JSON format that getAccountSessions reads, with the same DateTimeAdapter.
     */
    fun saveAccountSessions(accountSessionList: List<AccountSessionModel>) {

        PreferenceHelper.put(context, "uasldfflsaj",
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .add(DateTimeAdapter())
                .build()
                .adapter<List<AccountSessionModel>>(
                    Types.newParameterizedType(List::class.java, AccountSessionModel::class.java))
                .toJson(accountSessionList)
        )
    }

    /**
     * commit() writes synchronously, so the status is persisted before the method returns.
     */
    fun saveVerificationStatus(status: IdentityVerificationStatus) {

        context.getSharedPreferences("release", Context.MODE_PRIVATE)
            .edit()
            .putInt("fdslijofsjifkjnd", status.code)
            .commit()
    }
}
