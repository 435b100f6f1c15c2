package com.zenvonor.hr.documents.sign.signature

/** Where a signature image comes from: the camera or the gallery. Written from its callers. */
enum class FileSource { PHOTO, GALLERY }

/** What a signature image is for: the initials or the signature. Written from its callers. */
enum class Origin { INITIALS, SIGNATURE }

/** The signing screen's load state: loading, loaded, or failed. Written from its callers. */
enum class LoadingStatus { LOADING, SUCCESS, ERROR }
