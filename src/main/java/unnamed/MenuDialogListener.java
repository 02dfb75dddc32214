/*
 * Connects an AlertDialog that shows a menu to that menu's MenuBuilder. A click runs the chosen
 * item, and dismissing the dialog tells the holder the menu closed. A menu-key or back-key press
 * is tracked from key-down to key-up, then closes the menu and dismisses the dialog. Any other key
 * goes to the builder's shortcut handling. All three fields are public and must be set before the
 * dialog delivers events, because every callback reads them without null checks except for dialog
 * in onCloseMenu.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, TransitionFilter {
   public MenuBuilder menuBuilder;
   public AlertDialog dialog;
   public MenuHolder menu;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MenuBuilder builder = this.menuBuilder;
      MenuHolder holder = this.menu;
      MenuAdapter adapter = holder.adapter;
      // The adapter is created on first use and stored on the holder, so later clicks reuse it.
      if (adapter == null) {
         adapter = new MenuAdapter(holder);
         holder.adapter = adapter;
      }

      // which is the clicked position, mapped through the adapter to its menu item.
      builder.performItemAction(adapter.getItem(which), null, 0);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      // Passes true, so the holder treats dismissal as closing every menu.
      this.menu.onCloseMenu(this.menuBuilder, true);
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuBuilder builder = this.menuBuilder;
      // 82 is the menu key, 4 the back key
      if (keyCode == 82 || keyCode == 4) {
         // Action 0 is key-down. Tracking only the first, non-repeated press lets the matching
         // key-up be recognised below.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null) {
                     dispatcherState.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  // An up event whose down was never tracked, for example when the press began
                  // elsewhere, does not close anything.
                  if (dispatcherState != null && dispatcherState.isTracking(event)) {
                     builder.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }
      }

      // Reached for every other key, and for menu or back keys when the window, decor view or
      // dispatcher state is missing.
      return builder.performShortcut(keyCode, event, 0);
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder builder) {
      // Returning false leaves the selection unhandled by this listener.
      return false;
   }

   @Override
   public final void onCloseMenu(MenuBuilder builder, boolean allMenusAreClosing) {
      // The dialog is dismissed when all menus are closing or when this listener's own builder
      // closes. When some other builder closes by itself, the dialog stays open.
      if (allMenusAreClosing || builder == this.menuBuilder) {
         AlertDialog holder = this.dialog;
         if (holder != null) {
            holder.dismiss();
         }
      }

   }
}
