/*
 * Repaints a row of selectable views so that only the one at the given index shows the selected
 * background. Modes 0 to 2 cast the list to AppCompatButtons and use one pair of backgrounds. Any
 * other mode casts the list to ImageViews and uses another pair.
 */
package app.ui.handlers;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SelectionBackgroundUpdater extends Lambda implements Function1 {
   /**
    * Views in display order; each list index is compared against the selected index.
    */
   public final List views;
   public final int mode;

   public SelectionBackgroundUpdater(int i, List views) {
      super(1);
      this.mode = i;
      this.views = views;
   }

   @Override
   public final Object invoke(Object p1) {
      // A null selection marks no view as selected, so every view gets the unselected background.
      Integer selected = (Integer)p1;
      switch (this.mode) {
         case 0: {
            List views = this.views;
            int size = views.size();
            // Example with three buttons and selection 1: buttons 0 and 2 get 2131165353 and
            // button 1 gets 2131165345. A selection of 5 matches no index, so all three get
            // 2131165353.
            for (int index = 0; index < size; index++) {
               ((AppCompatButton)views.get(index))
                       .setBackgroundResource(selected == null || selected.intValue() != index ? 2131165353
                       : 2131165345);
            }
            return Unit.INSTANCE;
         }
         // Modes 1 and 2 repeat mode 0 exactly, with the same cast and backgrounds.
         case 1: {
            List views = this.views;
            int size = views.size();
            for (int index = 0; index < size; index++) {
               ((AppCompatButton)views.get(index))
                       .setBackgroundResource(selected == null || selected.intValue() != index ? 2131165353
                       : 2131165345);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            List views = this.views;
            int size = views.size();
            for (int index = 0; index < size; index++) {
               ((AppCompatButton)views.get(index))
                       .setBackgroundResource(selected == null || selected.intValue() != index ? 2131165353
                       : 2131165345);
            }
            return Unit.INSTANCE;
         }
         default: {
            List views = this.views;
            int size = views.size();
            // Same rule with the image pair: the selected index gets 2131165827 and the rest get
            // 2131165826. An element that is not an ImageView throws ClassCastException partway
            // through the loop.
            for (int index = 0; index < size; index++) {
               ((ImageView)views.get(index))
                       .setBackgroundResource(selected == null || selected.intValue() != index ? 2131165826
                       : 2131165827);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
