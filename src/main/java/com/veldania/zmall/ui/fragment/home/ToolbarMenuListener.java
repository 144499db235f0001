/*
 * Opens SettingsActivity when MyFragment's action_menu toolbar item is tapped.
 */
package com.veldania.zmall.ui.fragment.home;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.SettingsActivity;

class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
  final MyFragment fragment;

  ToolbarMenuListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(
    MenuItem item
  ) {
    int id = item.getItemId();
          switch (id) {
              case R.id.action_menu:
                  // The intent is stored in the fragment's mIntent field and started from the
                  // fragment, with the fragment's activity as the source context.
                  fragment.mIntent = new Intent(fragment.getActivity(), SettingsActivity.class);
                  fragment.startActivity(fragment.mIntent);
                  break;
              default:
                  break;
          }
          // Returns true for every item, including items that match no case.
          return true;
  }
}
