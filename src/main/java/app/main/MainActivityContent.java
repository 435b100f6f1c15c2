/*
 * Supplies two composable bodies for MainActivity, chosen by the key given at construction; each
 * takes a composer and a changed-flags integer. Key 0 wraps the app colours provider around a
 * second instance of this class with key 1 as its content. Any other key reads the message state
 * held by the activity's notification helper. When a state is present, it passes its showMessage
 * flag and a GlobalMessageComposable to an animation call from androidx.compose.animation. When
 * the call on the composer returns false, either body calls U instead of emitting content.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import app.base.MessageState;
import app.compose.ComposableLambdaFactoryHelper;
import app.coroutine.UnitValue;
import app.coroutine.ValueHolder;
import app.overtime.UiUtilsKt;
import app.payslip3.ComposeStateKt;
import com.zenvonor.hr.main.GlobalMessageComposable;
import com.zenvonor.hr.main.MainActivity;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainActivityContent(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i3 = this.$r8$classId;
        UnitValue unitValue = UnitValue.instance;
        MainActivity mainActivity = this.f$0;
        switch (i3) {
            case 0:
                l1.m_2 composer = (l1.m_2) obj;
                int intValue = (Integer) obj2;
                int i4 = MainActivity.DEFAULT_FLAGS;
                // the content runs unless the changed flags allow skipping
                boolean changed = (intValue & 3) != 2;
                l1.q_2 composerImpl = (l1.q_2) composer;
                // Only the low bit of the flags and the changed result are passed in. With flags
                // 2, (2 & 3) is 2, so changed is false; with flags 0, changed is true.
                if (composerImpl.R(intValue & 1, changed)) {
                    // Key 1 makes the nested instance run the default branch, so the message
                    // display renders inside ProvideAppColors.
                    MainActivityContent mainActivityContent = new MainActivityContent(mainActivity, 1);
                    UiUtilsKt.ProvideAppColors(false, ComposableLambdaFactoryHelper.composableLambda(-1753580700, mainActivityContent, composerImpl), composerImpl, 48, 1);
                    return unitValue;
                }
                composerImpl.U();
                return unitValue;
            default:
                l1.m_2 composer2 = (l1.m_2) obj;
                int intValue2 = (Integer) obj2;
                int i5 = MainActivity.DEFAULT_FLAGS;
                boolean changed2 = (intValue2 & 3) != 2;
                l1.q_2 composerImpl2 = (l1.q_2) composer2;
                if (composerImpl2.R(intValue2 & 1, changed2)) {
                    // notificationHelper is cast to ValueHolder and its value to
                    // MessageStateHolder; any other stored type throws ClassCastException here.
                    ValueHolder notificationHelper = (ValueHolder) mainActivity.notificationHelper;
                    MutableLiveData messageStateData = ((MessageStateHolder) notificationHelper.getValue()).messageState;
                    // The current message state is read through ComposeStateKt.collectAsState, and
                    // the result may be null, which the next check handles.
                    Object collectAsState = ComposeStateKt.collectAsState(messageStateData, composerImpl2).getValue();
                    MessageState messageState = (MessageState) collectAsState;
                    // Each branch is bracketed by a0 with its own key and closed with p(false).
                    // The keys of the null branch and the present branch differ by one.
                    if (messageState == null) {
                        composerImpl2.a0(-1960542128);
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.a0(-1960542127);
                        // showMessage is the first argument to the animation call. The whole
                        // MessageState and the activity go to GlobalMessageComposable as its
                        // content.
                        boolean z = messageState.showMessage;
                        androidx.compose.animation.g_2.e(z, null, androidx.compose.animation.j_2.c(null, 3),
                                androidx.compose.animation.j_2.d(null, 3), null,
                                ComposableLambdaFactoryHelper.composableLambda(-790694517, new GlobalMessageComposable(messageState, mainActivity), composerImpl2),
                                composerImpl2, 200064, 18);
                        composerImpl2.p(false);
                    }
                    return unitValue;
                }
                composerImpl2.U();
                return unitValue;
        }
    }
}
