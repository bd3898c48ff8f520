/*
 * Builds the mine tab in code rather than from a layout: one padded text view whose click starts
 * FeedbackActivity.
 */
package com.ixrazo.huas.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrazo.huas.ui.activity.FeedbackActivity;

/**
 * The mine tab: its one entry, 意见反馈, opens FeedbackActivity.
 */
public class mineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned TextView is the fragment's whole view, so a click on getView() reaches the
        // feedback entry.
        TextView feedback = new TextView(getContext());
        feedback.setText("意见反馈");
        // setTextSize takes scaled pixels, while the padding values are raw pixels.
        feedback.setTextSize(18);
        feedback.setPadding(48, 48, 48, 48);
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), FeedbackActivity.class));
            }
        });
        return feedback;
    }
}
