/*
 * When ButterKnife.bind runs, this fills the webview field of a WebViewActivity with the
 * R.id.webview view, and unbind sets the field back to null.
 */
package com.valletia.pricemagistrate.activities;

import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valletia.pricemagistrate.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
  }
}
