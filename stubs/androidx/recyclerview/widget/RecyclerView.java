// Stand-in for AndroidX RecyclerView: a vertical list that creates and binds one view per adapter
// item, in the order its layout manager gives, and rebuilds them when the adapter reports a change.
// Its items take the height they need, and scrolling moves them past its visible area.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
  private Adapter adapter;
  private LayoutManager layoutManager;
  private final List<ViewHolder> holders = new ArrayList<>();
  private final List<OnScrollListener> scrollListeners = new ArrayList<>();

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public Adapter getAdapter() {
    return adapter;
  }

  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.recyclerViews.remove(this);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.recyclerViews.add(this);
    }
    populate();
  }

  public LayoutManager getLayoutManager() {
    return layoutManager;
  }

  public void setLayoutManager(LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
    if (layoutManager != null) {
      layoutManager.recyclerView = this;
    }
    populate();
  }

  /**
   * AndroidX uses this flag to skip measuring the list again when only its contents change; this
   * stub ignores it, since each change rebuilds every view.
   */
  public void setHasFixedSize(boolean hasFixedSize) {
  }

  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
      listener.onScrolled(this, l - oldl, t - oldt);
    }
  }

  /** Brings the item's view to the top of the visible area. */
  public void scrollToPosition(int position) {
    for (ViewHolder holder : holders) {
      if (holder.position == position) {
        scrollTo(0, holder.itemView.getTop());
      }
    }
  }

  /** smoothScrollToPosition: here it scrolls at once. */
  public void g0(int position) {
    scrollToPosition(position);
  }

  /**
   * Unlike AndroidX RecyclerView, which creates only the views that fit on screen and recycles
   * them, this stub creates and binds a holder for every item on each call.
   */
  @SuppressWarnings("unchecked")
  void populate() {
    removeAllViews();
    holders.clear();
    if (adapter == null) {
      return;
    }
    int count = adapter.getItemCount();
    boolean reverse = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).mReverseLayout;
    for (int i = 0; i < count; i++) {
      int position = reverse ? count - 1 - i : i;
      int viewType = adapter.getItemViewType(position);
      ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
      holder.position = position;
      holder.itemViewType = viewType;
      adapter.onBindViewHolder(holder, position);
      holders.add(holder);
      addView(holder.itemView);
    }
  }

  public abstract static class Adapter<VH extends ViewHolder> {
    final List<RecyclerView> recyclerViews = new ArrayList<>();

    public abstract int getItemCount();

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public int getItemViewType(int position) {
      return 0;
    }

    /** No stable ids: -1 (NO_ID). */
    public long getItemId(int position) {
      return -1;
    }

    public final void notifyDataSetChanged() {
      for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
        recyclerView.populate();
      }
    }

    /**
     * This and notifyItemChanged rebuild the whole list with no item animation, where AndroidX
     * updates only the given position.
     */
    public final void notifyItemInserted(int position) {
      notifyDataSetChanged();
    }

    public final void notifyItemChanged(int position) {
      notifyDataSetChanged();
    }
  }

  public abstract static class ViewHolder {
    public final View itemView;
    int position = -1;
    int itemViewType;

    public ViewHolder(View itemView) {
      if (itemView == null) {
        throw new IllegalArgumentException("itemView may not be null");
      }
      this.itemView = itemView;
    }

    public final int getAdapterPosition() {
      return position;
    }

    public final int getItemViewType() {
      return itemViewType;
    }
  }

  public abstract static class OnScrollListener {
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
  }

  public abstract static class LayoutManager {
    RecyclerView recyclerView;

    /** Lays the items out again. */
    public void requestLayout() {
      if (recyclerView != null) {
        recyclerView.populate();
      }
    }
  }
}
