/*
 * Holds every argument of MeetingDetailsScreen, including a Modifier, two mask integers and a set
 * of callbacks. Each time it is invoked with a composer, it replays one call to that screen.
 * Unlike ScreenContent, it has no mode and no check: invoke always forwards. It ignores obj2 and
 * derives both masks from the stored bits through l1.j_2.D.
 */
package app.meetings.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.modifier.k1_2;

import app.coroutine.UnitValue;
import kotlin.jvm.functions.Function0;
import meeting.details.ui.MeetingDetailsUIModel;

public final class ScreenContentWrapper implements Function2 {

    public final BannerState sheetState;
    /**
     * The second mask, passed to D as stored, with no bits forced.
     */
    public final int defaultBits;
    public final Function2 onConfirm;
    public final Function2 onDismiss;
    public final Function0 onEdit;
    public final Function0 onAdd;
    public final Function0 onClear;
    public final Function0 onToggle;
    public final List items;
    public final k1_2 theme;
    public final MeetingDetailsUIModel state;
    public final Function0 onAction;
    public final Function1 onFilter;
    public final Function0 onMove;
    public final Function0 onExtraConfirm;
    public final Function0 onClose;
    public final Function1 onRemove;
    public final androidx.compose.ui.Modifier pageState;
    public final Function0 onExtraAction;
    public final Function1 onSelect;
    public final Function0 onSave;
    /**
     * The first mask, captured at construction. Bit 0 is forced on before D is applied to it.
     */
    public final int changedBits;

    /**
     * Stores all arguments unchanged. Their order matches the argument order invoke uses for
     * MeetingDetailsScreen, apart from the two trailing masks.
     */
    public ScreenContentWrapper(List _items, androidx.compose.ui.Modifier _pageState, MeetingDetailsUIModel _state, BannerState _sheetState, k1_2 _theme, Function0 _onAction, Function2 _onConfirm, Function2 _onDismiss, Function0 _onEdit, Function1 _onSelect, Function0 _onAdd, Function1 _onRemove, Function0 _onMove, Function0 _onToggle, Function0 _onSave, Function0 _onClear, Function0 _onClose, Function1 _onFilter, Function0 _onExtraAction, Function0 _onExtraConfirm, int _changedBits, int _defaultBits) {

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
        // OR-ing with 1 sets bit 0 before D is applied. For example, changedBits 4 becomes 5, and
        // 5 stays 5.
        int changed1 = l1.j_2.D(changedBits | 1);
        int changed2 = l1.j_2.D(defaultBits);
        // Because obj2 is never read, only the captured bits reach MeetingDetailsScreen, whatever
        // mask the caller passes.
        MeetingDetailsComposables.MeetingDetailsScreen(this.items, this.pageState, this.state, this.sheetState, this.theme, this.onAction, this.onConfirm, this.onDismiss, this.onEdit, this.onSelect, this.onAdd, this.onRemove, this.onMove, this.onToggle, this.onSave, this.onClear, this.onClose, this.onFilter, this.onExtraAction, this.onExtraConfirm, composer, changed1, changed2);
        return UnitValue.instance;
    }
}
