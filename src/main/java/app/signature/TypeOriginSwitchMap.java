/*
 * Builds, once at class load, a table sized to TypeOrigin.values() whose slot 0 holds 1 and slot 2
 * holds 2, while unwritten slots stay 0.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.TypeOrigin;

public abstract class TypeOriginSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$documents$sign$signature$TypeOrigin;

    static {
        int[] mapping = new int[TypeOrigin.values().length];
        // A NoSuchFieldError around each write leaves that slot at 0 instead of failing class
        // loading.
        try {
            TypeOrigin origin = TypeOrigin.TYPE_SIGNATURE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TypeOrigin origin = TypeOrigin.TYPE_SIGNATURE;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sage$hr$documents$sign$signature$TypeOrigin = mapping;
    }
}
