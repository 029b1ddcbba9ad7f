/*
 * Ties the progress bar's visibility to page loading in a web view. Each page start shows the bar
 * again, so every page in a redirect chain or link click shows it anew.
 */
package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/** Shows the progress bar while a page loads and hides it when the page finishes or fails. */
public final class ProgressWebViewClient extends WebViewClient {
    public final Fragment fragment;
    public final ProgressBar progressBar;

    public ProgressWebViewClient(Fragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only a main-frame error hides the bar. A failing image or script leaves it to
        // onPageFinished.
        if (request.isForMainFrame()) progressBar.setVisibility(View.GONE);
    }
}
