/*
 * Lists three day kinds: NORMAL, STARTING_DAY and ENDING_DAY.
 */
package com.zenvonor.hr.model

enum class DayType { NORMAL, STARTING_DAY, ENDING_DAY }
