package converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Retrofit converters that read and write JSON bodies with [moshi] (converter-moshi is not on the
 * class path here). With [lenient], response bodies are read leniently. Qualifier annotations
 * (those marked @JsonQualifier) on the parameter or method select the adapter, as in Moshi.
 */
class JsonConverterFactory(private val moshi: Moshi, private val lenient: Boolean = false) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        var adapter: JsonAdapter<Any?> = moshi.adapter(type, qualifiers(annotations))
        if (lenient) adapter = adapter.lenient()
        return BodyReader(adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter: JsonAdapter<Any?> = moshi.adapter(type, qualifiers(parameterAnnotations))
        return BodyWriter(adapter)
    }

    private fun qualifiers(annotations: Array<out Annotation>): Set<Annotation> =
        annotations.filter { it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java) }.toSet()

    private class BodyReader<T>(private val adapter: JsonAdapter<T>) : Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T? = value.use { body ->
            val source = body.source()
            // A UTF-8 byte order mark before the JSON is skipped.
            if (source.rangeEquals(0, UTF8_BOM)) source.skip(UTF8_BOM.size.toLong())
            val reader = JsonReader.of(source)
            val result = adapter.fromJson(reader)
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            result
        }
    }

    private class BodyWriter<T>(private val adapter: JsonAdapter<T>) : Converter<T, RequestBody> {
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            adapter.toJson(buffer, value)
            return buffer.readByteString().toRequestBody(MEDIA_TYPE)
        }
    }

    private companion object {
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        val UTF8_BOM = "EFBBBF".decodeHex()
    }
}
