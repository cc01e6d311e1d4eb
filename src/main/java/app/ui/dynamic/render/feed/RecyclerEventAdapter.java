package app.ui.dynamic.render.feed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a RecyclerView's scroll and touch callbacks (add it with addOnScrollListener and
 * addOnItemTouchListener) into list events: taps on an item, scroll state, completed layouts and
 * inserted item ranges of the current adapter.
 */
public abstract class RecyclerEventAdapter extends RecyclerView.OnScrollListener
        implements RecyclerView.OnItemTouchListener {

    private final GestureHelper gestureHelper;

    private RecyclerView.Adapter<?> watchedAdapter;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            RecyclerEventAdapter.this.onItemRangeInserted(positionStart, itemCount);
        }
    };

    public RecyclerEventAdapter(GestureHelper gestureHelper) {
        this.gestureHelper = gestureHelper;
    }

    public abstract void onLayoutComplete();

    @Override
    public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);

    public abstract void onItemClick(int idx, View view);

    public abstract void onItemRangeInserted(int start, int count);

    /**
     * RecyclerView reports a scroll of (0, 0) when a layout has changed the range of shown items,
     * the first layout included.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        watch(recyclerView.getAdapter());
        if (dx == 0 && dy == 0) {
            onLayoutComplete();
        }
    }

    /**
     * Never intercepts: a tap is reported with the adapter position of the item under it.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        watch(recyclerView.getAdapter());
        if (gestureHelper.onTouchEvent(event)) {
            View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (child != null) {
                onItemClick(recyclerView.getChildAdapterPosition(child), child);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Observes the inserted ranges of the recycler's current adapter, moving over when it changes.
     */
    private void watch(RecyclerView.Adapter<?> adapter) {
        if (adapter == watchedAdapter) {
            return;
        }
        if (watchedAdapter != null) {
            watchedAdapter.unregisterAdapterDataObserver(observer);
        }
        watchedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }
}
