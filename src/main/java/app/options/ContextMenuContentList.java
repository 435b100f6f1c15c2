/*
 * Collects context-menu entries in a SnapshotStateList and renders them in insertion order.
 * addContent wraps an entry's callbacks in an OptionsItemContent inside a composable lambda and
 * appends it; renderItems is a restartable composable that invokes each stored entry with the menu
 * colors. After rendering it registers a ComposeLambda holding this list, the colors and the
 * caller's flags as the group's restart block.
 */
package app.options;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.Composer;
import app.function.ComposerScope;
import app.lanvodex.ComposeLambda;
import kotlin.jvm.functions.Function0;
import callbacks.ComposableContent;
import kotlin.jvm.functions.Function2;

public final class ContextMenuContentList {

   /**
    * Snapshot state list, so reads in renderItems are tracked by the Compose snapshot system.
    */
   public final SnapshotStateList items;

    public ContextMenuContentList() {
        this.items = new SnapshotStateList();
    }

    public static void addContent(ContextMenuContentList contextMenuContentList, Function2 function2, androidx.compose.runtime.internal.a_2 composableLambda, Function0 function1, int i) {
        // Bit 3 (value 8) of the mask marks the lambda argument as omitted: mask 8 drops whatever
        // lambda was passed, mask 0 keeps it.
        if ((i & 8) != 0) {
            composableLambda = null;
        }
        contextMenuContentList.items.add(new androidx.compose.runtime.internal.a_2(new OptionsItemContent(function2, contextMenuContentList, composableLambda, function1), -1789283891, true));
    }

    public final void renderItems(ContextMenuColors colors, Composer $composer, int $changed) {
        Composer c = (Composer) $composer;
        c.startRestartGroup(-798501095);

        // Colors use values 2/4 and this uses 16/32, meaning unchanged/changed, ORed together with
        // the caller's flags.
        int $dirty = (c.changed(colors) ? 4 : 2) | $changed | (c.changed(this) ? 32 : 16);
        // The second argument is false only when bits 0x13 equal 18: bit 0 clear and both the
        // colors and this bits reporting unchanged.
        if (c.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            SnapshotStateList items = this.items;
            int size = items.size();
            // Each entry gets only the colors bits (mask 0xe) as its change flags.
            for (int i = 0; i < size; i++) {
                ((ComposableContent) items.get(i)).invoke(colors, c, $dirty & 0xe);
            }
        } else {
            c.skipToGroupEnd();
        }

        ComposerScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(this, colors, $changed, 6);
        }
    }
}
