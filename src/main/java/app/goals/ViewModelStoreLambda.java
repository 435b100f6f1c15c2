/*
 * Supplies, as a Function0 chosen by variant, either a lazily obtained
 * androidx.navigation.NavBackStackEntry or that entry's default view-model creation extras. The
 * Lazy is read on every invoke, so the entry is resolved on first use rather than at construction.
 * Instances built on the same Lazy share the one value it produces.
 */
package app.goals;

public final class ViewModelStoreLambda implements kotlin.jvm.functions.Function0 {

    // Even variants yield the owner itself, odd variants its default creation extras.
    public final int variant;
    /**
     * Read through getValue in every branch; the cast to NavBackStackEntry happens on each call,
     * not when the Lazy is stored.
     */
    public final kotlin.Lazy Label;


    @Override
    public final Object invoke() {
        // Explicit cases cover 0 to 22. Everything else, including 23, 24 and negative numbers,
        // falls to default and returns creation extras, so a variant of 24 or -2 yields extras
        // even though it is even.
        switch (this.variant) {
            case 0:
                // A value that is not an androidx.navigation.NavBackStackEntry throws ClassCastException.
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            // Calls getValue before getDefaultViewModelCreationExtras, so the extras come from the
            // same entry that the even case returns.
            case 1:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 3:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 5:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 7:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 9:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 11:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 13:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 15:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 17:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 19:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            case 21:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return (androidx.navigation.NavBackStackEntry) this.Label.getValue();
            default:
                return ((androidx.navigation.NavBackStackEntry) this.Label.getValue()).getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Stores the Lazy without reading it, so nothing is resolved until invoke runs; the variant
     * cannot change afterwards.
     */
    public ViewModelStoreLambda(kotlin.Lazy label, int variant) {
        this.variant = variant;
        this.Label = label;
    }
}
