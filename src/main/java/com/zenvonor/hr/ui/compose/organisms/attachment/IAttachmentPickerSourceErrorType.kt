package com.zenvonor.hr.ui.compose.organisms.attachment

/** An attachment picker source (the picked file's outcome type lives here). */
interface IAttachmentPickerSource {
    /**
     * NONE is also returned when nothing was picked. Check the uri as well.
     */
    enum class ErrorType {
        FILE_MAX_SIZE,
        NONE
    }
}
