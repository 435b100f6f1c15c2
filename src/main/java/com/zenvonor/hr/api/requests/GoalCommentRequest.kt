/*
 * Builds the multipart pieces for a goal comment: the text goes into a part map under
 * comment[text], and an optional file becomes a separate part.
 */
package com.zenvonor.hr.api.requests

import com.zenvonor.hr.api.extensions.stringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart
import java.io.File
import java.io.Serializable
import kotlin.jvm.Transient
import okhttp3.MultipartBody

data class GoalCommentRequest (
    val comment: String,
    @Transient
    var attachment: File? = null
): Serializable {
    /**
     * Null when no attachment is set, so callers can leave the part out.
     */
    val multipartAttachment get(): MultipartBody.Part? {
        return attachment?.toMultipart(name = "comment[attachment]")
    }

    val partMapRequest get() = mutableMapOf(
        "comment[text]" to comment.stringRequestTextPart
    )
}
