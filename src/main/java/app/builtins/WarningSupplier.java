/*
 * A supplier whose result depends on the kind fixed at construction. Kind 0 yields annotations
 * that carry one warning saying the member is not fully supported. Any other kind yields a value
 * read from the builtins object.
 */
package app.builtins;

import app.annotations.AnnotationFactory;
import app.annotations.AnnotationList;
import app.annotations.EmptyAnnotations;
import kotlin.jvm.functions.Function0;
import app.util3.UiUtils;

import java.util.List;

public final class WarningSupplier implements Function0 {
    public final int kind;
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2 builtins;

    public WarningSupplier(kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2 builtins, int kind) {
        this.kind = kind;
        this.builtins = builtins;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2 builtins = this.builtins;
        switch (kind) {
            case 0:
                // The factory gets builtins.a.e, the warning message, an empty replacement text
                // and the WARNING level.
                List annotations = UiUtils.singletonListOf(AnnotationFactory.create(builtins.a.e, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // An empty list maps to the shared empty annotations; otherwise the list is
                // wrapped with 0.
                return annotations.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationList(annotations, 0);
            default:
                return builtins.a.e.e();
        }
    }
}
