package com.zenvonor.hr.ui.views

/**
 * Kind of the message shown in the banner of [BaseViewModel.messageState]; it picks the banner's
 * colours.
 */
enum class MessageVariant {
    INFO,
    SUCCESS,
    ERROR,
}
