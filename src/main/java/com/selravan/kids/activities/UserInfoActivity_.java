/*
 * Binds the user-info screen onto UserInfoBaseActivity. onCreate registers the activity with its
 * own notifier while that notifier is current, runs the base onCreate, restores the previous
 * notifier, and inflates activity_user_info. Each setContentView variant then fires the notifier.
 * onViewChanged fills the base class fields from the layout, hooks six rows to their click
 * handlers in the base class, and ends with afterViews.
 */
package com.selravan.kids.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selravan.kids.bmsw.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 个人信息页面，包含用户基本信息，手机号，用户名等
 */
public final class UserInfoActivity_
    extends UserInfoBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_= new OnViewChangedNotifier();

    /**
     * Has to run before the restore in onCreate, since registration goes to whichever notifier is
     * current at that moment.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Content is set after the base onCreate, so fields and listeners exist only from this
        // point on.
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call rebinds the fields, adds new listeners and runs afterViews
        // again.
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
        // Manual back handling applies only below ECLAIR, and only to a first press with repeat
        // count 0. super still receives the key in every case.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id absent from the layout leaves its field null. Unlike the RelativeLayout rows
        // around it, userNameRl is assigned without a cast.
        nickArrow = ((ImageView) hasViews.findViewById(R.id.nick_arrow));
        userAgeTv = ((TextView) hasViews.findViewById(R.id.user_age_tv));
        phoneNumberRl = ((RelativeLayout) hasViews.findViewById(R.id.phone_number_rl));
        userNameRl = (hasViews.findViewById(R.id.user_name_rl));
        userAccountTv = ((TextView) hasViews.findViewById(R.id.user_account_tv));
        userGenderTv = ((TextView) hasViews.findViewById(R.id.user_gender_tv));
        phoneArrow = ((ImageView) hasViews.findViewById(R.id.phone_arrow));
        userHeaderRl = ((RelativeLayout) hasViews.findViewById(R.id.user_header_rl));
        userCityTv = ((TextView) hasViews.findViewById(R.id.user_city_tv));
        userNameTv = ((TextView) hasViews.findViewById(R.id.user_name_tv));
        headArrow = ((ImageView) hasViews.findViewById(R.id.head_arrow));
        // The header image must be a SimpleDraweeView in the layout; a view of another class under
        // this id throws ClassCastException.
        userHeaderIv = ((SimpleDraweeView) hasViews.findViewById(R.id.user_header_iv));
        if (userHeaderRl != null) {
            userHeaderRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserInfoActivity_.this.onUserHeaderClick();
                }
            });
        }
        {
            // The age, city and gender rows are looked up only to attach their listeners and are
            // not kept in fields.
            View view = hasViews.findViewById(R.id.user_age_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfoActivity_.this.onUserAgeClick();
                    }
                });
            }
        }
        if (userNameRl != null) {
            userNameRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserInfoActivity_.this.onUserNameClick();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.user_city_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfoActivity_.this.onUserCityClick();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.user_gender_rl);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfoActivity_.this.onUserGenderClick();
                    }
                });
            }
        }
        if (phoneNumberRl != null) {
            phoneNumberRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserInfoActivity_.this.onPhoneNumberClick();
                }
            });
        }
        // afterViews runs once all lookups and listeners above are done.
        afterViews();
    }

}
