/*
 * Keeps the fragment's counter label in step with the feedback box, showing the current length out
 * of 200; the other two callbacks do nothing.
 */
package com.veldania.zmall.ui.fragment.setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 反馈内容字数
 */
class FeedBackTextWatcher implements TextWatcher {
    final FeedBackFragment fragment;

    FeedBackTextWatcher(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length comes from the whole Editable, so 37 characters show as 37/200.
        fragment.mTvNum.setText(s.length() + "/200");
    }
}
