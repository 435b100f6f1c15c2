/*
 * A sealed parent that makes changelog record kinds Parcelable and lets `when` match them
 * exhaustively.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable

sealed class ChangelogModel : Parcelable
