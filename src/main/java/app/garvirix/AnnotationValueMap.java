/*
 * Builds a lookup table that turns the ordinal of a ProtoBuf annotation argument value type into a
 * 1-based case label, for a switch over those types. The table is filled once in the static
 * initializer and then published through the single public field.
 */
package app.garvirix;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Ordinal map for annotation argument value types.
 *
 * @noinspection ALL
 */
public abstract class AnnotationValueMap {
    /**
     * Indexed by enum ordinal; a slot that is never assigned stays 0 and so matches no case label.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type;

    static {
        // Sized by the enum's constant count, so the table has one slot per constant.
        int[] typeMap = new int[ProtoBuf.Annotation.Argument.Value.Type.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinal 1 is set after ordinals 2 to 4 and gets label 5 rather than 2, so a switch
            // on these labels must use this exact pairing: ordinal 0 is case 1 and ordinal 2 is
            // case 2.
            typeMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Annotation$Argument$Value$Type = typeMap;
    }
}
