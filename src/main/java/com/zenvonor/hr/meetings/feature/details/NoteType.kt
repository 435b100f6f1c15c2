package com.zenvonor.hr.meetings.feature.details

/** Which meeting note is edited: the shared (public) notes or the user's own private notes. */
enum class NoteType {
    PUBLIC,
    PRIVATE,
}
