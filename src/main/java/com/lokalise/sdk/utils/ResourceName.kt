package com.lokalise.sdk.utils

@JvmInline
value class ResourceName(val resName: String)

/**
 * Wraps this string as a resource name.
 *
 * @return The resource name string
 */
fun String.toResName() = ResourceName(this).resName
