/*
 * Base list adapter that inflates each row from getLayoutId(), caches a ViewHolder in the row's
 * tag, and hands filling to the subclass's three-argument getView. The items list may be null and
 * then counts as empty. setItems and clearAll both call notifyDataSetChanged so the list redraws.
 * Row requests go through addRequest so they are bound to the adapter's context.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.Request;
import com.veldania.zmall.net.RequestManager;

import java.util.List;

/**
 * 列表适配器的基类：convertView 为空时按 getLayoutId() 生成，
 * 子类在 getView(position, convertView, holder) 里填数据。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /** 列表项布局，子类覆盖它 */
    public int getLayoutId() {
        // Returns 0 here, and inflating resource id 0 fails at runtime, so every concrete adapter
        // must override this with a real layout.
        return 0;
    }

    public abstract View getView(int position, View convertView, ViewHolder holder);

    /** 换成新的数据 */
    public void setItems(List<T> items) {
        // The list is kept by reference, so later changes the caller makes to it show up after the
        // next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearAll() {
        // A null list is skipped. clear() empties the very list that was passed in, for every
        // holder of that reference.
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /** 发出请求，随所在的界面一起取消 */
    protected void addRequest(Request request) {
        RequestManager.addRequest(request, context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever rows are removed or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false lets the row's own layout params apply while
            // the list view does the attaching.
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows were all created in the branch above, so their tag always holds a
            // ViewHolder.
            holder = (ViewHolder) convertView.getTag();
        }
        return getView(position, convertView, holder);
    }

    /**
     * As a non-static inner class, each holder also keeps a reference to its adapter; it stores
     * only the row root.
     */
    public class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
