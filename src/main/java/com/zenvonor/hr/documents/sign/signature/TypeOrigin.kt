package com.zenvonor.hr.documents.sign.signature

/** What the type-signature screen is typing: the signature, the initials, or a free-text field. */
enum class TypeOrigin { TYPE_SIGNATURE, TYPE_INITIALS, TYPE_FREE_TEXT }
