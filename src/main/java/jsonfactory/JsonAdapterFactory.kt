package jsonfactory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaType

/**
 * Reflective JSON adapters for Kotlin classes (kotlin-reflect; moshi-kotlin is not on the class
 * path here). A class with a generated adapter (`@JsonClass(generateAdapter = true)` and its
 * `<Name>JsonAdapter`) uses that one. Otherwise the primary constructor's properties are read by
 * their JSON names (`@Json(name = ...)` on the parameter or the field): an absent key leaves the
 * constructor default, or null for a nullable property without one; a required key that is absent
 * or null fails with Moshi's own errors. Mutable body properties with a field are read and written
 * too; transient ones and `@Json(ignore = true)` ones are skipped.
 */
class JsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (rawType.isInterface || rawType.isEnum || rawType.isArray || rawType.isPrimitive) return null
        if (Util.isPlatformType(rawType) || !Util.isKotlin(rawType)) return null
        Util.generatedAdapter(moshi, type, rawType)?.let { return it }
        if (rawType.isLocalClass || rawType.isAnonymousClass) return null

        val kClass = rawType.kotlin
        if (kClass.isAbstract || kClass.isInner || kClass.isSealed || kClass.objectInstance != null) return null
        val constructor = kClass.primaryConstructor ?: return null
        constructor.isAccessible = true

        val properties = kClass.memberProperties.associateBy { it.name }
        val bindings = mutableListOf<Binding<Any, Any?>>()
        for (parameter in constructor.parameters) {
            @Suppress("UNCHECKED_CAST")
            val property = properties[parameter.name] as KProperty1<Any, Any?>?
            if (property == null) {
                // A constructor parameter that is not a property can only be left to its default.
                if (parameter.isOptional) continue
                throw IllegalArgumentException("No property for required constructor parameter ${parameter.name} of ${rawType.name}")
            }
            val field = property.javaField
            val json = parameter.findAnnotation() ?: field?.getAnnotation(Json::class.java)
            if (json?.ignore == true || (field != null && Modifier.isTransient(field.modifiers))) {
                if (!parameter.isOptional) {
                    throw IllegalArgumentException("No default value for ignored parameter ${parameter.name} of ${rawType.name}")
                }
                continue
            }
            bindings += binding(moshi, type, rawType, property, json, parameter)
        }
        val inConstructor = bindings.map { it.property.name }.toSet()
        for (property in kClass.memberProperties) {
            if (property.name in inConstructor || property !is KMutableProperty1<*, *>) continue
            val field = property.javaField ?: continue
            if (Modifier.isTransient(field.modifiers) || Modifier.isStatic(field.modifiers)) continue
            val json = field.getAnnotation(Json::class.java)
            if (json?.ignore == true) continue
            @Suppress("UNCHECKED_CAST")
            bindings += binding(moshi, type, rawType, property as KProperty1<Any, Any?>, json, null)
        }
        @Suppress("UNCHECKED_CAST")
        return ClassAdapter(constructor as KFunction<Any>, bindings).nullSafe()
    }

    private fun KParameter.findAnnotation(): Json? = annotations.filterIsInstance<Json>().firstOrNull()

    private fun binding(
        moshi: Moshi,
        type: Type,
        rawType: Class<*>,
        property: KProperty1<Any, Any?>,
        json: Json?,
        parameter: KParameter?,
    ): Binding<Any, Any?> {
        property.isAccessible = true
        val propertyType = Util.resolve(type, rawType, property.returnType.javaType)
        val qualifiers = property.javaField?.annotations
            ?.filter { it.annotationClass.java.isAnnotationPresent(com.squareup.moshi.JsonQualifier::class.java) }
            ?.toSet().orEmpty()
        val adapter = moshi.adapter<Any?>(propertyType, qualifiers, property.name)
        val name = json?.name?.takeIf { it != Json.UNSET_NAME } ?: property.name
        return Binding(name, adapter, property, parameter)
    }

    class Binding<K, P>(
        val jsonName: String,
        val adapter: JsonAdapter<P>,
        val property: KProperty1<K, P>,
        val parameter: KParameter?,
    )

    private class ClassAdapter(
        private val constructor: KFunction<Any>,
        private val bindings: List<Binding<Any, Any?>>,
    ) : JsonAdapter<Any>() {
        private val options = JsonReader.Options.of(*bindings.map { it.jsonName }.toTypedArray())

        override fun fromJson(reader: JsonReader): Any {
            val values = arrayOfNulls<Any?>(bindings.size)
            val present = BooleanArray(bindings.size)
            reader.beginObject()
            while (reader.hasNext()) {
                val index = reader.selectName(options)
                if (index == -1) {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                val binding = bindings[index]
                val value = binding.adapter.fromJson(reader)
                if (value == null && !binding.property.returnType.isMarkedNullable) {
                    throw Util.unexpectedNull(binding.property.name, binding.jsonName, reader)
                }
                values[index] = value
                present[index] = true
            }
            reader.endObject()

            val arguments = LinkedHashMap<KParameter, Any?>()
            bindings.forEachIndexed { index, binding ->
                val parameter = binding.parameter ?: return@forEachIndexed
                when {
                    present[index] -> arguments[parameter] = values[index]
                    parameter.isOptional -> Unit
                    parameter.type.isMarkedNullable -> arguments[parameter] = null
                    else -> throw Util.missingProperty(binding.property.name, binding.jsonName, reader)
                }
            }
            val result = constructor.callBy(arguments)
            bindings.forEachIndexed { index, binding ->
                if (binding.parameter == null && present[index]) {
                    (binding.property as KMutableProperty1<Any, Any?>).set(result, values[index])
                }
            }
            return result
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            requireNotNull(value) { "value == null" }
            writer.beginObject()
            for (binding in bindings) {
                writer.name(binding.jsonName)
                binding.adapter.toJson(writer, binding.property.get(value))
            }
            writer.endObject()
        }

        override fun toString() = "JsonAdapterFactory.ClassAdapter(${constructor.returnType})"
    }
}
