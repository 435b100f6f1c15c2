package com.zenvonor.hr.model

import com.zenvonor.hr.api.responses.MappedResponse

data class EmployeeMiviTorDataModel(
    val miviTor: EmployeeMiviTorMiviTorModel? = null
) : MappedResponse<SingleMiviTorDataModel> {
    /**
     * A missing miviTor maps to a data model holding null.
     */
    override fun map(): SingleMiviTorDataModel = SingleMiviTorDataModel(miviTor?.map())
}
