/*
 * Two-way supplier for a company filter fragment. Kind 0 returns the fragment's argument Bundle,
 * and every other kind returns the fragment itself.
 */
package company.filter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenvonor.hr.company.CompanyFilterFragment;

import kotlin.jvm.functions.Function0;

public final class CompanyFilterLazyProvider implements Function0 {
    public final int kind;
    public final CompanyFilterFragment fragment;

    public CompanyFilterLazyProvider(CompanyFilterFragment companyFilterFragment, int n) {
        this.kind = n;
        this.fragment = companyFilterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // A missing Bundle is treated as an error rather than an empty default. The
                // IllegalStateException therefore surfaces the first time the arguments are asked
                // for.
                if (bundle == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return bundle;
            }
            default:
                return this.fragment;
        }
    }
}
