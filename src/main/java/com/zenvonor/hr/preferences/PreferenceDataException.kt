/*
 * Runtime exception that carries a message and its underlying cause.
 */
package com.zenvonor.hr.preferences

class PreferenceDataException(message: String, cause: Throwable) : RuntimeException(message, cause)
