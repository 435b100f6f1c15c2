package app.main;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;
import com.zenvonor.hr.main.MainActivity;

/**
 * Two suppliers share one Function0, chosen by $r8$classId. 0 builds the list from the activity
 * itself; any other value builds it from its view state helper.
 */
public final class MainActivityProvider implements Function0 {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivityProvider(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.f$0;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_FLAGS;
                return ParametersHolderKt.parametersOf(mainActivity);
            default:
                int i3 = MainActivity.DEFAULT_FLAGS;
                return ParametersHolderKt.parametersOf(mainActivity.getViewStateHelper());
        }
    }
}
