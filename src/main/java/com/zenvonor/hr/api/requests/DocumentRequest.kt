/*
 * Turns a document upload into multipart pieces: the file becomes one part named document[file],
 * and the other fields become text parts with document[...] keys. Fields that are null are left
 * out. The sharing, category and expiry flags and the acceptance-deadline key are always sent.
 */
package com.zenvonor.hr.api.requests

import com.zenvonor.hr.api.extensions.booleanRequestTextpart
import com.zenvonor.hr.api.extensions.intRequestTextPart
import com.zenvonor.hr.api.extensions.stringRequestTextPart
import com.zenvonor.hr.api.extensions.toMultipart

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class DocumentRequest(
    var attachment: File,
    var description: String? = null,
    var sharedWithEveryone : Boolean,
    var documentCategoryId : Int,
    var sharedWithEmployees : List<Int> = emptyList(),
    var sharedWithManager : Boolean? = null,
    var sharedWithLeader : Boolean? = null,
    var acceptanceRequired : Boolean? = null,
    var acceptanceDeadline: String? = null,
    var documentType : String? = null,
    var documentTypeOther : String? = null,
    var documentNumber : String? = null,
    var expires : Boolean = false,
    var expirationDate: String? = null,
    var notifyEmployee : Boolean? = null
){
    /**
     * Returns the sharedWithEmployees list itself.
     */
    val sharedWith : List<Int>
        get() = sharedWithEmployees

    fun getMultiPartAttachment(): MultipartBody.Part =
        attachment.toMultipart("document[file]")

    /**
     * Keys use the document[...] bracket form, except notify_employee, which is a top-level key.
     */
    fun getPartMapRequest() : Map<String, RequestBody>{
        val paramsMaps = mutableMapOf<String,RequestBody>()
        // Each field wrapped in let is dropped entirely when it is null instead of being sent as
        // an empty part.
        description?.let {
            paramsMaps.put("document[description]", it.stringRequestTextPart)
        }
        // Non-null fields always produce a part, so expires=false still sends a document[expires]
        // part.
        paramsMaps.put("document[shared_with][everyone]", sharedWithEveryone.booleanRequestTextpart)
        paramsMaps.put("document[document_category_id]", documentCategoryId.intRequestTextPart)
        paramsMaps.put("document[expires]", expires.booleanRequestTextpart)
        sharedWithManager?.let {
            paramsMaps.put("document[share_with_managers]", it.booleanRequestTextpart)
        }
        sharedWithLeader?.let {
            paramsMaps.put("document[share_with_leaders]", it.booleanRequestTextpart)
        }
        acceptanceRequired?.let {
            paramsMaps.put("document[acceptance_required]", it.booleanRequestTextpart)
        }
        // Unlike the optional fields around it, this key is always present, and a null deadline is
        // sent as an empty text part.
        paramsMaps.put("document[acceptance_deadline]", (acceptanceDeadline ?: "").stringRequestTextPart)
        documentType?.let {
            paramsMaps.put("document[document_type]", it.stringRequestTextPart)
        }
        documentTypeOther?.let {
            paramsMaps.put("document[document_type_other]", it.stringRequestTextPart)
        }
        documentNumber?.let {
            paramsMaps.put("document[number]", it.stringRequestTextPart)
        }
        expirationDate?.let {
            paramsMaps.put("document[expiration_date]", it.stringRequestTextPart)
        }
        notifyEmployee?.let {
            // This key sits outside the document[...] group, so the receiver sees it at the top
            // level.
            paramsMaps.put("notify_employee", it.booleanRequestTextpart)
        }
        return paramsMaps
    }
}
