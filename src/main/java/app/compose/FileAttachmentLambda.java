/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * two-argument function taking a Composer and an Integer. Each constructor fixes $variant and
 * fills the same fields. $type$inlined, $valueStyle$inlined and $onClick$inlined are held as
 * Object so both call shapes fit, and invoke casts them back according to $variant. Variant 0
 * redraws FormComponents.ParagraphField with freshly derived change flags. Any other variant hands
 * everything, including the incoming Integer, to FIleAttachmentListKt.a and returns that call's
 * result.
 */
package app.compose;

import io.intercom.android.sdk.models.FileType;
import io.intercom.android.sdk.tickets.FIleAttachmentListKt;

import kotlin.jvm.functions.Function0;
import app.callback.ComposableContent;
import app.coroutine.FunctionValue;
import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import app.graphics.KeyboardOptions;
import app.modifier.Modifier2;

import ui.text2.TextStyle3;

import kotlin.jvm.functions.Function2;

public final class FileAttachmentLambda implements Function2 {
    // 0: FormComponents.ParagraphField, otherwise the file attachment list
    public final int $variant;
    public final Modifier2 $modifier$inlined;
    public final String $title$inlined;
    /**
     * Holds a FileType for the file-list variant and a TextStyle3 for the paragraph variant;
     * invoke casts it by $variant, so a value of the other type would fail the cast.
     */
    public final Object $type$inlined;
    public final long $backgroundColor;
    public final long $contentColor;
    public final Object $valueStyle$inlined;
    public final FunctionValue $onClick$inlined;
    /**
     * Both flag fields are passed through to the target composable; only variant 0 alters
     * $changed, setting bit 0 before use.
     */
    public final int $changed;
    public final int $extraChanged;

    /**
     * Builds the file-list variant; the two ComposableContent arguments later reach
     * FIleAttachmentListKt.a unchanged.
     */
    public FileAttachmentLambda(Modifier2 modifier, String title, FileType type, long backgroundColor,
            long contentColor, ComposableContent valueStyle, ComposableContent onClick, int changed,
            int extraChanged) {
        $variant = 1;
        this.$modifier$inlined = modifier;
        this.$title$inlined = title;
        this.$type$inlined = type;
        $backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$valueStyle$inlined = valueStyle;
        $onClick$inlined = onClick;
        this.$changed = changed;
        this.$extraChanged = extraChanged;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch ($variant) {
            case 0:
                {
                    TextStyle3 type = (TextStyle3) this.$type$inlined;
                    KeyboardOptions valueStyle = (KeyboardOptions) this.$valueStyle$inlined;
                    Function0 onClick = (Function0) $onClick$inlined;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Bit 0 is forced on before normalising, so a stored value of 4 goes in as 5;
                    // the Integer passed by the caller plays no part in this branch.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    FormComponents.ParagraphField($modifier$inlined, this.$title$inlined, type, valueStyle, onClick,
                            $backgroundColor, $contentColor, composer, changed, $extraChanged);
                    return UnitValue.instance;
                }
            default:
                {
                    FileType type = (FileType) this.$type$inlined;
                    ComposableContent valueStyle = (ComposableContent) this.$valueStyle$inlined;
                    ComposableContent onClick = (ComposableContent) $onClick$inlined;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Unlike variant 0, this branch forwards the caller's Integer as the last
                    // argument and returns whatever the callee returns instead of
                    // UnitValue.instance.
                    return FIleAttachmentListKt.a($modifier$inlined, this.$title$inlined, type, $backgroundColor,
                            $contentColor, valueStyle, onClick, $changed, $extraChanged, composer, intValue);
                }
        }
    }

    /**
     * Variant 0: a paragraph field built from a text style, keyboard options and an Function0
     * callback.
     */
    public FileAttachmentLambda(Modifier2 modifier, String title, TextStyle3 type, KeyboardOptions valueStyle,
            Function0 onClick, long backgroundColor, long contentColor, int changed, int extraChanged) {
        $variant = 0;
        this.$modifier$inlined = modifier;
        this.$title$inlined = title;
        this.$type$inlined = type;
        this.$valueStyle$inlined = valueStyle;
        $onClick$inlined = onClick;
        $backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$changed = changed;
        this.$extraChanged = extraChanged;
    }
}
