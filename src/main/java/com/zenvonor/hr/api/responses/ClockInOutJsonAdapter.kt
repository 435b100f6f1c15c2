/*
 * Converts ClockInOut values to and from JSON objects with snake_case keys, using Moshi. fromJson
 * matches each key against options and decodes its value with one of five shared typed adapters
 * into a local. It also clears that key's bit in an int mask. When all 18 keys were seen it calls
 * the primary constructor; otherwise it calls the Kotlin default-argument constructor reflectively
 * with the mask, so only unseen properties fall back to their defaults. toJson writes the same 18
 * keys in the same order through the same adapters.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.WorkZoneLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

internal class ClockInOutJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClockInOut>() {
    /**
     * Position in this list is both the index selectName returns and the mask bit the matching
     * branch clears (index i clears bit 1 shl i), so adding, removing or reordering a name means
     * updating the when branches, the final mask check and toJson together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "company_id",
            "company_user_id",
            "checked_at",
            "ip",
            "clocked_out_entry_id",
            "clocked_entry_id",
            "source",
            "geofencing_zone_id",
            "geofencing_zone_name",
            "geofencing_location",
            "geofencing_horizontal_accuracy",
            "geofencing_vertical_accuracy",
            "geofencing_simulated_by_software",
            "geofencing_inside_zone",
            "geofencing_timestamp ",
            "created_at",
            "updated_at",
        )

    /**
     * One adapter instance decodes and encodes every Int? property (id, the company ids, the entry
     * ids and the zone id), not only id.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by every String? property, so checked_at, created_at and the other timestamps stay
     * unparsed strings at this level.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkedAt")

    /**
     * The nested geofencing_location object is handed to whatever adapter Moshi supplies for
     * WorkZoneLocation.
     */
    private val nullableWorkZoneLocationAdapter: JsonAdapter<WorkZoneLocation?> =
        moshi.adapter(WorkZoneLocation::class.java, emptySet(), "geofencingLocation")

    /**
     * Shared by both accuracy fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "geofencingHorizontalAccuracy")

    /**
     * Shared by the simulated-by-software and inside-zone flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "geofencingSimulatedBySoftware")

    /**
     * Keys may arrive in any order; a key repeated later in the object overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ClockInOut? {
        // All locals start null, so after the loop a null can mean either an explicit JSON null or
        // an absent key; only the mask tells them apart.
        var id: Int? = null
        var companyId: Int? = null
        var companyUserId: Int? = null
        var checkedAt: String? = null
        var ip: String? = null
        var clockedOutEntryId: Int? = null
        var clockedEntryId: Int? = null
        var source: String? = null
        var geofencingZoneId: Int? = null
        var geofencingZoneName: String? = null
        var geofencingLocation: WorkZoneLocation? = null
        var geofencingHorizontalAccuracy: Double? = null
        var geofencingVerticalAccuracy: Double? = null
        var geofencingSimulatedBySoftware: Boolean? = null
        var geofencingInsideZone: Boolean? = null
        var geofencingTimestamp: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        // -1 has every bit set, and each key read clears its own bit. Example: a body with only id
        // and ip clears bits 0 and 4, leaving -1 - 1 - 16 = -18.
        var mask = -1

        while (reader.hasNext()) {
            // Gives the key's index in options, or -1 without consuming the name when it matches
            // none.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed: the unmatched name is still pending, and then its
                    // value of any shape must be consumed so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so it overrides any non-null
                    // default the constructor declares; errors from the delegate adapter propagate
                    // unchanged.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    companyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    companyUserId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    checkedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    ip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    clockedOutEntryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    clockedEntryId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    geofencingZoneId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    geofencingZoneName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    // The delegate consumes the whole nested object before the loop reads the next
                    // name.
                    geofencingLocation = nullableWorkZoneLocationAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    geofencingHorizontalAccuracy = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    geofencingVerticalAccuracy = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    geofencingSimulatedBySoftware = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    geofencingInsideZone = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    geofencingTimestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
            }
        }
        // The loop has run until hasNext is false, so the reader sits at the closing brace that
        // endObject expects.
        reader.endObject()
        // 0x3ffff.inv() has only the low 18 bits clear, which the mask reaches only when every one
        // of the 18 keys was read, so the direct constructor applies. Any other value, such as -18
        // from the example above, takes the default-argument path. There, each bit still set marks
        // a parameter whose passed null is replaced by its default, and the trailing null fills
        // the marker slot.
        return if (mask == 0x3ffff.inv()) {
            ClockInOut(
                id = id,
                companyId = companyId,
                companyUserId = companyUserId,
                checkedAt = checkedAt,
                ip = ip,
                clockedOutEntryId = clockedOutEntryId,
                clockedEntryId = clockedEntryId,
                source = source,
                geofencingZoneId = geofencingZoneId,
                geofencingZoneName = geofencingZoneName,
                geofencingLocation = geofencingLocation,
                geofencingHorizontalAccuracy = geofencingHorizontalAccuracy,
                geofencingVerticalAccuracy = geofencingVerticalAccuracy,
                geofencingSimulatedBySoftware = geofencingSimulatedBySoftware,
                geofencingInsideZone = geofencingInsideZone,
                geofencingTimestamp = geofencingTimestamp,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        } else {
            // properties absent from the JSON take the constructor's default values
            ClockInOut::class.java
                .getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    WorkZoneLocation::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java,
                ).newInstance(
                    id,
                    companyId,
                    companyUserId,
                    checkedAt,
                    ip,
                    clockedOutEntryId,
                    clockedEntryId,
                    source,
                    geofencingZoneId,
                    geofencingZoneName,
                    geofencingLocation,
                    geofencingHorizontalAccuracy,
                    geofencingVerticalAccuracy,
                    geofencingSimulatedBySoftware,
                    geofencingInsideZone,
                    geofencingTimestamp,
                    createdAt,
                    updatedAt,
                    mask,
                    null,
                )
        }
    }

    /**
     * Writes each property under its JSON key in options order. The writer's serializeNulls
     * setting decides whether a null value is written as a null key or dropped.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ClockInOut?,
    ) {
        // A null root is rejected rather than written as JSON null; callers that need that must
        // wrap this adapter with nullSafe().
        @Suppress("ktlint:standard:no-unit-return", "ktlint:standard:if-else-bracing")
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("company_id")
        nullableIntAdapter.toJson(writer, value.companyId)
        writer.name("company_user_id")
        nullableIntAdapter.toJson(writer, value.companyUserId)
        writer.name("checked_at")
        nullableStringAdapter.toJson(writer, value.checkedAt)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value.ip)
        writer.name("clocked_out_entry_id")
        nullableIntAdapter.toJson(writer, value.clockedOutEntryId)
        writer.name("clocked_entry_id")
        nullableIntAdapter.toJson(writer, value.clockedEntryId)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("geofencing_zone_id")
        nullableIntAdapter.toJson(writer, value.geofencingZoneId)
        writer.name("geofencing_zone_name")
        nullableStringAdapter.toJson(writer, value.geofencingZoneName)
        writer.name("geofencing_location")
        // The nested location object is written by the same delegate that reads it.
        nullableWorkZoneLocationAdapter.toJson(writer, value.geofencingLocation)
        writer.name("geofencing_horizontal_accuracy")
        nullableDoubleAdapter.toJson(writer, value.geofencingHorizontalAccuracy)
        writer.name("geofencing_vertical_accuracy")
        nullableDoubleAdapter.toJson(writer, value.geofencingVerticalAccuracy)
        writer.name("geofencing_simulated_by_software")
        nullableBooleanAdapter.toJson(writer, value.geofencingSimulatedBySoftware)
        writer.name("geofencing_inside_zone")
        nullableBooleanAdapter.toJson(writer, value.geofencingInsideZone)
        // This key string must stay identical to its options entry, or values written here are
        // skipped as unknown when read back.
        writer.name("geofencing_timestamp ")
        nullableStringAdapter.toJson(writer, value.geofencingTimestamp)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter instance is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ClockInOut)"
}
