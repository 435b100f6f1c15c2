/*
 * Holds the arguments of FormComponents.LabeledFieldValue and calls that composable with a
 * Composer when invoked.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import graphics.KeyboardOptions;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import ui.text2.TextStyle3;

public final class LazyItemLambda implements Function2 {
    public final Modifier2 modifier;
    public final int color;
    public final TextStyle3 shape;
    public final KeyboardOptions elevation;
    public final Function0 third;
    public final long fourth;
    public final long fifth;
    public final int sixth;
    public final int seventh;

    /**
     * The parameters key, frame and lastLoggedMinute are stored in fifth, sixth and seventh.
     */
    public LazyItemLambda(Modifier2 modifier, int color, TextStyle3 shape, KeyboardOptions elevation, Function0 third, long fourth, long key, int frame, int lastLoggedMinute) {
        this.modifier = modifier;
        this.color = color;
        this.shape = shape;
        this.elevation = elevation;
        this.third = third;
        this.fourth = fourth;
        this.fifth = key;
        this.sixth = frame;
        this.seventh = lastLoggedMinute;
    }

    @Override
    public final Object invoke(Object left, Object right) {

        Composer composer = (Composer) left;
        ((Integer) right).intValue();
        // sixth with bit 0 set becomes the flags, so 2 becomes 3; the caller's int is unboxed and
        // dropped.
        int intValue = ComposerHelpers.changedFlags(sixth | 1);

        // seventh goes untouched as the final argument, after the Composer and the flags.
        FormComponents.LabeledFieldValue(modifier, color, shape, elevation, third, fourth, fifth, composer, intValue, seventh);

        return UnitValue.INSTANCE;
    }

}
