package announcement.comments;

import kotlin.jvm.functions.Function2;

import app.coroutine.UnitValue;

import app.function.ComposerHelpers;
import app.function.UiComposer;

import kotlin.jvm.functions.Function0;

import menus.MenuItems;

import screens.ScreenItems;

/**
 * Restart callback for three item composables, picked by kind.
 */
public final class ComposableDelegate implements Function2 {
    public final Function0 $content;
    public final int $kind;
    public final int $$changed;
    public final int $x;

    public ComposableDelegate(int $x, int $changed, Function0 content, int flags, int kind) {
        this.$kind = kind;
        this.$x = $x;
        this.$$changed = $changed;
        this.$content = content;
    }

    /**
     * This constructor always uses kind 2, the MenuItems.item path.
     */
    public ComposableDelegate(Function0 content, int $x, int $changed) {
        this.$kind = 2;
        this.$content = content;
        this.$x = $x;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed3;
        switch (this.$kind) {
            case 0: {
                // Kinds 0 and 1 pass the stored changed word as is, plus a second word built from
                // 1.
                changed3 = ComposerHelpers.updateChangedFlags(1);
                AnnouncementsDetailsUi.actionItem(this.$x, this.$content, composer, this.$$changed, changed3);
                break;
            }
            case 1: {
                changed3 = ComposerHelpers.updateChangedFlags(1);
                ScreenItems.optionItem(this.$x, this.$content, composer, this.$$changed, changed3);
                break;
            }
            default: {
                // Kind 2 ORs bit 0 into the stored word and passes content before x, unlike the
                // other two calls.
                changed3 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
                MenuItems.item(this.$content, this.$x, composer, changed3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
