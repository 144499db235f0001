/*
 * Home screen built on WebviewFragment: it loads the home page URL into the inherited web view and
 * adds a search box, a logo image and a QR button, with pull-to-refresh handled by
 * HomeRefreshListener. Views are bound in onCreateView right after the superclass inflates the
 * layout, and unbound in onDestroyView. A tap on the search box opens PreSearchActivity, and the
 * QR button goes to CaptureActivity. Interactions reported through onFragmentInteraction are
 * forwarded to the hosting activity, which must implement FragmentListener.
 */
package com.veldania.zmall.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.zxing.CaptureActivity;
import com.yalantis.phoenix.PullToRefreshView;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.componet.WebViewClientImpl;
import com.veldania.zmall.listener.FragmentListener;
import com.veldania.zmall.util.DateUtils;
import com.veldania.zmall.util.DensityUtils;
import com.veldania.zmall.shengtaijiamall.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class HomeFragment extends WebviewFragment
        implements View.OnClickListener, WebViewClientImpl.ShareCallback {


    @InjectView(R.id.search)
    EditText mEtSearch;
    @InjectView(R.id.icon)
    ImageView mIvLogo;
    @InjectView(R.id.btn_qr)
    ImageView mBtnQr;
    @InjectView(R.id.pull_to_refresh)
    PullToRefreshView mPullToRefreshView;
    private FragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        // listener is null before attach, and the forward is skipped then.
        if (listener != null) {
            listener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebview.loadUrl(ApiUrls.HOME_URL);
        mEtSearch.setOnClickListener(this);
        mBtnQr.setOnClickListener(this);
        // Non-focusable, so a tap raises the click handled in onClick instead of opening the
        // keyboard, and the box acts as a button.
        mEtSearch.setFocusable(false);

        // The timestamp query makes each load request a distinct URL, so an image cached under an
        // earlier URL is not reused.
        DensityUtils.loadImage(ApiUrls.LOGO_URL
                + "?"
                + DateUtils.getTimestamp(), mIvLogo, R.drawable.icon_zslogo);

        mPullToRefreshView.setOnRefreshListener(new HomeRefreshListener(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (FragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                Intent it = new Intent(getActivity(), PreSearchActivity.class);
                // The started activity receives show_toolbar set to true.
                it.putExtra("show_toolbar", true);
                startActivity(it);
                break;
            case R.id.btn_qr:
                CaptureActivity.a(context);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Injection must follow super.onCreateView because it needs the inflated view, and
        // ButterKnife.reset in onDestroyView clears these references when the view goes away.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    static void setStaticFinalField(Field field, Object newValue) throws Exception {
        // make accessible
        field.setAccessible(true);
        Field modifiers = Field.class.getDeclaredField("modifiers");
        modifiers.setAccessible(true);
        // remove final modifier
        modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);
        field.set(null, newValue);
    }

}
