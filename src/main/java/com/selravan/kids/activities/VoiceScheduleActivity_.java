/*
 * Sets up the voice schedule screen on VoiceScheduleBaseActivity. During onCreate the activity
 * registers with its own notifier, the base onCreate runs, the previous notifier is restored, and
 * activity_voice_schedule is inflated. Inflation fires onViewChanged, which stores the
 * HoldSpeakButton, background, right title icon, root and RecyclerView in base fields. It then
 * links the two title bar icons to onBackClick and onTitleBarRightClick and calls afterViews.
 */
package com.selravan.kids.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selravan.kids.bmsw.R;
import com.selravan.kids.view.HoldSpeakButton;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceScheduleActivity_
    extends VoiceScheduleBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_= new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        // Registration attaches to the notifier that is current, which is this instance's own one
        // while onCreate has swapped it in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is the one that was current before, and it is put back right after
        // the base onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_voice_schedule);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only platforms below ECLAIR get onBackPressed from here, and only on the first back
        // press. Other keys pass straight to super.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null. Each cast throws ClassCastException if the view is
        // of another class.
        addVoiceScheduleBtn = ((HoldSpeakButton) hasViews.findViewById(R.id.add_voice_schedule_btn));
        bgIv = (hasViews.findViewById(R.id.bg_iv));
        titleBarRightIv = ((ImageView) hasViews.findViewById(R.id.title_bar_right_iv));
        rootView = (hasViews.findViewById(R.id.root));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        {
            // The left icon is not stored; it is found only to attach the back handler.
            View view = hasViews.findViewById(R.id.title_bar_left_iv);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoiceScheduleActivity_.this.onBackClick();
                    }
                });
            }
        }
        if (titleBarRightIv != null) {
            titleBarRightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoiceScheduleActivity_.this.onTitleBarRightClick();
                }
            });
        }
        // Runs last, after every field above has been assigned.
        afterViews();
    }

}
