/*
 * Stand-in for SuperSLiM's com.tonicartos.superslim.LayoutManager (not served by any registry):
 * RecyclerView's own vertical LinearLayoutManager, one row under the other, each row as wide as
 * its layout params say.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context);
    }
}
