/*
 * Renders shelf category rows, one of which is drawn as selected. selectedPosition starts at 0, so
 * the first row is highlighted until a caller changes it. setSelectedPosition only stores the
 * index; the highlight appears only when rows are next drawn, so callers must refresh the list.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class ShelfCateListAdapter extends BaseListAdapter {

    private int selectedPosition;

	@InjectView(R.id.cate_name)
	TextView mCateName;


	public ShelfCateListAdapter(Context context, List<Shelf> objects) {
		super(context, objects);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_shelf_cate_list_item;
	}

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
	public View getView(int position, View convertView, ViewHolder holder) {
		ButterKnife.inject(this,convertView);
		Shelf shelf = (Shelf) items.get(position);
		mCateName.setText(shelf.getShelf_name());
		mCateName.setGravity(Gravity.CENTER);
		// The width is taken from the list_select drawable's minimum width so every row is equally
		// wide.
		mCateName.setWidth(context.getResources().getDrawable(R.drawable.list_select).getMinimumWidth());
        // Both branches set background and selected state because recycled rows keep whatever the
        // previous row had.
        if (position == selectedPosition) {
			mCateName.setBackgroundResource(R.drawable.brackground_whitearrow);
            mCateName.setSelected(true);
        } else {
			// Unselected rows get an opaque light grey background instead of the arrow drawable.
			mCateName.setBackgroundColor(0xFFF1F1F1);
            mCateName.setSelected(false);
        }
		return convertView;
	}
}
