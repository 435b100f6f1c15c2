/*
 * Sealed union of the four shapes a flexible value can take: text, number, boolean or a list of
 * strings. Each variant is Parcelable and has a generated Moshi adapter. toString gives the plain
 * text used when values are written as strings.
 */
package com.zenvonor.hr.api.adapter

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

sealed class FlexiValue : Parcelable {
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class StringData(val value: String) : FlexiValue() {
        override fun toString(): String = value
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class DoubleData(val value: Double) : FlexiValue() {
        /**
         * Kotlin prints whole doubles with a fraction, so 3.0 becomes "3.0".
         */
        override fun toString(): String = value.toString()
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class BooleanData(val value: Boolean) : FlexiValue() {
        override fun toString(): String = value.toString()
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class StringList(val value: List<String>) : FlexiValue() {
        /**
         * ["a","b"] becomes "a, b".
         */
        override fun toString(): String = value.joinToString(", ")
    }
}
