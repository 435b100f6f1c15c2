/*
 * Moshi adapter that reads and writes SingleFeedbackQuestionsItemEntity as a JSON object with
 * "evaluations" and "category" keys. fromJson walks the keys once and keeps each decoded value in
 * a local. A bit mask records which keys appeared, and errors from null values are collected and
 * thrown together after the object ends. When both keys appeared it calls the constructor
 * directly; otherwise it calls the defaults constructor by reflection, looked up once and kept in
 * constructorRef. toJson writes both keys through the same two delegate adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import app.ui.BuilderUtils
import com.squareup.moshi.Types

class SingleFeedbackQuestionsItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleFeedbackQuestionsItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("evaluations", "category")

    /**
     * Decodes the evaluations list; a JSON null from it is treated as an error rather than stored.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<SingleFeedbackEvaluationsItemEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                SingleFeedbackEvaluationsItemEntity::class.java),
                emptySet(), "evaluations")

    private val nullableSingleFeedbackCategoryEntityAdapter:
            JsonAdapter<SingleFeedbackCategoryEntity?> =
        moshi.adapter(SingleFeedbackCategoryEntity::class.java, emptySet(), "category")

    private var constructorRef: Constructor<SingleFeedbackQuestionsItemEntity>? = null

    override fun fromJson(reader: JsonReader):
            SingleFeedbackQuestionsItemEntity {
        reader.beginObject()

        var evaluations: List<SingleFeedbackEvaluationsItemEntity>? = null
        // Starts with every bit set; bit 0 is cleared once "evaluations" is read and bit 1 once
        // "category" is read, so a set bit means that key never appeared.
        var _mask0 = -1
        var category: SingleFeedbackCategoryEntity? = null
        var missingPropertyBuilder: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the two in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // evaluations.
                    val _result = listOfNullableEAdapter.fromJson(reader)
                    if (_result == null) {
                        // Rather than failing at once, the message is added to the set so every
                        // bad field is reported in one exception after the loop.
                        missingPropertyBuilder =
                            BuilderUtils.unexpectedNull("evaluations",
                                "evaluations", reader, missingPropertyBuilder)
                    } else {
                        evaluations = _result
                    }
                    // The bit is cleared even when the value was null; that case still ends in the
                    // exception below.
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    // category.
                    category = nullableSingleFeedbackCategoryEntityAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
            }
        }

        reader.endObject()

        if (missingPropertyBuilder.isNotEmpty()) {
            throw JsonDataException(missingPropertyBuilder.joinToString("\n"))
        }

        // Example: both keys present gives -1 with bits 0 and 1 cleared, which is 0xfffffffc, so
        // the plain constructor runs; with only "category" present the mask is 0xfffffffd and the
        // reflective path runs.
        return if (_mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SingleFeedbackQuestionsItemEntity(
                evaluations = evaluations!!, category = category)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val defaultConstructor: Constructor<SingleFeedbackQuestionsItemEntity> =
                this.constructorRef ?: SingleFeedbackQuestionsItemEntity::class.java.getDeclaredConstructor(
                    List::class.java, SingleFeedbackCategoryEntity::class.java,
                    Integer.TYPE, DefaultConstructorMarker::class.java
                ).also {
                    // Cached so the reflective lookup runs only on the first call that needs it.
                    this.constructorRef = it
                }
            // Arguments follow the looked-up parameter order: the two values, the mask whose set
            // bits select declared defaults, and a null DefaultConstructorMarker.
            val componentArray = arrayOfNulls<Any>(
                4)
            componentArray[0] = evaluations
            componentArray[1] = category
            componentArray[2] = _mask0
            componentArray[3] = null
            defaultConstructor.newInstance(*componentArray)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleFeedbackQuestionsItemEntity?) {
        // A null entity is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // evaluations.
        writer.name("evaluations")
        listOfNullableEAdapter.toJson(writer, value_.evaluations)
        // category.
        writer.name("category")
        // category is handed to its adapter even when it is null.
        nullableSingleFeedbackCategoryEntityAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SingleFeedbackQuestionsItemEntity)"
    }
}
