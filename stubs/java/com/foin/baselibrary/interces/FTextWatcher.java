// Stand-in for the base library (com.foin.baselibrary): a TextWatcher with empty bodies.
package com.foin.baselibrary.interces;

import android.text.Editable;
import android.text.TextWatcher;

public class FTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
