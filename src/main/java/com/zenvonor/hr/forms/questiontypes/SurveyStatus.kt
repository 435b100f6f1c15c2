/*
 * Three outcomes a survey question can report: OK, NOT_OK or COMMENT_MANDATORY.
 */
package com.zenvonor.hr.forms.questiontypes

enum class SurveyStatus {
    OK, NOT_OK, COMMENT_MANDATORY
}
