/*
 * Holds the TextView with id text from a row layout; all three row layouts used by
 * HotAndRecentAdapter must contain that id for setTitle to work.
 */
package com.veldania.zmall.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldania.zmall.shengtaijiamall.R;

// Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
public class TextLineViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    TextLineViewHolder(View v) {
        super(v);
        // Looked up once per holder, so rebinding does not repeat findViewById.
        textView = (TextView) v.findViewById(R.id.text);
    }

    public void setTitle(String title) {
        textView.setText(title);
    }

    @Override
    public String toString() {
        return textView.getText().toString();
    }
}
