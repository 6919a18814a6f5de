/*
 * Backs the voice schedule commit screen. Before the base onCreate runs, it reads the terminal and
 * voiceSchedule parcelables from the launching intent into base class fields, so the base onCreate
 * can already see them. After the previous notifier is restored, activity_voice_schedule_commit is
 * inflated. onViewChanged then binds four views, wires the content, date-time, back and send
 * clicks to base handlers, and calls afterViews. Replacing the intent through setIntent reads the
 * extras again.
 */
package com.selravan.kids.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.selravan.kids.bmsw.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceScheduleCommitActivity_
    extends VoiceScheduleCommitBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_= new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are loaded during init_, which runs before super.onCreate, so the base onCreate
        // sees terminal and voiceSchedule already filled when the intent carries them.
        loadExtras();
    }

    private void loadExtras() {
        // With no extras bundle, neither field is touched, so both keep their earlier values.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A missing key leaves that field unchanged. After setIntent, a new intent that lacks
            // a key keeps the value from the old one.
            if (extras_.containsKey("terminal")) {
                // A parcelable of another type under this key makes the assignment throw
                // ClassCastException.
                terminal = extras_.getParcelable("terminal");
            }
            // Read independently of terminal, so either may be present without the other.
            if (extras_.containsKey("voiceSchedule")) {
                voiceSchedule = extras_.getParcelable("voiceSchedule");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        // init_ needs viewChangedNotifier_ to be current so that its registration lands there.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_voice_schedule_commit);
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
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields stay null for ids missing from the layout.
        dateTimeTv = ((TextView) hasViews.findViewById(R.id.date_time_tv));
        titleBarTerminalNameTv = ((TextView) hasViews.findViewById(R.id.title_bar_terminal_name_tv));
        sendToWatchBtn = ((Button) hasViews.findViewById(R.id.send_to_watch_btn));
        contentTv = ((TextView) hasViews.findViewById(R.id.content_tv));
        {
            View view = hasViews.findViewById(R.id.voice_schedule_content_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoiceScheduleCommitActivity_.this.onContentClick();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.title_bar_left_iv);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoiceScheduleCommitActivity_.this.onBackClick();
                    }
                });
            }
        }
        // The send button is kept in a field and gets its listener only if it was found.
        if (sendToWatchBtn != null) {
            sendToWatchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VoiceScheduleCommitActivity_.this.onSendToWatchClick();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.voice_schedule_datetime_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VoiceScheduleCommitActivity_.this.onDateTimeClick();
                    }
                });
            }
        }
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // super.setIntent runs first so that loadExtras, through getIntent, reads the new intent
        // rather than the old one. Only fields present in the new extras are overwritten, and no
        // views are refreshed here.
        super.setIntent(newIntent);
        loadExtras();
    }

}
