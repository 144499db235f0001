/*
 * Looks up the list container, search box, blur image, folding drawer, filter list and drawer
 * panel of SearchListActivity by id after the base injector has run. reset clears the same six
 * fields after the base reset. findRequiredView makes a missing id fail during injection, and
 * castView makes a view of the wrong type fail there as well, with the field name in the message.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.view.drawerlayout.FoldingDrawerLayout;

public class SearchListActivity$$ViewInjector<T extends com.veldania.zmall.ui.activity.SearchListActivity> extends BaseActivity$$ViewInjector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.fl_list, "field 'mFlList'");
    target.mFlList = finder.castView(view, R.id.fl_list, "field 'mFlList'");
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    view = finder.findRequiredView(source, R.id.blur_image, "field 'mBlurImage'");
    target.mBlurImage = finder.castView(view, R.id.blur_image, "field 'mBlurImage'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.lv_expandview, "field 'mLvExpandview'");
    target.mLvExpandview = finder.castView(view, R.id.lv_expandview, "field 'mLvExpandview'");
    view = finder.findRequiredView(source, R.id.lv_drawer, "field 'mLvDrawer'");
    target.mLvDrawer = finder.castView(view, R.id.lv_drawer, "field 'mLvDrawer'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.mFlList = null;
    target.mSearch = null;
    target.mBlurImage = null;
    target.mDrawerLayout = null;
    target.mLvExpandview = null;
    target.mLvDrawer = null;
  }
}
