package app.tracking;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import ui.text2.TextFieldCompound;

import ui.text2.TextFieldText;

/**
 * Invokes the callback when the given range of the text carries a URL annotation.
 */
public final  class UrlCheckedAction implements Function0 {
    public final TextFieldText query;
    public final int offset;
    public final int limit;
    public final Function0 onUrlFound;

    public UrlCheckedAction(TextFieldText query, int offset, int limit, Function0 onUrlFound) {
        this.query = query;
        this.offset = offset;
        this.limit = limit;
        this.onUrlFound = onUrlFound;
    }

    @Override
    public final Object invoke() {

        // Only annotations tagged "URL" within offset..limit are looked at.
        TextFieldCompound compound = (TextFieldCompound) kotlin.collections.a_2.I0(query.getAnnotations(offset, limit, "URL"));
        String url = compound != null ? (String) compound.item : null;
        // The callback is not given the URL, only the fact that one is there. A non-String item
        // fails on the cast above.
        if (url != null) {
            this.onUrlFound.invoke();
        }
        return UnitValue.instance;
    }

}
