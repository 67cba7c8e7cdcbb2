/*
 * Shows a popup that lets the user pick a whole-number quantity and reports the choice to a
 * listener. The constructor builds an InfoBean that holds the unit value, the maximum and the
 * current count. It then inflates and wires the layout and draws the first state. Every click or
 * long touch on the stepper changes BuyCount on that shared InfoBean and then calls initDate,
 * which redraws the count, the total and the button icons. Confirm hands the count to
 * OnConfirmClickListener, and cancel or any window dismissal calls OnDismiss, so both listeners
 * must be set before the user can tap.
 */
package com.renletra.miwifarm.ui.activity.farmacvivity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.utils.LongTouchBtn;

public class MoneyMyPopup extends PopupWindow implements View.OnClickListener, LongTouchBtn.LongTouchListener {
    public final Activity context;
    public View popView;
    /**
     * Format for the count label; message1 formats the total from InfoBean.getValue(), so 3 units
     * at a price of 5 shows 15.
     */
    public String message = "%d";
    public String message1 = "出售获得 %d 农场币";
    public LongTouchBtn daddwater_line1_reduce;
    public TextView daddwater_line1_text;
    public LongTouchBtn daddwater_line1_add;
    public LinearLayout daddwater_line1;
    public Button popw_no;
    public Button popw_ok;
    public TextView textView38;
    /**
     * Callback run on cancel and on every dismissal of the window; it is called without a null
     * check.
     */
    public OnDismiss OnDismiss;
    public OnConfirmClickListener OnConfirmClickListener;
    public InfoBean infoBean;
    public MoneyMyPopup(Activity context, int price,int maxvalue) {
        this.context = context;
        // The InfoBean "level" is always "1"; the constructor's price argument becomes the
        // per-unit value, so the total shown is price * BuyCount.
        infoBean = new InfoBean(1+"",price,maxvalue);
        // initPop must come after the InfoBean is created, because initView reads infoBean to fill
        // the two labels.
        initPop();
        initDate();
    }

    /**
     * Redraws the stepper from infoBean after each change, and later icon calls override earlier
     * ones. With maxvalue 5: BuyCount 1 leaves reduce on add_jian and add ends on adds_jia;
     * BuyCount 3 gives adds_jia and adds_jian; BuyCount 5 switches add to add_jia and disables it.
     */
    private void initDate() {
        if (popView == null)
            return;
        if (infoBean.BuyCount>1){
            daddwater_line1_add.setImageResource(R.mipmap.adds_jia);
            daddwater_line1_reduce.setImageResource(R.mipmap.adds_jian);
        }else {
            daddwater_line1_add.setImageResource(R.mipmap.add_jia);
            daddwater_line1_reduce.setImageResource(R.mipmap.add_jian);
        }
        // The upper limit is kept here rather than in addWater: the add button is disabled once
        // the count equals maxvalue and re-enabled for any other count.
        if (infoBean.maxvalue==infoBean.BuyCount){
            daddwater_line1_add.setImageResource(R.mipmap.add_jia);
            daddwater_line1_add.setEnabled(false);
        }else {
            daddwater_line1_add.setEnabled(true);
        }
        // With maxvalue 1 the count starts at the maximum, so the add button is disabled by the
        // check above yet still ends on the adds_jia icon set here.
        if (infoBean.BuyCount==1)
        daddwater_line1_add.setImageResource(R.mipmap.adds_jia);
        daddwater_line1_text.setText(String.format(message,infoBean.BuyCount));
        textView38.setText(String.format(message1, infoBean.getValue()));
    }

    /**
     * Called once from the constructor; the views it binds are reused by every later initDate
     * call.
     */
    private void initPop() {
        popView = View.inflate(context, R.layout.layout_teacher, null);
        initView(popView);
        setContentView(popView);
        //设置宽的约束
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置高度的约束
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出是否可以获得焦点
        setFocusable(true);
        //点击外部可关闭
        setOutsideTouchable(true);
        //设置背景
        setBackgroundDrawable(new BitmapDrawable());
        //设置消失监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every dismissal, including outside touches, so OnDismiss must already
                // be set.
                OnDismiss.OnDismiss();
            }
        });
    }

    private void initView(View popView) {
        daddwater_line1_reduce = popView.findViewById(R.id.daddwater_line1_reduce);
        daddwater_line1_text = popView.findViewById(R.id.daddwater_line1_text);
        daddwater_line1_add = popView.findViewById(R.id.daddwater_line1_add);
        daddwater_line1 = popView.findViewById(R.id.daddwater_line1);

        textView38 = popView.findViewById(R.id.textView38);

        // These two lines draw the starting count of 1 and its total before initDate repeats them
        // along with the icon state.
        daddwater_line1_text.setText(String.format(message, infoBean.BuyCount));
        textView38.setText(String.format(message1, infoBean.getValue()));
        //设置点击
        popView.findViewById(R.id.button).setOnClickListener(this);

        daddwater_line1_reduce.setOnClickListener(this);
        daddwater_line1_add.setOnClickListener(this);
        // Long touches on the stepper go to onLongTouch, which changes the count by one per
        // callback, just as a click does.
        daddwater_line1_reduce.setOnLongTouchListener(this);
        daddwater_line1_add.setOnLongTouchListener(this);

        popw_no = popView.findViewById(R.id.popw_no);
        popw_ok = popView.findViewById(R.id.popw_ok);
        popw_ok.setOnClickListener(this);
        popw_no.setOnClickListener(this);
    }

    //回退加水
    public void reduceWater(int level){
        // Lowers the count by one but never below 1; a count already at 0 or below is set to 1.
        if (infoBean.BuyCount>1)
            infoBean.BuyCount--;
        else infoBean.BuyCount = 1;
    }
    public void addWater(int level){
        // Raises the count by one without comparing it to maxvalue; initDate disables the add
        // button at the maximum.
        infoBean.BuyCount++;

    }

    @Override
    public void onClick(View v) {
        // Each branch only changes BuyCount or calls a listener; the initDate call after the
        // switch refreshes the view in every case.
        switch (v.getId()){
            case R.id.daddwater_line1_reduce:
                reduceWater(0);
                break;
            case R.id.daddwater_line1_add:
                addWater(0);
                break;
            case R.id.button:
                infoBean.BuyCount = infoBean.maxvalue;
                break;
            case R.id.popw_ok:
                // BuyCount can be 0 only through setBuyCount or through the maximum button when
                // maxvalue is 0, because the stepper never goes below 1.
                if (infoBean.BuyCount==0){
                    Toast.makeText(context,"你还未选择捐赠农场币数量",Toast.LENGTH_SHORT).show();
                }else if (infoBean.BuyCount != 0) {
                    infoBean.getValue();
                    int count = infoBean.getBuyCount();
                    // Confirm passes the count rather than the total, and the window is not
                    // dismissed here.
                    OnConfirmClickListener.onConfirmClick(count);
                    break;
                }
                break;
            case R.id.popw_no:
                // Cancel only calls the OnDismiss callback; nothing in this class dismisses the
                // window itself.
                OnDismiss.OnDismiss();
                break;
        }
        initDate();
    }

    @Override
    public void onLongTouch(View view) {
        switch (view.getId()){
            case R.id.daddwater_line1_reduce:
                reduceWater(0);
                break;
            case R.id.daddwater_line1_add:
                addWater(0);
                break;
        }
        initDate();
    }


    //实体类
    public class InfoBean {
        public String level="1";
        public int value=1;
        public int maxvalue=1;
        public int BuyCount=1;

        public InfoBean(String level,int value ,int maxvalue) {
            this.level = level;
            this.value = value;
            this.maxvalue = maxvalue;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getMaxvalue() {
            return maxvalue;
        }

        public void setMaxvalue(int maxvalue) {
            this.maxvalue = maxvalue;
        }

        public int getValue() {
            // Total for the chosen count: value 5 with BuyCount 3 gives 15, while a count of 0
            // returns the unit value 5 rather than 0.
            return BuyCount==0?value:value * BuyCount;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(int buyCount) {
            BuyCount = buyCount;
        }
    }
    public interface OnDismiss{
        void OnDismiss();
    }
    public interface OnConfirmClickListener {
        void onConfirmClick(int count);
    }
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.OnConfirmClickListener = listener;
    }
    public void setOnDismiss(OnDismiss listener) {
        this.OnDismiss = listener;
    }
}
