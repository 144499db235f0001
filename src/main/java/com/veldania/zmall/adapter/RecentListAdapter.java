/*
 * Lists recent search strings, each with a delete button. getView tags the button with its row
 * position. delete reads that tag, removes the entry, saves the remaining list as JSON under the
 * recent-searches preference key, and redraws. Items must be Strings for the cast in getView.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.veldania.zmall.config.PrefKeys.RecentSearchKeys;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.util.PrefUtils;

import java.util.List;

public class RecentListAdapter extends BaseListAdapter {


	@InjectView(R.id.cate_name)
	TextView mCateName;
	@InjectView(R.id.imageButton)
	ImageButton mImageButton;


	public RecentListAdapter(Context context, List<String> objects) {
		super(context, objects);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_recent_search_list_item;
	}



	@OnClick(R.id.imageButton)
	public void delete(View clickedView){
		// The tag is the Integer set in getView, unboxed by the cast.
		int position = (int) clickedView.getTag();
		// Removes by index. For example, a tap in row 2 of [a, b, c] removes c and saves
		// ["a","b"].
		items.remove(position);
		PrefUtils.putString(context, RecentSearchKeys.RECENT_SEARCHES,new Gson().toJson(items));
		// Redrawing re-runs getView, which retags every button with its new position after the
		// shift.
		notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewHolder holder) {
		ButterKnife.inject(this,convertView);
		String category = (String) items.get(position);
		// Rewritten on every bind because recycled buttons carry the position of their previous
		// row.
		mImageButton.setTag(position);
		mCateName.setText(category);
		return convertView;
	}
}
