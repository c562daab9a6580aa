/*
 * Advances the onboarding pager on a timer by reposting itself. Each run moves one page and
 * schedules the same instance again on handler. The loop stops when run sees the activity
 * destroyed, or when the callbacks are removed from the handler.
 */
package tasks;

import android.app.Activity;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbedex.plus.R;

/**
 * Auto-advance of the onboarding pager: each run shows the next page (after the last, the first
 * again) and posts itself on the same handler for the next step. It stops once the activity is
 * destroyed.
 */
public final class PagerTask implements Runnable {
    /** Time each page stays before the next one is shown. */
    public static final long PAGE_DELAY_MS = 3000L;

    public final Activity activity;
    public final Handler handler;

    public PagerTask(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Checked first, so a destroyed activity neither touches views nor reposts.
        if (this.activity.isDestroyed()) {
            return;
        }
        ViewPager2 pager = this.activity.findViewById(R.id.viewPager);
        RecyclerView.Adapter adapter = pager != null ? pager.getAdapter() : null;
        if (adapter != null && adapter.getItemCount() > 0) {
            // With 3 pages, page 2 moves to (2+1)%3 = 0, wrapping back to the first; true animates
            // the swipe.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getItemCount(), true);
        }
        // Reposts even when the pager or adapter is missing, so a later run can advance once the
        // pages exist.
        this.handler.postDelayed(this, PAGE_DELAY_MS);
    }
}
