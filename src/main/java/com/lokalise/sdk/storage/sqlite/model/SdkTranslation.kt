/*
 * Mutable translation record tying a key's value and type to language.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkTranslation(
    var key: String = "",
    var value: String = "",
    var type: Int = 0,
    var langId: String = ""
)
