/*
 * Implements a two-argument composable callback whose behaviour is fixed by the constructor used.
 * Kind 0 forwards to ViewHelpers.BackHandler, kind 1 to
 * BankAccountDetailsUIKt.invokeBankHeaderSection, and kind 2 renders a P60 summary. All three
 * constructors store their object in the shared bankAccountData slot, and invoke casts it by kind
 * without checking. invoke receives the Composer and an Integer of change flags; kind 1 returns
 * the header section's result and the others return UnitValue.instance.
 */
package app.backhandler;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function2;

import app.coroutine.UnitValue;
import app.function.ComposeLayoutState;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.helpers.AppHelpers;
import app.layout.Arrangement;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;
import app.ui.modifier.BackgroundModifier;
import app.ui3.ViewHelpers;
import app.utils.ComposeUtils;
import app.util3.UiUtils;
import kotlin.jvm.functions.Function0;
import modifiers.Alignment;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;
import nodes.ComposeNodeFactory;
import placeholders.PlaceholderSpec;

import com.zenvonor.hr.R;
import com.zenvonor.hr.api.bank.feature.details.ui.BankAccountDetailsUIKt;
import com.zenvonor.hr.model.P60DataModel;
import com.zenvonor.hr.model.P60Model;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;

public final class BankDetailsContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 comes from the Function2 constructor, 1 from the String one,
     * 2 from the P60DataModel one.
     */
    public final int kind;
    /**
     * Holds a Function2, a String or a P60DataModel depending on kind; a mismatch with kind fails
     * with ClassCastException in invoke.
     */
    public final Object bankAccountData;
    /**
     * For kind 0 this is BackHandler's first argument; for kind 2, true shows a loading
     * placeholder instead of the details.
     */
    public final boolean sidePaneState;
    /**
     * Kind 0 ORs in 1 and passes it through updateChangedFlags to BackHandler, kind 1 hands it to
     * the header section, and kind 2 hands it to P60Content.
     */
    public final int shouldShowModal;

    /**
     * Builds kind 1, the bank header section.
     */
    public BankDetailsContent(int i, String str, boolean z) {
        this.kind = 1;
        this.bankAccountData = str;
        this.sidePaneState = z;
        this.shouldShowModal = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Function2 function2 = (Function2) this.bankAccountData;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is ORed in before updateChangedFlags; the incoming Integer is only
                    // cast, which null-checks it, and its value plays no part in this branch.
                    int innerVideoId3 = ComposerHelpers.updateChangedFlags(this.shouldShowModal | 1);
                    ViewHelpers.BackHandler(this.sidePaneState, function2, composer, innerVideoId3);
                    return UnitValue.instance;
                }
            case 1:
                {
                    String str = (String) this.bankAccountData;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Kind 1 passes the caller's flags through unchanged.
                    return BankAccountDetailsUIKt.invokeBankHeaderSection(str, this.sidePaneState, this.shouldShowModal, composer, intValue);
                }
            default:
                {
                    P60DataModel p60DataModel = (P60DataModel) this.bankAccountData;
                    Composer composer = (Composer) obj;
                    int bankAccountData = (Integer) obj2;
                    // z is false only when the low two bits are exactly 2 (flags 2 gives false,
                    // flags 3 or 0 give true); when shouldExecute returns false the whole body is
                    // skipped with skipToGroupEnd.
                    boolean z = (bankAccountData & 3) != 2;
                    int i1 = bankAccountData & 1;
                    Composer c = (Composer) composer;
                    if (c.shouldExecute(i1, z)) {
                        // Builds two label/value rows, payroll number then NI number; each value
                        // is null when getP60() returns null.
                        java.util.List builder = UiUtils.newListBuilder();
                        ResourceText resourceText = new ResourceText(R.string.p60_payroll_number);
                        P60Model p60Model2 = p60DataModel.getP60();
                        builder.add(new Pair(resourceText, p60Model2 != null ? p60Model2.getPayrollNumber() : null));
                        ResourceText payrollNumberText = new ResourceText(R.string.payslip_detail_ni_number);
                        P60Model p60Model3 = p60DataModel.getP60();
                        Pair pair = new Pair(payrollNumberText, p60Model3 != null ? p60Model3.getNiNumber() : null);
                        builder.add(pair);
                        // Turned into an array for PairList's varargs; Arrays.copyOf below hands
                        // PairList its own copy.
                        Pair[] pairs = (Pair[]) UiUtils.buildList(builder).toArray(new Pair[0]);
                        boolean showPlaceholder = this.sidePaneState;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The two branches open replace groups with different keys, so flipping
                        // sidePaneState swaps the placeholder and the column instead of reusing
                        // one for the other.
                        if (showPlaceholder) {
                            c.startReplaceGroup(-334197811);
                            AppHelpers.LoadingPlaceholder(new PlaceholderSpec(ModifierFactory.FILL_WIDTH, ModifierFactory.height(modifierCompanion, 64)), c, 0);
                            c.endGroup(false);
                        } else {
                            c.startReplaceGroup(-334119598);
                            // The column scrolls with remembered state starting at 0 and stacks
                            // children from the top, aligned to the start edge.
                            Modifier2 scrollModifier = BackgroundModifier.scroll(modifierCompanion, BackgroundModifier.rememberState(0, c, 1), false, true, true);
                            MeasurePolicy measurePolicy = ColumnLayout2.columnMeasurePolicy(Arrangement.TOP, Alignment.START, c, 0);
                            // Key hash, local map and modifier are captured before the node
                            // starts, then written into it together with the measure policy.
                            int hashCode = Long.hashCode(c.compositeKeyHash);
                            ComposeLayoutState localMap = c.currentLocalMap();
                            Modifier2 thenModifier = androidx.compose.ui.b_2.c(scrollModifier, c);
                            ComposeNodeFactory.Companion.getClass();
                            Function0 factory = androidx.compose.ui.node.d_2.b;
                            // Emit the column layout node, creating it only while inserting.
                            c.startNode();
                            if (c.inserting) {
                                c.createNode(factory);
                            } else {
                                c.useNode();
                            }
                            ComposerHelpers.setNodeValue(measurePolicy, androidx.compose.ui.node.d_2.f, c);
                            ComposerHelpers.setNodeValue(localMap, androidx.compose.ui.node.d_2.e, c);
                            ComposerHelpers.setCompositeKeyHash(c, hashCode, androidx.compose.ui.node.d_2.g);
                            ComposerHelpers.applyNodeUpdate(c, androidx.compose.ui.node.d_2.h);
                            ComposerHelpers.setNodeValue(thenModifier, androidx.compose.ui.node.d_2.d, c);
                            P60Model p60Model = p60DataModel.getP60();
                            String employeeName;
                            // An absent P60 or a null employee name falls back to an empty string,
                            // so the header text is never null.
                            if (p60Model == null || (employeeName = p60Model.getEmployeeName()) == null) {
                                employeeName = "";
                            }
                            ComposeUtils.PairList(new StringText(employeeName), Arrays.copyOf(pairs, pairs.length), c, 0);
                            ComposeUtils.P60Content(p60DataModel, this.shouldShowModal, c, 0);
                            // endGroup(true) closes the node opened by startNode and
                            // endGroup(false) closes the replace group; the order must mirror how
                            // they were opened.
                            c.endGroup(true);
                            c.endGroup(false);
                        }
                    } else {
                        c.skipToGroupEnd();
                    }
                    return UnitValue.instance;
                }
        }
    }

    /**
     * Builds kind 2, the P60 details view.
     */
    public BankDetailsContent(boolean z, P60DataModel p60DataModel, int i) {
        this.kind = 2;
        this.sidePaneState = z;
        this.bankAccountData = p60DataModel;
        this.shouldShowModal = i;
    }

    /**
     * Builds kind 0, the back handler.
     */
    public BankDetailsContent(boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.sidePaneState = z;
        this.bankAccountData = function2;
        this.shouldShowModal = i;
    }
}
