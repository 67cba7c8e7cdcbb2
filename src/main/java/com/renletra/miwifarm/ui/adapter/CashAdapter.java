/*
 * Binds a list of CarryRecordBean.DataBean records to layout_profit rows in a RecyclerView.
 * onCreateViewHolder inflates a row and ViewHolder looks up its three TextViews once.
 * onBindViewHolder then fills those views from the record at the given position. The list is held
 * by reference, and setList only swaps that reference.
 */
package com.renletra.miwifarm.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.CarryRecordBean;
import com.renletra.miwifarm.utils.DateUtil;
import com.renletra.miwifarm.utils.NumberFormatUtils;

import java.util.ArrayList;

public class CashAdapter  extends RecyclerView.Adapter<CashAdapter.ViewHolder> {

    public Context context;
    public ArrayList<CarryRecordBean.DataBean> list;
    /**
     * The single %s receives the string from NumberFormatUtils.formatNumber. Html.fromHtml then
     * turns the font tags into colored spans: a plus sign, the number, and a trailing 元.
     */
    public String amountFormat = "<font color='#FE1010'>+</font><font color='#FE1010'>%s</font><font color='#999999'>元</font>";
    public CashAdapter(Context context, ArrayList<CarryRecordBean.DataBean>list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rows only redraw after the caller notifies the adapter of the change.
     */
    public void setList(ArrayList<CarryRecordBean.DataBean> list) {
        this.list=list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarryRecordBean.DataBean bean = list.get(position);

        holder.moer.setText(Html.fromHtml(String.format(amountFormat, NumberFormatUtils.formatNumber(bean.getAmount()))));

        holder.shijian.setText(DateUtil.longToDate(bean.getGmtCreat()));
            // Concatenates the raw getAmount value, not the formatted one shown in moer. An amount
            // of 50 reads 提现50元.
            holder.text.setText("提现"+bean.getAmount()+"元");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_profit, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text,moer,shijian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.text);
            moer=itemView.findViewById(R.id.moer);
            shijian=itemView.findViewById(R.id.tua_shi);
        }
    }
}
