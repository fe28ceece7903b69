/*
 * Shows a privacy page from the app's assets in a WebView, chosen by device language, with a back
 * button that finishes the activity. initView reads the "type" extra, finds the views, applies
 * WebView settings and then loads the page; onDestroy tears the WebView down before the base
 * class.
 */
package com.gallafen.my.view;

import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.binding.AbstractFaqBinding;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.my.R;

import java.util.Locale;

/**
 * 介绍
 */
public class IntroductionActivity extends BaseDataBindActivity<IPresenter, AbstractFaqBinding>
        implements View.OnClickListener {

    public ImageView backButton;
    public WebView webView;

    /**
     * Null when the launching intent carries no "type" extra.
     */
    public String pageType;

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Must run after webView is assigned in initView; enables JavaScript, zoom, a wide viewport
     * and file URL access for the local asset pages.
     */
    public final void setupWebSettings() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_introduction;
    }

    @Override
    public void initView() {
        pageType =getIntent().getStringExtra("type");
        webView = findViewById(R.id.wv_faq);
        backButton = findViewById(R.id.iv_faq_back);
        setupWebSettings();
        String language;
        // On API 24 and above the first entry of the user's locale list is used; older versions
        // use the single default locale. Locale.toString gives forms such as zh_CN or zh_TW_#Hant,
        // which the substring checks below match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = LocaleList.getDefault().get(0).toString();
        } else {
            language = Locale.getDefault().toString();
        }
        Log.e("tag", "locale:" + language);
        String url = "file:///android_asset/privacy-en.html";
        // Any locale string containing Hant, TW, HK, Hans or zh_CN loads privacy-hans.html; all
        // others, including a bare zh, keep the English page.
        if (language.contains("Hant") || language.contains("TW") || language.contains("HK")) {
            url = "file:///android_asset/privacy-hans.html";
        } else if (language.contains("Hans") || language.contains("zh_CN")) {
            url = "file:///android_asset/privacy-hans.html";
        }
        webView.loadUrl(url);

        backButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        finish();
    }


    @Override
    public void onDestroy() {
        // The field is nulled after destroy so a repeated call skips the teardown.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }

}
