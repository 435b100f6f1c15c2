package com.zenvonor.hr.api.authentication

import android.content.Context
import app.util2.UiHelpers

/*******************************************************************************************************************************
 * This class is responsible to access the token stored on the device
 ********************************************************************************************************************************/
class TknManager(
    private val context: Context
) {

    /*******************************************************************************************************************************
     * Getting the stored token, or an empty string if none is stored
     ********************************************************************************************************************************/
    fun getTkn(): String {
        // Reads the preference under this fixed key; whatever stores the token must use the same
        // key.
        return UiHelpers.getStringPref(context,"sdjfqflkjdf", "")
    }
}
