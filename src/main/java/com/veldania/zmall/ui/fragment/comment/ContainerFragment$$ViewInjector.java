/*
 * Binds the two views of ContainerFragment's layout to its mPhotoView and mProgressWheel fields
 * after the base fragment's bindings, and clears them again on reset. findRequiredView fails when
 * an id is missing from the layout, and castView checks the view's type, so a layout change must
 * keep both ids and types.
 */
package com.veldania.zmall.ui.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment$$ViewInjector;
import com.veldania.zmall.ui.view.MProgressWheel;

import uk.co.senab.photoview.PhotoView;

public class ContainerFragment$$ViewInjector<T extends ContainerFragment> extends BaseFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so base fields are set before these two.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.photoView, "field 'mPhotoView'");
    target.mPhotoView = (PhotoView) finder.castView(view, R.id.photoView, "field 'mPhotoView'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'mProgressWheel'");
    target.mProgressWheel = (MProgressWheel) finder.castView(view, R.id.progress_wheel, "field 'mProgressWheel'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    // Nulling the fields drops this fragment's references to the views once they are torn down.
    target.mPhotoView = null;
    target.mProgressWheel = null;
  }
}
