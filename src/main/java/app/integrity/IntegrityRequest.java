/*
 * Carries the nonce that TokenContinuation puts into an integrity-token request.
 */
package app.integrity;

public final class IntegrityRequest {

    public String nonce;

}
