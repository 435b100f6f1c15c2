/*
 * Restart lambda for three small item composables. It stores a position x, a content callback, a
 * changed word and default flags, and on invoke re-calls the composable chosen by kind with the
 * composer it receives.
 */
package announcement.comments;

import kotlin.jvm.functions.Function2;

import app.coroutine.UnitValue;

import app.function.ComposerHelpers;
import app.function.UiComposer;

import kotlin.jvm.functions.Function0;

import menus.MenuItems;

import screens.ScreenItems;

public final class ComposableDelegate implements Function2 {
    public final Function0 $content;
    public final int $kind;
    public final int $$changed;
    public final int $x;
    public final int $$default;

    /**
     * Parameter names differ from the fields: flags is stored as $$default, and kind selects the
     * composable.
     */
    public ComposableDelegate(int $x, int $changed, Function0 content, int flags, int kind) {
        this.$kind = kind;
        this.$$default = flags;
        this.$x = $x;
        this.$$changed = $changed;
        this.$content = content;
    }

    /**
     * Shortcut for kind 2, the menu item, with default flags fixed at 0 because that call takes
     * none.
     */
    public ComposableDelegate(Function0 content, int $x, int $changed) {
        this.$kind = 2;
        this.$$default = 0;
        this.$content = content;
        this.$x = $x;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second parameter is ignored; only the stored changed word feeds the call.
        UiComposer composer = (UiComposer) p1;
        int changed3;
        switch (this.$kind) {
            case 0: {
                // Kinds 0 and 1 OR bit 0 into the stored changed word and pass the stored default
                // flags.
                changed3 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                AnnouncementsDetailsUi.actionItem(this.$x, this.$content, composer, changed3, this.$$default);
                break;
            }
            case 1: {
                changed3 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                ScreenItems.optionItem(this.$x, this.$content, composer, changed3, this.$$default);
                break;
            }
            default: {
                // Kind 2 ORs bit 0 into the stored word and passes content before x, with no
                // default flags, unlike the other two calls.
                changed3 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                MenuItems.item(this.$content, this.$x, composer, changed3);
            }
        }
        // Unit is returned for every kind.
        return kotlin.Unit.INSTANCE;
    }
}
