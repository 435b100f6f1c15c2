/*
 * Converts between JSON objects and PoliciesItemEntity using Moshi's streaming JsonReader and
 * JsonWriter. Reading walks the object once, matching each key against a fixed table of 37 names,
 * decoding each value with a shared per-type adapter, and recording nulls and absences as errors
 * instead of failing at once. After the object closes, any collected errors are thrown together;
 * otherwise two bitmasks, which record which keys with constructor defaults were absent, decide
 * between a direct constructor call and a reflective call of the Kotlin defaults constructor.
 * Writing emits all 37 names in the same order as the read table, so the two directions stay
 * symmetric.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import com.squareup.moshi.Types
import app.ui.BuilderUtils

/**
 * Needs a Moshi instance only to look up the nested and primitive adapters once at construction;
 * after that the adapter holds no mutable state, so one instance can serve many parse and write
 * calls.
 */
class PoliciesItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PoliciesItemEntity>() {
    /**
     * Index positions in this table are what selectName returns, and every `when` branch in
     * fromJson, the constructor argument order and the mask bit numbers depend on them. Inserting
     * or reordering a name shifts every later index and must be mirrored in all those places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details_required", "color",
        "minimum_days_required", "negative_amount_not_allowed", "request_in_advance_days",
        "additional_fields", "enable_holiday_workdays", "uneditable_hours", "details_enabled",
        "balance", "id", "image", "requests_in_advance_required", "limited_days", "time_unit",
        "only_full_days_allowed", "default_working_hours", "additional_fields_enabled",
        "enable_weekend_workdays", "replacement_enabled", "replacement_required",
        "part_day_times_enabled", "attachment_enabled", "attachment_required", "do_not_accrue",
        "name", "minimum_days", "limited_days_required", "dependent_policy_enabled",
        "dependent_policy_id", "allowed_for_blackout", "probation", "next_reset_date",
        "irregular_hours", "parent_id", "carry_over_policy_id", "carry_over_expiration_date")

    /**
     * Each adapter below is shared by every property of its type; the field name passed is only
     * the first property that uses it. For example, booleanAdapter also decodes "uneditable_hours"
     * and "do_not_accrue".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "details_required")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "request_in_advance_days")

    /**
     * Decodes the whole "additional_fields" array into a List of AdditionalFieldsItemEntity by
     * asking Moshi for a parameterized List type, so element decoding is delegated to whatever
     * adapter Moshi has for that element class.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<AdditionalFieldsItemEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalFieldsItemEntity::class.java),
        emptySet(), "additional_fields")

    private val balanceEntityAdapter: JsonAdapter<BalanceEntity> =
        moshi.adapter(BalanceEntity::class.java, emptySet(), "balance")

    /**
     * Uses the boxed Integer class so that a JSON null decodes to a Kotlin null instead of being
     * an error; "limited_days" and "minimum_days" go through this adapter and never report
     * unexpected nulls.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "limited_days")

    private val timeUnitEntityAdapter: JsonAdapter<TimeUnitEntity> =
        moshi.adapter(TimeUnitEntity::class.java, emptySet(), "time_unit")

    /**
     * Same String class as stringAdapter but typed as nullable; the five optional string keys read
     * through it accept explicit JSON null and store it unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dependent_policy_id")

    private val probationEntityAdapter: JsonAdapter<ProbationEntity> =
        moshi.adapter(ProbationEntity::class.java, emptySet(), "probation")

    /**
     * Boxed Boolean lookup so "irregular_hours" can hold null, unlike the primitive booleanAdapter
     * used for the required flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "irregular_hours")

    /**
     * Reads one JSON object in a single pass, then validates and builds the entity. Every local
     * starts as null (or false for attachmentRequired) so that absence can be told apart from a
     * decoded value after the loop; a key that appears twice simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PoliciesItemEntity {
        // Errors are accumulated instead of thrown, so one bad payload reports every null or
        // missing required key in a single exception. Each BuilderUtils call returns the updated
        // set, which is why the result is always assigned back.
        var errors: Set<JsonDataException> = emptySet()
        var detailsRequired: Boolean? = null
        var color: String? = null
        var minimumDaysRequired: Boolean? = null
        var negativeAmountNotAllowed: Boolean? = null
        var requestInAdvanceDays: Int? = null
        var additionalFields: List<AdditionalFieldsItemEntity>? = null
        var enableHolidayWorkdays: Boolean? = null
        var uneditableHours: Boolean? = null
        var detailsEnabled: Boolean? = null
        var balance: BalanceEntity? = null
        var id: String? = null
        var image: String? = null
        var requestsInAdvanceRequired: Boolean? = null
        var limitedDays: Int? = null
        var timeUnit: TimeUnitEntity? = null
        var onlyFullDaysAllowed: Boolean? = null
        var defaultWorkingHours: String? = null
        var additionalFieldsEnabled: Boolean? = null
        var enableWeekendWorkdays: Boolean? = null
        var replacementEnabled: Boolean? = null
        var replacementRequired: Boolean? = null
        var partDayTimesEnabled: Boolean? = null
        var attachmentEnabled: Boolean? = null
        // The only non-null local: it starts at false, so if "attachment_required" is absent the
        // value passed on is false, and the constructor's default only replaces it through the
        // mask bit that stays set.
        var attachmentRequired: Boolean = false
        var doNotAccrue: Boolean? = null
        var name: String? = null
        var minimumDays: Int? = null
        var limitedDaysRequired: Boolean? = null
        var dependentPolicyEnabled: Boolean? = null
        var dependentPolicyId: String? = null
        var allowedForBlackout: Boolean? = null
        var probation: ProbationEntity? = null
        var nextResetDate: String? = null
        var irregularHours: Boolean? = null
        var parentId: String? = null
        var carryOverPolicyId: String? = null
        var carryOverExpirationDate: String? = null
        // One bit per constructor parameter 0..31; starting at -1 means every bit is set, i.e.
        // "use the default", and a bit is cleared only when its key is read. Bits cleared here are
        // 5, 13, 23 and 26, matching the option indexes of those keys.
        var mask0 = -1
        // Covers parameters 32..36, with bit i standing for parameter 32 + i; so 0x2 is
        // "irregular_hours" (index 33) and 0x10 is "carry_over_expiration_date" (index 36).
        var mask1 = -1

        // Set when an explicit null was already reported, so the property is not reported as missing too.
        var detailsRequiredWasNull = false
        var colorWasNull = false
        var minimumDaysRequiredWasNull = false
        var negativeAmountNotAllowedWasNull = false
        var requestInAdvanceDaysWasNull = false
        var enableHolidayWorkdaysWasNull = false
        var uneditableHoursWasNull = false
        var detailsEnabledWasNull = false
        var balanceWasNull = false
        var idWasNull = false
        var imageWasNull = false
        var requestsInAdvanceRequiredWasNull = false
        var timeUnitWasNull = false
        var onlyFullDaysAllowedWasNull = false
        var defaultWorkingHoursWasNull = false
        var additionalFieldsEnabledWasNull = false
        var enableWeekendWorkdaysWasNull = false
        var replacementEnabledWasNull = false
        var replacementRequiredWasNull = false
        var partDayTimesEnabledWasNull = false
        var attachmentEnabledWasNull = false
        var doNotAccrueWasNull = false
        var nameWasNull = false
        var limitedDaysRequiredWasNull = false
        var dependentPolicyEnabledWasNull = false
        var allowedForBlackoutWasNull = false
        var probationWasNull = false

        // Fails with Moshi's own exception if the next token is not an object start, before any
        // flags or masks are touched.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 when the key is not in
            // the table, which falls to the skip branch at the end.
            when (reader.selectName(options)) {
                // Pattern used for each required key: a non-null decode is stored; a JSON null
                // runs the block, which records an unexpected-null error, sets the WasNull flag
                // and keeps whatever the variable held before. Example: {"details_required": null}
                // gives one error here and, because the flag is set, no second "missing" error
                // later.
                0 -> detailsRequired = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("details_required", "details_required", reader, errors)
                    detailsRequiredWasNull = true
                    detailsRequired
                }
                1 -> color = stringAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("color", "color", reader, errors)
                    colorWasNull = true
                    color
                }
                2 -> minimumDaysRequired = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("minimum_days_required", "minimum_days_required", reader,
                        errors)
                    minimumDaysRequiredWasNull = true
                    minimumDaysRequired
                }
                3 -> negativeAmountNotAllowed = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("negative_amount_not_allowed",
                        "negative_amount_not_allowed", reader, errors)
                    negativeAmountNotAllowedWasNull = true
                    negativeAmountNotAllowed
                }
                4 -> requestInAdvanceDays = intAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("request_in_advance_days",
                        "request_in_advance_days", reader, errors)
                    requestInAdvanceDaysWasNull = true
                    requestInAdvanceDays
                }
                // Required but has no WasNull flag and no missing-property check after the loop: a
                // null here is reported, while an absent key is left to the defaults path because
                // bit 5 stays set.
                5 -> {
                    additionalFields = listOfNullableEAdapter.fromJson(reader) ?: run {
                        errors = BuilderUtils.unexpectedNull("additional_fields", "additional_fields", reader,
                            errors)
                        additionalFields
                    }
                    // 0x20 is bit 5, the position of "additional_fields" in options and in the
                    // constructor; clearing it tells the defaults constructor that a real value
                    // was supplied.
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> enableHolidayWorkdays = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("enable_holiday_workdays",
                        "enable_holiday_workdays", reader, errors)
                    enableHolidayWorkdaysWasNull = true
                    enableHolidayWorkdays
                }
                7 -> uneditableHours = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("uneditable_hours", "uneditable_hours", reader, errors)
                    uneditableHoursWasNull = true
                    uneditableHours
                }
                8 -> detailsEnabled = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("details_enabled", "details_enabled", reader, errors)
                    detailsEnabledWasNull = true
                    detailsEnabled
                }
                // Nested objects are decoded by the BalanceEntity adapter; any error inside it is
                // thrown by that adapter directly instead of joining this method's collected
                // errors.
                9 -> balance = balanceEntityAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("balance", "balance", reader, errors)
                    balanceWasNull = true
                    balance
                }
                10 -> id = stringAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                    idWasNull = true
                    id
                }
                11 -> image = stringAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
                    imageWasNull = true
                    image
                }
                12 -> requestsInAdvanceRequired = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("requests_in_advance_required",
                        "requests_in_advance_required", reader, errors)
                    requestsInAdvanceRequiredWasNull = true
                    requestsInAdvanceRequired
                }
                // A JSON null is accepted here, so this branch only stores the value and clears
                // its mask bit; explicit null and absence therefore differ only in bit 13.
                13 -> {
                    limitedDays = nullableIntAdapter.fromJson(reader)
                    // 0x2000 is bit 13, the index of "limited_days"; once cleared, a null from the
                    // JSON is passed as-is instead of being replaced by the constructor's default.
                    mask0 = mask0 and (0x2000).inv()
                }
                // As with balance, the time unit object is decoded by its own adapter, and a JSON
                // null is the only failure this method itself records.
                14 -> timeUnit = timeUnitEntityAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("time_unit", "time_unit", reader, errors)
                    timeUnitWasNull = true
                    timeUnit
                }
                15 -> onlyFullDaysAllowed = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("only_full_days_allowed",
                        "only_full_days_allowed", reader, errors)
                    onlyFullDaysAllowedWasNull = true
                    onlyFullDaysAllowed
                }
                16 -> defaultWorkingHours = stringAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("default_working_hours",
                        "default_working_hours", reader, errors)
                    defaultWorkingHoursWasNull = true
                    defaultWorkingHours
                }
                17 -> additionalFieldsEnabled = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("additional_fields_enabled",
                        "additional_fields_enabled", reader, errors)
                    additionalFieldsEnabledWasNull = true
                    additionalFieldsEnabled
                }
                18 -> enableWeekendWorkdays = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("enable_weekend_workdays",
                        "enable_weekend_workdays", reader, errors)
                    enableWeekendWorkdaysWasNull = true
                    enableWeekendWorkdays
                }
                19 -> replacementEnabled = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("replacement_enabled",
                        "replacement_enabled", reader, errors)
                    replacementEnabledWasNull = true
                    replacementEnabled
                }
                20 -> replacementRequired = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("replacement_required",
                        "replacement_required", reader, errors)
                    replacementRequiredWasNull = true
                    replacementRequired
                }
                21 -> partDayTimesEnabled = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("part_day_times_enabled",
                        "part_day_times_enabled", reader, errors)
                    partDayTimesEnabledWasNull = true
                    partDayTimesEnabled
                }
                22 -> attachmentEnabled = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("attachment_enabled", "attachment_enabled",
                        reader, errors)
                    attachmentEnabledWasNull = true
                    attachmentEnabled
                }
                23 -> {
                    // On null the block returns the current value, which is false unless an
                    // earlier duplicate key set it; no WasNull flag exists because the false start
                    // value means the missing-property checks never see a null here.
                    attachmentRequired = booleanAdapter.fromJson(reader) ?: run {
                        errors = BuilderUtils.unexpectedNull("attachment_required", "attachment_required",
                            reader, errors)
                        attachmentRequired
                    }
                    // 0x800000 is bit 23, the index of "attachment_required"; it is cleared even
                    // when the value was null, but an error was already recorded in that case and
                    // the method throws before building anything.
                    mask0 = mask0 and (0x800000).inv()
                }
                24 -> doNotAccrue = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("do_not_accrue", "do_not_accrue", reader, errors)
                    doNotAccrueWasNull = true
                    doNotAccrue
                }
                25 -> name = stringAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
                    nameWasNull = true
                    name
                }
                26 -> {
                    minimumDays = nullableIntAdapter.fromJson(reader)
                    // 0x4000000 is bit 26, the index of "minimum_days". Example: if only this key
                    // is absent, mask0 ends as -8396833 instead of -75505697, which sends
                    // construction down the reflective defaults path.
                    mask0 = mask0 and (0x4000000).inv()
                }
                27 -> limitedDaysRequired = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("limited_days_required",
                        "limited_days_required", reader, errors)
                    limitedDaysRequiredWasNull = true
                    limitedDaysRequired
                }
                28 -> dependentPolicyEnabled = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("dependent_policy_enabled",
                        "dependent_policy_enabled", reader, errors)
                    dependentPolicyEnabledWasNull = true
                    dependentPolicyEnabled
                }
                // Nullable and with no mask bit cleared: bit 29 of mask0 stays set whether or not
                // the key appears, and the value read, or null, is passed on in both construction
                // paths.
                29 -> dependentPolicyId = nullableStringAdapter.fromJson(reader)
                30 -> allowedForBlackout = booleanAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("allowed_for_blackout", "allowed_for_blackout",
                        reader, errors)
                    allowedForBlackoutWasNull = true
                    allowedForBlackout
                }
                // The probation object uses its own adapter; a JSON null is reported here and
                // flagged so it is not reported a second time as missing.
                31 -> probation = probationEntityAdapter.fromJson(reader) ?: run {
                    errors = BuilderUtils.unexpectedNull("probation", "probation", reader, errors)
                    probationWasNull = true
                    probation
                }
                // Parameter 32 maps to bit 0 of mask1, which no branch clears, so this value, or
                // null if absent, is passed through without affecting which constructor is used.
                32 -> nextResetDate = nullableStringAdapter.fromJson(reader)
                33 -> {
                    irregularHours = nullableBooleanAdapter.fromJson(reader)
                    // 0x2 is bit 1 of mask1, i.e. parameter 33, "irregular_hours".
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    // This branch and the next two clear bits 2, 3 and 4 of mask1 for parameters
                    // 34, 35 and 36, following the same offset-by-32 rule.
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    carryOverPolicyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    carryOverExpirationDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value,
                    // including nested arrays or objects, so unknown fields never reach the
                    // entity.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; all key handling is finished before any validation, so every
        // error in the object is known at this point.
        reader.endObject()
        // A required key counts as missing only if no value was stored and no explicit null was
        // already reported. Example: a payload without "name" leaves name null and nameWasNull
        // false, so this block adds one missing-property error.
        if (!detailsRequiredWasNull && detailsRequired == null) {
            errors = BuilderUtils.missingProperty("details_required", "details_required", reader, errors)
        }
        if (!colorWasNull && color == null) {
            errors = BuilderUtils.missingProperty("color", "color", reader, errors)
        }
        if (!minimumDaysRequiredWasNull && minimumDaysRequired == null) {
            errors = BuilderUtils.missingProperty("minimum_days_required", "minimum_days_required", reader, errors)
        }
        if (!negativeAmountNotAllowedWasNull && negativeAmountNotAllowed == null) {
            errors = BuilderUtils.missingProperty("negative_amount_not_allowed", "negative_amount_not_allowed",
                reader, errors)
        }
        if (!requestInAdvanceDaysWasNull && requestInAdvanceDays == null) {
            errors = BuilderUtils.missingProperty("request_in_advance_days", "request_in_advance_days", reader,
                errors)
        }
        if (!enableHolidayWorkdaysWasNull && enableHolidayWorkdays == null) {
            errors = BuilderUtils.missingProperty("enable_holiday_workdays", "enable_holiday_workdays", reader,
                errors)
        }
        if (!uneditableHoursWasNull && uneditableHours == null) {
            errors = BuilderUtils.missingProperty("uneditable_hours", "uneditable_hours", reader, errors)
        }
        if (!detailsEnabledWasNull && detailsEnabled == null) {
            errors = BuilderUtils.missingProperty("details_enabled", "details_enabled", reader, errors)
        }
        if (!balanceWasNull && balance == null) {
            errors = BuilderUtils.missingProperty("balance", "balance", reader, errors)
        }
        if (!idWasNull && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (!imageWasNull && image == null) {
            errors = BuilderUtils.missingProperty("image", "image", reader, errors)
        }
        if (!requestsInAdvanceRequiredWasNull && requestsInAdvanceRequired == null) {
            errors = BuilderUtils.missingProperty("requests_in_advance_required", "requests_in_advance_required",
                reader, errors)
        }
        if (!timeUnitWasNull && timeUnit == null) {
            errors = BuilderUtils.missingProperty("time_unit", "time_unit", reader, errors)
        }
        if (!onlyFullDaysAllowedWasNull && onlyFullDaysAllowed == null) {
            errors = BuilderUtils.missingProperty("only_full_days_allowed", "only_full_days_allowed", reader,
                errors)
        }
        if (!defaultWorkingHoursWasNull && defaultWorkingHours == null) {
            errors = BuilderUtils.missingProperty("default_working_hours", "default_working_hours", reader, errors)
        }
        if (!additionalFieldsEnabledWasNull && additionalFieldsEnabled == null) {
            errors = BuilderUtils.missingProperty("additional_fields_enabled", "additional_fields_enabled", reader,
                errors)
        }
        if (!enableWeekendWorkdaysWasNull && enableWeekendWorkdays == null) {
            errors = BuilderUtils.missingProperty("enable_weekend_workdays", "enable_weekend_workdays", reader,
                errors)
        }
        if (!replacementEnabledWasNull && replacementEnabled == null) {
            errors = BuilderUtils.missingProperty("replacement_enabled", "replacement_enabled", reader, errors)
        }
        if (!replacementRequiredWasNull && replacementRequired == null) {
            errors = BuilderUtils.missingProperty("replacement_required", "replacement_required", reader, errors)
        }
        if (!partDayTimesEnabledWasNull && partDayTimesEnabled == null) {
            errors = BuilderUtils.missingProperty("part_day_times_enabled", "part_day_times_enabled", reader,
                errors)
        }
        if (!attachmentEnabledWasNull && attachmentEnabled == null) {
            errors = BuilderUtils.missingProperty("attachment_enabled", "attachment_enabled", reader, errors)
        }
        if (!doNotAccrueWasNull && doNotAccrue == null) {
            errors = BuilderUtils.missingProperty("do_not_accrue", "do_not_accrue", reader, errors)
        }
        if (!nameWasNull && name == null) {
            errors = BuilderUtils.missingProperty("name", "name", reader, errors)
        }
        // The remaining checks repeat the same rule for the later required keys; "limited_days",
        // "minimum_days", the nullable string keys, "irregular_hours", "additional_fields" and
        // "attachment_required" have no check here.
        if (!limitedDaysRequiredWasNull && limitedDaysRequired == null) {
            errors = BuilderUtils.missingProperty("limited_days_required", "limited_days_required", reader, errors)
        }
        if (!dependentPolicyEnabledWasNull && dependentPolicyEnabled == null) {
            errors = BuilderUtils.missingProperty("dependent_policy_enabled", "dependent_policy_enabled", reader,
                errors)
        }
        if (!allowedForBlackoutWasNull && allowedForBlackout == null) {
            errors = BuilderUtils.missingProperty("allowed_for_blackout", "allowed_for_blackout", reader, errors)
        }
        if (!probationWasNull && probation == null) {
            errors = BuilderUtils.missingProperty("probation", "probation", reader, errors)
        }
        // All collected unexpected-null and missing-property messages are thrown as one exception,
        // one per line, so nothing below runs with an invalid required value.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both masks are fully cleared only when every property with a default value was present.
        if (mask0 == -75505697 && mask1 == -31) {
            // Direct call used when every defaulted key was present. The !! operators cannot throw
            // here: a null required value would have produced an error and the throw above, and
            // "additional_fields" being absent keeps bit 5 set, which excludes this branch.
            return PoliciesItemEntity(
                details_required = detailsRequired!!,
                color = color!!,
                minimum_days_required = minimumDaysRequired!!,
                negative_amount_not_allowed = negativeAmountNotAllowed!!,
                request_in_advance_days = requestInAdvanceDays!!,
                additional_fields = additionalFields!!,
                enable_holiday_workdays = enableHolidayWorkdays!!,
                uneditable_hours = uneditableHours!!,
                details_enabled = detailsEnabled!!,
                balance = balance!!,
                id = id!!,
                image = image!!,
                requests_in_advance_required = requestsInAdvanceRequired!!,
                limited_days = limitedDays,
                time_unit = timeUnit!!,
                only_full_days_allowed = onlyFullDaysAllowed!!,
                default_working_hours = defaultWorkingHours!!,
                additional_fields_enabled = additionalFieldsEnabled!!,
                enable_weekend_workdays = enableWeekendWorkdays!!,
                replacement_enabled = replacementEnabled!!,
                replacement_required = replacementRequired!!,
                part_day_times_enabled = partDayTimesEnabled!!,
                attachment_enabled = attachmentEnabled!!,
                attachment_required = attachmentRequired,
                do_not_accrue = doNotAccrue!!,
                name = name!!,
                minimum_days = minimumDays,
                limited_days_required = limitedDaysRequired!!,
                dependent_policy_enabled = dependentPolicyEnabled!!,
                dependent_policy_id = dependentPolicyId,
                allowed_for_blackout = allowedForBlackout!!,
                probation = probation!!,
                next_reset_date = nextResetDate,
                irregular_hours = irregularHours,
                parent_id = parentId,
                carry_over_policy_id = carryOverPolicyId,
                carry_over_expiration_date = carryOverExpirationDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marked with DefaultConstructorMarker
            val constructorMock = mutableListOf<Class<*>>(
                Boolean::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Int::class.java,
                List::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                BalanceEntity::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Int::class.javaObjectType,
                TimeUnitEntity::class.java,
                Boolean::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                Boolean::class.java,
                ProbationEntity::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Class.forName("kotlin.jvm.internal.DefaultConstructorMarker")
            )
            // Argument values in exactly the order of the parameter types above: the 37 property
            // values, then the two masks, then the marker; a mismatch in order or count makes the
            // reflective call fail.
            val defaultArguments = mutableListOf<Any?>()
            defaultArguments.add(detailsRequired)
            defaultArguments.add(color)
            defaultArguments.add(minimumDaysRequired)
            defaultArguments.add(negativeAmountNotAllowed)
            defaultArguments.add(requestInAdvanceDays)
            defaultArguments.add(additionalFields)
            defaultArguments.add(enableHolidayWorkdays)
            defaultArguments.add(uneditableHours)
            defaultArguments.add(detailsEnabled)
            defaultArguments.add(balance)
            defaultArguments.add(id)
            defaultArguments.add(image)
            defaultArguments.add(requestsInAdvanceRequired)
            defaultArguments.add(limitedDays)
            defaultArguments.add(timeUnit)
            defaultArguments.add(onlyFullDaysAllowed)
            defaultArguments.add(defaultWorkingHours)
            defaultArguments.add(additionalFieldsEnabled)
            defaultArguments.add(enableWeekendWorkdays)
            defaultArguments.add(replacementEnabled)
            defaultArguments.add(replacementRequired)
            defaultArguments.add(partDayTimesEnabled)
            defaultArguments.add(attachmentEnabled)
            // Passed as a Boolean even when the key was absent; with bit 23 still set, the
            // defaults constructor ignores this false and uses the declared default instead.
            defaultArguments.add(attachmentRequired)
            defaultArguments.add(doNotAccrue)
            defaultArguments.add(name)
            defaultArguments.add(minimumDays)
            defaultArguments.add(limitedDaysRequired)
            defaultArguments.add(dependentPolicyEnabled)
            defaultArguments.add(dependentPolicyId)
            defaultArguments.add(allowedForBlackout)
            defaultArguments.add(probation)
            defaultArguments.add(nextResetDate)
            defaultArguments.add(irregularHours)
            defaultArguments.add(parentId)
            defaultArguments.add(carryOverPolicyId)
            defaultArguments.add(carryOverExpirationDate)
            // The masks fill the two Int parameters: each set bit tells the defaults constructor
            // to discard the passed argument at that position and compute the declared default.
            defaultArguments.add(mask0)
            defaultArguments.add(mask1)
            // Value for the DefaultConstructorMarker parameter, which only distinguishes the
            // synthetic constructor's signature and is passed as null.
            defaultArguments.add(null)
            // The constructor is looked up by reflection on every call that takes this path; a
            // type list that does not match the declared parameters ends in a
            // NoSuchMethodException, and exceptions thrown by the constructor arrive wrapped by
            // the reflection API.
            return PoliciesItemEntity::class.java
                .getDeclaredConstructor(*constructorMock.toTypedArray())
                .newInstance(*defaultArguments.toTypedArray())
        }
    }

    /**
     * Writes a non-null entity as one JSON object with all 37 keys, including the optional ones,
     * in the same order as the options table, delegating each value to the same adapter used for
     * reading it.
     */
    override fun toJson(writer: JsonWriter, value_: PoliciesItemEntity?) {
        // Null entities are refused at the top level; the message directs callers to Moshi's
        // nullSafe wrapper for writing JSON null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written before its value because JsonWriter requires a name before each
        // value inside an object.
        writer.beginObject()
        writer.name("details_required")
        booleanAdapter.toJson(writer, value_.details_required)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("minimum_days_required")
        booleanAdapter.toJson(writer, value_.minimum_days_required)
        writer.name("negative_amount_not_allowed")
        booleanAdapter.toJson(writer, value_.negative_amount_not_allowed)
        writer.name("request_in_advance_days")
        intAdapter.toJson(writer, value_.request_in_advance_days)
        writer.name("additional_fields")
        listOfNullableEAdapter.toJson(writer, value_.additional_fields)
        writer.name("enable_holiday_workdays")
        booleanAdapter.toJson(writer, value_.enable_holiday_workdays)
        writer.name("uneditable_hours")
        booleanAdapter.toJson(writer, value_.uneditable_hours)
        writer.name("details_enabled")
        booleanAdapter.toJson(writer, value_.details_enabled)
        writer.name("balance")
        balanceEntityAdapter.toJson(writer, value_.balance)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("requests_in_advance_required")
        booleanAdapter.toJson(writer, value_.requests_in_advance_required)
        writer.name("limited_days")
        // The nullable Int and String adapters here are the same instances used when reading, so
        // values such as limited_days and parent_id that may be null are handed to adapters typed
        // for null.
        nullableIntAdapter.toJson(writer, value_.limited_days)
        writer.name("time_unit")
        timeUnitEntityAdapter.toJson(writer, value_.time_unit)
        writer.name("only_full_days_allowed")
        booleanAdapter.toJson(writer, value_.only_full_days_allowed)
        writer.name("default_working_hours")
        stringAdapter.toJson(writer, value_.default_working_hours)
        writer.name("additional_fields_enabled")
        booleanAdapter.toJson(writer, value_.additional_fields_enabled)
        writer.name("enable_weekend_workdays")
        booleanAdapter.toJson(writer, value_.enable_weekend_workdays)
        writer.name("replacement_enabled")
        booleanAdapter.toJson(writer, value_.replacement_enabled)
        writer.name("replacement_required")
        booleanAdapter.toJson(writer, value_.replacement_required)
        writer.name("part_day_times_enabled")
        booleanAdapter.toJson(writer, value_.part_day_times_enabled)
        writer.name("attachment_enabled")
        booleanAdapter.toJson(writer, value_.attachment_enabled)
        writer.name("attachment_required")
        booleanAdapter.toJson(writer, value_.attachment_required)
        writer.name("do_not_accrue")
        booleanAdapter.toJson(writer, value_.do_not_accrue)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("minimum_days")
        nullableIntAdapter.toJson(writer, value_.minimum_days)
        writer.name("limited_days_required")
        booleanAdapter.toJson(writer, value_.limited_days_required)
        writer.name("dependent_policy_enabled")
        booleanAdapter.toJson(writer, value_.dependent_policy_enabled)
        writer.name("dependent_policy_id")
        nullableStringAdapter.toJson(writer, value_.dependent_policy_id)
        writer.name("allowed_for_blackout")
        booleanAdapter.toJson(writer, value_.allowed_for_blackout)
        writer.name("probation")
        // Nested entities are written by their own adapters, producing nested objects with
        // whatever key layout those adapters define.
        probationEntityAdapter.toJson(writer, value_.probation)
        writer.name("next_reset_date")
        nullableStringAdapter.toJson(writer, value_.next_reset_date)
        writer.name("irregular_hours")
        nullableBooleanAdapter.toJson(writer, value_.irregular_hours)
        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, value_.parent_id)
        writer.name("carry_over_policy_id")
        nullableStringAdapter.toJson(writer, value_.carry_over_policy_id)
        writer.name("carry_over_expiration_date")
        nullableStringAdapter.toJson(writer, value_.carry_over_expiration_date)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, so adapter instances are identifiable in logs
     * and debugging output.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(PoliciesItemEntity)"
}
