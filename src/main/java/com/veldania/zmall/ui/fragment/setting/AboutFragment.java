/*
 * Gives the base fragment the fragment_about layout and adds no behaviour of its own.
 */
package com.veldania.zmall.ui.fragment.setting;

import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.fragment.BaseFragment;

public class AboutFragment extends BaseFragment {
    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_about;
    }
}
