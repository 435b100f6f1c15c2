/*
 * A Long constant of zero, matching the INTEGER bundle_id column of global_config.
 */
package com.lokalise.sdk.storage.sqlite.model

const val DEFAULT_BUNDLE_ID = 0L
