/*
 * Carries an item list, a k1_2 value, a banner state, a UI model and a set of callbacks, and
 * forwards them all to MeetingDetailsSectionsContent when invoked as a composable body. The
 * constructor used fixes the mode. The 16-argument constructor sets mode 0, which forwards only
 * when the change-mask check passes and otherwise calls U(). The 17-argument constructor sets mode
 * 1, which always forwards, using a mask taken from l1.j_2.D(1).
 */
package app.meetings.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.k1_2;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import meeting.details.ui.MeetingDetailsUIModel;

public final class ScreenContent implements Function2 {

    /**
     * Always 0 or 1, set by whichever constructor ran; neither constructor takes it as an
     * argument.
     */
    public final int mode;
    public final Function0 onAdd;
    public final Function2 onConfirm;
    public final Function2 onDismiss;
    public final Function0 onEdit;
    public final Function1 onFilter;
    public final Function0 onMove;
    public final Function0 onSave;
    public final Function1 onSelect;
    public final Function0 onToggle;
    public final Function1 onRemove;
    public final Function0 onClear;
    public final Function0 onClose;
    public final List items;
    public final BannerState titleState;
    public final MeetingDetailsUIModel editState;
    public final k1_2 theme;

    /**
     * Stores every argument unchanged and fixes mode 0. invoke passes the fields on in the same
     * order as these parameters, so a new field needs a matching position in both places.
     */
    public ScreenContent(List _items, k1_2 _theme, BannerState _titleState, Function2 _onConfirm, Function2 _onDismiss, MeetingDetailsUIModel _editState, Function0 _onEdit, Function1 _onSelect, Function0 _onAdd, Function1 _onRemove, Function0 _onMove, Function0 _onToggle, Function0 _onSave, Function1 _onFilter, Function0 _onClear, Function0 _onClose) {
        this.mode = 0;
        this.items = _items;
        this.theme = _theme;
        this.titleState = _titleState;
        this.onConfirm = _onConfirm;
        this.onDismiss = _onDismiss;
        this.editState = _editState;
        this.onEdit = _onEdit;
        this.onSelect = _onSelect;
        this.onAdd = _onAdd;
        this.onRemove = _onRemove;
        this.onMove = _onMove;
        this.onToggle = _onToggle;
        this.onSave = _onSave;
        this.onFilter = _onFilter;
        this.onClear = _onClear;
        this.onClose = _onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                l1.m_2 composer = (l1.m_2) obj;
                int changed = (Integer) obj2;
                // shouldRender is false only when the low two bits of changed equal 2; for
                // example, changed 2 gives false and 3 gives true.
                boolean shouldRender = (changed & 3) != 2;
                l1.q_2 it = (l1.q_2) composer;
                if (com.zenvonor.hr.R(changed & 1, shouldRender)) {
                    // Passes 0 as the final mask. The incoming changed value is used only for the
                    // check above and is not forwarded.
                    MeetingDetailsComposables.MeetingDetailsSectionsContent(this.items, this.theme, this.titleState, this.onConfirm, this.onDismiss, this.editState, this.onEdit, this.onSelect, this.onAdd, this.onRemove, this.onMove, this.onToggle, this.onSave, this.onFilter, this.onClear, this.onClose, it, 0);
                } else {
                    it.U();
                }
                return UnitValue.instance;
            }
            default: {
                l1.m_2 composer = (l1.m_2) obj;
                // Mode 1 never reads obj2. Its mask comes from D(1) on every call.
                int changed = l1.j_2.D(1);
                MeetingDetailsComposables.MeetingDetailsSectionsContent(this.items, this.theme, this.titleState, this.onConfirm, this.onDismiss, this.editState, this.onEdit, this.onSelect, this.onAdd, this.onRemove, this.onMove, this.onToggle, this.onSave, this.onFilter, this.onClear, this.onClose, composer, changed);
                return UnitValue.instance;
            }
        }
    }

    /**
     * Sets mode 1 and stores the other arguments in the same way as the mode 0 constructor.
     */
    public ScreenContent(List _items, k1_2 _theme, BannerState _titleState, Function2 _onConfirm, Function2 _onDismiss, MeetingDetailsUIModel _editState, Function0 _onEdit, Function1 _onSelect, Function0 _onAdd, Function1 _onRemove, Function0 _onMove, Function0 _onToggle, Function0 _onSave, Function1 _onFilter, Function0 _onClear, Function0 _onClose, int _changed) {
        this.mode = 1;
        this.items = _items;
        this.theme = _theme;
        this.titleState = _titleState;
        this.onConfirm = _onConfirm;
        this.onDismiss = _onDismiss;
        this.editState = _editState;
        this.onEdit = _onEdit;
        this.onSelect = _onSelect;
        this.onAdd = _onAdd;
        this.onRemove = _onRemove;
        this.onMove = _onMove;
        this.onToggle = _onToggle;
        this.onSave = _onSave;
        this.onFilter = _onFilter;
        this.onClear = _onClear;
        this.onClose = _onClose;
    }
}
