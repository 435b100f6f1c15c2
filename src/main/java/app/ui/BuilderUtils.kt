package app.ui

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * Helpers of the generated Moshi adapters in this tree. Unlike Moshi's own generated code, these
 * adapters collect every problem of one object (a required key that is null, or missing) into a set
 * and throw them together at the end of fromJson. Each helper builds Moshi's own error
 * ([Util.unexpectedNull] / [Util.missingProperty]) and returns the set with it added: as the
 * exception itself when the set holds exceptions, else as its message.
 *
 * The adapters name the same two operations in several ways (add*, plus*, with*, check*, append*);
 * each name is kept as the callers spell it.
 */
object BuilderUtils {

    /** The entry for [error] in a set of element type [T]: the exception, or its message. */
    @PublishedApi
    internal inline fun <reified T> entry(error: JsonDataException): T =
        if (error is T) error else error.message as T

    /** [errors] plus the error for [propertyName] (JSON key [jsonName]) being null at [reader]. */
    inline fun <reified T> unexpectedNull(
        propertyName: String,
        jsonName: String,
        reader: JsonReader,
        errors: Set<T>
    ): Set<T> = errors + entry<T>(Util.unexpectedNull(propertyName, jsonName, reader))

    /** [errors] plus the error for the required [propertyName] (JSON key [jsonName]) never appearing. */
    inline fun <reified T> missingProperty(
        propertyName: String,
        jsonName: String,
        reader: JsonReader,
        errors: Set<T>
    ): Set<T> = errors + entry<T>(Util.missingProperty(propertyName, jsonName, reader))

    inline fun <reified T> addUnexpectedNull(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = unexpectedNull(propertyName, jsonName, reader, errors)

    inline fun <reified T> plusUnexpectedNull(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = unexpectedNull(propertyName, jsonName, reader, errors)

    inline fun <reified T> withUnexpectedNull(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = unexpectedNull(propertyName, jsonName, reader, errors)

    inline fun <reified T> appendUnexpectedNull(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = unexpectedNull(propertyName, jsonName, reader, errors)

    inline fun <reified T> addMissingProperty(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = missingProperty(propertyName, jsonName, reader, errors)

    inline fun <reified T> addRequiredMissingProperty(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = missingProperty(propertyName, jsonName, reader, errors)

    inline fun <reified T> plusMissingProperty(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = missingProperty(propertyName, jsonName, reader, errors)

    inline fun <reified T> withMissingProperty(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = missingProperty(propertyName, jsonName, reader, errors)

    inline fun <reified T> checkMissingProperty(
        propertyName: String, jsonName: String, reader: JsonReader, errors: Set<T>
    ): Set<T> = missingProperty(propertyName, jsonName, reader, errors)
}
