/*
 * Shows a list of Filter groups in an ExpandableListView, with each group's FilterItem values as
 * its children. A child with a name is shown as a plain label. A child with an empty name is shown
 * as two EditText fields for a low and a high price. When one of those fields loses focus, its
 * value is checked against the other field and written back into the FilterItem. All state lives
 * in the caller's FilterItem objects, and updateIcon shows that state on each child row.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldania.zmall.bean.Filter;
import com.veldania.zmall.bean.FilterItem;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.List;

public class FilterExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Held by reference: setFilters clears and refills this same list object, so the list given to
	 * the constructor must be mutable.
	 */
	private final List<Filter> filters;
	final Context context;

	public FilterExpandableAdapter(Context context, List<Filter> filters) {
		this.context = context;
		this.filters = filters;
	}

	@Override
	public int getGroupCount() {
		return this.filters.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.filters.get(groupPosition).getFilterItems().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.filters.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.filters.get(groupPosition).getFilterItems()
				.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Group and child ids come from the attribute ids in the data; hasStableIds returns false,
		// so the list does not rely on those ids to track rows.
		return this.filters.get(groupPosition).getAttr_id();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return this.filters.get(groupPosition).getFilterItems()
				.get(childPosition).getAttr_val_id();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		View view = View.inflate(context, R.layout.adapter_filter_expandable_group_item, null);
		TextView name = (TextView)view.findViewById(R.id.tv_group_name);
		ImageView jiantou = (ImageView) view.findViewById(R.id.iv_jiantou);
		name.setText(((Filter) getGroup(groupPosition)).getAttr_name());
		// The arrow points down when the group is expanded and right when it is collapsed. Groups
		// with no children hide it with INVISIBLE, which keeps its space in the row layout.
		if(getChildrenCount(groupPosition) > 0){
			if(isExpanded){
				jiantou.setBackgroundResource(R.drawable.icon_down2);
			}else{
				jiantou.setBackgroundResource(R.drawable.icon_right);
			}
		}else{
			jiantou.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final FilterItem filterItem = ((FilterItem) getChild(groupPosition,
				childPosition));
		final Filter filter = (Filter)getGroup(groupPosition);
		
		final View view;
		// An item with an empty value name is treated as the price-range entry and gets the
		// two-field layout; every named item gets a plain label instead.
		if(TextUtils.isEmpty(filterItem.getAttr_val_name())){
			view = View.inflate(context, R.layout.adapter_filter_expandable_child_et_item, null);
			final EditText l_pr = (EditText)view.findViewById(R.id.et_l_pr);
			final EditText r_pr = (EditText)view.findViewById(R.id.et_r_pr);
			l_pr.setOnKeyListener(createKeyListener(l_pr, r_pr));
			r_pr.setOnKeyListener(createKeyListener(l_pr, r_pr));
			// Stored prices of zero or less count as unset and leave the field empty.
			int lowPrice = filterItem.getLowPrice();
			int hightPrice = filterItem.getHightPrice();
			if (lowPrice > 0) {
				l_pr.setText("" + lowPrice);
			}
			if (hightPrice > 0) {
				r_pr.setText("" + hightPrice);
			}
			// Only the focused field shows a cursor. On blur, an empty left field is ignored, and
			// an empty right field counts as 0. For example, left 50 with right 200 passes the
			// check, saves low price 50 and marks the item selected.
			l_pr.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						l_pr.setCursorVisible(true);
						r_pr.setCursorVisible(false);
					} else {
						String trim = l_pr.getText().toString().trim();
						
						if(TextUtils.isEmpty(trim)){
							return;
						}
						int left, right;
						try {
							left = Integer.valueOf(trim);
							String rightText = r_pr.getText().toString().trim();
							right = TextUtils.isEmpty(rightText) ? 0 : Integer
									.valueOf(rightText);
						} catch (NumberFormatException e) {
							Toast.makeText(context, "价格超出范围", Toast.LENGTH_SHORT).show();
							return;
						}
						if (right < left) {
							Toast.makeText(context, "左边价格必须小于右边价格", Toast.LENGTH_SHORT).show();
							return;
						}
						// Only the low price is saved here; the high price is saved only when the
						// right field loses focus. Left 0 with right 0 saves 0 and clears the
						// selection.
						filterItem.setLowPrice(left);
						boolean selected = left > 0 || right > 0;
						filterItem.setSelected(selected);
						updateIcon(view, filterItem);
					}
				}
			});
			// Mirrors the left listener for the high price. For example, right 100 with left 300
			// fails the check, shows the toast and keeps the old high price.
			r_pr.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						l_pr.setCursorVisible(false);
						r_pr.setCursorVisible(true);
					} else {
						String trim = r_pr.getText().toString().trim();
						if(TextUtils.isEmpty(trim)){
							return;
						}
						int left, right;
						try {
							right = Integer.valueOf(trim);
							String leftText = l_pr.getText().toString().trim();
							left = TextUtils
									.isEmpty(leftText) ? 0 : Integer.valueOf(leftText);
						} catch (NumberFormatException e) {
							Toast.makeText(context, "价格超出范围", Toast.LENGTH_SHORT).show();
							return;
						}
						if (right < left) {
							Toast.makeText(context, "左边价格必须小于右边价格", Toast.LENGTH_SHORT).show();
							return;
						}
						filterItem.setHightPrice(right);
						boolean selected = left > 0 || right > 0;
						filterItem.setSelected(selected);
						updateIcon(view, filterItem);
					}
				}
			});
			
		}else{
			view = View.inflate(context, R.layout.adapter_filter_expandable_child_item, null);
			TextView childName = (TextView)view.findViewById(R.id.tv_child_name);
			childName.setText(filterItem.getAttr_val_name());
		}
		// Both child layouts must contain an R.id.icon view, because updateIcon looks it up in
		// either one.
		updateIcon(view, filterItem);
		return view;
	}

	/**
	 * The same listener is built for both fields. On Enter it compares the two values, with empty
	 * counting as 0. If right is below left, it shows a toast and consumes the key; otherwise it
	 * hides both cursors. Nothing is saved here, since saving happens only in the focus listeners.
	 * Other keys return false, so normal typing still reaches the field.
	 */
	private OnKeyListener createKeyListener(final EditText l_pr,
			final EditText r_pr) {
		return new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					int left, right;
					try {
						String trim = l_pr.getText().toString().trim();
						left = TextUtils.isEmpty(trim) ? 0 : Integer
								.valueOf(trim);
						String rightText = r_pr.getText().toString().trim();
						right = TextUtils.isEmpty(rightText) ? 0 : Integer
								.valueOf(rightText);
					} catch (NumberFormatException e) {
						Toast.makeText(context, "价格超出范围", Toast.LENGTH_SHORT).show();
						return true;
					}
					if (right < left) {
						Toast.makeText(context, "左边必须小于右边价格", Toast.LENGTH_SHORT).show();
						return true;
					}
					l_pr.setCursorVisible(false);
					r_pr.setCursorVisible(false);
					
					return true;
				}
				return false;
			}
		};
	}

	// 跟新icon
	private void updateIcon(View v, FilterItem filterItem) {
		ImageView icon = (ImageView) v.findViewById(R.id.icon);
		// The icon shows for a selected item or for any positive stored price, so a price item
		// stays marked even when its selected flag is false.
		if(filterItem.isSelected() || filterItem.getLowPrice() > 0 || filterItem.getHightPrice() > 0){
			icon.setVisibility(View.VISIBLE);
		}else{
			icon.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private TextView createTextView(String text) {
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		TextView textView = new TextView(context);
		textView.setLayoutParams(lp);
		// Center the text vertically
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		// Set the text starting position
		textView.setPadding(40, 0, 0, 0);
		textView.setText(text);
		return textView;
	}

	/**
	 * Copies the new elements into the existing list instead of keeping the given reference, then
	 * asks the list view to rebuild.
	 */
	public void setFilters(List<Filter> list) {
		filters.clear();
		filters.addAll(list);
		notifyDataSetChanged();
	}

}
