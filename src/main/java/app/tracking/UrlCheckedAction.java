/*
 * Wraps a text range check as a no-argument callback that returns Unit, so the check runs only
 * when invoked.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Invokes the callback when the given range of the text carries a URL annotation.
 */
public final  class UrlCheckedAction implements Function0 {
    public final AnnotatedString query;
    public final int offset;
    public final int limit;
    public final Function0 onUrlFound;

    public UrlCheckedAction(AnnotatedString query, int offset, int limit, Function0 onUrlFound) {
        this.query = query;
        this.offset = offset;
        this.limit = limit;
        this.onUrlFound = onUrlFound;
    }

    @Override
    public final Object invoke() {

        // Only the first URL annotation overlapping offset to limit is read, and its value is
        // dropped, so onUrlFound fires once whenever any such annotation exists.
        AnnotatedString.Range<String> compound = kotlin.collections.CollectionsKt.firstOrNull(query.getStringAnnotations("URL", offset, limit));
        String url = compound != null ? compound.getItem() : null;
        if (url != null) {
            this.onUrlFound.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }

}
