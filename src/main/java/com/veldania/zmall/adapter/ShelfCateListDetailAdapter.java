/*
 * Renders sub-category rows with a name and an image. The constructor accepts a raw List, but
 * getView casts each item to Shelf, so callers must pass Shelf objects or binding fails with a
 * ClassCastException.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.veldania.zmall.bean.Shelf;
import com.veldania.zmall.net.RequestManager;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class ShelfCateListDetailAdapter extends BaseListAdapter {

    public ShelfCateListDetailAdapter(Context context,List objects){
        super(context,objects);
    }

	@InjectView(R.id.cate_name)
	TextView mCateName;
	@InjectView(R.id.cat_img)
	ImageView mCatImg;


	@Override
	public int getLayoutId() {
		return R.layout.fragment_shelf_cate_list_detail_item;
	}

	@Override
	public View getView(int position, View convertView, ViewHolder holder) {
		ButterKnife.inject(this,convertView);
		Shelf shelf = (Shelf) items.get(position);
		mCateName.setText(shelf.getShelf_name());
        // The image loads asynchronously through Volley. ic_default covers both the loading and
        // error states, replacing any image left from a recycled row.
        RequestManager.getImageLoader().get(shelf.getShelf_img(),
                ImageLoader.getImageListener(mCatImg, R.drawable.ic_default, R.drawable.ic_default));
		return convertView;
	}
}
