package com.zenvonor.hr.ui.compose.organisms.attachment

/**
 * NONE is also returned when nothing was picked. Check the uri as well.
 */
enum class `IAttachmentPickerSource$ErrorType` {
    FILE_MAX_SIZE,
    NONE
}
