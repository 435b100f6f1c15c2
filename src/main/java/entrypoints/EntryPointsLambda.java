/*
 * Compose content for the entry points screen in two variants. Variant 0 passes
 * DebugComposables.contentThree, a kept EntryPointsNavigation(fragment, 5) and a variant-1
 * instance of this class to ComposeWidgets.BottomSheetScaffold. Any other variant resolves
 * viewModelLazy to SecurityPreferences, reads the employee and passes its id, or an empty string,
 * to fragment.EntryPointsContent. viewModelLazy is handed unchanged from the outer instance to the
 * inner one.
 */
package entrypoints;

import com.zenvonor.hr.debugfragment.EntryPointsFragment;
import com.zenvonor.hr.model.UserModel;
import com.zenvonor.hr.preferences.SecurityPreferences;

import kotlin.Result;
import kotlin.jvm.functions.Function2;

import app.utils.ComposeUtils;

import app.editor.compose.ComposeWidgets;

public final class EntryPointsLambda implements Function2 {
    public final int variant;
    public final EntryPointsFragment fragment;
    /**
     * Typed Object but always cast to qs.f_2; only the non-zero variant calls getValue on it.
     */
    public final Object viewModelLazy;

    public EntryPointsLambda(EntryPointsFragment entryPointsFragment, qs.f_2 valueHolder, int i) {
        this.variant = i;
        this.fragment = entryPointsFragment;
        this.viewModelLazy = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int currentVariant = variant;
        switch (currentVariant) {
            case 0:
                l1.m_2 composerScope = (l1.m_2) obj;
                int changedFlags = (Integer) obj2;
                boolean isNotSkippable = (changedFlags & 3) != 2;
                int skipFlagBit = (changedFlags & 1);

                l1.q_2 composerImpl = (l1.q_2) composerScope;
                if (com.zenvonor.hr.R(skipFlagBit, isNotSkippable)) {
                    {
                        long containerColor = ComposeUtils.getThemeColors(composerImpl).containerColor;

                        androidx.compose.runtime.internal.a_2 slotContent = DebugComposables.contentThree;

                        EntryPointsFragment fragmentRef = fragment;
                        boolean argChanged = composerImpl.h(fragmentRef);
                        Object navigateLogic = composerImpl.O();

                        // Same keep-or-rebuild rule as DebugSettingsLambda: a new
                        // EntryPointsNavigation is stored only when the fragment changed or O()
                        // returns l1.l_2.a.
                        if (argChanged || navigateLogic == l1.l_2.a) {
                            EntryPointsNavigation navClick = new EntryPointsNavigation(fragmentRef, 5);
                            navigateLogic = navClick;
                            composerImpl.l0(navigateLogic); // 缓存回调
                        }
                        kotlin.jvm.functions.Function0 navOnClick = (kotlin.jvm.functions.Function0) navigateLogic;

                        ComposeWidgets.BottomSheetScaffold(
                                slotContent,
                                false,
                                0f,
                                containerColor,
                                null,
                                false,
                                false,
                                null,
                                false,
                                navOnClick,
                                null,
                                null,
                                null,
                                t1.b_2.c(1367934225,
                                        new EntryPointsLambda(fragmentRef,
                                                (qs.f_2) viewModelLazy, 1), composerImpl),
                                composerImpl,
                                14155782,
                                24576,
                                15158
                        );
                    }
                } else {
                    composerImpl.U();
                }
                return qs.q_2.a;
            default:
                l1.m_2 composer2 = (l1.m_2) obj;
                int contentFlags = (Integer) obj2;
                boolean contentNotSkippable = (contentFlags & 3) != 2;
                int contentSkipBit = (contentFlags & 1);
                l1.q_2 composerImpl2 = (l1.q_2) composer2;
                if (com.zenvonor.hr.R(contentSkipBit, contentNotSkippable)) {
                    // Cast to SecurityPreferences; a different type would throw ClassCastException
                    // here.
                    Object prefs = ((qs.f_2) viewModelLazy).getValue();

                    Object userObj = ((SecurityPreferences) prefs).getEmployee();

                    // Mapping a Result.Failure to null sends it down the empty-id path instead of
                    // failing the UserModel cast below.
                    if (userObj instanceof Result.Failure) {
                        userObj = null;
                    }

                    UserModel userModel = (UserModel) userObj;

                    String empId = "";

                    // With a null userModel the && stops and empId stays empty; otherwise it takes
                    // getEmployee_id(), falling back to empty only when that returns null, so
                    // EntryPointsContent never gets null.
                    if (userModel != null && (empId = userModel.getEmployee_id()) == null) {
                        empId = "";
                    }

                    fragment.EntryPointsContent(empId, composerImpl2, 0);
                } else {
                    composerImpl2.U();
                }
                return qs.q_2.a;
        }
    }
}
