package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for loopview's LoopView (not served): a small wheel of text items with one selected. It
 * draws the selected item in the middle row with its neighbours above and below; a tap on the row
 * above or below selects that item and tells the listener. The items wrap around unless
 * setNotLoop() was called.
 */
public class LoopView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selectedItem;
    private boolean loop = true;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setNotLoop() {
        loop = false;
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setInitPosition(int position) {
        selectedItem = position;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    /** The index of the item shown rows below the middle (negative: above), or -1 for none. */
    private int indexAt(int rows) {
        int size = items.size();
        int index = selectedItem + rows;
        if (loop && size > 0) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int rows = -1; rows <= 1; rows++) {
            int index = indexAt(rows);
            if (index >= 0) {
                paint.setColor(rows == 0 ? Color.BLACK : Color.GRAY);
                float baseline = getHeight() / 2f + rows * itemHeight() + paint.getTextSize() / 3;
                canvas.drawText(items.get(index), getWidth() / 2f, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = indexAt(Math.round((event.getY() - getHeight() / 2f) / itemHeight()));
            if (index >= 0 && index != selectedItem) {
                selectedItem = index;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        }
        return true;
    }
}
