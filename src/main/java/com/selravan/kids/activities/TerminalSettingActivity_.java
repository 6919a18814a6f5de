/*
 * Wires the terminal settings screen onto TerminalSettingBaseActivity. onCreate makes this
 * instance's notifier current just long enough to register the activity as its listener, runs the
 * base onCreate, puts the earlier notifier back, and then inflates activity_terminal_setting. Each
 * setContentView variant fires the notifier, which calls onViewChanged. That method looks up views
 * into the base class fields, attaches click listeners that forward to the base handlers, and
 * finally calls afterViews. postponedInit is redirected so that the base version runs later on the
 * main thread through a handler.
 */
package com.selravan.kids.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selravan.kids.bmsw.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TerminalSettingActivity_
    extends TerminalSettingBaseActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance. onCreate registers the activity on it, and the
     * setContentView overrides fire it, so onViewChanged runs after each content change.
     */
    private final OnViewChangedNotifier viewChangedNotifier_= new OnViewChangedNotifier();
    /**
     * Bound to the main looper when the activity object is constructed, whatever thread that is,
     * so every post from postponedInit lands on the UI thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Must run while viewChangedNotifier_ is the current notifier. The static register call
     * attaches the activity to whichever notifier is current at that moment, so calling it after
     * the restore in onCreate would leave onViewChanged never called for this activity.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    // Runs the base implementation on the main thread.
    @Override
    public void postponedInit() {
        // The call returns at once. Even when called from the main thread, the base work is queued
        // behind the current message instead of running inline, so callers cannot rely on its
        // effects right after the call.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The qualified super reaches the base method from inside the anonymous Runnable.
                // A plain postponedInit() here would hit this override again and keep reposting
                // without end.
                TerminalSettingActivity_.super.postponedInit();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before, which is kept so it can be
        // restored once the base onCreate has finished.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored before setContentView. The later notify still reaches this activity because it
        // goes through the viewChangedNotifier_ field directly, not through the current notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating the layout here fires notifyViewChanged through the override below, so view
        // fields and listeners are bound only after the base onCreate has returned.
        setContentView(R.layout.activity_terminal_setting);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The superclass installs the content first, so findViewById in onViewChanged sees the new
        // hierarchy. Calling setContentView again rebinds every field, adds fresh listeners and
        // re-runs afterViews.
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
        // onBackPressed is called by hand only on platforms below ECLAIR, and only for the first
        // back press with repeat count 0, so held-key repeats are skipped. The event goes on to
        // super in every case.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so any of these fields may
        // end up null. A view of a different class than the cast raises ClassCastException here,
        // before any listener is attached.
        iconIv = ((ImageView) hasViews.findViewById(R.id.icon_iv));
        fencingBtn = ((Button) hasViews.findViewById(R.id.fencing_btn));
        numberTv2 = ((TextView) hasViews.findViewById(R.id.number_tv2));
        manageBillTv = ((TextView) hasViews.findViewById(R.id.m_manage_bill_tv));
        locationModeRl = ((RelativeLayout) hasViews.findViewById(R.id.location_mode_rl));
        checkbillBtn = ((Button) hasViews.findViewById(R.id.checkbill_btn));
        powerResetTrackDivide = (hasViews.findViewById(R.id.power_reset_track_divide));
        titleBarTerminalIconIv = ((ImageView) hasViews.findViewById(R.id.title_bar_terminal_icon_iv));
        manageRemoteOffTv = ((TextView) hasViews.findViewById(R.id.m_manage_remote_off_tv));
        checkBillRl = ((RelativeLayout) hasViews.findViewById(R.id.check_bill_rl));
        manageVolumeTv = ((TextView) hasViews.findViewById(R.id.m_manage_volume_tv));
        titleBarTerminalNameTv = ((TextView) hasViews.findViewById(R.id.title_bar_terminal_name_tv));
        volumeRl = ((RelativeLayout) hasViews.findViewById(R.id.volume_rl));
        alarmRl = ((RelativeLayout) hasViews.findViewById(R.id.alarm_rl));
        searchLocLine = (hasViews.findViewById(R.id.search_loc_line));
        setTitleBarRightIv = ((ImageView) hasViews.findViewById(R.id.set_title_bar_right_iv));
        powerResetRl = (hasViews.findViewById(R.id.power_reset_rl));
        locWatchLine = (hasViews.findViewById(R.id.loc_watch_line));
        nameTv = ((TextView) hasViews.findViewById(R.id.name_tv));
        alarmNameTv = ((TextView) hasViews.findViewById(R.id.alarm_name_tv));
        manageTrackTv = ((TextView) hasViews.findViewById(R.id.m_manage_track_tv));
        numberTv = ((TextView) hasViews.findViewById(R.id.number_tv));
        titleBarTitleTv = ((TextView) hasViews.findViewById(R.id.title_bar_title_tv));
        silenceBtn = ((Button) hasViews.findViewById(R.id.silence_btn));
        poweroffTrackDevideView = (hasViews.findViewById(R.id.poweroff_track_devide_view));
        searchRl = ((RelativeLayout) hasViews.findViewById(R.id.search_rl));
        manageRemoteRebootTv = ((TextView) hasViews.findViewById(R.id.m_manage_remote_reboot_tv));
        remindBtn = ((Button) hasViews.findViewById(R.id.remind_btn));
        manageLocationModeTv = ((TextView) hasViews.findViewById(R.id.m_manage_location_mode_tv));
        alarmVolumeView = (hasViews.findViewById(R.id.alarm_volume_view));
        alarmBtn = (hasViews.findViewById(R.id.alarm_btn));
        // Listeners are attached only to views that exist. Each one just forwards to a base-class
        // handler that takes no arguments, so the clicked view is not passed on.
        if (remindBtn != null) {
            remindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onRemindClick();
                }
            });
        }
        {
            // Views needed only for a click and not kept in a field are looked up locally, each in
            // its own block, so the local name can be reused.
            View view = hasViews.findViewById(R.id.pop_reset_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TerminalSettingActivity_.this.onResetClick();
                    }
                });
            }
        }
        // The bill button and the bill row below both call onCheckBillClick, so a tap on either
        // behaves the same.
        if (checkbillBtn != null) {
            checkbillBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onCheckBillClick();
                }
            });
        }
        if (checkBillRl != null) {
            checkBillRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onCheckBillClick();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.shutdown_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TerminalSettingActivity_.this.onShutdownClick();
                    }
                });
            }
        }
        // powerResetRl is assigned without a cast above, yet it still takes a listener like the
        // typed rows.
        if (powerResetRl != null) {
            powerResetRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onPowerResetClick();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.terminal_info_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TerminalSettingActivity_.this.onTerminalInfoClick();
                    }
                });
            }
        }
        if (searchRl != null) {
            searchRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onSearchClick();
                }
            });
        }
        if (fencingBtn != null) {
            fencingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onFencingClick();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.pop_endcall_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TerminalSettingActivity_.this.onEndCallClick();
                    }
                });
            }
        }
        if (silenceBtn != null) {
            silenceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onSilenceClick();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.title_bar_left_iv);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TerminalSettingActivity_.this.onBackClick();
                    }
                });
            }
        }
        if (volumeRl != null) {
            volumeRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onVolumeClick();
                }
            });
        }
        if (setTitleBarRightIv != null) {
            setTitleBarRightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onTitleBarRightClick();
                }
            });
        }
        if (locationModeRl != null) {
            locationModeRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onLocationModeClick();
                }
            });
        }
        // alarmRl and alarmBtn share onAlarmClick, in the same way as the bill button and row
        // above.
        if (alarmRl != null) {
            alarmRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onAlarmClick();
                }
            });
        }
        if (alarmBtn != null) {
            alarmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TerminalSettingActivity_.this.onAlarmClick();
                }
            });
        }
        // afterViews comes last, so it runs only after every field above has been assigned and
        // every listener attached, or the view was found absent.
        afterViews();
    }

}
