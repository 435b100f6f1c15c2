/*
 * Converts between JSON and AvailablePoliciesEntity using Moshi's streaming reader and writer.
 * Reading hands the single known "policies" array to a list adapter obtained from Moshi and skips
 * every other name and value. The entity is built only after endObject, so a truncated object
 * fails first. Writing emits the same one-key object.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvailablePoliciesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailablePoliciesEntity>() {
    /**
     * selectName returns 0 for "policies" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("policies")

    private val listOfPoliciesItemEntityAdapter: JsonAdapter<List<PoliciesItemEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PoliciesItemEntity::class.java),
            emptySet(), "policies")

    /**
     * Capacity 45 matches the result: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("AvailablePoliciesEntity").append(')') }

    override fun fromJson(reader: JsonReader): AvailablePoliciesEntity {
        var policies: List<PoliciesItemEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws at once; if the key repeats, the last value wins.
                0 -> policies = this.listOfPoliciesItemEntityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("policies", "policies", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves policies null and throws a missing-property error instead.
        return AvailablePoliciesEntity(
            policies = policies ?: throw Util.missingProperty("policies", "policies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailablePoliciesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policies")
        this.listOfPoliciesItemEntityAdapter.toJson(writer, value_.policies)
        writer.endObject()
    }
}
