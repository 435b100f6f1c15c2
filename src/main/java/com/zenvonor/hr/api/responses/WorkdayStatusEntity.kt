/*
 * Lists the four workday statuses JSON can carry, each tied to its lowercase or snake_case string
 * by @Json. Each constant's own map() returns the WorkdayStatusModel constant of the same name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.squareup.moshi.Json

enum class WorkdayStatusEntity : MappedResponse<WorkdayStatusModel> {
  @Json(name = "approved")
  APPROVED {
    override fun map(): WorkdayStatusModel = WorkdayStatusModel.APPROVED
  },

  @Json(name = "unsubmitted")
  UNSUBMITTED {
    override fun map(): WorkdayStatusModel = WorkdayStatusModel.UNSUBMITTED
  },

  @Json(name = "awaiting_approval")
  AWAITING_APPROVAL {
    override fun map(): WorkdayStatusModel = WorkdayStatusModel.AWAITING_APPROVAL
  },

  @Json(name = "cancelled")
  CANCELLED {
    override fun map(): WorkdayStatusModel = WorkdayStatusModel.CANCELLED
  };
}
