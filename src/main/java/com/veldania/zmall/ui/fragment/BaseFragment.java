/*
 * Base fragment that inflates a subclass-chosen layout, binds views with ButterKnife and wires the
 * optional progress helper's click callbacks to itself. Volley requests go through RequestManager
 * with this fragment passed alongside, and onDestroy cancels them through the same object.
 * onResume and onPause bracket an analytics page named after the runtime class. Subclasses plug in
 * through getContentViewResId, the menu icon and title hooks, onMenuIcoClick, getParamMap and
 * getmethod. The shared action_menu item is revealed only when one of the two menu hooks returns a
 * non-zero id.
 */
package com.veldania.zmall.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.android.volley.Request;
import com.android.volley.Response;
import com.umeng.analytics.MobclickAgent;
import com.veldania.zmall.componet.ProgressBarHelper;
import com.veldania.zmall.net.RequestManager;
import com.veldania.zmall.request.ApiRequest;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.Collections;
import java.util.Map;

public abstract class BaseFragment extends Fragment implements ProgressBarHelper.OnProgressBarClickListener {
    @InjectView(R.id.pb_helper)
    @Optional
    public ProgressBarHelper mPbHelper;
    @InjectView(R.id.toolbar_title)
    @Optional
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    @Optional
    protected Toolbar mToolbar;
    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context context;

    protected int method = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page name is the runtime class name, so each subclass is tracked separately, and
        // onPause ends the same name.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_* attributes on the layout's root are not
        // applied against the container.
        View v = inflater.inflate(getContentViewResId(), null);
        // Injection must come before the helper hookup below, which reads mPbHelper.
        ButterKnife.inject(this, v);

        // mPbHelper is optional and stays null in layouts without pb_helper.
        if (mPbHelper != null)
            mPbHelper.setProgressBarClickListener(this);

        // Required for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true);
        return v;
    }

    protected abstract int getContentViewResId();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels through RequestManager keyed by this fragment, the same object every
        // executeRequest overload passes when adding.
        RequestManager.cancelAll(this);
    }

    protected void executeRequest(Request request) {
        RequestManager.addRequest(request, this);
    }

    protected void executeRequest(int method, String url, Class clazz, Map<String, String> map,
                                  Response.Listener listener, Response.ErrorListener errorListener) {
        RequestManager.addRequest(new ApiRequest.Builder(method, url, clazz, map, listener, errorListener).build(), this);
    }

    protected void executeRequest(String url, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        // GET shortcut with a null parameter map.
        executeRequest(Request.Method.GET, url, clazz, null, listener, errorListener);
    }

    /**
     * Default failure handler. BasePageListFragment overrides it with a page-aware listener.
     */
    protected Response.ErrorListener errorListener() {
        return new BaseErrorListener(this);
    }

    protected void setTitle(String title) {
        this.mToolbarTitle.setText(title);
    }

    /**
     * Default parameters are an immutable empty map, for subclasses that send none.
     */
    protected Map<String, String> getParamMap() {
        return Collections.emptyMap();
    }

    protected int getmethod() {
        return Request.Method.GET;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Example: getMenuIco 0 and getMenuTitle a string id gives a titled item. If both are
        // non-zero, the icon wins and the title is ignored. The menu must contain action_menu
        // whenever either is non-zero.
        int ico = getMenuIco();
        int title = getMenuTitle();
        if (ico != 0 || title != 0) {
            MenuItem item = menu.findItem(R.id.action_menu);
            if (ico != 0) {
                item.setIcon(ico);
            } else {
                item.setTitle(title);
            }
            item.setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            case R.id.action_menu:
                // Subclasses always receive R.id.action_menu here. The base result is still
                // returned afterwards, so the event is not marked consumed by this class.
                onMenuIcoClick(itemId);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    protected int getMenuIco() {
        return 0;
    }

    protected int getMenuTitle() {
        return 0;
    }


    protected void onMenuIcoClick(int itemId) {

    }

    /**
     * Progress-helper retry callback. It does nothing here; the page-list subclass overrides it to
     * reload.
     */
    @Override
    public void clickRefresh() {
    }


    @Override
    public void refreshLoginStatus() {
    }
}
