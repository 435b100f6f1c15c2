/*
 * Reads and writes the JSON object for SingleFeedbackFeedbackEntity with Moshi, handing each
 * nested value to an adapter obtained from the Moshi instance at construction. fromJson walks the
 * object's names once and keeps each value in a local. It records in a bitmask which optional
 * properties appeared, and collects problems with id and questions into one error set that is
 * thrown as a single JsonDataException. If every optional property was present it calls the
 * primary constructor directly. Otherwise it calls the Kotlin default-arguments constructor, found
 * by reflection and cached across calls. toJson writes all nine properties in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

class SingleFeedbackFeedbackEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SingleFeedbackFeedbackEntity>() {
    /**
     * The position of each name here is the index selectName returns below, so the when branches 0
     * to 8 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("template", "sender", "reviewee", "questions", "created_at", "description", "progress", "id", "title")
    private val nullableSingleFeedbackTemplateEntityAdapter: JsonAdapter<SingleFeedbackTemplateEntity?> = moshi.adapter(SingleFeedbackTemplateEntity::class.java, emptySet<Annotation>(), "template")
    private val nullableSingleFeedbackSenderEntityAdapter: JsonAdapter<SingleFeedbackSenderEntity?> = moshi.adapter(SingleFeedbackSenderEntity::class.java, emptySet<Annotation>(), "sender")
    private val nullableSingleFeedbackRevieweeEntityAdapter: JsonAdapter<SingleFeedbackRevieweeEntity?> = moshi.adapter(SingleFeedbackRevieweeEntity::class.java, emptySet<Annotation>(), "reviewee")
    /**
     * Elements are non-null SingleFeedbackQuestionsItemEntity, but the adapter can still return
     * null for a JSON null, which fromJson checks.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<SingleFeedbackQuestionsItemEntity>> = moshi.adapter(Types.newParameterizedType(List::class.java, SingleFeedbackQuestionsItemEntity::class.java), emptySet<Annotation>(), "questions")
    /**
     * This one adapter is shared by created_at, description and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "created_at")
    private val nullableSingleFeedbackProgressEntityAdapter: JsonAdapter<SingleFeedbackProgressEntity?> = moshi.adapter(SingleFeedbackProgressEntity::class.java, emptySet<Annotation>(), "progress")
    /**
     * This non-null adapter is used only for id, the one property that is required and is not
     * tracked in the mask.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<SingleFeedbackFeedbackEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackFeedbackEntity)"

    override fun fromJson(reader: JsonReader): SingleFeedbackFeedbackEntity {
        var template: SingleFeedbackTemplateEntity? = null
        var sender: SingleFeedbackSenderEntity? = null
        var reviewee: SingleFeedbackRevieweeEntity? = null
        var questions: List<SingleFeedbackQuestionsItemEntity>? = null
        var createdAt: String? = null
        var description: String? = null
        var progress: SingleFeedbackProgressEntity? = null
        var id: String? = null
        var title: String? = null
        // Problems are collected rather than thrown at once, so a payload with a null questions
        // and a missing id reports both, joined by newlines, in one exception.
        var errors: Set<String> = emptySet()
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        // This tells an explicit null id, which is already reported, apart from an absent one, so
        // the missing-property check after the loop does not add a second message.
        var idSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    template = nullableSingleFeedbackTemplateEntityAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    sender = nullableSingleFeedbackSenderEntityAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    reviewee = nullableSingleFeedbackRevieweeEntityAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    // A JSON null for questions is an error, but an absent key is not: it leaves
                    // questions null and the constructor default applies.
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("questions", "questions", reader, errors)
                    } else {
                        questions = value
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    progress = nullableSingleFeedbackProgressEntityAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // id clears no mask bit because it is checked separately as a required
                    // property.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idSetToNull = true
                    } else {
                        id = value
                    }
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        if (!idSetToNull && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -384 is -1 with bits 0x1 to 0x40 and 0x100 cleared (~0x17F), which means all eight
        // optional properties were present. Bit 0x80 stands for id and is never cleared.
        if (mask == -384) {
            // The !! cannot fail here: a present questions is non-null or an error was already
            // thrown, and id passed the required check.
            return SingleFeedbackFeedbackEntity(template, sender, reviewee, questions!!, createdAt, description, progress, id!!, title)
        }
        // Absent optional properties fall back to the constructor's default values
        val localConstructor = constructorRef ?: SingleFeedbackFeedbackEntity::class.java.getDeclaredConstructor(
            SingleFeedbackTemplateEntity::class.java,
            SingleFeedbackSenderEntity::class.java,
            SingleFeedbackRevieweeEntity::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            SingleFeedbackProgressEntity::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        ).also { constructorRef = it }
        // Each set bit tells the synthetic constructor to use that parameter's default. For
        // example, JSON with only id and questions gives mask = -1 and ~0x8 = -9, so every other
        // optional parameter is defaulted and the nulls passed for them are ignored. The trailing
        // null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(template, sender, reviewee, questions, createdAt, description, progress, id, title, mask, null)
    }

    /**
     * Writes the keys in the same order as options, including keys whose value is null, each
     * through the adapter used for reading; a null entity throws instead.
     */
    override fun toJson(writer: JsonWriter, value: SingleFeedbackFeedbackEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        nullableSingleFeedbackTemplateEntityAdapter.toJson(writer, value.template)
        writer.name("sender")
        nullableSingleFeedbackSenderEntityAdapter.toJson(writer, value.sender)
        writer.name("reviewee")
        nullableSingleFeedbackRevieweeEntityAdapter.toJson(writer, value.reviewee)
        writer.name("questions")
        listOfNullableEAdapter.toJson(writer, value.questions)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.created_at)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("progress")
        nullableSingleFeedbackProgressEntityAdapter.toJson(writer, value.progress)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
