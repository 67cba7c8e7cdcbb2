/*
 * Lists wallet entries from CarryWalle.DataBean as layout_profit rows. Each row shows a name, a
 * creation time converted by DateUtil.longToDate, and an amount rendered through an HTML template.
 * onCreateViewHolder inflates the row and caches its three TextViews, and onBindViewHolder fills
 * them for the given position.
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
import com.renletra.miwifarm.tool.eneity.CarryWalle;
import com.renletra.miwifarm.utils.DateUtil;

import java.util.ArrayList;

public class ProfitAdapter extends RecyclerView.Adapter<ProfitAdapter.ViewHolder> {
    public Context context;
    public ArrayList<CarryWalle.DataBean> list;
    /**
     * Unlike CashAdapter's template, this one adds no plus sign. The %s receives getDetail as is,
     * so a detail of -5 shows as -5 followed by 钻石.
     */
    public String amountFormat = "<font color='#FE1010'>%s</font><font color='#999999'>钻石</font>";
    public ProfitAdapter(Context context, ArrayList<CarryWalle.DataBean>list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<CarryWalle.DataBean> list) {
        this.list=list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarryWalle.DataBean bean = list.get(position);

        // Html.fromHtml converts the font tags into styled text before it reaches the TextView.
        holder.moer.setText(Html.fromHtml(String.format(amountFormat, bean.getDetail())));
        holder.shijian.setText(DateUtil.longToDate(bean.getGmtCreat()));
        holder.text.setText(bean.getName());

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
