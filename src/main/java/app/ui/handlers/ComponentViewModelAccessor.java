/*
 * Returns one of three view-model sources of a ComponentActivity as a no-argument Kotlin function,
 * choosing the source by a mode fixed at construction. Each invoke reads from the owner again, so
 * the value reflects the activity at call time rather than at construction.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

public final class ComponentViewModelAccessor extends Lambda implements Function0 {
   public final ComponentActivity owner;
   /**
    * Read only in invoke; any int is accepted, and values outside 0–28, negatives included, fall
    * to the default branch.
    */
   public final int mode;

   /**
    * The owner is not checked here; a null owner fails only when invoke dereferences it.
    */
   public ComponentViewModelAccessor(ComponentActivity owner, int i) {
      super(0);
      this.mode = i;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The cases repeat in a cycle of three: mode % 3 == 0 gives the provider factory, 1 gives
      // the view-model store and 2 gives the creation extras. For example, mode 7 returns the
      // store, and so does mode 28.
      switch (this.mode) {
         case 0:
            return this.owner.getDefaultViewModelProviderFactory();
         case 1:
            return this.owner.getViewModelStore();
         case 2:
            return this.owner.getDefaultViewModelCreationExtras();
         case 3:
            return this.owner.getDefaultViewModelProviderFactory();
         case 4:
            return this.owner.getViewModelStore();
         case 5:
            return this.owner.getDefaultViewModelCreationExtras();
         case 6:
            return this.owner.getDefaultViewModelProviderFactory();
         case 7:
            return this.owner.getViewModelStore();
         case 8:
            return this.owner.getDefaultViewModelCreationExtras();
         case 9:
            return this.owner.getDefaultViewModelProviderFactory();
         case 10:
            return this.owner.getViewModelStore();
         case 11:
            return this.owner.getDefaultViewModelCreationExtras();
         case 12:
            return this.owner.getDefaultViewModelProviderFactory();
         case 13:
            return this.owner.getViewModelStore();
         case 14:
            return this.owner.getDefaultViewModelCreationExtras();
         case 15:
            return this.owner.getDefaultViewModelProviderFactory();
         case 16:
            return this.owner.getViewModelStore();
         case 17:
            return this.owner.getDefaultViewModelCreationExtras();
         case 18:
            return this.owner.getDefaultViewModelProviderFactory();
         case 19:
            return this.owner.getViewModelStore();
         case 20:
            return this.owner.getDefaultViewModelCreationExtras();
         case 21:
            return this.owner.getDefaultViewModelProviderFactory();
         case 22:
            return this.owner.getViewModelStore();
         case 23:
            return this.owner.getDefaultViewModelCreationExtras();
         case 24:
            return this.owner.getDefaultViewModelProviderFactory();
         case 25:
            return this.owner.getViewModelStore();
         case 26:
            return this.owner.getDefaultViewModelCreationExtras();
         case 27:
            return this.owner.getDefaultViewModelProviderFactory();
         case 28:
            return this.owner.getViewModelStore();
         // Any mode outside 0–28, such as 40 or -1, returns the creation extras.
         default:
            return this.owner.getDefaultViewModelCreationExtras();
      }
   }
}
