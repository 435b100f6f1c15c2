/*
 * One class serves five composable calls chosen by kind. Kind 0 calls
 * FormComponents.ImageTextField, 1 calls androidx.compose.material3.a_2.a, 2 calls Buttons.button,
 * 3 calls UiUtilsKt.LazyListWithDefaults, and any other value calls LazyListHeaderDefaults. The
 * slots first to seventh are untyped and are cast per kind in invoke, so each constructor must be
 * paired with the kinds its arguments fit. In every kind, index with bit 0 set becomes the change
 * flags, count is passed last, and the caller's own int is ignored.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import callbacks.ComposableContent;

import app.coroutine.UnitValue;

import app.ui.modifier.ColorRange;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import graphics.KeyboardOptions;

import interaction.ExpenseStateHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.ColumnArrangement;
import app.layout.ColumnScope;
import layout.RowArrangement;

import app.overtime.UiUtilsKt;

import material.ButtonStyle;
import material.Buttons;
import material.SurfaceColors;
import material.SurfaceElevation;

import modifier.AlignmentPolicy;
import modifier.CrossAlignment;
import modifier.Modifier2;

import snapping.SnapPosition;

import ui.text2.TextStyle3;

public final class MultiParamItemLambda implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;
    public final Object seventh;
    public final int index;
    public final int count;

    /**
     * This constructor always builds kind 0: id, name and value fill first to third, the two
     * decorators fill fourth and fifth, and the two styles fill sixth and seventh.
     */
    public MultiParamItemLambda(Modifier2 modifier, String id, String name, String value,
                                boolean isValueColor, Function2 leadingDecorator,
                                Function2 trailingDecorator, TextStyle3 labelStyle,
                                TextStyle3 valueStyle, int padding, int marginVertical) {
        this.kind = 0;
        this.modifier = modifier;
        this.first = id;
        this.second = name;
        this.third = value;
        this.flag = isValueColor;
        this.fourth = leadingDecorator;
        this.fifth = trailingDecorator;
        this.sixth = labelStyle;
        this.seventh = valueStyle;
        this.index = padding;
        this.count = marginVertical;
    }

    /**
     * Used for kinds 1 and 2, with kind passed in. elevation must be SurfaceColors for kind 1 or
     * ButtonStyle for kind 2, and textStyle must be ColumnScope for kind 1 or ExpenseStateHolder
     * for kind 2, or the casts in invoke fail.
     */
    public MultiParamItemLambda(Function0 stringValue,
                                Modifier2 modifier,
                                boolean isValueColor,
                                KeyboardOptions color,
                                Object elevation,
                                Object shape,
                                ColorRange brush,
                                Object textStyle,
                                ComposableContent ui,
                                int padding,
                                int marginVertical,
                                int kind) {
        this.kind = kind;
        this.first = stringValue;
        this.modifier = modifier;
        this.flag = isValueColor;
        this.second = color;
        this.third = elevation;
        this.fourth = shape;
        this.fifth = brush;
        this.sixth = textStyle;
        this.seventh = ui;
        this.index = padding;
        this.count = marginVertical;
    }


    /**
     * Used for kind 3 and higher. verticalArrangement must be a ColumnArrangement for kind 3 and a
     * RowArrangement otherwise, and horizontalAlignment must be an AlignmentPolicy or a
     * CrossAlignment to match. The SnapPosition goes to fifth and fieldsContain to flag.
     */
    public MultiParamItemLambda(Modifier2 modifier, androidx.compose.foundation.lazy.b_2 state, ColumnScope contentPadding, Object verticalArrangement, Object horizontalAlignment,
                                SnapPosition enabled, boolean fieldsContain, androidx.compose.foundation.c_2 flingBehavior,
                                Function1 modalBottomSheetValue, int index, int previousTimeInSeconds, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = state;
        this.second = contentPadding;
        this.third = verticalArrangement;
        this.fourth = horizontalAlignment;
        this.fifth = enabled;
        this.flag = fieldsContain;
        this.sixth = flingBehavior;
        this.seventh = modalBottomSheetValue;
        this.index = index;
        this.count = previousTimeInSeconds;
    }


    @Override
    public final Object invoke(Object left, Object right) {
        switch (this.kind) {
            case 0:
                String stringValue1 = (String) this.first;
                String label = (String) this.second;
                String value = (String) this.third;
                Function2 leadingContent = (Function2) this.fourth;
                Function2 trailingContent = (Function2) this.fifth;
                TextStyle3 labelStyle1 = (TextStyle3) this.sixth;
                TextStyle3 valueStyle1 = (TextStyle3) this.seventh;
                Composer composer1 = (Composer) left;
                ((Integer) right).intValue();
                // index 4 gives flags 5 and index 5 stays 5; the same rule is used in every
                // branch.
                int i3 = ComposerHelpers.changedFlags(index | 1);

                // flag is passed between the value and the leading content.
                FormComponents.ImageTextField(modifier, stringValue1, label, value, flag, leadingContent, trailingContent,
                        labelStyle1, valueStyle1, composer1, i3, count);
                return UnitValue.INSTANCE;

            case 1:
                // Slots are read back in the order the second constructor filled them:
                // stringValue, color, elevation, shape, brush, textStyle, ui.
                Function0 stringValueLambda = (Function0) this.first;
                KeyboardOptions colorLambda = (KeyboardOptions) this.second;
                SurfaceColors enabledLambda = (SurfaceColors) this.third;
                SurfaceElevation spacingValues = (SurfaceElevation) this.fourth;
                ColorRange brushLambda = (ColorRange) this.fifth;
                ColumnScope sixth = (ColumnScope) this.sixth;
                ComposableContent uiLambda = (ComposableContent) this.seventh;

                Composer composer2 = (Composer) left;
                ((Integer) right).intValue();
                int i5 = ComposerHelpers.changedFlags(index | 1);
                // The stored modifier goes second and flag third, after the Function0.
                androidx.compose.material3.a_2.a(stringValueLambda, modifier, flag, colorLambda, enabledLambda, spacingValues, brushLambda, sixth, uiLambda, composer2, i5, count);

                return UnitValue.INSTANCE;

            case 2:
                Function0 valueLambda = (Function0) this.first;
                KeyboardOptions keyboardType = (KeyboardOptions) this.second;
                // In this kind the elevation slot holds a ButtonStyle and the shape slot holds an
                // androidx.compose.material3.b_2.
                ButtonStyle enabled = (ButtonStyle) this.third;
                androidx.compose.material3.b_2 config = (androidx.compose.material3.b_2) this.fourth;
                ColorRange colorModifier = (ColorRange) this.fifth;
                ExpenseStateHolder handle = (ExpenseStateHolder) this.sixth;
                ComposableContent composableContent = (ComposableContent) this.seventh;

                Composer composer3 = (Composer) left;
                ((Integer) right).intValue();
                int i = ComposerHelpers.changedFlags(index | 1);
                // Buttons.button takes the same argument order as kind 1, with the Function0 first
                // and the content lambda last before the Composer.
                Buttons.button(valueLambda, modifier, flag, keyboardType, enabled, config, colorModifier, handle, composableContent, composer3, i, count);

                return UnitValue.INSTANCE;

            case 3:
                // Kinds 3 and the default read the same slots; they differ only in the arrangement
                // and alignment types and in the function called.
                androidx.compose.foundation.lazy.b_2 state = (androidx.compose.foundation.lazy.b_2) this.first;
                ColumnScope columnScope = (ColumnScope) this.second;
                ColumnArrangement arrangement = (ColumnArrangement) this.third;
                AlignmentPolicy alignment = (AlignmentPolicy) this.fourth;
                SnapPosition snapPosition = (SnapPosition) this.fifth;
                androidx.compose.foundation.c_2 scrollBehavior = (androidx.compose.foundation.c_2) this.sixth;
                Function1 itemContent = (Function1) this.seventh;

                Composer composer5 = (Composer) left;
                ((Integer) right).intValue();
                int i4 = ComposerHelpers.changedFlags(index | 1);
                // The modifier goes first here, and flag sits between the SnapPosition and the
                // scroll object.
                UiUtilsKt.LazyListWithDefaults(modifier, state, columnScope, arrangement, alignment, snapPosition,
                        flag, scrollBehavior, itemContent, composer5, i4, count);

                return UnitValue.INSTANCE;

            default:
                // Any kind other than 0 to 3 lands here, so a second-constructor instance given an
                // unlisted kind would fail on the first cast.
                androidx.compose.foundation.lazy.b_2 state2 = (androidx.compose.foundation.lazy.b_2) this.first;
                ColumnScope columnScope2 = (ColumnScope) this.second;
                RowArrangement arrangement2 = (RowArrangement) this.third;
                CrossAlignment alignment2 = (CrossAlignment) this.fourth;
                SnapPosition snapPosition2 = (SnapPosition) this.fifth;
                androidx.compose.foundation.c_2 scrollBehavior2 = (androidx.compose.foundation.c_2) this.sixth;
                Function1 itemContent2 = (Function1) this.seventh;

                Composer composer6 = (Composer) left;
                ((Integer) right).intValue();
                int i44 = ComposerHelpers.changedFlags(index | 1);
                // Same argument order as LazyListWithDefaults, with a RowArrangement and a
                // CrossAlignment.
                UiUtilsKt.LazyListHeaderDefaults(modifier, state2, columnScope2, arrangement2, alignment2, snapPosition2,
                        flag, scrollBehavior2, itemContent2, composer6, i44, count);

                return UnitValue.INSTANCE;
        }
    }
}
