/*
 * Loads the page named by the "url" extra into a bound WebView with JavaScript enabled. Links are
 * handled inside the view, because both a WebViewClient and a WebChromeClient are set. The screen
 * sits under a custom action bar titled from R.string.Video, and its back button closes the
 * activity.
 */
package com.valletia.pricemagistrate.activities;

import androidx.appcompat.app.ActionBar;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.webview)
    public WebView webview;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding has to come before loadWebContent, which uses webview.
        ButterKnife.bind(this);

        try {
            // With no extras, getExtras() returns null and this line throws. The catch then skips
            // loading, leaving the page blank, while the action bar setup below still runs.
            url = getIntent().getExtras().getString("url");
            loadWebContent();
        } catch (Exception ignored) {
        }

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar_title);
        TextView pageTitleText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            pageTitleText.setText(getString(R.string.Video));
        } catch (Exception ignored) {
        }

        Button backBT = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        backBT.setOnClickListener(this);
    }

    public final void loadWebContent() {
        try {
            // The url must be non-null, non-empty and not the literal text "null" in any letter
            // case; otherwise nothing is loaded and the view stays empty.
            if (url != null && !url.equalsIgnoreCase("") && !url.equalsIgnoreCase("null")) {
                // The client and settings are applied before loadUrl so that they take effect for
                // the first page.
                webview.setWebViewClient(new WebViewClient());
                webview.getSettings().setJavaScriptEnabled(true);
                webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webview.getSettings().setPluginState(WebSettings.PluginState.ON);
                webview.setWebChromeClient(new WebChromeClient());
                webview.loadUrl(url);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}
