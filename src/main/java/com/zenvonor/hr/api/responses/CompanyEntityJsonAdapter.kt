/*
 * Reads and writes CompanyEntity as a JSON object with six keys. The order in options fixes which
 * index from 0 to 5 selectName returns for each key, and each index is routed to the adapter for
 * that field. The two string fields share one adapter. fromJson records in mask0 which of the two
 * defaulted string keys appeared, and toJson writes every key in the same fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CompanyEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "google", "saml",
      "cloud_id", "password_login", "sign_in_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableGoogleEntityAdapter: JsonAdapter<GoogleEntity?> =
      moshi.adapter(GoogleEntity::class.java, emptySet(), "google")

  private val nullableSamlEntityAdapter: JsonAdapter<SamlEntity?> = moshi.adapter(SamlEntity::class.java,
      emptySet(), "saml")

  private val nullableCloudIDEntityAdapter: JsonAdapter<CloudIDEntity?> =
      moshi.adapter(CloudIDEntity::class.java, emptySet(), "cloud_id")

  private val nullablePasswordLoginEntityAdapter: JsonAdapter<PasswordLoginEntity?> =
      moshi.adapter(PasswordLoginEntity::class.java, emptySet(), "password_login")

  override fun fromJson(reader: JsonReader): CompanyEntity {
    var title: String? = ""
    var google: GoogleEntity? = null
    var saml: SamlEntity? = null
    var cloudId: CloudIDEntity? = null
    var passwordLogin: PasswordLoginEntity? = null
    var signInUrl: String? = ""
    // mask0 starts with all bits set. Reading title clears bit 0, and reading sign_in_url clears
    // bit 5 (0x20).
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null stores null here and replaces the default, and map later turns a
        // null title back into the default.
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> google = nullableGoogleEntityAdapter.fromJson(reader)
        2 -> saml = nullableSamlEntityAdapter.fromJson(reader)
        3 -> cloudId = nullableCloudIDEntityAdapter.fromJson(reader)
        4 -> passwordLogin = nullablePasswordLoginEntityAdapter.fromJson(reader)
        5 -> {
            signInUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (0x20.inv())
        }
      }
    }
    reader.endObject()
    // -34 means both title and sign_in_url were read: -1 with bit 0 cleared gives -2, and clearing
    // 0x20 then gives -34. Both branches pass the same locals, so absent keys keep the starting
    // values set above.
    return if (mask0 == -34) {
      CompanyEntity(
          title = title,
          google = google,
          saml = saml,
          cloud_id = cloudId,
          password_login = passwordLogin,
          sign_in_url = signInUrl)
    } else {
      // Fields missing from the JSON still hold their default values
      CompanyEntity(
          title = title,
          google = google,
          saml = saml,
          cloud_id = cloudId,
          password_login = passwordLogin,
          sign_in_url = signInUrl)
    }
  }

  override fun toJson(writer: JsonWriter, value: CompanyEntity?) {
    if (value == null) {
      // A null value cannot be written here, so callers must wrap the adapter with nullSafe to
      // allow it.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("google")
    nullableGoogleEntityAdapter.toJson(writer, value.google)
    writer.name("saml")
    nullableSamlEntityAdapter.toJson(writer, value.saml)
    writer.name("cloud_id")
    nullableCloudIDEntityAdapter.toJson(writer, value.cloud_id)
    writer.name("password_login")
    nullablePasswordLoginEntityAdapter.toJson(writer, value.password_login)
    writer.name("sign_in_url")
    nullableStringAdapter.toJson(writer, value.sign_in_url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompanyEntity)"
}
