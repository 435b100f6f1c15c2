package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

/**
 * Converts between the [JSON]([UpdateExpenseStatusResponseEntity]) and
 * [UpdateExpenseStatusResponseEntity]
 * */
class UpdateExpenseStatusResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateExpenseStatusResponseEntity>() {

    /**
     * Only message is recognised; every other key takes the -1 branch and is skipped.
     */
    private val options = JsonReader.Options.of("message")

    /** [stringAdapter] is used to convert the message from [JSON] */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Reads the [JSON]([UpdateExpenseStatusResponseEntity]) value [UpdateExpenseStatusResponseEntity]
     *
     * @param reader is the JSON reader to read the message from
     *
     * @return [UpdateExpenseStatusResponseEntity]
     * */
    override fun fromJson(reader: JsonReader): UpdateExpenseStatusResponseEntity {
        // Example: {} records an error through unexpectedNull and {"message":null} through
        // missingProperty; one helper runs either way.
        var errors = emptySet<String>()
        var message: String? = null

        var messageMissed = false


        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val temp = stringAdapter.fromJson(reader)

                    if (temp == null) {
                        errors = missingProperty("message", "message", reader, errors)
                        // Stops the check after the loop from recording a second error for the
                        // same null message.
                        messageMissed = true

                    } else {
                        // With repeated message keys the last non-null value is kept, but any null
                        // among them still leads to the throw.
                        message = temp
                    }
                }

                /* skip names that are not in [options] together with their values */
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        /* record an error if the message was absent and no error was recorded for it yet */
        if (!messageMissed && message == null) {
            errors = unexpectedNull("message", "message", reader, errors)
        }

        /* if the errors property is not the empty set, throw a JsonDataException */
        if (errors.isNotEmpty()) {
            // The message!! below runs only when errors is empty.
            throw JsonDataException(errors.joinToString("\n"))
        }

        /* create the [UpdateExpenseStatusResponseEntity] */
        return UpdateExpenseStatusResponseEntity(message!!)
    }

    /**
     * Writes the [value] ([UpdateExpenseStatusResponseEntity]) as [JSON]([UpdateExpenseStatusResponseEntity])
     *
     * @param writer is the JSON writer used to write the message
     * @param value is the [UpdateExpenseStatusResponseEntity] to be converted
     * */
    override fun toJson(writer: JsonWriter, value: UpdateExpenseStatusResponseEntity?) {
        if (value == null) {
            // A null value is refused here; writing null needs this adapter wrapped with
            // nullSafe(), as the message says.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * @return [String] representing an instance of [UpdateExpenseStatusResponseEntity]
     * */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateExpenseStatusResponseEntity)"
    }
}
