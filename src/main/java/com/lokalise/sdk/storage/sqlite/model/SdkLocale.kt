/*
 * Mutable locale record; defaults give an empty, non-default language id.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkLocale(
    var langId: String = "",
    var isDefault: Boolean = false,
)
