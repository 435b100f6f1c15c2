package com.zenvonor.hr.files

/**
 * MIME types the document picker offers (PickerIntentProvider joins the three lists). PDF is
 * always accepted; images and office documents are the other kinds the API takes as attachments.
 */
val baseMimeTypes: List<String> = listOf(
    "application/pdf",
)

val imageMimeTypes: List<String> = listOf(
    "image/jpeg",
    "image/png",
    "image/gif",
    "image/bmp",
    "image/webp",
    "image/heic",
)

val documentMimeTypes: List<String> = listOf(
    "text/plain",
    "text/csv",
    "application/rtf",
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "application/vnd.ms-powerpoint",
    "application/vnd.openxmlformats-officedocument.presentationml.presentation",
    "application/vnd.oasis.opendocument.text",
    "application/vnd.oasis.opendocument.spreadsheet",
)
