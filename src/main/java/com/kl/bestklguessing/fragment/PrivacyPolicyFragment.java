/*
 * Shows the privacy policy screen: a WebView with a progress bar driven by ProgressWebViewClient,
 * filled through a PrivacyPolicyListener on the config node of Firebase Realtime Database.
 * onCreateView inflates the layout, installs a back handler, calls ActivityWindowHelper.configure,
 * and then wires the WebView.
 */
package com.kl.bestklguessing.fragment;

import core.PrivacyPolicyListener;

import window.ActivityWindowHelper;

import web.ProgressWebViewClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.kl.bestklguessing.MainActivity;
import com.kl.bestklguessing.R;

public class PrivacyPolicyFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);

        // Back does not pop this fragment; it starts MainActivity. Because the callback is tied to
        // the view lifecycle owner, it is removed when this view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(requireActivity(), MainActivity.class);
                requireActivity().startActivity(intent);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        ActivityWindowHelper.configure(requireContext());

        final DatabaseReference configRef = FirebaseDatabase.getInstance().getReference("config");
        WebView webView = view.findViewById(R.id.blogWebView);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        webView.setWebViewClient(new ProgressWebViewClient(this, progressBar));
        // addValueEventListener fires once with the current data and again on every later change
        // under config. The listener is never removed here.
        configRef.addValueEventListener(new PrivacyPolicyListener(webView));

        return view;
    }
}
