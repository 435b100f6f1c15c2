/*
 * Reads and writes the JSON object for OptionsEntity, which has seven keys that each hold a list
 * of OptionsItemEntity and share one Moshi list adapter. fromJson matches each name against the
 * options table by index and clears one bit in a mask for each key it meets. If all seven keys
 * appeared, it calls the primary constructor. Otherwise it calls the Kotlin defaults constructor
 * through reflection, so absent keys take the entity's defaults. toJson writes the same seven keys
 * in the same fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for converting [OptionsEntity] to JSON and back.
 */
class OptionsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsEntity>() {
    /**
     * selectName returns the position in this table: "location" is 0 through "onboarding_mentor"
     * 6. The when branches and the mask bits 0x1 to 0x40 rely on this order, so inserting or
     * reordering a name means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "location",
            "position",
            "employment_status",
            "team",
            "title",
            "direct_manager",
            "onboarding_mentor")

    /**
     * Built once and reused for all seven keys, since they share the type List<OptionsItemEntity>;
     * the "location" argument is only the field name Moshi uses in lookup error messages.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<OptionsItemEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    OptionsItemEntity::class.java), emptySet(), "location")

    override fun fromJson(reader: JsonReader): OptionsEntity? {
        var location: List<OptionsItemEntity>? = null
        var position: List<OptionsItemEntity>? = null
        var employmentStatus: List<OptionsItemEntity>? = null
        var team: List<OptionsItemEntity>? = null
        var title: List<OptionsItemEntity>? = null
        var directManager: List<OptionsItemEntity>? = null
        var onboardingMentor: List<OptionsItemEntity>? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in the table falls to the else branch, where both name and value are
            // skipped, so unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the decoded list is null, so a key sent as JSON
                    // null is passed on as null instead of being replaced by the default.
                    location = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    position = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    employmentStatus = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    team = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    title = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    directManager = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    onboardingMentor = nullableListOfNullableEAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                else -> {
                    // The name must be skipped before its value, or the reader would be left
                    // mid-pair for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing bits 0x1 through 0x40 leaves 0xFFFFFF80, which is -128, so
        // this holds only when all seven keys were read. If only "team" is missing, bit 0x8 stays
        // set and mask0 is -120, which leads to the defaults path below.
        if (mask0 == -128) {
            return OptionsEntity(
                    location,
                    position,
                    employmentStatus,
                    team,
                    title,
                    directManager,
                    onboardingMentor)
        }
        // Missing fields take the entity's default values through its synthetic constructor
        val defaultsConstructor = OptionsEntity::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        // mask0 fills the Int slot: each still-set bit tells the constructor to use the default
        // for that parameter instead of the passed null, and the trailing null fills the marker
        // slot. The constructor is looked up again on every call that reaches this path.
        return defaultsConstructor.newInstance(
                location,
                position,
                employmentStatus,
                team,
                title,
                directManager,
                onboardingMentor,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: OptionsEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys on every call, in the same order as the options table, reading the
        // snake_case properties directly.
        writer.beginObject()
        writer.name("location")
        nullableListOfNullableEAdapter.toJson(writer, value.location)
        writer.name("position")
        nullableListOfNullableEAdapter.toJson(writer, value.position)
        writer.name("employment_status")
        nullableListOfNullableEAdapter.toJson(writer, value.employment_status)
        writer.name("team")
        nullableListOfNullableEAdapter.toJson(writer, value.team)
        writer.name("title")
        nullableListOfNullableEAdapter.toJson(writer, value.title)
        writer.name("direct_manager")
        nullableListOfNullableEAdapter.toJson(writer, value.direct_manager)
        writer.name("onboarding_mentor")
        nullableListOfNullableEAdapter.toJson(writer, value.onboarding_mentor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OptionsEntity)"
}
