/*
 * Starts a search when Enter is released in the search box, then hides the soft keyboard.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.DensityUtils;

class LylSearchKeyListener implements View.OnKeyListener {
  final LylHotAndRecentSearchFragment fragment;

  LylSearchKeyListener(LylHotAndRecentSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Only key-up is handled, so one Enter press starts one search rather than two.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      switch (keyCode) {
          case KeyEvent.KEYCODE_ENTER:
              String key = fragment.mEtSearch.getText().toString();
              // When the box is empty, the hint is searched instead, unless the hint still equals
              // the et_search string. Example: an empty box whose hint is a hot word searches that
              // word.
              if(TextUtils.isEmpty(key) && !fragment.mEtSearch.getHint().toString().equals(fragment.getString(R.string.et_search))){
                  key = fragment.mEtSearch.getHint().toString();
              }
              fragment.startSearch(key);
              DensityUtils.hideSoftInput((Activity) fragment.context);
              break;
      }

    }
    // Returning false leaves the event unconsumed, so other key handling still sees it.
    return false;
  }
}
