package app.meetings.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.k1_2;

import app.coroutine.UnitValue;
import et.Action;
import meeting.details.ui.MeetingDetailsUIModel;

/**
 * Forwards all fields to MeetingDetailsScreen unchanged, in the order the fields were given to the
 * constructor.
 */
public final class ScreenContentWrapper implements Function2 {

    public final BannerState sheetState;
    public final int defaultBits;
    public final Function2 onConfirm;
    public final Function2 onDismiss;
    public final Action onEdit;
    public final Action onAdd;
    public final Action onClear;
    public final Action onToggle;
    public final List items;
    public final k1_2 theme;
    public final MeetingDetailsUIModel state;
    public final Action onAction;
    public final Function1 onFilter;
    public final Action onMove;
    public final Action onExtraConfirm;
    public final Action onClose;
    public final Function1 onRemove;
    public final androidx.compose.ui.Modifier pageState;
    public final Action onExtraAction;
    public final Function1 onSelect;
    public final Action onSave;
    public final int changedBits;

    public ScreenContentWrapper(List _items, androidx.compose.ui.Modifier _pageState, MeetingDetailsUIModel _state, BannerState _sheetState, k1_2 _theme, Action _onAction, Function2 _onConfirm, Function2 _onDismiss, Action _onEdit, Function1 _onSelect, Action _onAdd, Function1 _onRemove, Action _onMove, Action _onToggle, Action _onSave, Action _onClear, Action _onClose, Function1 _onFilter, Action _onExtraAction, Action _onExtraConfirm, int _changedBits, int _defaultBits) {

        this.items = _items;
        this.pageState = _pageState;
        this.state = _state;
        this.sheetState = _sheetState;
        this.theme = _theme;
        this.onAction = _onAction;
        this.onConfirm = _onConfirm;
        this.onDismiss = _onDismiss;
        this.onEdit = _onEdit;
        this.onSelect = _onSelect;
        this.onAdd = _onAdd;
        this.onRemove = _onRemove;
        this.onMove = _onMove;
        this.onToggle = _onToggle;
        this.onSave = _onSave;
        this.onClear = _onClear;
        this.onClose = _onClose;
        this.onFilter = _onFilter;
        this.onExtraAction = _onExtraAction;
        this.onExtraConfirm = _onExtraConfirm;
        this.changedBits = _changedBits;
        this.defaultBits = _defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l1.m_2 composer = (l1.m_2) obj;
        // Bit 0 is always set on the first flags. For example, changedBits 6 becomes 7.
        // defaultBits is passed without change.
        int changed1 = l1.j_2.D(changedBits | 1);
        int changed2 = l1.j_2.D(defaultBits);
        MeetingDetailsComposables.MeetingDetailsScreen(this.items, this.pageState, this.state, this.sheetState, this.theme, this.onAction, this.onConfirm, this.onDismiss, this.onEdit, this.onSelect, this.onAdd, this.onRemove, this.onMove, this.onToggle, this.onSave, this.onClear, this.onClose, this.onFilter, this.onExtraAction, this.onExtraConfirm, composer, changed1, changed2);
        return UnitValue.instance;
    }
}
