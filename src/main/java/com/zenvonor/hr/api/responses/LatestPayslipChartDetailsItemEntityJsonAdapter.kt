/*
 * Converts LatestPayslipChartDetailsItemEntity to and from a JSON object with eight keys. fromJson
 * reads the object once and matches each key by index against options. It stores the value in a
 * local and clears that index's bit in mask. When all eight keys were seen it builds the entity
 * directly; otherwise it uses the reflective default-argument constructor. toJson writes the same
 * eight keys in a fixed order, using one string adapter for seven fields and an Int adapter for
 * cents.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestPayslipChartDetailsItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LatestPayslipChartDetailsItemEntity>() {
    /**
     * Key order here fixes the indexes selectName returns, and each index n pairs with bit 1 shl n
     * in fromJson, so reordering keys means changing the when branches and masks together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "graph_order",
            "color",
            "cents",
            "title",
            "type",
            "value",
            "tip",
            "border",
        )

    /**
     * Shared by all seven string fields; the name argument does not limit it to graph_order.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "graph_order",
        )

    /**
     * Reads cents as a boxed Int so that a missing or null value can stay null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "cents",
        )

    override fun toString(): String = "GeneratedJsonAdapter(LatestPayslipChartDetailsItemEntity)"

    /**
     * A key seen twice keeps its last value. A key that is present still clears its bit even when
     * its value reads as null, so that null is passed on rather than the default.
     */
    override fun fromJson(reader: JsonReader): LatestPayslipChartDetailsItemEntity? {
        var graphOrder: String? = null
        var color: String? = null
        var cents: Int? = null
        var title: String? = null
        var type: String? = null
        var value: String? = null
        var tip: String? = null
        var border: String? = null
        reader.beginObject()
        // All 32 bits start set; bits 0 to 7 each stand for one field and are cleared as that
        // field is read.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names that match no option give -1 and are discarded with their whole value,
                    // so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    graphOrder = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    cents = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    tip = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    border = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()

        // A cleared bit marks a field read from JSON; fields left set take the constructor defaults.
        @Suppress("KotlinConstantConditions")
        return if (mask == 0xffffff00.toInt())
            // Bits 0 to 7 all cleared means all eight keys appeared, so the plain constructor gets
            // every value and no defaults are needed.
            LatestPayslipChartDetailsItemEntity(
                graph_order = graphOrder,
                color = color,
                cents = cents,
                title = title,
                type = type,
                value = value,
                tip = tip,
                border = border,
            ) else {
            // Kotlin's default-argument constructor takes the eight fields, then the mask as a
            // primitive int, then a marker. Integer is listed for cents because a nullable Int is
            // boxed. The lookup runs only on this branch.
            val localConstructor: Constructor<LatestPayslipChartDetailsItemEntity> by lazy {
                LatestPayslipChartDetailsItemEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            }
            // Example: JSON with only color and cents clears bits 1 and 2, giving mask 0xFFFFFFF9.
            // The set bits 0 and 3 to 7 tell the constructor to use the defaults for graph_order,
            // title, type, value, tip and border, and it ignores the nulls passed in those slots.
            localConstructor.newInstance(
                graphOrder,
                color,
                cents,
                title,
                type,
                value,
                tip,
                border,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all eight keys even when a field is null; whether those nulls reach the output
     * depends on the writer's null setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: LatestPayslipChartDetailsItemEntity?,
    ) {
        if (value == null) {
            // A null entity is rejected; callers must wrap this adapter with nullSafe() to write
            // null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("graph_order")
        nullableStringAdapter.toJson(writer, value.graph_order)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("cents")
        nullableIntAdapter.toJson(writer, value.cents)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("tip")
        nullableStringAdapter.toJson(writer, value.tip)
        writer.name("border")
        nullableStringAdapter.toJson(writer, value.border)
        writer.endObject()
    }
}
