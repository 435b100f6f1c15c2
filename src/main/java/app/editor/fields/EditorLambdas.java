/*
 * Holds five shared composable content slots, each built once in the static initializer. Each
 * comes from a ComposableContentLambda with its own selector value, wrapped with a fixed int key
 * and false. EditorRowContent uses four of them as icon content for its ResourceIconButton calls:
 * clear and visibility in one branch, password and hint in the other.
 */
package app.editor.fields;

import app.compose5.ComposableContentLambda;

public abstract class EditorLambdas {

    public static final androidx.compose.runtime.internal.a_2 clearIconContent;
    public static final androidx.compose.runtime.internal.a_2 visibilityIconContent;
    public static final androidx.compose.runtime.internal.a_2 errorIconContent;
    public static final androidx.compose.runtime.internal.a_2 passwordIconContent;
    public static final androidx.compose.runtime.internal.a_2 hintIconContent;

    static {
        ComposableContentLambda clearIconLambda = new ComposableContentLambda(0xa, (byte) 0);
        clearIconContent = new androidx.compose.runtime.internal.a_2(clearIconLambda, 982448324, false);

        ComposableContentLambda visibilityLambda = new ComposableContentLambda(0xb, (byte) 0);
        visibilityIconContent = new androidx.compose.runtime.internal.a_2(visibilityLambda, -859305811, false);

        ComposableContentLambda errorLambda = new ComposableContentLambda(0xc, (byte) 0);
        errorIconContent = new androidx.compose.runtime.internal.a_2(errorLambda, -1305547500, false);

        ComposableContentLambda passwordLambda = new ComposableContentLambda(0xd, (byte) 0);
        passwordIconContent = new androidx.compose.runtime.internal.a_2(passwordLambda, -1630313185, false);

        ComposableContentLambda hintLambda = new ComposableContentLambda(0xe, (byte) 0);
        hintIconContent = new androidx.compose.runtime.internal.a_2(hintLambda, 1210476168, false);
    }
}
