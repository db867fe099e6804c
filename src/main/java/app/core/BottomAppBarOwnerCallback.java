/*
 * Keeps an AppBarOwner reference and ignores change notifications, since onChanged has an empty
 * body.
 */
package app.core;

public final class BottomAppBarOwnerCallback extends AppBarCallback {
   public final AppBarOwner owner;

   public BottomAppBarOwnerCallback(AppBarOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onChanged() {
   }
}
