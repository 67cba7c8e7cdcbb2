/*
 * Draws a full-size dimmed overlay with a centred hint and counts taps on it, calling the listener
 * on the first and second tap and hiding itself on the third. initView must run before taps are
 * counted, since it installs the click handler and resets step to 0. The listener can be set
 * before or after initView, because it is read at tap time.
 */
package com.renletra.miwifarm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 新手指导遮罩：半透明黑底加一行提示，每点一下进一步，
 * 第 1 下 onOne，第 2 下 onTow，第 3 下 onFinisd 并隐藏自己
 */
public class GuideView extends View {

    public int step = 0;
    public OnFinishedListener onFinishedListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView() {
        step = 0;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step++;
                if (step == 1) {
                    if (onFinishedListener != null) {
                        onFinishedListener.onOne();
                    }
                } else if (step == 2) {
                    if (onFinishedListener != null) {
                        onFinishedListener.onTow();
                    }
                } else {
                    setVisibility(GONE);
                    if (onFinishedListener != null) {
                        onFinishedListener.onFinisd();
                    }
                }
                invalidate();
            }
        });
    }

    public void setOnFinished(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Alpha 153 of 255 lays 60 percent black over the content beneath.
        canvas.drawColor(Color.argb(153, 0, 0, 0));
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 times scaledDensity gives 16sp in pixels, following the user's font size setting.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        // The y value given is the text baseline, so the hint sits just above the vertical centre.
        canvas.drawText("点击屏幕继续", getWidth() / 2f, getHeight() / 2f, paint);
    }

    public interface OnFinishedListener {
        void onOne();

        void onTow();

        void onFinisd();
    }
}
