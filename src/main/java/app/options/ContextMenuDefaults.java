package app.options;

import app.cookies.ItemContentRenderer;

public abstract class ContextMenuDefaults {

    public static final androidx.compose.runtime.internal.a_2 iconMenuContentLambda;

    public static final androidx.compose.runtime.internal.a_2 menuContentLambda;

    static {
        menuContentLambda = new androidx.compose.runtime.internal.a_2(new ContextMenuLayoutContent(), -1571120048, false);
        iconMenuContentLambda = new androidx.compose.runtime.internal.a_2(new ItemContentRenderer(8), -1455401925, false);
    }

    /**
     * A menu at least as wide as the window is pinned: 0 in LTR, windowW - menuW in RTL.
     * Otherwise, LTR with anchorX 100, menuW 50, windowW 400: 350 > 100, so anchorX, 100, is
     * returned; with anchorX 380, 350 > 380 fails and 50 > 380 fails, so the result is 380 - 50 =
     * 330.
     */
    public static final int calculateMenuOffset(int anchorX, int menuW, int windowW, boolean ltr) {
        if (menuW >= windowW) {
            if (ltr) {
                return 0;
            }
            return windowW - menuW;
        }
        if (!ltr ? menuW <= anchorX : windowW - menuW > anchorX) {
            if (!ltr) {
                return anchorX - menuW;
            }
        } else {
            if (ltr ? menuW > anchorX : windowW - menuW <= anchorX) {
                if (!ltr) {
                    return 0;
                }
                return windowW - menuW;
            }
            if (ltr) {
                return anchorX - menuW;
            }
        }
        return anchorX;
    }
}
