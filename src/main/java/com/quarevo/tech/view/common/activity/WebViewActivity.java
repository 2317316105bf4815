/*
 * Shows a titled web page in a WebView, opened through goIntent with the title and URL as intent
 * extras. The URL is stored when the base class reads intent data and is loaded in loadData, while
 * the title is read straight from the intent when the navigation bar is built. A progress bar
 * tracks loading, links open inside the same view, and the back key walks the page history before
 * leaving the screen.
 */
package com.quarevo.tech.view.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.foin.baselibrary.base.BaseActivity;
import com.foin.baselibrary.base.presenter.BasePresenter;
import com.foin.baselibrary.view.widget.navigation.NavigationBar;
import com.quarevo.tech.databinding.WebViewActivityBinding;

public class WebViewActivity extends BaseActivity<WebViewActivityBinding, BasePresenter> {
    
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";
    
    /**
     * Hides the bar at 100 percent; below that it shows a hidden bar again and updates its value,
     * so a later page load after a finished one shows progress again.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                binding.progress.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == binding.progress.getVisibility()) {
                    binding.progress.setVisibility(View.VISIBLE);
                }
                binding.progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };
    
    private String url;
    
    @Override
    public boolean getIntentData() {
        url = getIntent().getStringExtra(EXTRA_URL);
        return true;
    }
    
    @Override
    public void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Here url is the clicked link, not the field; loading it and returning true keeps
                // each followed link inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
    }
    
    @Override
    public void initTitle() {
        super.initTitle();
        new NavigationBar.Builder(this).setTitle(getIntent().getStringExtra(EXTRA_TITLE)).builder();
    }
    
    @Override
    public void loadData() {
        binding.webView.loadUrl(url);
    }
    
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back steps through the WebView history first; only when no history is left does the key
        // fall through to the base handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onDestroy() {
        // The chrome client, which refers to binding, is detached first; then loading stops and
        // the WebView is emptied and destroyed before the activity's own teardown.
        binding.webView.setWebChromeClient(null);
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }
    
    /**
     * The title and URL travel as extras, read back by initTitle and getIntentData.
     */
    public static void goIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }
}
