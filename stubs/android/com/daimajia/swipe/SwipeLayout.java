// Stand-in for AndroidSwipeLayout's com.daimajia.swipe.SwipeLayout (not on Maven Central, so not
// served here): a FrameLayout whose last child is the surface and whose other children are the
// bottom views added with addDrag. Dragging the surface sideways reveals the bottom view of that
// edge (pulled out beside the surface in PullOut mode, lying under it in LayDown mode); on release
// it opens when dragged past half the bottom view, otherwise it closes. Left and right edges only.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
  public enum DragEdge { Left, Top, Right, Bottom }

  public enum ShowMode { LayDown, PullOut }

  public enum Status { Middle, Open, Close }

  /** Told when the surface starts to move, moves, opens, closes and is let go. */
  public interface SwipeListener {
    void onStartOpen(SwipeLayout layout);

    void onOpen(SwipeLayout layout);

    void onStartClose(SwipeLayout layout);

    void onClose(SwipeLayout layout);

    void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

    void onHandRelease(SwipeLayout layout, float xvel, float yvel);
  }

  private final LinkedHashMap<DragEdge, View> mDragEdges = new LinkedHashMap<>();
  private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
  private ShowMode mShowMode = ShowMode.PullOut;
  private DragEdge mCurrentDragEdge = DragEdge.Right;
  private boolean mSwipeEnabled = true;
  private int mOffset = 0;
  private float mDownX;
  private float mDownY;
  private boolean mDragging;
  private final int mTouchSlop;

  public SwipeLayout(Context context) {
    this(context, null);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void addDrag(DragEdge dragEdge, View child) {
    // Top and Bottom edges are dropped without notice in this stub, unlike AndroidSwipeLayout,
    // which can drag the surface vertically to reveal views on those edges.
    if (dragEdge == DragEdge.Top || dragEdge == DragEdge.Bottom) {
      return;
    }
    // A view cannot serve two edges.
    for (Map.Entry<DragEdge, View> e : new ArrayList<>(mDragEdges.entrySet())) {
      if (e.getValue() == child) {
        mDragEdges.remove(e.getKey());
      }
    }
    mDragEdges.put(dragEdge, child);
    if (child.getParent() != this) {
      addView(child, 0);
    }
    requestLayout();
  }

  public void clearDragEdge() {
    mDragEdges.clear();
    mOffset = 0;
    requestLayout();
  }

  public Map<DragEdge, View> getDragEdgeMap() {
    return mDragEdges;
  }

  public void setShowMode(ShowMode mode) {
    mShowMode = mode;
    requestLayout();
  }

  public ShowMode getShowMode() {
    return mShowMode;
  }

  public DragEdge getDragEdge() {
    return mCurrentDragEdge;
  }

  public void setSwipeEnabled(boolean enabled) {
    mSwipeEnabled = enabled;
  }

  public boolean isSwipeEnabled() {
    return mSwipeEnabled;
  }

  public void addSwipeListener(SwipeListener listener) {
    mSwipeListeners.add(listener);
  }

  public void removeSwipeListener(SwipeListener listener) {
    mSwipeListeners.remove(listener);
  }

  public void removeAllSwipeListener() {
    mSwipeListeners.clear();
  }

  /** The surface: the last child. */
  public View getSurfaceView() {
    if (getChildCount() == 0) {
      return null;
    }
    return getChildAt(getChildCount() - 1);
  }

  public View getCurrentBottomView() {
    return mDragEdges.get(mCurrentDragEdge);
  }

  public Status getOpenStatus() {
    View bottom = getCurrentBottomView();
    if (mOffset == 0) {
      return Status.Close;
    }
    if (bottom != null && Math.abs(mOffset) >= bottom.getWidth()) {
      return Status.Open;
    }
    return Status.Middle;
  }

  public void open() {
    open(mCurrentDragEdge);
  }

  public void open(DragEdge edge) {
    View bottom = mDragEdges.get(edge);
    if (bottom == null) {
      return;
    }
    mCurrentDragEdge = edge;
    for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
      l.onStartOpen(this);
    }
    // The surface jumps straight to the open offset, and onOpen follows at once; the library
    // slides the surface there and reports onOpen only once it has settled.
    setOffset(edge == DragEdge.Left ? bottom.getWidth() : -bottom.getWidth());
    for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
      l.onOpen(this);
    }
  }

  public void close() {
    close(true);
  }

  public void close(boolean smooth) {
    close(smooth, true);
  }

  public void close(boolean smooth, boolean notify) {
    if (mOffset == 0) {
      return;
    }
    if (notify) {
      for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
        l.onStartClose(this);
      }
    }
    // The smooth flag is ignored: the offset is set to 0 at once, whereas the library animates the
    // surface closed when smooth is true.
    setOffset(0);
    if (notify) {
      for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
        l.onClose(this);
      }
    }
  }

  public void toggle() {
    if (getOpenStatus() == Status.Open) {
      close();
    } else {
      open();
    }
  }

  private void setOffset(int offset) {
    mOffset = offset;
    applyOffset();
    for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
      l.onUpdate(this, mOffset, 0);
    }
  }

  private void applyOffset() {
    View surface = getSurfaceView();
    if (surface != null) {
      surface.setTranslationX(mOffset);
    }
    for (Map.Entry<DragEdge, View> e : mDragEdges.entrySet()) {
      View bottom = e.getValue();
      boolean active = (e.getKey() == DragEdge.Left && mOffset > 0) || (e.getKey() == DragEdge.Right && mOffset < 0);
      bottom.setVisibility(active ? VISIBLE : INVISIBLE);
      if (mShowMode == ShowMode.PullOut) {
        bottom.setTranslationX(mOffset);
      } else {
        bottom.setTranslationX(0);
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int width = right - left;
    for (Map.Entry<DragEdge, View> e : mDragEdges.entrySet()) {
      View child = e.getValue();
      int w = child.getMeasuredWidth();
      int h = child.getMeasuredHeight();
      int t = getPaddingTop();
      int l;
      if (mShowMode == ShowMode.PullOut) {
        // Just outside the surface, so it is pulled in as the surface moves.
        l = e.getKey() == DragEdge.Left ? -w : width;
      } else {
        // Under the surface, at its own edge.
        l = e.getKey() == DragEdge.Left ? 0 : width - w;
      }
      child.layout(l, t, l + w, t + h);
    }
    applyOffset();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!mSwipeEnabled || mDragEdges.isEmpty()) {
      return false;
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
        return false;
      case MotionEvent.ACTION_MOVE:
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
          mDragging = true;
          getParent().requestDisallowInterceptTouchEvent(true);
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!mSwipeEnabled || mDragEdges.isEmpty()) {
      return super.onTouchEvent(ev);
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mDownX = ev.getX() - mOffset;
        return true;
      case MotionEvent.ACTION_MOVE: {
        int offset = (int) (ev.getX() - mDownX);
        View leftView = mDragEdges.get(DragEdge.Left);
        View rightView = mDragEdges.get(DragEdge.Right);
        int max = leftView == null ? 0 : leftView.getWidth();
        int min = rightView == null ? 0 : -rightView.getWidth();
        offset = Math.max(min, Math.min(max, offset));
        if (mOffset == 0 && offset != 0) {
          mCurrentDragEdge = offset > 0 ? DragEdge.Left : DragEdge.Right;
          for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
            l.onStartOpen(this);
          }
        }
        setOffset(offset);
        return true;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL: {
        for (SwipeListener l : new ArrayList<>(mSwipeListeners)) {
          // Both velocities are always 0 here; the library passes the measured release velocity
          // and lets a fling decide between opening and closing.
          l.onHandRelease(this, 0f, 0f);
        }
        View bottom = getCurrentBottomView();
        if (bottom != null && Math.abs(mOffset) > bottom.getWidth() / 2) {
          open(mCurrentDragEdge);
        } else {
          close();
        }
        mDragging = false;
        return true;
      }
      default:
        return super.onTouchEvent(ev);
    }
  }
}
