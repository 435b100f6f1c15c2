package app.di;

import com.zenvonor.hr.documents.sign.model.SignatureStatusCode;

// Ordinal lookup table for switches over SignatureStatusCode
public abstract class SignatureStatusSwitchMap {
    /**
     * Ordinal-to-case table for SignatureStatusCode: ordinals 0, 3 and 1 map to cases 1, 2 and 3.
     * Any other ordinal stays 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$com$sage$hr$documents$sign$model$SignatureStatusCode;

    static {
        int[] statusCodeMap = new int[SignatureStatusCode.values().length];
        try {
            SignatureStatusCode statusCode = SignatureStatusCode.PENDING;
            statusCodeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SignatureStatusCode statusCode = SignatureStatusCode.PENDING;
            statusCodeMap[3] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            SignatureStatusCode statusCode = SignatureStatusCode.PENDING;
            statusCodeMap[1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$documents$sign$model$SignatureStatusCode = statusCodeMap;
    }
}
