package dev.zacsweers.moshix.sealed.reflect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dev.zacsweers.moshix.sealed.annotations.TypeLabel
import java.lang.reflect.Type

/**
 * Stand-in for moshi-sealed's reflective factory (the library is not served here). For a sealed
 * class annotated `@JsonClass(generateAdapter = true, generator = "sealed:<key>")` it builds a
 * moshi-adapters PolymorphicJsonAdapterFactory over the sealed subclasses that carry a
 * [TypeLabel], keyed by `<key>`. Other types are left to the next factory.
 */
class MoshiSealedJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = type as? Class<*> ?: return null
        val jsonClass = rawType.getAnnotation(JsonClass::class.java) ?: return null
        val generator = jsonClass.generator
        if (!generator.startsWith("sealed:")) return null
        val typeKey = generator.removePrefix("sealed:")
        @Suppress("UNCHECKED_CAST")
        var factory = PolymorphicJsonAdapterFactory.of(rawType as Class<Any>, typeKey)
        for (subclass in rawType.kotlin.sealedSubclasses) {
            val label = subclass.java.getAnnotation(TypeLabel::class.java) ?: continue
            factory = factory.withSubtype(subclass.java, label.label)
            for (alternate in label.alternateLabels) {
                factory = factory.withSubtype(subclass.java, alternate)
            }
        }
        return factory.create(type, annotations, moshi)
    }
}
