/*
 * Maps the API's three-letter day names to enum constants through @Json names. Each constant's
 * map() returns the matching java.time.DayOfWeek, so "Mon" reads as MONDAY and maps to
 * DayOfWeek.MONDAY.
 */
package com.zenvonor.hr.api.responses

import java.time.DayOfWeek

import com.squareup.moshi.Json

enum class DayWeekEntity : MappedResponse<DayOfWeek> {

	@Json(name = "Mon")
	MONDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.MONDAY
		}
	},
	@Json(name = "Tue")
	TUESDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.TUESDAY
		}
	},
	@Json(name = "Wed")
	WEDNESDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.WEDNESDAY
		}
	},
	@Json(name = "Thu")
	THURSDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.THURSDAY
		}
	},
	@Json(name = "Fri")
	FRIDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.FRIDAY
		}
	},
	@Json(name = "Sat")
	SATURDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.SATURDAY
		}
	},
	@Json(name = "Sun")
	SUNDAY {

		override fun map(): DayOfWeek {
			return DayOfWeek.SUNDAY
		}
	}
}
