/*
 * Turns CartFragment's toolbar delete item into a call to the cart page's deleteItem JavaScript
 * function. It does this by loading a javascript: URL into the fragment's WebView.
 */
package com.veldania.zmall.ui.fragment.home;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.veldania.zmall.shengtaijiamall.R;

class ShoppingCartMenuListener implements Toolbar.OnMenuItemClickListener {
  final CartFragment fragment;

  ShoppingCartMenuListener(CartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(
    MenuItem item
  ) {
    int id = item.getItemId();
          switch (id) {
              case R.id.action_menu:
                  fragment.mWebview.loadUrl("javascript:deleteItem()");
                  break;
              default:
                  break;
          }
          // Every item, matched or not, is reported as handled.
          return true;
  }
}
