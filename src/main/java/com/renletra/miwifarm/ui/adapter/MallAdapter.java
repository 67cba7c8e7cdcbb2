/*
 * Shows price entries from CarryBean.DataBean as single-text tiles in layout_wall. Each tile is
 * styled by the entry's getSinfas flag, and a tap reports that entry's id, price and name.
 * onCreateViewHolder inflates a tile, and onBindViewHolder sets its look and text and attaches a
 * click listener. The caller receives taps through ItemClickListener once it has been registered
 * with setOnItemClickListener.
 */
package com.renletra.miwifarm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.CarryBean;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.NumberFormatUtils;

import java.util.ArrayList;

public class MallAdapter extends RecyclerView.Adapter<MallAdapter.ViewHolde> {

    public ArrayList<CarryBean.DataBean> list;
    public Context context;

    public MallAdapter(Context context,ArrayList<CarryBean.DataBean>list){
        this.context=context;
        this.list=list;
    }
    public void setList(ArrayList<CarryBean.DataBean>list){
        this.list=list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolde onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_wall,parent,false);
        return new ViewHolde(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolde holder, int position) {
        CarryBean.DataBean dataBean=list.get(position);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(15);

        // getSinfas picks between the shape_carrys and shape_carry backgrounds, each with its own
        // text color. Both branches set both properties, so a recycled tile never keeps the other
        // style.
        if (dataBean.getSinfas()){
            holder.text.setBackgroundResource(R.drawable.shape_carrys);
            holder.text.setTextColor(Color.parseColor("#F5F5F5"));
        }else {
            holder.text.setBackgroundResource(R.drawable.shape_carry);
            holder.text.setTextColor(Color.parseColor("#FECC40"));
        }
        // The displayed price passes through NumberFormatUtils, while the listener below receives
        // the raw getPrice value.
        holder.text.setText(JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(dataBean.getPrice())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mItemClickListener must be set before a tap. dataBean is captured per bind, so
                // the callback gets the entry that was bound to this tile at that time.
                mItemClickListener.onItemClick(position,dataBean.getId(),dataBean.getPrice(),dataBean.getName());
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener=itemClickListener;
    }

    public ItemClickListener mItemClickListener;
    public interface ItemClickListener {

        void onItemClick(int position,String id,String prace,String name);
    }


    public class ViewHolde extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolde(View view) {
            super(view);
            text=view.findViewById(R.id.textView96);

        }
    }
}
