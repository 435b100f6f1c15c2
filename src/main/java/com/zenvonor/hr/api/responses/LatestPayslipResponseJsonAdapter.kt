/*
 * Reads and writes LatestPayslipResponse with Moshi, handling its two optional properties, data
 * and success. The reader records which names it saw in a two-bit mask. If both are present, it
 * calls the primary constructor; otherwise it calls a cached defaults constructor so absent
 * properties take their declared defaults. No property is required, so this reader never collects
 * errors.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class LatestPayslipResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestPayslipResponse>() {
  /**
   * Index 0 is data and bit 0; index 1 is success and bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  /**
   * The nested object, including any checks on its own fields, is handled by whatever adapter
   * Moshi supplies for LatestPayslipDataEntity.
   */
  private val nullableLatestPayslipDataEntityAdapter:
      JsonAdapter<LatestPayslipDataEntity?> = moshi.adapter(LatestPayslipDataEntity::class.java,
      emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<LatestPayslipResponse>? = null

  override fun fromJson(reader: JsonReader): LatestPayslipResponse? {
    reader.beginObject()
    var data: LatestPayslipDataEntity? = null
    var success: Boolean? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = nullableLatestPayslipDataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means bits 0 and 1 are both cleared. If only success is in the JSON, the mask is
    // 0xFFFFFFFE, so bit 0 stays set and data takes its declared default of null.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return LatestPayslipResponse(data = data, success = success)
    }
    // The parameter list must match the defaults constructor exactly: both properties, the Int
    // mask, then the marker type. The looked-up constructor is cached in constructorRef.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<LatestPayslipResponse> = this.constructorRef ?:
        LatestPayslipResponse::class.java.getDeclaredConstructor(LatestPayslipDataEntity::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
      /* data = */data,
      /* success = */success,
      /* mask0 = */mask0,
      /* DefaultConstructorMarker = */null
    )
  }

  /**
   * A null value throws instead of being written as JSON null; both names are always written, in
   * this order.
   */
  override fun toJson(writer: JsonWriter, value_: LatestPayslipResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableLatestPayslipDataEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LatestPayslipResponse").append(')') }
}
