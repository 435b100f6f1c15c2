/*
 * ResourceOption whose NONE instance holds -1; SearchPanelContent tells it apart by type, not by
 * that id.
 */
package search.view;

public final class NoneOption extends ResourceOption {
    public static final NoneOption NONE = new NoneOption(-1);

    public NoneOption(int i) {
        super(i);
    }
}
