package app.biometrics.protection;

import app.base.FileUiUtils;

import com.zenvonor.hr.biometrics.EnableProtectionFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Function0 chosen by kind. 0 builds the string list from the fragment's view state alone; any other
 * kind also passes the fragment itself.
 */
public final class EnableProtectionLambda implements Function0 {
    public final int kind;
    public final EnableProtectionFragment fragment;

    public EnableProtectionLambda(EnableProtectionFragment enableProtectionFragment, int kind) {
        this.kind = kind;
        this.fragment = enableProtectionFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0:
                return ParametersHolderKt.parametersOf(FileUiUtils.INSTANCE.viewState(this.fragment));
            default:
                return ParametersHolderKt.parametersOf(this.fragment, FileUiUtils.INSTANCE.viewState(this.fragment));
        }
    }
}
