package registry

/**
 * Retry bookkeeping for integrity-token requests (written from its callers: IntegrityTokenProvider
 * builds one with the number of failed attempts so far, 0). [failedAttempts] grows with each
 * failure and is cleared on success.
 */
class IntegrityRegistry(var failedAttempts: Int) {

    fun onFailure() {
        failedAttempts++
    }

    fun onSuccess() {
        failedAttempts = 0
    }
}
