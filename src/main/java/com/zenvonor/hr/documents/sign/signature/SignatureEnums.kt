package com.zenvonor.hr.documents.sign.signature

/** Where a signature image comes from: the camera or the gallery. Written from its callers. */
enum class FileSource { PHOTO, GALLERY }

/** What a signature image is for: the initials or the signature. Written from its callers. */
enum class Origin { INITIALS, SIGNATURE }

/** The signing screen's load state: loading, loaded, or failed. Written from its callers. */
enum class LoadingStatus { LOADING, SUCCESS, ERROR }

/**
 * What the finger did last on the signature canvas: nothing to draw yet, down (a stroke begins),
 * move (it goes on) or up (it ends; the drawer goes back to IDLE). Written from its callers.
 */
enum class DrawAction { IDLE, DOWN, MOVE, UP }
