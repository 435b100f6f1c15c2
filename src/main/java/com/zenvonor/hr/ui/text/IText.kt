/*
 * Common contract for parcelable text that becomes a String only when it is given Resources.
 */
package com.zenvonor.hr.ui.text

import android.content.res.Resources
import android.os.Parcelable

interface IText : Parcelable {

    fun resolve(resources: Resources): String
}
