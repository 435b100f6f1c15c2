package com.pusher.pushnotifications

/**
 * Server sync event reporting whether the token is invalid.
 *
 * @param invalid whether the token is invalid.
 */
public data class InvalidTokenEvent(val invalid: Boolean) : ServerSyncEvent()
