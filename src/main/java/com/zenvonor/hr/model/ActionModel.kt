/*
 * Names the actions that can be taken on a request.
 */
package com.zenvonor.hr.model

enum class ActionModel {
    CANCEL,
    APPROVE,
    APPROVE_REPLACEMENT,
    APPROVE_CANCELLATION,
    DECLINE_CANCELLATION,
    DECLINE,
    DECLINE_REPLACEMENT,
    PAY,
    SUBMIT
}
