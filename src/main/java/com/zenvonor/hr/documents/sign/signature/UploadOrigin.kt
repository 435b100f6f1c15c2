package com.zenvonor.hr.documents.sign.signature

/**
 * Where the image handed to the signature crop screen comes from, and what it is for. Written from
 * its callers; the order matters: they map by ordinal (0 and 2 are initials, 1 and 3 the
 * signature; 0 and 1 the camera, 2 and 3 a picked image file).
 */
enum class UploadOrigin {
    TAKE_PHOTO_INITIALS,
    TAKE_PHOTO_SIGNATURE,
    UPLOAD_IMAGE_INITIALS,
    UPLOAD_IMAGE_SIGNATURE,
}
