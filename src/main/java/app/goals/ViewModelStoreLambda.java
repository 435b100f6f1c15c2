package app.goals;

/**
 * Returns either the stored owner or its default creation extras, read from Label on every call.
 */
public final class ViewModelStoreLambda implements kotlin.jvm.functions.Function0 {

    // Even variants yield the owner itself, odd variants its default creation extras.
    public final int variant;
    public final qs.f_2 Label;


    @Override
    public final Object invoke() {
        // Only values 0 to 22 take explicit cases. Anything else, including 23, 24 or -2, falls to
        // default and returns the extras.
        switch (this.variant) {
            case 0:
                // A value that is not an s8.n_2 throws ClassCastException.
                return (s8.n_2) this.Label.getValue();
            case 1:
                // Calls getDefaultViewModelCreationExtras on the owner, so the owner is resolved
                // again first.
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return (s8.n_2) this.Label.getValue();
            case 3:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 4:
                return (s8.n_2) this.Label.getValue();
            case 5:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 6:
                return (s8.n_2) this.Label.getValue();
            case 7:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 8:
                return (s8.n_2) this.Label.getValue();
            case 9:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 10:
                return (s8.n_2) this.Label.getValue();
            case 11:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 12:
                return (s8.n_2) this.Label.getValue();
            case 13:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 14:
                return (s8.n_2) this.Label.getValue();
            case 15:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 16:
                return (s8.n_2) this.Label.getValue();
            case 17:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 18:
                return (s8.n_2) this.Label.getValue();
            case 19:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 20:
                return (s8.n_2) this.Label.getValue();
            case 21:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
            case 22:
                return (s8.n_2) this.Label.getValue();
            default:
                return ((s8.n_2) this.Label.getValue()).getDefaultViewModelCreationExtras();
        }
    }

    public ViewModelStoreLambda(qs.f_2 label, int variant) {
        this.variant = variant;
        this.Label = label;
    }
}
