package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.zenvonor.hr.model.SingleMiviTorDataModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MiviTorRequestDataModel(
    val miviTor: MiviTorRequestMiviTorModel? = null,
    val id: Int? = null,
) : Parcelable, MappedResponse<SingleMiviTorDataModel> {

    /*=======================================
    = <editor-fold desc="Mapping">                                      =
    =======================================*/
    override fun map(): SingleMiviTorDataModel {
        // Only miviTor is carried over; id is dropped, and a null miviTor maps to
        // null.
        return SingleMiviTorDataModel(
            miviTor = miviTor?.map()
        )
    }
    /* </editor-fold> =============================*/
}
