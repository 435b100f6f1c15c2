/*
 * Converts IText values to and from Moshi JSON objects, using a "type" string to pick the subtype
 * and sibling keys for its fields. fromJson first reads every known key into local variables and
 * skips unknown keys. Only after the object closes does it build the value named by "type", so key
 * order in the JSON does not matter. toJson writes the same key names that fromJson reads. Nested
 * ResourceIText values recurse through both methods, and a JSON null, a missing type or an
 * unlisted subtype all end up as EmptyString.
 */
package com.zenvonor.hr.ui.text

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class ITextJsonAdapter : JsonAdapter<IText>() {
    @FromJson
    override fun fromJson(reader: JsonReader): IText? {
        // A JSON null, whether at the top or as a nested "iText" value, yields EmptyString rather
        // than a null result. nextNull must still consume the token so the reader advances.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            return EmptyString
        }

        // Every field starts null so the factory branch below can tell a missing key from a
        // present one and fill in its own default. For a repeated key, the last value wins.
        var text: String? = null
        var string: String? = null
        var type: String? = null
        var resId: Int? = null
        var number: Int? = null
        var resIds: List<Int>? = null
        var separator: String? = null
        var iText: IText? = null
        var numberString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "text" -> {
                    // An explicit null text is accepted here. StringText later turns it into an
                    // empty string, while NullableStringText keeps it null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull<Unit>()
                        text = null
                    } else {
                        text = reader.nextString()
                    }
                }

                // CombinedResourceWithString (resId -> string + separator)
                "string" -> {
                    string = reader.nextString()
                }

                "type" -> {
                    type = reader.nextString()
                }

                "resId" -> {
                    resId = reader.nextInt()
                }

                "number" -> {
                    // A numeric token goes to number, which only PluralText uses; a string token
                    // goes to numberString, which only StringPluralText uses. So a
                    // StringPluralText whose number is a JSON number gets "0", and a PluralText
                    // whose number is quoted gets 0.
                    if (reader.peek() == JsonReader.Token.NUMBER) {
                        number = reader.nextInt()
                    } else {
                        val numberStringDouble = reader.nextString()
                        numberString = numberStringDouble.toString()
                    }
                }

                "separator" -> {
                    separator = reader.nextString()
                }

                "resIds" -> {
                    resIds = ArrayList<Int>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        resIds.add(reader.nextInt())
                    }
                    reader.endArray()
                }
                "iText" ->{
                    // The recursive call consumes the whole nested object, including its
                    // endObject, and leaves the reader at the next key of this object.
                    iText = fromJson(reader)
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Missing keys fall back to defaults: resId 0, number 0 or "0", separator " ", an empty
        // list or EmptyString. Example: {"resId":7,"type":"PluralText"} gives PluralText(resId =
        // 7, number = 0).
        return when (type) {
            "EmptyString" -> {
                EmptyString
            }

            "StringText" -> {
                StringText(text.orEmpty())
            }

            "NullableStringText" -> {
                NullableStringText(text)
            }

            "ResourceText" -> {
                ResourceText(resId = resId ?: 0)
            }

            "CombinedResourceWithString" ->{
                CombinedResourceWithString(resId = resId ?: 0, string = string?:"", separator = separator?:" ")
            }

            "MultipleResourcesText" -> {
                MultipleResourcesText(
                    resIds = resIds ?: listOf(),
                    separator = separator ?: " "
                )
            }

            "PluralText" -> {
                PluralText(resId = resId ?: 0, number = number ?: 0)
            }

            "StringPluralText" ->{
                StringPluralText(resId = resId ?: 0, number = numberString?:"0")
            }

            "ResourceIText" ->{
                ResourceIText(resId = resId?:0, iText = iText?: EmptyString)
            }

            else -> EmptyString
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: IText?) {
        // A null value is written as JSON null, which fromJson reads back as EmptyString, not
        // null.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        when (value) {
            is EmptyString -> {
                writer.name("type").value("EmptyString")
            }

            is StringText -> {
                writer.name("type").value("StringText")
                writer.name("text").value(value.text)
            }

            is NullableStringText -> {
                writer.name("type").value("NullableStringText")
                writer.name("text").value(value.text)
            }

            is ResourceText -> {
                writer.name("type").value("ResourceText")
                // Resource ids and counts are written as long JSON numbers and read back through
                // nextInt.
                writer.name("resId").value(value.resId.toLong())
            }

            is CombinedResourceWithString -> {
                writer.name("type").value("CombinedResourceWithString")
                writer.name("resId").value(value.resId.toLong())
                writer.name("string").value(value.string)
                writer.name("separator").value(value.separator)
            }

            is MultipleResourcesText -> {
                writer.name("type").value("MultipleResourcesText")
                writer.name("resIds")
                writer.beginArray()
                value.resIds.forEach { writer.value(it.toLong()) }
                writer.endArray()
                writer.name("separator").value(value.separator)
            }

            is PluralText -> {
                writer.name("type").value("PluralText")
                writer.name("resId").value(value.resId.toLong())
                writer.name("number").value(value.number.toLong())
            }

            is StringPluralText -> {
                writer.name("type").value("StringPluralText")
                writer.name("resId").value(value.resId.toLong())
                // Written as a JSON string, so on reading it takes the nextString branch and lands
                // in numberString.
                writer.name("number").value(value.number)
            }

            is ResourceIText ->{
                writer.name("type").value("ResourceIText")
                writer.name("resId").value(value.resId.toLong())
                // The nested IText is written as a full object as this key's value; the recursive
                // toJson adds its own beginObject and endObject.
                writer.name("iText")
                toJson(writer = writer, value = value.iText)
            }

            else -> {
                // Any IText type not matched above, such as NotProvided or PluralTextArgs, is
                // stored only as this type name and reads back as EmptyString.
                writer.name("type").value("EmptyString")
            }
        }
        writer.endObject()
    }
}
