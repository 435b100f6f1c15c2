package app.biometrics.protection

import androidx.biometric.BiometricPrompt

/**
 * @param onError receives the error code and message, or nulls when an authentication attempt failed
 * @param onSuccess invoked after a successful authentication
 */
class BiometricAuthCallback(
    val onError: (Int?, CharSequence?) -> Unit,
    val onSuccess: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    /**
     * Forwards the error code and its message to [onError]
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)

    /**
     * Reports a failed attempt to [onError] without a code or message
     */
    override fun onAuthenticationFailed() = onError(null, null)

    /**
     * Called after successful authentication
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Nothing from the result is passed on; callers learn only that authentication succeeded.
        onSuccess()
    }
}
