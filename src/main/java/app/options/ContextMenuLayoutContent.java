/*
 * Seven-argument composable callback that forwards a menu item's title, flag, colors, content and
 * action to HeaderBinding.menuItem with the default Modifier. It completes the change flags
 * itself, then skips the call when shouldExecute declines.
 */
package app.options;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import callbacks.ComposableContent;
import callbacks.ContentLambda;
import modifiers.ModifierCompanion;

public final class ContextMenuLayoutContent implements ContentLambda {

    @Override
    public final Object invoke(Object obj, Boolean obj2, Object obj3, Object obj4, Object obj5, Composer c, Integer obj7) {
        String title = (String) obj;
        boolean z = obj2;
        ContextMenuColors colors = (ContextMenuColors) obj3;
        ComposableContent function2 = (ComposableContent) obj4;
        Function0 function1 = (Function0) obj5;
        int changed = obj7;

        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Change flags: each argument whose state is not yet known is compared.
        int i;
        if ((changed & 6) == 0) {
            i = (c.changed(modifierCompanion) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= c.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= c.changedBoolean(z) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= c.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= c.changedInstance(function2) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            i |= c.changedInstance(function1) ? 131072 : 65536;
        }

        // 0x92493 selects bit 0 and the low bit of each argument slot; skipping is possible only
        // when these read 0x92492 (599186), meaning bit 0 clear and every slot unchanged.
        if (c.shouldExecute(i & 1, (0x92493 & i) != 599186)) {
            // Flags are remapped to menuItem's parameter order: title, z and colors move down one
            // slot (i >> 3 & 0x3fe), the Modifier slot moves up to bits 10 to 12 (i << 9 &
            // 0x1c00), and both callbacks keep their positions.
            HeaderBinding.menuItem(title, z, colors, modifierCompanion, function2, function1, c, i >> 3 & 0x3fe | i << 9 & 0x1c00 | 0xe000 & i | i & 0x70000);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
