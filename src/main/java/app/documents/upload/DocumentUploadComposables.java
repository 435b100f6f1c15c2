/*
 * Builds one shared composable lambda once, at class load, from a ComposableContent instance, and
 * exposes it as a static field.
 */
package app.documents.upload;

import content.ComposableContent;

public abstract class DocumentUploadComposables {
    public static final androidx.compose.runtime.internal.a_2 composableLambda;

    static {
        ComposableContent contentLambda = new ComposableContent(10);
        composableLambda = new androidx.compose.runtime.internal.a_2(contentLambda, -1567572461, false);
    }
}
