/*
 * Holds two values, GOALS and OKRS, for choosing performance naming.
 */
package com.zenvonor.hr.model

enum class PerformanceNamingModel {
    GOALS,
    OKRS,
}
