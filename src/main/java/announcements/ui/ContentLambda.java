/*
 * Bundles one composable body behind a two-argument invoke. The constructor stores a mode, one
 * object value, one object extra and a boolean. invoke switches on the mode, casts value and extra
 * to the types that branch expects, and either forwards them to a single composable call or builds
 * a layout node inline. The inline branches share one order of calls: start a node, create it or
 * call o0, apply policy, state, key hash and modifier, emit the children, then close with p(true).
 * Every branch returns qs.q_2.a.
 */
package announcements.ui;

import androidx.compose.ui.node.d_2;

import app.animation.CallbackWrapper;
import app.animation.HashCombiner;
import app.approval.ApprovalScreens;
import app.compose.FormComponents;
import app.cookies.FormFieldRenderers;
import app.dispatch.MultiHelper;
import app.emergencycontacts.ui.EmergencyContactsScreens;
import app.helpers.AppHelpers;
import app.lanvodex.LambdaDispatcher;
import app.signature.SwitchedAction;
import app.timeoff.ui2.TimeOffUiKt;
import app.ui.actions.DocumentStatusScreens;
import app.ui.form.FormRenderer;
import app.ui.forms.FormComposables;
import app.utils.ComposeUtils;
import content.ContentHolder;
import lambdas.StateLambda;

import com.zenvonor.hr.R;
import com.zenvonor.hr.announcements.AnnouncementSortType;
import com.zenvonor.hr.model.CurrencyModel;
import com.zenvonor.hr.model.DocumentRequestStatusModel;

import h2.o0_2;
import h2.p0_2;

import app.layout.e2_2;
import app.layout.g2_2;
import app.layout.j1_2;
import app.layout.k2_2;
import app.layout.x_2;
import app.layout.z_2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.a1_2;
import app.function.u0_2;

import app.collections.e0_2;

// Composable content lambda; the mode chosen by the constructor selects what is rendered.
public final class ContentLambda implements Function2 {

    /**
     * Chooses the branch of invoke. Modes 0 to 9 have their own cases, and every other value falls
     * through to the emergency-contacts default.
     */
    public final int mode;
    /**
     * Cast per mode in invoke. A value of the wrong type for the chosen mode throws
     * ClassCastException at the first render, not at construction.
     */
    public final Object value;
    /**
     * Means something different in each mode. It is a selected flag in mode 0, picks the save or
     * confirm label in mode 8, and in mode 9 and the default it swaps the content for
     * bottomSheetContent.
     */
    public final boolean enabled;
    public final Object extra;

    /**
     * Fixes mode 8. bundle becomes the back action and dispatchTable the save action, both run
     * from the two buttons of the footer row.
     */
    public ContentLambda(kotlin.jvm.functions.Function0 bundle, kotlin.jvm.functions.Function0 dispatchTable, boolean response) {
        this.mode = 8;
        this.value = bundle;
        this.enabled = response;
        this.extra = dispatchTable;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (mode) {
            case 0: {
                l1.m_2 $composer = (l1.m_2) composer;
                // Forwards the fields in the order the callee takes them: value is the sort
                // option, enabled its selected flag and extra its click callback.
                int changed = l1.j_2.D(1);
                AnnouncementComposables.SortOptionRow((AnnouncementSortType) this.value, this.enabled, (Function1) this.extra, $composer, changed);
                return qs.q_2.a;
            }
            case 1: {
                l1.m_2 $composer = (l1.m_2) composer;
                int changed = l1.j_2.D(1);
                ApprovalScreens.TopBarWithSwipeToggle((kotlin.jvm.functions.Function0) this.value, this.enabled, (Function1) this.extra, $composer, changed);
                return qs.q_2.a;
            }
            case 2: {
                List itemsList = (List) this.value;
                Map recipients = (Map) this.extra;
                // Example: flags of 2 give (2 & 3) == 2, so changed2 is false, while flags of 0 or
                // 3 give true. The low bit and changed2 decide whether the content is emitted or U
                // is called.
                int lo = (Integer) changedFlags;
                boolean changed2 = (lo & 3) != 2;
                l1.q_2 $composer = (l1.q_2) composer;
                if ($com.zenvonor.hr.R(lo & 1, changed2)) {
                    long background = ComposeUtils.getThemeColors($composer).background;
                    o0_2 shape = p0_2.a;
                    float token = 16;
                    androidx.compose.ui.Modifier then = i0.e_2.F(c0.f_2.g(a2.m_2.a, background, shape), token, token, 0.0F, 0.0F, 12).then(k2_2.c);
                    z_2 policy = x_2.a(i0.k.c, a2.d_2.D, $composer, 0);
                    // The key hash, the local state and the modifier are all taken before e0 opens
                    // the node, because the j_2 calls below apply them to the node after it
                    // exists.
                    int hashRaw = Long.hashCode($composer.T);
                    a1_2 state = $composer.l();
                    androidx.compose.ui.Modifier measurePolicy = androidx.compose.ui.b_2.c(then, $composer);
                    kotlin.jvm.functions.Function0 action = d_2.b;
                    $composer.e0();
                    // When the composer's S flag is set, k creates the node through d_2.b, and
                    // otherwise o0 is called. Either way the node must be closed later by p(true).
                    if ($composer.S) {
                        $composer.k(action);
                    } else {
                        $composer.o0();
                    }
                    l1.j_2.A(policy, d_2.f, $composer);
                    l1.j_2.A(state, d_2.e, $composer);
                    l1.j_2.t($composer, hashRaw, d_2.g);
                    l1.j_2.x($composer, d_2.h);
                    l1.j_2.A(measurePolicy, d_2.d, $composer);
                    // When enabled is true, only the first element of itemsList is shown, so the
                    // list must not be empty or get(0) throws. When it is false, the recipients
                    // map is rendered instead.
                    if (this.enabled) {
                        $composer.a0(-473601710);
                        DocumentStatusScreens.StatusDetails((DocumentRequestStatusModel) itemsList.get(0), $composer, 0);
                        $composer.p(false);
                    } else {
                        $composer.a0(-473499007);
                        DocumentStatusScreens.HashStatusSection(recipients, $composer, 0);
                        $composer.p(false);
                    }
                    // Closes the column node opened by e0. The a0 and p(false) pair inside each
                    // branch must stay nested within it.
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return qs.q_2.a;
            }
            case 3: {
                l1.m_2 $composer = (l1.m_2) composer;
                int changed = l1.j_2.D(1);
                // This call takes enabled first, unlike modes 0 and 1, so value must be a
                // CurrencyModel and extra a Function1.
                FormFieldRenderers.renderCurrencyItem(this.enabled, (CurrencyModel) this.value, (Function1) this.extra, $composer, changed);
                return qs.q_2.a;
            }
            case 4: {
                l1.m_2 $composer = (l1.m_2) composer;
                // D gets 385 here rather than 1, and the result goes unchanged to showTextRow as
                // its flags.
                int changed = l1.j_2.D(385);
                FormComposables.showTextRow(this.enabled, (String) this.value, (LambdaDispatcher) this.extra, $composer, changed);
                return qs.q_2.a;
            }
            case 5: {
                u0_2 fieldState = (u0_2) this.value;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.extra;
                int lo = (Integer) changedFlags;
                boolean changed2 = (lo & 3) != 2;
                l1.q_2 $composer = (l1.q_2) composer;
                if ($com.zenvonor.hr.R(lo & 1, changed2)) {
                    androidx.compose.ui.Modifier modifier = i0.e_2.B(a2.m_2.a, 24);
                    boolean enabledFlag = this.enabled;
                    boolean enabledChanged = $composer.g(enabledFlag);
                    Object semantics = $composer.O();
                    l1.g_2 empty = l1.l_2.a;
                    // The semantics lambda is rebuilt only when enabled is reported changed or the
                    // slot is empty. fieldState is not checked, so a new fieldState with the same
                    // enabled keeps the stored lambda.
                    if (enabledChanged || semantics == empty) {
                        semantics = new StateLambda(fieldState, 3, enabledFlag);
                        $composer.l0(semantics);
                    }
                    androidx.compose.ui.Modifier measurePolicy = y2.q_2.k(modifier, (Function1) semantics);
                    e0_2 policy = i0.q_2.d(a2.d_2.a, false);
                    int hashRaw = Long.hashCode($composer.T);
                    a1_2 layoutState = $composer.l();
                    androidx.compose.ui.Modifier effect = androidx.compose.ui.b_2.c(measurePolicy, $composer);
                    kotlin.jvm.functions.Function0 node = d_2.b;
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(node);
                    } else {
                        $composer.o0();
                    }
                    l1.j_2.A(policy, d_2.f, $composer);
                    l1.j_2.A(layoutState, d_2.e, $composer);
                    l1.j_2.t($composer, hashRaw, d_2.g);
                    l1.j_2.x($composer, d_2.h);
                    l1.j_2.A(effect, d_2.d, $composer);
                    // The button label is the keyboard-done string, and its action wraps onDone in
                    // a SwitchedAction with selector 0. That action is cached the same way and
                    // rebuilt only when onDone is reported changed.
                    int stringRes = R.string.keyboard_done_button;
                    boolean actionChanged = $composer.f(onDone);
                    Object doneAction = $composer.O();
                    if (actionChanged || doneAction == empty) {
                        doneAction = new SwitchedAction(onDone, 0);
                        $composer.l0(doneAction);
                    }
                    FormComponents.ShowFieldContent(null, Integer.valueOf(stringRes), null, null, null, (kotlin.jvm.functions.Function0) doneAction, 0L, $composer, 0, 93);
                    // Closes the box node opened by e0 above. The field content must stay between
                    // the two calls.
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return qs.q_2.a;
            }
            case 6: {
                l1.m_2 $composer = (l1.m_2) composer;
                int changed = l1.j_2.D(1);
                ((ContentHolder) this.value).render(this.enabled, (androidx.compose.runtime.internal.a_2) this.extra, $composer, changed);
                return qs.q_2.a;
            }
            case 7: {
                l1.m_2 $composer = (l1.m_2) composer;
                int changed = l1.j_2.D(1);
                // value and extra must both be strings here. The String, String constructor fills
                // them this way and sets enabled as the third argument.
                TimeOffUiKt.reviewHeader((String) this.value, (String) this.extra, this.enabled, $composer, changed);
                return qs.q_2.a;
            }
            case 8: {
                kotlin.jvm.functions.Function0 actionBack = (kotlin.jvm.functions.Function0) this.value;
                kotlin.jvm.functions.Function0 actionSave = (kotlin.jvm.functions.Function0) this.extra;
                int lo = (Integer) changedFlags;
                boolean changed2 = (lo & 3) != 2;
                l1.q_2 $composer = (l1.q_2) composer;
                if ($com.zenvonor.hr.R(lo & 1, changed2)) {
                    // Builds a box with 24 from i0.e_2.B that holds a row. Two nodes are therefore
                    // opened, and the two p(true) calls at the end close the row first, then the
                    // box.
                    androidx.compose.ui.Modifier modifier = i0.e_2.B(a2.m_2.a, 24);
                    e0_2 policy = i0.q_2.d(a2.d_2.a, false);
                    int hashRaw = Long.hashCode($composer.T);
                    a1_2 state = $composer.l();
                    androidx.compose.ui.Modifier measurePolicy = androidx.compose.ui.b_2.c(modifier, $composer);
                    kotlin.jvm.functions.Function0 action = d_2.b;
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(action);
                    } else {
                        $composer.o0();
                    }
                    l1.j_2.A(policy, d_2.f, $composer);
                    l1.j_2.A(state, d_2.e, $composer);
                    l1.j_2.t($composer, hashRaw, d_2.g);
                    l1.j_2.x($composer, d_2.h);
                    l1.j_2.A(measurePolicy, d_2.d, $composer);
                    androidx.compose.ui.Modifier rowModifier = k2_2.c(a2.m_2.a, 1.0F);
                    g2_2 rowPolicy = e2_2.a(i0.k.g, a2.d_2.A, $composer, 6);
                    int rowKeyHash = Long.hashCode($composer.T);
                    a1_2 rowLayoutState = $composer.l();
                    androidx.compose.ui.Modifier rowModifierApplied = androidx.compose.ui.b_2.c(rowModifier, $composer);
                    // The row node reuses the same d_2.b factory as the box. Its key hash and
                    // layout state are read from the composer after the box was opened.
                    $composer.e0();
                    if ($composer.S) {
                        $composer.k(action);
                    } else {
                        $composer.o0();
                    }
                    l1.j_2.A(rowPolicy, d_2.f, $composer);
                    l1.j_2.A(rowLayoutState, d_2.e, $composer);
                    HashCombiner.emitTwoGroups(rowKeyHash, $composer, d_2.g, $composer, d_2.h);
                    l1.j_2.A(rowModifierApplied, d_2.d, $composer);
                    // The weight is the constant 1.0f: it passes the greater-than-zero check and
                    // is below Float.MAX_VALUE. Each j1_2 therefore gets true and 1.0f, and the
                    // two buttons receive equal arguments.
                    boolean flag = 1.0f > 0.0f;
                    if (!flag) {
                        j0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The back button uses the doc_create_go_back label and runs actionBack, taken
                    // from value.
                    FormComponents.LabeledFieldValue(new j1_2(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), R.string.doc_create_go_back, null, null, actionBack, 0L, 0L, $composer, 0, 108);
                    // Between the back and save buttons, i0.e_2.g emits a modifier built from
                    // k2_2.p with 16.
                    i0.e_2.g(k2_2.p(a2.m_2.a, 16), $composer);
                    float weight = 1.0f;
                    if (!(1.0f > 0.0f)) {
                        j0.a_2.a("invalid weight; must be greater than zero");
                    }
                    boolean isAdded = this.enabled;
                    // When enabled is true the second button is labelled doc_create_save,
                    // otherwise confirm. Both labels run actionSave, taken from extra.
                    int res = isAdded ? R.string.doc_create_save : R.string.confirm;
                    FormComponents.ShowFieldContent(new j1_2(true, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight), Integer.valueOf(res), null, null, null, actionSave, 0L, $composer, 0, 92);
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.U();
                }
                return qs.q_2.a;
            }
            case 9: {
                FormRenderer renderer = (FormRenderer) this.value;
                Function1 onIndexChange = (Function1) this.extra;
                int lo = (Integer) changedFlags;
                boolean changed2 = (lo & 3) != 2;
                l1.q_2 $composer = (l1.q_2) composer;
                if ($com.zenvonor.hr.R(lo & 1, changed2)) {
                    // When enabled is true, the form is replaced by bottomSheetContent, closed by
                    // a single p(false). The other branch also opens a column node, so it needs
                    // p(true) for the node before p(false) for its a0 group.
                    if (this.enabled) {
                        $composer.a0(-1658399144);
                        MultiHelper request = new MultiHelper(k2_2.c, k2_2.l(a2.m_2.a, 64));
                        AppHelpers.bottomSheetContent(request, $composer, 0);
                        $composer.p(false);
                    } else {
                        $composer.a0(-1658324775);
                        // The column gets the theme's surface colour with shape p0_2.a, then
                        // c0.f_2.u with the value from c0.f_2.t and the flags false, true, true.
                        androidx.compose.ui.Modifier outlined = c0.f_2.u(c0.f_2.g(a2.m_2.a, ComposeUtils.getThemeColors($composer).surface, p0_2.a), c0.f_2.t(0, $composer, 1), false, true, true);
                        z_2 columnPolicy = x_2.a(i0.k.c, a2.d_2.D, $composer, 0);
                        int hashRaw = Long.hashCode($composer.T);
                        a1_2 layout = $composer.l();
                        androidx.compose.ui.Modifier measurePolicy = androidx.compose.ui.b_2.c(outlined, $composer);
                        kotlin.jvm.functions.Function0 block2 = d_2.b;
                        $composer.e0();
                        if ($composer.S) {
                            $composer.k(block2);
                        } else {
                            $composer.o0();
                        }
                        l1.j_2.A(columnPolicy, d_2.f, $composer);
                        l1.j_2.A(layout, d_2.e, $composer);
                        l1.j_2.t($composer, hashRaw, d_2.g);
                        l1.j_2.x($composer, d_2.h);
                        l1.j_2.A(measurePolicy, d_2.d, $composer);
                        boolean budget = $composer.f(onIndexChange);
                        Object remembered = $composer.O();
                        // The renderer's callback is onIndexChange wrapped in a CallbackWrapper
                        // with selector 24. It is cached and rebuilt only when onIndexChange is
                        // reported changed or nothing is stored yet.
                        if (budget || remembered == l1.l_2.a) {
                            remembered = new CallbackWrapper(onIndexChange, 24);
                            $composer.l0(remembered);
                        }
                        Function1 callbackWrapper = (Function1) remembered;
                        renderer.render(callbackWrapper, $composer, 0);
                        $composer.p(true);
                        $composer.p(false);
                    }
                } else {
                    $composer.U();
                }
                return qs.q_2.a;
            }
            default: {
                // Reached for mode 10 and every other mode not listed, negative values included.
                // value must be a List and extra a Function1.
                List contacts = (List) this.value;
                Function1 onContactClick = (Function1) this.extra;
                int lo = (Integer) changedFlags;
                boolean changed2 = (lo & 3) != 2;
                l1.q_2 $composer = (l1.q_2) composer;
                if ($com.zenvonor.hr.R(lo & 1, changed2)) {
                    // When enabled is true, the same bottomSheetContent placeholder as mode 9 is
                    // shown. Otherwise an empty list shows EmptyContactsState and a non-empty one
                    // shows ContactsListBody with the click callback. Each choice sits in its own
                    // a0 and p(false) group.
                    if (this.enabled) {
                        $composer.a0(-656384320);
                        MultiHelper request = new MultiHelper(k2_2.c, k2_2.l(a2.m_2.a, 64));
                        AppHelpers.bottomSheetContent(request, $composer, 0);
                        $composer.p(false);
                    } else {
                        $composer.a0(-656312555);
                        boolean isEmpty = contacts.isEmpty();
                        if (isEmpty) {
                            $composer.a0(-656277153);
                            EmergencyContactsScreens.EmptyContactsState($composer, 0);
                            $composer.p(false);
                        } else {
                            $composer.a0(-656208116);
                            EmergencyContactsScreens.ContactsListBody(contacts, onContactClick, $composer, 0);
                            $composer.p(false);
                        }
                        // Closes the outer a0 group of the not-enabled branch, after the inner
                        // empty-or-list group has already been closed.
                        $composer.p(false);
                    }
                } else {
                    $composer.U();
                }
                return qs.q_2.a;
            }
        }
    }

    public ContentLambda(Object value, boolean response, qs.d_2 dispatchTable, int tag, int mode) {
        this.mode = mode;
        this.value = value;
        this.enabled = response;
        this.extra = dispatchTable;
    }

    public ContentLambda(String request, String headers, int tag, boolean response) {
        this.mode = 7;
        this.value = request;
        this.extra = headers;
        this.enabled = response;
    }

    public ContentLambda(boolean response, Object request, Object headers, int mode) {
        this.mode = mode;
        this.enabled = response;
        this.value = request;
        this.extra = headers;
    }

    public ContentLambda(boolean response, Object request, qs.d_2 headers, int tag, int mode) {
        this.mode = mode;
        this.enabled = response;
        this.value = request;
        this.extra = headers;
    }

    public ContentLambda(boolean response, FormRenderer request, Function1 headers) {
        this.mode = 9;
        this.enabled = response;
        this.value = request;
        this.extra = headers;
    }
}
