/*
 * Binds the views of a SettingsActivity. The base injector runs first, then inject looks up each
 * required view by its resource id in the source and casts it into the matching field on the
 * target. reset runs the base reset and sets those same fields back to null. Each quoted field
 * name travels with its lookup, so a failed lookup or cast can name the field involved.
 */
package com.veldania.zmall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> extends BaseActivity$$ViewInjector<T> {
  /**
   * Each pair of lines finds one view and casts it to the field's declared type, so a layout
   * missing any of these ids stops injection at that field.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tog_wifi, "field 'mTbWifi'");
    target.mTbWifi = finder.castView(view, R.id.tog_wifi, "field 'mTbWifi'");
    view = finder.findRequiredView(source, R.id.tog_receivenews, "field 'mTbReceiverNews'");
    target.mTbReceiverNews = finder.castView(view, R.id.tog_receivenews, "field 'mTbReceiverNews'");
    view = finder.findRequiredView(source, R.id.rl_setting_about, "field 'mRlAbout'");
    target.mRlAbout = finder.castView(view, R.id.rl_setting_about, "field 'mRlAbout'");
    view = finder.findRequiredView(source, R.id.rl_setting_update, "field 'mRlUpdate'");
    target.mRlUpdate = finder.castView(view, R.id.rl_setting_update, "field 'mRlUpdate'");
    view = finder.findRequiredView(source, R.id.rl_setting_feedback, "field 'mRlFeedback'");
    target.mRlFeedback = finder.castView(view, R.id.rl_setting_feedback, "field 'mRlFeedback'");
    view = finder.findRequiredView(source, R.id.versionName, "field 'versionName'");
    target.versionName = finder.castView(view, R.id.versionName, "field 'versionName'");
  }

  /**
   * Clears all six fields that inject set, so the activity no longer holds these views. The base
   * reset runs first for the inherited fields.
   */
  @Override public void reset(T target) {
    super.reset(target);

    target.mTbWifi = null;
    target.mTbReceiverNews = null;
    target.mRlAbout = null;
    target.mRlUpdate = null;
    target.mRlFeedback = null;
    target.versionName = null;
  }
}
