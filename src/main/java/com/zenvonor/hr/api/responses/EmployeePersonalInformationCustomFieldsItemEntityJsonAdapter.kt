/*
 * Reads and writes EmployeePersonalInformationCustomFieldsItemEntity as a JSON object with Moshi.
 * fromJson stores each known key in a local variable and records in a bit mask which optional keys
 * appeared. It collects label errors in a set and throws them together once the object ends. When
 * every optional key was seen, it calls the primary constructor. Otherwise it finds the Kotlin
 * defaults constructor by reflection, caches it in constructorRef and passes the mask so that
 * absent fields take their declared defaults. toJson writes all eight keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import app.ui.BuilderUtils

@Suppress("DEPRECATION", "ArrayInDataClass", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class EmployeePersonalInformationCustomFieldsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeePersonalInformationCustomFieldsItemEntity>() {
    /**
     * The order of names here fixes the indices that selectName returns, so the when branches in
     * fromJson must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value_key", "field", "edit",
        "options", "label", "type", "value", "description")

    /**
     * value_key, field, type and description all share this one nullable String adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value_key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "edit")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "options")

    /**
     * This is the non-null adapter for label, but fromJson still checks its result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
        moshi.adapter(FlexiValue::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(EmployeePersonalInformationCustomFieldsItemEntity)"

    override fun fromJson(reader: JsonReader): EmployeePersonalInformationCustomFieldsItemEntity {
        // Label problems are gathered here instead of thrown at once, so they are raised together
        // after the whole object is read.
        var errors: Set<String> = emptySet()
        var valueKey: String? = null
        var field: String? = null
        var edit: Boolean? = null
        var options: List<String?>? = null
        var label: String? = null
        // Set when "label" was present but explicitly null
        var labelNull = false
        var type: String? = null
        var value: FlexiValue? = null
        var description: String? = null
        // All bits start set. Each optional key that is found clears its own bit, from bit 0 for
        // value_key to bit 7 for description. Bit 4, for label, is never cleared.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    valueKey = nullableStringAdapter.fromJson(reader)
                    // This clears bit 0, and every other optional branch clears the bit that
                    // matches its index in the same way.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    field = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    edit = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    options = nullableListOfNullableEAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // The returned set replaces errors. labelNull stops the missing-property
                        // check below from adding a second error for the same key.
                        errors = BuilderUtils.unexpectedNull("label", "label", reader, errors)
                        labelNull = true
                    } else {
                        label = result
                    }
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    value = nullableFlexiValueAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // label can still be null here only when the key never appeared, because an explicit null
        // has already set labelNull.
        if (!labelNull && label == null) {
            errors = BuilderUtils.missingProperty("label", "label", reader, errors)
        }
        if (errors.size != 0) {
            // All collected messages are joined with newlines into a single exception.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // For example, if every key except type arrived, bit 5 stays set, the mask is not
        // 0xffffff10, and the defaults constructor is used. Only the presence of all seven
        // optional keys produces exactly this value, with just bit 4 left set.
        if (_mask0 == 0xffffff10.toInt()) {
            // All parameters are present
            @Suppress("UNCHECKED_CAST")
            return EmployeePersonalInformationCustomFieldsItemEntity(
                value_key = valueKey,
                field = field,
                edit = edit,
                options = options,
                label = label!!,
                type = type,
                value = value,
                description = description
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST", "RestrictedApi")
            val localConstructor: Constructor<EmployeePersonalInformationCustomFieldsItemEntity> =
                this.constructorRef ?:
                EmployeePersonalInformationCustomFieldsItemEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java,
                    String::class.java, FlexiValue::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                valueKey,
                field,
                edit,
                options,
                label,
                type,
                value,
                description,
                _mask0,
                null
            )
        }
    }

    /**
     * Each property name is written in the same order as options, and its value, null included, is
     * handed to the matching adapter.
     */
    override fun toJson(writer: JsonWriter, value: EmployeePersonalInformationCustomFieldsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value_key")
        nullableStringAdapter.toJson(writer, value.value_key)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)
        writer.name("edit")
        nullableBooleanAdapter.toJson(writer, value.edit)
        writer.name("options")
        nullableListOfNullableEAdapter.toJson(writer, value.options)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableFlexiValueAdapter.toJson(writer, value.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * This caches the reflected defaults constructor; fromJson fills it on first use and reuses it
     * on later calls.
     */
    private var constructorRef: Constructor<EmployeePersonalInformationCustomFieldsItemEntity>? = null
}
