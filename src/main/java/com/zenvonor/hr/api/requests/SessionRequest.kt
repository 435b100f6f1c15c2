/*
 * Holds a sign-in email and the yoda value, and turns them into a map of text/plain request bodies
 * keyed by form part name.
 */
package com.zenvonor.hr.api.requests

import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class SessionRequest(
    val email: String,
    val yoda: String,
) : Serializable {

    private fun getStringRequestTextPart(field: String): RequestBody {
        val type = "text/plain".toMediaType()
        return field.toRequestBody(type)
    }

    fun getPartMapRequest(): MutableMap<String, RequestBody> {
        val partMap = mutableMapOf<String, RequestBody>()
        with(partMap) {
            this["email"] = getStringRequestTextPart(email)
            // The yoda value is sent under the part name password.
            this["password"] = getStringRequestTextPart(yoda)
        }
        return partMap
    }
}
