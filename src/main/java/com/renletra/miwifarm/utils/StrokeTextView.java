/*
 * Draws text with an outline by pairing the view with a companion TextView that is never attached
 * to the hierarchy and whose paint strokes instead of filling. Measure copies the text into the
 * companion and layout gives it the same bounds. Draw paints the companion's stroke first and the
 * normal fill over it.
 */
package com.renletra.miwifarm.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {
    public TextView outlineTextView = null;

    public StrokeTextView(Context context) {
        super(context);
        // The companion is built from the same arguments before init runs, because init reads it.
        outlineTextView = new TextView(context);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineTextView = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlineTextView = new TextView(context, attrs, defStyle);
        init();
    }

    public void init() {
        TextPaint outlinePaint = outlineTextView.getPaint();
        outlinePaint.setStrokeWidth(5); //描边宽度
        outlinePaint.setStyle(Paint.Style.STROKE);
        //描边颜色
        outlineTextView.setTextColor(Color.parseColor("#69341b"));
        // Gravity is copied only here, so later gravity changes on this view do not reach the
        // outline.
        outlineTextView.setGravity(getGravity());
    }

    public void onDraw(Canvas canvas) {
        outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineTextView.layout(left, top, right, bottom);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence outlineText = outlineTextView.getText();
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineTextView.setText(getText());
            // A text change seen during measure is copied over and a redraw is queued so the
            // outline matches the text.
            this.postInvalidate();
        }
        outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineTextView.setLayoutParams(params);
    }
}
