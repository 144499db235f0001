/*
 * Binds the category text and delete button of a RecentListAdapter row. It also attaches a click
 * listener that forwards button clicks to the adapter's delete method, passing the clicked view.
 */
package com.veldania.zmall.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.veldania.zmall.shengtaijiamall.R;

public class RecentListAdapter$$ViewInjector<T extends RecentListAdapter> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mCateName = finder.castView(finder.findRequiredView(source, R.id.cate_name, "field 'mCateName'"), R.id.cate_name, "field 'mCateName'");
    View view;
    view = finder.findRequiredView(source, R.id.imageButton, "field 'mImageButton' and method 'delete'");
    target.mImageButton = finder.castView(view, R.id.imageButton, "field 'mImageButton'");
    // The listener is attached on every inject, so each rebind replaces the button's previous
    // listener with one for the same target.
    view.setOnClickListener(new DeleteClickListener(target));
  }

  /**
   * Holds the adapter and hands it the clicked button, whose tag carries the row position that
   * delete reads.
   */
  public class DeleteClickListener implements View.OnClickListener {
    private T target;

    public DeleteClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View view) {
      target.delete(view);
    }
  }

  /**
   * Clears only the fields; the click listener stays attached to the button view.
   */
  @Override public void reset(T target) {
    target.mCateName = null;
    target.mImageButton = null;
  }
}
