/*
 * A no-argument callback holding one renderer and one signable category model. Whatever kind
 * holds, invoke makes the same call and returns q_2.a.
 */
package app.documents3;

import com.zenvonor.hr.model.DocumentsSignableCategoryModel;

import app.coroutine.q_2;

/** Passes the signable category to the renderer's click callback. */
public final class SignableCategoryAction implements kotlin.jvm.functions.Function0 {
    /**
     * Set from the constructor's classId; both branches below act alike, so no value changes the
     * outcome.
     */
    public final int kind;

    public final DocumentsCategoryRenderer owner;

    public final DocumentsSignableCategoryModel model;

    public SignableCategoryAction(DocumentsCategoryRenderer owner, DocumentsSignableCategoryModel model, int classId) {
        this.kind = classId;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Case 0 and default are identical.
        switch (kind) {
            case 0: {
                DocumentsSignableCategoryModel category = model;
                owner.onClick.invoke(category);
                break;
            }
            default: {
                DocumentsSignableCategoryModel category = model;
                owner.onClick.invoke(category);
                break;
            }
        }
        return q_2.a;
    }

}
