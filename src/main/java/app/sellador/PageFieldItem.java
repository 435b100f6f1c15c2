/*
 * Abstract form field that carries a PageField and lets subclasses supply its title, hint, error
 * text and its required and read-only flags; withPageField yields an item for another PageField.
 */
package app.sellador;

import com.zenvonor.hr.api.responses.documentssign.PageField;
import com.zenvonor.hr.ui.text.IText;

public abstract class PageFieldItem {
    public final PageField pageField;

    public PageFieldItem(PageField pageField) {
        this.pageField = pageField;
    }

    public abstract IText getTitle();

    public abstract IText getHint();

    public abstract IText getErrorMessage();

    public abstract boolean isRequired();

    public abstract boolean isReadOnly();

    public abstract PageFieldItem withPageField(PageField pageField);
}
