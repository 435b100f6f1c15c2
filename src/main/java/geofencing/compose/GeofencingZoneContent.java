/*
 * Draws a geofencing zone as Compose content, written as a Function2 that is called with a
 * Composer and an integer of change flags. type selects what is drawn: 0 builds a full-width card
 * holding the zone's name and address, a divider and the zone's item content. 1 delegates to
 * ZoneContent, and any other value delegates to ZoneItemContent. The zone is captured at
 * construction and read on every call, so showing a different zone needs a new instance.
 */
package geofencing.compose;

import app.animation.HashCombiner;

import ui.core.Alignment;
import ui.core.VerticalAlignment;
import ui.core.Modifier2;
import ui.core.ModifierCompanion;

import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.node.ComposeUiNodeSetters;

import app.ui.modifier.BackgroundModifier;

import com.zenvonor.hr.model.GeofencingZonesItemModel;

import app.ui.CookieText;
import app.ui.DividerLine;

import graphics.ColorSchemes;

import app.layout.BoxKt;
import app.layout.Arrangement;
import app.layout.ModifierFactory;
import app.layout.ColumnLayout2;
import app.layout.MeasurePolicy;
import app.layout.VerticalArrangement;

import app.utils.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.function.ComposeLayoutState;
import app.function.ComposerHelpers;
import androidx.compose.runtime.Composer;

import fonts.FillWeight;

import app.payslip3.WorkZonesUiKt;
import app.payslip3.ComposeZoneContent;
import app.payslip3.TextSizes;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import theme.ThemeColors;

import ui.text2.TextStyle3;

public final class GeofencingZoneContent implements Function2 {
    /**
     * Selects the branch taken in invoke. The one-argument constructor sets it to 0, and the
     * three-argument constructor takes it from the caller.
     */
    public final int type;
    public final GeofencingZonesItemModel zone;

    public GeofencingZoneContent(GeofencingZonesItemModel zone) {
        type = 0;
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object obj, Object object2) {
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) object2;
                    // Only the two lowest bits matter here: a value of 2 in them gives false, and
                    // anything else gives true. For example, flags 3 give true with lowBit 1, and
                    // flags 2 give false with lowBit 0.
                    boolean changed = (intValue & 3) != 2;
                    int lowBit = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    // When the composer declines to execute, skipToGroupEnd keeps the content
                    // composed earlier instead of emitting it again.
                    if (composerImpl.shouldExecute(lowBit, changed)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // outer column filling the width with the card background
                        Modifier2 outerModifier = BackgroundModifier.background(ModifierFactory.fillMaxWidth(modifier, 1.0F), ComposeUtils.colors(composerImpl).cardBackground, ColorSchemes.rectangleShape);
                        VerticalArrangement top = Arrangement.top;
                        VerticalAlignment start = Alignment.start;
                        MeasurePolicy outerPolicy = ColumnLayout2.columnMeasurePolicy(top, start, composerImpl, 0);
                        // Read before the outer node is started. The inner column reads the hash
                        // again later, after the outer node is open.
                        int outerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        ComposeLayoutState outerLocals = composerImpl.currentCompositionLocalMap();
                        Modifier2 outerMaterialized = ModifierMaterializer.materialize(outerModifier, composerImpl);
                        Function0 constructor = ComposeUiNodeSetters.constructor;
                        // Starts a reusable node, creates it only while the composer is inserting
                        // new content, and otherwise reuses the existing node. Measure policy,
                        // composition locals, key hash and modifier are then set, and a matching
                        // end(true) further down closes the node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                        ComposerHelpers.set(outerPolicy, setMeasurePolicy, composerImpl);
                        Function2 setLocals = ComposeUiNodeSetters.setResolvedCompositionLocals;
                        ComposerHelpers.set(outerLocals, setLocals, composerImpl);
                        Integer outerKey = outerKeyHash;
                        Function2 setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                        ComposerHelpers.setCompositeKeyHash(composerImpl, outerKey, setKeyHash);
                        Function1 applyKeyHash = ComposeUiNodeSetters.applyOnDeviceCompositeKeyHash;
                        ComposerHelpers.applyCompositeKeyHash(composerImpl, applyKeyHash);
                        Function2 setModifier = ComposeUiNodeSetters.setModifier;
                        ComposerHelpers.set(outerMaterialized, setModifier, composerImpl);
                        // inner padded column holding the zone name and address
                        Modifier2 innerModifier = BoxKt.padding(modifier, 16);
                        MeasurePolicy innerPolicy = ColumnLayout2.columnMeasurePolicy(top, start, composerImpl, 0);
                        int innerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        ComposeLayoutState innerLocals = composerImpl.currentCompositionLocalMap();
                        Modifier2 innerMaterialized = ModifierMaterializer.materialize(innerModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerHelpers.set(innerPolicy, setMeasurePolicy, composerImpl);
                        ComposerHelpers.set(innerLocals, setLocals, composerImpl);
                        // Takes the place of the separate setCompositeKeyHash and
                        // applyCompositeKeyHash calls used for the outer node, and receives the
                        // same two setter functions.
                        HashCombiner.updateCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ComposerHelpers.set(innerMaterialized, setModifier, composerImpl);
                        GeofencingZonesItemModel zone = this.zone;
                        String name = zone.getName();
                        // A null name is drawn as an empty string, so the text call always
                        // receives a non-null value. The address below is handled the same way.
                        String title = name == null ? "" : name;
                        // The title style starts from the theme's title typography, recoloured
                        // with primaryText and made bold. That result is copied again with the 17
                        // sp and 25 sp size values.
                        CookieText.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle3.copyDefault(TextStyle3.copyDefault(ThemeColors.typography(composerImpl).title, ComposeUtils.colors(composerImpl).primaryText, 0L, FillWeight.bold, null, 0L, 0, 0L, null, null,
                                16777210), 0L, TextSizes.sp(17), null, null, 0L, 0, TextSizes.sp(25), null, null, 16646141), composerImpl,
                                0, 0, 65534);
                        Modifier2 addressModifier = BoxKt.paddingDefault(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                        String address = zone.getAddress();
                        // The address uses the theme's body text style, copied with a 20 sp size
                        // value, and is placed with the padded addressModifier built just above.
                        CookieText.Text(address == null ? "" : address, addressModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                TextStyle3.copyDefault(ThemeColors.bodyTextStyle(composerImpl), 0L, 0L, null, null, 0L, 0, TextSizes.sp(20), null, null, 16646143),
                                composerImpl, 48, 0, 65532);
                        // Closes the inner padded column, so the divider and item content that
                        // follow become its siblings inside the outer column rather than its
                        // children.
                        composerImpl.end(true);
                        // Draws a divider of thickness 1 in the theme's divider colour between the
                        // name and address block and the zone's item content.
                        DividerLine.Divider(null, ComposeUtils.colors(composerImpl).divider, 1, 0.0F, composerImpl, 384, 9);
                        WorkZonesUiKt.ZoneItemContent(zone, composerImpl, 0);
                        // Closes the outer column, matching the first startReusableNode, so each
                        // started node in this branch is ended exactly once.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int flags = ComposerHelpers.updateChangedFlags(1);
                    // Draws ZoneContent for the stored zone. The incoming flags argument is not
                    // read here; updateChangedFlags(1) supplies the flags that are passed on.
                    ComposeZoneContent.ZoneContent(this.zone, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = ComposerHelpers.updateChangedFlags(1);
                    // Works like the type 1 branch but draws ZoneItemContent, the same content
                    // that closes the type 0 card.
                    WorkZonesUiKt.ZoneItemContent(this.zone, composer, flags);
                    break;
                }
        }
        // Reached by type 1 and by the default branch after their break, because type 0 has
        // already returned.
        return UnitValue.INSTANCE;
    }

    /**
     * Lets the caller pick type 1 or another value so that invoke delegates instead of drawing the
     * full card.
     */
    public GeofencingZoneContent(GeofencingZonesItemModel zone, int unused, int type) {
        this.type = type;
        this.zone = zone;
    }
}
