/*
 * Eight sync states: success, error, and pending or retried create, update, delete.
 */
package com.zenvonor.hr.entities

enum class SyncStatus {
    SYNC_SUCCESS,
    SYNC_ERROR,
    NEEDS_SYNC_CREATE,
    NEEDS_SYNC_UPDATE,
    NEEDS_SYNC_DELETE,
    SYNC_RETRY_CREATE,
    SYNC_RETRY_UPDATE,
    SYNC_RETRY_DELETE
}
