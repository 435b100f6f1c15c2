/*
 * Gson fills these nullable image URL variants from matching JSON keys, and Parcelize makes the
 * object passable through Bundles and Intents.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnnouncementAttachmentModel(
    @SerializedName(value = "original") val original: String?,
    @SerializedName(value = "thumbnail") val thumbnail: String? ,
    @SerializedName(value = "square") val square: String? ,
    @SerializedName(value = "large") val large: String?
):Parcelable
