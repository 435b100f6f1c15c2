/*
 * Observer body for a MediatorLiveData of Booleans: whichever source fires, it asks the expense
 * view model for its form state through updateFormState and sets that as the mediator's value.
 */
package app.cookies;

import com.zenvonor.hr.expenses.creation.ExpenseViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LiveDataObserver implements Function1 {
    public final int mode;
    public final androidx.lifecycle.MediatorLiveData target;
    public final ExpenseViewModel source;

    public LiveDataObserver(androidx.lifecycle.MediatorLiveData target, ExpenseViewModel viewModel, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Modes 0 to 3 and the default cast the emitted value to String, Long, Pair, Pair and List
        // respectively, matching the source each is registered on. A value of another type throws
        // ClassCastException. The Boolean that is pushed comes from updateFormState, not from the
        // emitted value.
        switch (this.mode) {
            case 0: {
                String str = (String)o;
                Boolean formState = this.source.updateFormState();
                // MediatorLiveData.setValue must be called on the main thread.
                this.target.setValue(formState);
                return Unit.INSTANCE;
            }
            case 1: {
                Long value = (Long)o;
                Boolean formState = this.source.updateFormState();
                this.target.setValue(formState);
                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair)o;
                Boolean formState = this.source.updateFormState();
                this.target.setValue(formState);
                return Unit.INSTANCE;
            }
            case 3: {
                Pair pair = (Pair)o;
                Boolean formState = this.source.updateFormState();
                this.target.setValue(formState);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List)o;
                Boolean formState = this.source.updateFormState();
                this.target.setValue(formState);
                return Unit.INSTANCE;
            }
        }
    }
}
