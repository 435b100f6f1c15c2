package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

/**
 * Converts between the [JSON]([TknEntity]) and [TknEntity]
 * */
class TknEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TknEntity>() {

    /**
     * Indices from selectName follow this order, so the 0, 1 and 2 branches below depend on it;
     * reorder both together.
     */
    private val options = JsonReader.Options.of("domain", "token", "notification_channel")

    /** [stringAdapter] is used to convert the domain and token from JSON */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "domain")

    /** [nullableStringAdapter] is used to convert the notification channel from JSON */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "notification_channel")

    /**
     * Reads the [JSON]([TknEntity]) value [TknEntity]
     *
     * @param reader is the JSON reader to read the domain, token and notification channel from
     *
     * @return [TknEntity]
     * */
    override fun fromJson(reader: JsonReader): TknEntity {
        // Errors are collected instead of thrown at once, so one exception can list every bad key,
        // one per line.
        var errors = emptySet<String>()
        var domain: String? = null
        var token: String? = null
        var notificationChannel: String? = null
        // Tells an absent notification_channel key apart from an explicit JSON null, which
        // notificationChannel alone cannot do.
        var notificationChannelSet = false

        reader.beginObject()

        var domainMissed = false
        var tokenMissed = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    val temp = stringAdapter.fromJson(reader)

                    if (temp == null) {
                        errors = missingProperty("domain", "domain", reader, errors)
                        // Marks that an error is already recorded for this key, so the check after
                        // the loop does not record a second one.
                        domainMissed = true

                    } else {
                        // A repeated key overwrites the earlier value; a later null still records
                        // an error even though an earlier value is kept.
                        domain = temp
                    }
                }

                1 -> {
                    val temp = stringAdapter.fromJson(reader)

                    if (temp == null) {
                        errors = missingProperty("token", "token", reader, errors)
                        tokenMissed = true

                    } else {
                        token = temp
                    }
                }

                2 -> {
                    notificationChannel = nullableStringAdapter.fromJson(reader)
                    notificationChannelSet = true
                }
                /* skip names that are not in [options] together with their values */
                -1 -> {
                    // Both the name and the value must be consumed, or the next hasNext and
                    // selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        /* record an error if the domain was absent and no error was recorded for it yet */
        if (!domainMissed && domain == null) {
            // For a null domain exactly one of the two helpers runs, either in the loop or here.
            errors = unexpectedNull("domain", "domain", reader, errors)
        }

        /* record an error if the token was absent and no error was recorded for it yet */
        if (!tokenMissed && token == null) {
            errors = unexpectedNull("token", "token", reader, errors)
        }

        /* if the errors property is not the empty set, throw a JsonDataException */
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        /* create the [TknEntity]; an absent notification channel keeps its default value */
        if (notificationChannelSet) {
            // Only reached with errors empty; an explicit JSON null for the channel is passed on
            // as null.
            return TknEntity(domain!!, token!!, notificationChannel)
        }
        return TknEntity(domain!!, token!!)
    }

    /**
     * Writes the [value] ([TknEntity]) as [JSON]([TknEntity])
     *
     * @param writer is the JSON writer used to set the domain, token, and notification channel
     * @param value is the [TknEntity] to be converted
     * */
    override fun toJson(writer: JsonWriter, value: TknEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)

        writer.name("token")
        stringAdapter.toJson(writer, value.token)

        writer.name("notification_channel")
        // The channel key is written even when its value is null.
        nullableStringAdapter.toJson(writer, value.notification_channel)

        writer.endObject()
    }

    /**
     * @return A [String] representation of the object
     * */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TknEntity)"
    }
}
