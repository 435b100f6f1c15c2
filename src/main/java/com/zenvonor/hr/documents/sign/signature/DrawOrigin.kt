package com.zenvonor.hr.documents.sign.signature

/** What the draw-signature screen is drawing: the signature or the initials. */
enum class DrawOrigin { DRAW_SIGNATURE, DRAW_INITIALS }
