package com.zenvonor.hr.model

import java.time.LocalDateTime
import xr.m_2
import com.squareup.moshi.JsonClass

/**
 * Only tkn may be absent from JSON; the other three fields are required.
 */
@JsonClass(generateAdapter = true)
data class AccountSessionModel(

    @m_2(name = "tkn")
    val tkn: String? = null,

    @m_2(name = "user_id")
    val user_id: String,

    @m_2(name = "employee_id")
    val employee_id: String,

    @m_2(name = "last_update")
    val last_update: LocalDateTime

)
