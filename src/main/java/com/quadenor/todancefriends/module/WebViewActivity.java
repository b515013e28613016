/*
 * Shows the page at the intent's "url" extra in a WebView under a toolbar titled with the "title"
 * extra, with JavaScript, zoom and DOM storage on and file access and form saving off.
 */
package com.quadenor.todancefriends.module;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.base.BaseHttpActivity;
import com.quadenor.todancefriends.base.BaseViewModel;
import com.quadenor.todancefriends.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseHttpActivity<ActivityWebViewBinding, BaseViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    public BaseViewModel initViewModel() {
        // No view model is used.
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Cleared before super.init so the base setup already sees the false value.
        isLogin = false;
        super.init(savedInstanceState);
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("title"));
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webSettings.setSupportZoom(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        mBinding.webView.loadUrl(getIntent().getStringExtra("url"));
        // A plain WebViewClient makes link navigations load inside this WebView instead of being
        // handed to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
    }
}
