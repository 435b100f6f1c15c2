package app.ui.composables2;

import com.zenvonor.hr.model.AnnouncementReactionModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * This action passes the stored model to the callback. Every kind takes the same path and returns
 * Unit, discarding the callback's own result.
 */
public final class AnnouncementReactionCallback implements Function0 {
    public final Function1 callback;
    public final AnnouncementReactionModel model;
    public final int kind;

    public AnnouncementReactionCallback(Function1 callback, AnnouncementReactionModel model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke(this.model);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.model);
                return kotlin.Unit.INSTANCE;
        }
    }
}
