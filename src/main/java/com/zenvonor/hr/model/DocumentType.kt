/*
 * Four fixed document kinds; reordering them changes each ordinal.
 */
package com.zenvonor.hr.model

enum class DocumentType {
    NATIONAL_ID,
    PASSPORT,
    RESIDENCE_CARD,
    OTHER;
}
