package com.zenvonor.hr.core

import android.content.res.Resources
import android.os.Parcelable

/**
 * Parcelable provider of a readable name for an editable field.
 */
interface IEditableFieldNameProvider : Parcelable {
    /**
     * @param resources: The app resources to load the name
     * @param force: flag passed by the caller
     * @return: String readable
     */
    fun getDisplayName(resources: Resources?, force: Boolean): String?
}
