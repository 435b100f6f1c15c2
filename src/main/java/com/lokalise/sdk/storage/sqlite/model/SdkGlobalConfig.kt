/*
 * Immutable user UUID, bundle id and nullable last known app version.
 */
package com.lokalise.sdk.storage.sqlite.model

internal data class SdkGlobalConfig(
    val userUUID: String,

    val bundleId: Long,

    val lastKnownAppVersion: String?
)
