/*
 * An ImageView that calls its listener repeatedly once it is long-pressed. The long click posts
 * repeat, which calls the listener and reposts itself every INTERVAL ms while the view stays
 * pressed and enabled.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 长按连续触发的按钮：按住不放时每 100 毫秒回调一次 LongTouchListener，松开或按钮不可用时停止
 */
public class LongTouchBtn extends ImageView {
    public static final long INTERVAL = 100;
    public LongTouchListener listener;
    public final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Releasing the finger clears the pressed state, so the next run ends the loop.
            if (listener != null && isPressed() && isEnabled()) {
                listener.onLongTouch(LongTouchBtn.this);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LongTouchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                post(repeat);
                // Returning true consumes the long click, so no ordinary click fires on release.
                return true;
            }
        });
    }

    public void setOnLongTouchListener(LongTouchListener listener) {
        this.listener = listener;
    }

    public interface LongTouchListener {
        void onLongTouch(View v);
    }
}
