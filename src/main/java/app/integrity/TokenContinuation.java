/*
 * Implements two steps of the integrity-token chain in one SuccessContinuation, chosen by step.
 * Any step other than 0 turns an IntegrityRequest into a Play Integrity token request using the
 * provider's project number; step 0 takes the IntegrityTokenResponse that comes back and continues
 * on the callback executor. Each step casts its input, so a wrong input type fails with
 * ClassCastException.
 */
package app.integrity;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.messaging.h_2;

public final class TokenContinuation implements SuccessContinuation {
    public final int step;
    public final IntegrityTokenProvider client;

	public TokenContinuation(
	    IntegrityTokenProvider client,
	    int step
	) {
		this.step = step;
		this.client = client;
	}

	@Override
	public Task then(Object request) {
	    switch (step) {
            case 0: {
                // Hand the received token over on the callback executor.
                final IntegrityTokenResponse response =
                    (IntegrityTokenResponse) request;

                return Tasks.call(
                    client.callbackExecutor,
                    new h_2(
                        4,
                        client,
                        new TokenHolder(response.token(), (byte) 0)
                    )
                );
            }
            default: {
                // cloudProjectNumber is parsed on every call; a non-numeric value throws
                // NumberFormatException from then().
                return client.integrityManager.requestIntegrityToken(
                    IntegrityTokenRequest
                        .builder()
                        .setCloudProjectNumber(
                            Long.parseLong(
                                client.cloudProjectNumber
                            )
                        )
                        .setNonce(
                            ((IntegrityRequest) request).nonce
                        )
                        .build()
                );
            }
	    }
	}
}
