/*
 * Hides the replay history progress bar when invoked. Both modes run identical code: they read the
 * activity's binding at call time and pass its progress bar to ViewUtils.gone.
 */
package app.ui.handlers;

import android.widget.ProgressBar;

import kotlin.Unit;
import app.databinding.ReplayHistoryBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.support.ViewUtils;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;

public final class ReplayProgressHider extends Lambda implements Function0 {
   public final ReplayHistoryActivity activity;
   /**
    * Any value is accepted; 0 and every other value behave the same.
    */
   public final int mode;

   public ReplayProgressHider(ReplayHistoryActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            ReplayHistoryBinding binding = this.activity.binding;
            // The binding is read on each invoke, not captured at construction; if it was never
            // initialized, a Kotlin uninitialized-property exception is thrown and the bar stays
            // visible.
            if (binding != null) {
               ProgressBar progress = (ProgressBar)binding.progress;
               // A null progress view throws here, reporting the name "progress".
               Intrinsics.checkNotNullExpressionValue(progress, "progress");
               ViewUtils.gone(progress);
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         default: {
            ReplayHistoryBinding binding = this.activity.binding;
            if (binding != null) {
               ProgressBar progress = (ProgressBar)binding.progress;
               Intrinsics.checkNotNullExpressionValue(progress, "progress");
               ViewUtils.gone(progress);
               return Unit.INSTANCE;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }
   }
}
