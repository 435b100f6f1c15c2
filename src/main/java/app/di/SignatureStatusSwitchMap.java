package app.di;

import com.zenvonor.hr.api.responses.documentssign.SignatureStatus;

// Ordinal lookup table for switches over SignatureStatus
public abstract class SignatureStatusSwitchMap {
    /**
     * Ordinal-to-case table for SignatureStatus: ordinals 0, 3 and 1 map to cases 1, 2 and 3.
     * Any other ordinal stays 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$sage$hr$documents$sign$model$SignatureStatusCode;

    static {
        int[] statusCodeMap = new int[SignatureStatus.values().length];
        try {
            SignatureStatus statusCode = SignatureStatus.PENDING;
            statusCodeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SignatureStatus statusCode = SignatureStatus.PENDING;
            statusCodeMap[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SignatureStatus statusCode = SignatureStatus.PENDING;
            statusCodeMap[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$documents$sign$model$SignatureStatusCode = statusCodeMap;
    }
}
