/*
 * Converts MyExpensesTasksDataEntity to and from a JSON object whose only recognised key is
 * claims, a list of ClaimsItemEntity. This adapter records no errors: an absent claims key leaves
 * the field null, and every other key is skipped. toJson always writes the claims key and passes a
 * null list straight to the list adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MyExpensesTasksDataEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<MyExpensesTasksDataEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("claims")

    /**
     * The list adapter is built from a parameterised List<ClaimsItemEntity> type, so each element
     * goes through the adapter Moshi holds for ClaimsItemEntity.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<ClaimsItemEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ClaimsItemEntity::class.java), emptySet(), "claims")       

    override fun fromJson(reader: JsonReader): MyExpensesTasksDataEntity {
        var claims: List<ClaimsItemEntity>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If claims appears twice, the last value is kept.
                0 -> claims = nullableListOfNullableEAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return MyExpensesTasksDataEntity(claims)
    }

    override fun toJson(writer: JsonWriter, value: MyExpensesTasksDataEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")      
        }

        writer.beginObject()
        writer.name("claims")
        nullableListOfNullableEAdapter.toJson(writer, value.claims)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyExpensesTasksDataEntity)"
}
