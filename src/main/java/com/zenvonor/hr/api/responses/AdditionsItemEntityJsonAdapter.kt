/*
 * Reads and writes AdditionsItemEntity as a JSON object with four optional keys: three strings and
 * one Boolean. fromJson walks the object once. It stores each recognised value and clears that
 * property's bit in a mask, then picks a constructor based on whether every key appeared. toJson
 * always writes all four names in one fixed order. The options list, the when branches and the
 * toJson names must keep the same order, because selectName returns a position in that list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker

class AdditionsItemEntityJsonAdapter(
            moshi: Moshi
                ) : JsonAdapter<AdditionsItemEntity>() {
        
                private val options: JsonReader.Options = JsonReader.Options.of("total",
                        "total_to_date",
                        "description",
                        "sum")
        
                /**
                 * One nullable adapter serves total, total_to_date and description; the name
                 * passed to it is only that of the first.
                 */
                private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "sum")
        
                override fun toString(): String = buildString(39) {
                    append("GeneratedJsonAdapter(").append("AdditionsItemEntity").append(')') }
                
    override fun fromJson(reader: JsonReader): AdditionsItemEntity? {
            var total: String? = null
            var total_to_date: String? = null
            var description: String? = null
            var sum: Boolean? = null
            // Each bit that is still set marks a property absent from the JSON.
            var mask = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 -> {
                        total = this.nullableStringAdapter.fromJson(reader)
                        // An explicit JSON null also clears the bit, so a null that is present
                        // replaces the declared default instead of falling back to it.
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        total_to_date = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        description = this.nullableStringAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        sum = this.nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // -16 is -1 with the bits 1, 2, 4 and 8 all cleared, meaning every key was seen. For
            // example, JSON with only total and sum leaves mask at -10, so the reflective path
            // below runs with the bits for total_to_date and description still set.
            if (mask == -16) {
                return AdditionsItemEntity(
                        total = total,
                        total_to_date = total_to_date,
                        description = description,
                        sum = sum
                        )
            }
            // Absent properties take their declared defaults through the synthetic default constructor.
            return AdditionsItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                    ).newInstance(total, total_to_date, description, sum, mask, null)
        }
    
    override fun toJson(writer: JsonWriter, value: AdditionsItemEntity?) {
                if (value == null) {
                    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("total")
                this.nullableStringAdapter.toJson(writer, value.total)
                writer.name("total_to_date")
                this.nullableStringAdapter.toJson(writer, value.total_to_date)
                writer.name("description")
                this.nullableStringAdapter.toJson(writer, value.description)
                writer.name("sum")
                this.nullableBooleanAdapter.toJson(writer, value.sum)
                writer.endObject()
            }
            
            
    }
