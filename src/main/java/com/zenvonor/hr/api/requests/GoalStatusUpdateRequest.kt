/*
 * Packages a goal status update as multipart form data. Rating, completion date, comment and
 * completion flag become text parts keyed status[...], and an optional file becomes a
 * status[attachment] part. The attachment is marked transient, so Java serialization of the
 * request skips the file.
 */
package com.zenvonor.hr.api.requests

import com.zenvonor.hr.api.extensions.booleanRequestTextpart
import com.zenvonor.hr.api.extensions.intRequestTextPart
import com.zenvonor.hr.api.extensions.stringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart
import java.io.File
import java.io.Serializable
import kotlin.jvm.Transient
import okhttp3.MultipartBody

data class GoalStatusUpdateRequest(
        val status: Int,
        val completionDate: String,
        val comment: String,
        val goalCompleted: Boolean,
        @Transient
        var attachment: File? = null
): Serializable {
    val multipartAttachment get(): MultipartBody.Part? {
        return attachment?.toMultipart(name = "status[attachment]")
    }

    /**
     * The status field is sent under the status[rating] key, not status[status].
     */
    val partMapRequest get() = mutableMapOf(
            "status[rating]" to status.intRequestTextPart,
            "status[completion_date]" to completionDate.stringRequestTextPart,
            "status[comment]" to comment.stringRequestTextPart,
            "status[goal_completed]" to goalCompleted.booleanRequestTextpart
    )
}
