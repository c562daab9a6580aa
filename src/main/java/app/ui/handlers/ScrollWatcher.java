/*
 * Scroll listener for a RecyclerView whose two modes behave the same. Each checks the view
 * argument, forwards to the base listener, then asks whether the list can still scroll down
 * (direction 1).
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollWatcher extends RecyclerView.OnScrollListener {
    public final int mode;

    public ScrollWatcher(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(1);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                recyclerView.canScrollVertically(1);
                break;
        }
    }
}
