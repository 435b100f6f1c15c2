/*
 * Builds a converter for each requested Type. Both overrides pass the b value of config.b,
 * together with the type, to qa.f_2.Y. The resulting serializer is then wrapped by h_2 along with
 * the media type and config, or by qa.c_2 along with config alone.
 */
package app.network.converter

import a3.h_2
import ah.c_2
import ky.j_2
import ky.k
import ky.r0_2
import okhttp3.MediaType
import java.lang.reflect.Type
import ww.p_2

class ConverterFactory(val mediaType: MediaType, val config: c_2) :
    j_2() {

    override fun a(
        type: Type,
        parameterAnnotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: r0_2?
    ): k {
        // The cast throws ClassCastException if config.b holds any type other than p_2.
        val serializer = qa.f_2.Y((config.b as p_2).b, type)
        return h_2(mediaType, serializer, config, 21)
    }

    override fun b(
        type: Type?,
        annotations: Array<Annotation>,
        retrofit: r0_2?
    ): k {
        val serializer = qa.f_2.Y((config.b as p_2).b, type)
        return qa.c_2(9, serializer, config)
    }
}
