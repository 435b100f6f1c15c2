package app.goals;

/**
 * Adds no members of its own. All behaviour comes from ViewBindingBase.
 */
public abstract class BaseViewModel extends ViewBindingBase {
}
