/*
 * Reads and writes ClaimHistoryEntity as a JSON object with a single "claims" field, and hands the
 * list itself to Moshi's adapter for List<ExpenseClaimEntity>. While reading, fromJson records in
 * a bit mask whether "claims" appeared. A missing key therefore keeps the constructor's empty-list
 * default, while an explicit null is passed through.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ClaimHistoryEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClaimHistoryEntity>() {
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ClaimHistoryEntity").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("claims")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<ExpenseClaimEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseClaimEntity::class.java),
            emptySet(), "claims")

    public override fun fromJson(reader: JsonReader): ClaimHistoryEntity {
        var claims: List<ExpenseClaimEntity>? = null
        // All bits start set, and a set bit 0 means "claims" has not been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    claims = nullableListOfNullableEAdapter.fromJson(reader)
                    // Clearing bit 0 marks claims as present, even when its JSON value was null.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves mask0 at -1 and gives claims = emptyList(), while {"claims":null}
        // gives claims = null.
        return if (mask0 == 0xfffffffe.toInt()) {
            ClaimHistoryEntity(
                claims = claims
            )
        } else {
            // No field was read, so the constructor default applies.
            ClaimHistoryEntity()
        }
    }

    public override fun toJson(writer: JsonWriter, value: ClaimHistoryEntity?) {
        if (value == null) {
            // A null entity is rejected here instead of being written as JSON null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("claims")
        nullableListOfNullableEAdapter.toJson(writer, value.claims)
        writer.endObject()
    }
}
