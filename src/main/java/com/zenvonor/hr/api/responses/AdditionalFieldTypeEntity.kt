/*
 * Lists the four field kinds the JSON may name, each bound by its @Json annotation to a lowercase
 * string, and maps each one through its own map override to the model value of the same name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.AdditionalFieldTypeModel

import com.squareup.moshi.Json

enum class AdditionalFieldTypeEntity : MappedResponse<AdditionalFieldTypeModel> {
    @Json(name = "dropdown")
    DROPDOWN {
        override fun map(): AdditionalFieldTypeModel {
            return AdditionalFieldTypeModel.DROPDOWN
        }
    },
    @Json(name = "text")
    TEXT {
        override fun map(): AdditionalFieldTypeModel {
            return AdditionalFieldTypeModel.TEXT
        }
    },
    @Json(name = "heading")
    HEADING {
        override fun map(): AdditionalFieldTypeModel {
            return AdditionalFieldTypeModel.HEADING
        }
    },
    @Json(name = "attachment")
    ATTACHMENT {
        override fun map(): AdditionalFieldTypeModel {
            return AdditionalFieldTypeModel.ATTACHMENT
        }
    }
}
