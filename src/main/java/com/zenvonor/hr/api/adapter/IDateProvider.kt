/*
 * Abstracts obtaining the current date as a LocalDate behind an interface.
 */
package com.zenvonor.hr.api.adapter

import java.time.LocalDate

interface IDateProvider {
    fun now(): LocalDate
}
