/*
 * Tells whether any zone in the list is not flagged mandatory; an empty list returns false.
 */
package com.zenvonor.hr.model

import app.support.orFalse

fun List<GeofencingZonesItemModel>.hasNonMandatoryZone(): Boolean {
    if (this.isEmpty()) {
        return false
    }
    return this.any {
        !it.mandatory.orFalse()
    }
}
