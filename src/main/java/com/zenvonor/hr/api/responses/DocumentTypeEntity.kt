/*
 * Maps the API's document type strings, bound through @Json names such as "Residence Card", to the
 * DocumentType model, with each constant overriding map() to return its matching value. A string
 * outside these four names has no matching constant.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentType
import com.squareup.moshi.Json

enum class DocumentTypeEntity : MappedResponse<DocumentType> {

    @Json(name = "Passport")
    PASSPORT {
        override fun map(): DocumentType {
            return DocumentType.PASSPORT
        }
    },

    @Json(name = "Residence Card")
    RESIDENCE_CARD {
        override fun map(): DocumentType {
            return DocumentType.RESIDENCE_CARD
        }
    },

    @Json(name = "National ID")
    NATIONAL_ID {
        override fun map(): DocumentType {
            return DocumentType.NATIONAL_ID
        }
    },

    @Json(name = "Other")
    OTHER {
        override fun map(): DocumentType {
            return DocumentType.OTHER
        }
    }
}
