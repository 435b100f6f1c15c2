/*
 * Wraps three different composable calls as one Function2, so each can be passed around as a
 * content lambda that takes a Composer and flags. The mode set by whichever constructor ran picks
 * the call. Constructors store their arguments in shared fields with loose types, and invoke casts
 * them back, so what each field holds depends on the mode. The incoming flags argument is ignored;
 * each call passes updateChangedFlags(1) instead.
 */
package app.employeeprofile;

import com.zenvonor.hr.employeeprofile.details.EditProfileDetailsKt;
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment;

import core.FunctionType;
import app.coroutine.UnitValue;
import app.employeeprofile2.ProfileSectionsKt;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WorkZonesLambda implements Function2 {
    public final int mode;
    public final Object owner;
    public final FunctionType callback;
    public final List items;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 first;
    public final Function0 second;
    public final Object third;

    // Mode 2: work zones content of the fragment
    public WorkZonesLambda(WorkZonesFragment owner, List items, boolean enabled, boolean checked, Function0 first, Function0 second, Function0 third, Function1 callback, int mode) {
        // The mode argument is not read; this constructor always sets 2, which invoke's default
        // branch handles.
        this.mode = 2;
        this.owner = owner;
        this.items = items;
        this.enabled = enabled;
        this.checked = checked;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
    }

    // Mode 1: profile sections
    public WorkZonesLambda(Function0 first, Function0 second, Function0 callback, boolean enabled, List items, boolean checked, List owner, List third, int mode) {
        // callback must be an Function0 here, since mode 1 casts it to Function0.
        this.mode = 1;
        // In mode 1, owner and third hold lists that case 1 casts back to List; the mode argument
        // is again ignored in favour of a fixed value.
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.enabled = enabled;
        this.items = items;
        this.checked = checked;
        this.owner = owner;
        this.third = third;
    }

    // Mode 0: edit profile details screen
    public WorkZonesLambda(Function0 first, List items, Function1 callback, Function1 owner, boolean enabled, Function2 third, Function0 second, boolean checked, int mode) {
        // In mode 0, callback and owner hold one-argument functions and third holds a two-argument
        // function; the casts in case 0 depend on exactly these types.
        this.mode = 0;
        this.first = first;
        this.items = items;
        this.callback = callback;
        this.owner = owner;
        this.enabled = enabled;
        this.third = third;
        this.second = second;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                // Arguments are passed in the screen's parameter order (first, items, callback,
                // owner, enabled, third, second, checked), which differs from this constructor's
                // order.
                EditProfileDetailsKt.EditProfileDetailsScreen(this.first,
                                                              this.items,
                                                              (Function1) this.callback,
                                                              (Function1) this.owner,
                                                              this.enabled,
                                                              (Function2) this.third,
                                                              this.second,
                                                              this.checked,
                                                              (Composer) o,
                                                              ComposerHelpers.updateChangedFlags(1));
                break;
            }
            case 1: {
                ProfileSectionsKt.ProfileSections(this.first, this.second, (Function0) this.callback, this.enabled, this.items, this.checked, (List) this.owner, (List) this.third, (Composer) o, ComposerHelpers.updateChangedFlags(1));
                break;
            }
            // Mode 2 calls back into the owning WorkZonesFragment, casting third to Function0 and
            // callback to Function1 to match what that constructor stored.
            default: {
                ((WorkZonesFragment) this.owner).WorkZonesContent(this.items, this.enabled, this.checked, this.first, this.second, (Function0) this.third, (Function1) this.callback, (Composer) o, ComposerHelpers.updateChangedFlags(1));
                break;
            }
        }
        // Every mode returns the same Unit value after its call.
        return UnitValue.instance;
    }
}
