/*
 * Applies one fixed update to a shared mutable state holder as a zero-argument callback, with the
 * update chosen by kind at construction. Most kinds write a constant: true, false, null, Unit, a
 * time option, an empty date selection or a fresh data holder. Kinds 14 and 20 flip a Boolean.
 * Kinds 17 and 23 to 27 read the state and return a value derived from it instead of Unit. Because
 * the holder is shared with whoever built the action, invoking it changes what every reader of
 * that state sees next.
 */
package app.ui.composables2;

import app.compose3.DataHolder;

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import app.function.ComposeModifierState;

import app.coroutine.UnitValue;

import app.collections.ListState;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    // Selects which update invoke() applies to the state.
    public final int kind;
    /**
     * The one mutable holder that every kind reads or writes. It is set once at construction.
     */
    public final ComposeModifierState state;

    public StateSetterAction(ComposeModifierState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 3, 5, 7, 8, 13, 19, 22, 28 and any unlisted value write false. Kinds 0, 4,
        // 18 and 21 write true.
        switch (kind) {
            case 0 -> {
                state.setValue(Boolean.TRUE);
                return UnitValue.instance;
            }
            case 1 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 2 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 3 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 4 -> {
                state.setValue(true);
                return UnitValue.instance;
            }
            case 5 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 6 -> {
                // Resets to a selection whose two parts are both null, rather than to null itself.
                app.timeoff.DateSelection dateSelection = new app.timeoff.DateSelection(null, null);
                state.setValue(dateSelection);
                return UnitValue.instance;
            }
            case 7 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 8 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 9 -> {
                state.setValue(null);
                return UnitValue.instance;
            }
            case 10 -> {
                // Kinds 10, 11 and 12 each store one fixed TimeOption constant.
                state.setValue(com.zenvonor.hr.timeoff.daypart.DayPartViewModel.TimeOption.NUMBER_OF_HOURS);
                return UnitValue.instance;
            }
            case 11 -> {
                state.setValue(com.zenvonor.hr.timeoff.daypart.DayPartViewModel.TimeOption.HOURS_TO);
                return UnitValue.instance;
            }
            case 12 -> {
                state.setValue(com.zenvonor.hr.timeoff.daypart.DayPartViewModel.TimeOption.HOURS_FROM);
                return UnitValue.instance;
            }
            case 13 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 14 -> {
                // Toggle: true becomes false and false becomes true. A null value fails on
                // unboxing, and a non-Boolean value fails the cast. Kind 20 behaves the same way.
                Object value = state.getValue();
                state.setValue(!((Boolean) value));
                return UnitValue.instance;
            }
            case 15 -> {
                state.setValue(UnitValue.instance);
                return UnitValue.instance;
            }
            case 16 -> {
                // The current value must be non-null, because getClass throws otherwise, but it is
                // then discarded and a fresh DataHolder replaces it.
                DataHolder dataHolder = (DataHolder) state.getValue();
                dataHolder.getClass();
                state.setValue(new DataHolder());
                return UnitValue.instance;
            }
            case 17 -> {
                // Reads without writing and returns the state's current ListState instead of Unit.
                return (ListState) state.getValue();
            }
            case 18 -> {
                state.setValue(true);
                return UnitValue.instance;
            }
            case 19 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 20 -> {
                Object value = state.getValue();
                state.setValue(!((Boolean) value));
                return UnitValue.instance;
            }
            case 21 -> {
                state.setValue(true);
                return UnitValue.instance;
            }
            case 22 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            case 23 -> {
                // Kinds 23 to 26 hand the whole state holder to helper functions and return
                // whatever those produce.
                return DatePickerQuestionKt.i(state);
            }
            case 24 -> {
                return DatePickerQuestionKt.f(state);
            }
            case 25 -> {
                return DropDownQuestionKt.f(state);
            }
            case 26 -> {
                return DropDownQuestionKt.a(state);
            }
            case 27 -> {
                // Each call wraps the Function1 held in the state in a new LazyListItems and
                // leaves the state unchanged.
                return new lists.LazyListItems((kotlin.jvm.functions.Function1) state.getValue());
            }
            case 28 -> {
                state.setValue(false);
                return UnitValue.instance;
            }
            default -> {
                // Reached for negative kinds and for kinds above 28.
                state.setValue(false);
                return UnitValue.instance;
            }
        }
    }
}
