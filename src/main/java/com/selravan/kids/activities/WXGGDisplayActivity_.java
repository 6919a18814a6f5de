/*
 * Binds the screen holding qr_image_view onto WXGGDisplayBaseActivity. onCreate registers the
 * activity with its own notifier while that notifier is current, runs the base onCreate, restores
 * the earlier notifier and inflates activity_wx_ggh. The resulting notifyViewChanged call makes
 * onViewChanged store the image view and the title and notice text views, hook the left title icon
 * to onBackClick, and call afterViews.
 */
package com.selravan.kids.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selravan.kids.bmsw.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WXGGDisplayActivity_
    extends WXGGDisplayBaseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_= new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Set after the notifier is restored. The notify still reaches this activity because it
        // goes through the viewChangedNotifier_ field.
        setContentView(R.layout.activity_wx_ggh);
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
        // Back is forwarded by hand only below ECLAIR and only on the first press. super gets the
        // event in every case.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // qrImageView must be a SimpleDraweeView in the layout or the cast throws. A missing id
        // leaves it null.
        qrImageView = ((SimpleDraweeView) hasViews.findViewById(R.id.qr_image_view));
        titleBarTitleTv = ((TextView) hasViews.findViewById(R.id.title_bar_title_tv));
        scanQrNoticeTv = ((TextView) hasViews.findViewById(R.id.scan_qr_notice_tv));
        {
            View view = hasViews.findViewById(R.id.title_bar_left_iv);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WXGGDisplayActivity_.this.onBackClick();
                    }
                });
            }
        }
        // Called after the three fields and the back listener are set.
        afterViews();
    }

}
