/*
 * Converts the JSON properties object, with its seven snake_case keys, to and from the Kotlin
 * Properties class. Every field is nullable. A key that is absent or null leaves its field null,
 * and no key is required. fromJson looks up each name in the options table and sends its value to
 * a shared adapter for that type. toJson writes the same seven names back in a fixed order.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    /**
     * The index of each name here is the number matched in fromJson's when, so the list order and
     * the branch numbers must change together. For example, inside_zone is index 4.
     */
    private val options = JsonReader.Options.of(
        "horizontal_accuracy",
        "vertical_accuracy",
        "simulated_by_software",
        "timestamp",
        "inside_zone",
        "geofencing_zone_id",
        "geofencing_zone_name",
    )

    /**
     * One adapter is built per value type and shared by the fields of that type: both accuracies
     * use the Double adapter, and both boolean flags use the Boolean adapter.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(java.lang.Double::class.java, emptySet(), "horizontalAccuracy")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(java.lang.Boolean::class.java, emptySet(), "simulatedBySoftware")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "timeStamp")

    private val nullableIntAdapter = moshi.adapter<Int?>(Integer::class.java, emptySet(), "geofencingZoneId")

    override fun fromJson(reader: JsonReader): Properties {
        var horizontalAccuracy: Double? = null
        var verticalAccuracy: Double? = null
        var simulatedBySoftware: Boolean? = null
        var timeStamp: String? = null
        var insideZone: Boolean? = null
        var geofencingZoneId: Int? = null
        var geofencingZoneName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unread, so
            // skipName is needed before skipValue. If a key repeats, the value read last is the
            // one kept.
            when (reader.selectName(options)) {
                0 -> horizontalAccuracy = nullableDoubleAdapter.fromJson(reader)

                1 -> verticalAccuracy = nullableDoubleAdapter.fromJson(reader)

                2 -> simulatedBySoftware = nullableBooleanAdapter.fromJson(reader)

                3 -> timeStamp = nullableStringAdapter.fromJson(reader)

                4 -> insideZone = nullableBooleanAdapter.fromJson(reader)

                5 -> geofencingZoneId = nullableIntAdapter.fromJson(reader)

                6 -> geofencingZoneName = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose key never appeared are still null here.
        return Properties(
            horizontalAccuracy = horizontalAccuracy,
            verticalAccuracy = verticalAccuracy,
            simulatedBySoftware = simulatedBySoftware,
            timeStamp = timeStamp,
            insideZone = insideZone,
            geofencingZoneId = geofencingZoneId,
            geofencingZoneName = geofencingZoneName,
        )
    }

    /**
     * A null Properties is rejected outright instead of written as JSON null. Callers that need
     * nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written every time, and a null field is handed to its nullable
        // adapter.
        writer.beginObject()
        writer.name("horizontal_accuracy")
        nullableDoubleAdapter.toJson(writer, value.horizontalAccuracy)
        writer.name("vertical_accuracy")
        nullableDoubleAdapter.toJson(writer, value.verticalAccuracy)
        writer.name("simulated_by_software")
        nullableBooleanAdapter.toJson(writer, value.simulatedBySoftware)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value.timeStamp)
        writer.name("inside_zone")
        nullableBooleanAdapter.toJson(writer, value.insideZone)
        writer.name("geofencing_zone_id")
        nullableIntAdapter.toJson(writer, value.geofencingZoneId)
        writer.name("geofencing_zone_name")
        nullableStringAdapter.toJson(writer, value.geofencingZoneName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Properties)"
}
