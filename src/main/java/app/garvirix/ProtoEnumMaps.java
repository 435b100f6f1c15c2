/*
 * Builds ordinal-to-case-label tables for several Kotlin metadata enums and for DeprecationLevel
 * in one static initializer. Each table has one slot per enum constant, and the slots listed in
 * the code get labels 1, 2, 3 and so on. Of the tables built, only the version-kind table and the
 * deprecation table are stored in public fields.
 */
package app.garvirix;

import kotlin.DeprecationLevel;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Ordinal maps for several metadata enums; only two of them are kept.
 *
 * @noinspection ALL
 */
public abstract class ProtoEnumMaps {
    /**
     * Receives the table built from VersionRequirement.VersionKind, in which ordinals 0, 1 and 2
     * get labels 1, 2 and 3.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance;
    /**
     * Receives the DeprecationLevel table, in which ordinals 0, 1 and 2 get labels 1, 2 and 3.
     */
    public static final int[] $SwitchMap$kotlin$DeprecationLevel;

    static {
        int[] varianceMap = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            varianceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] projectionMap = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            projectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] versionKindMap = new int[ProtoBuf.VersionRequirement.VersionKind.values().length];
        try {
            versionKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            versionKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            versionKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The version-kind table is stored here, not the variance table built earlier, so a switch
        // that reads this field gets the version-kind labels.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance = versionKindMap;
        int[] deprecationMap = new int[DeprecationLevel.values().length];
        try {
            deprecationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading DeprecationLevel.WARNING inside the try means that a NoSuchFieldError from
            // that lookup is caught and slot 1 keeps the value 0.
            DeprecationLevel level = DeprecationLevel.WARNING;
            deprecationMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Same WARNING read as above, so a NoSuchFieldError here leaves slot 2 at 0.
            DeprecationLevel level = DeprecationLevel.WARNING;
            deprecationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$DeprecationLevel = deprecationMap;
        int[] effectTypeMap = new int[ProtoBuf.Effect.EffectType.values().length];
        try {
            effectTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effectTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effectTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] invocationKindMap = new int[ProtoBuf.Effect.InvocationKind.values().length];
        try {
            invocationKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] constantValueMap = new int[ProtoBuf.Expression.ConstantValue.values().length];
        try {
            constantValueMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            constantValueMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            constantValueMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
