/*
 * Displays RecordBean.DataBean records as layout_cash rows, copying each record's description,
 * detail and date-time strings straight into three TextViews with no formatting.
 * onCreateViewHolder inflates the row, ViewHolder caches its views, and onBindViewHolder fills
 * them from the entry at the given position. setList swaps the list reference and leaves
 * refreshing to the caller.
 */
package com.renletra.miwifarm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.RecordBean;

import java.util.ArrayList;

public class MyDonationAdapter extends RecyclerView.Adapter<MyDonationAdapter.ViewHolder> {
    /**
     * Shared by reference with the constructor's caller, so changes made there show up after the
     * adapter is notified.
     */
    public ArrayList<RecordBean.DataBean>list;
    public Context context;
    public MyDonationAdapter(ArrayList<RecordBean.DataBean>list,Context context){
        this.list=list;
        this.context=context;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<RecordBean.DataBean>list){
        this.list=list;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecordBean.DataBean bean = list.get(position);
        // Values go in exactly as returned, so the date appears in whatever form getDateTime
        // produces.
        holder.text.setText(bean.getDesc());
        holder.moer.setText(bean.getDetail());
        holder.shijian.setText(bean.getDateTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cash, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        public final TextView shijian;
        public final TextView moer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.text);
            shijian=itemView.findViewById(R.id.tua_shi);
            moer=itemView.findViewById(R.id.moer);
        }
    }
}
