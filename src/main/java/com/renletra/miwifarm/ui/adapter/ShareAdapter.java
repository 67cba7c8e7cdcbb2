/*
 * Shows one row per level-based friend reward in a RecyclerView, using layout_yao rows.
 * onCreateViewHolder inflates a row and ViewHolder caches its image and two text views.
 * onBindViewHolder loads the level image with Glide and writes the level and gain texts. The list
 * given to the constructor or setList is read directly, without a copy.
 */
package com.renletra.miwifarm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.ShareBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {

    public ArrayList<ShareBean.DataBean> list;
    public Context context;

    public ShareAdapter(ArrayList<ShareBean.DataBean> list, Context context) {

        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Swaps only the reference; the caller has to notify the adapter before the rows change.
     */
    public void setList(ArrayList<ShareBean.DataBean> data){
        list=data;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView levelImage;
        public final TextView rewardText;
        public final TextView levelText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            levelImage=itemView.findViewById(R.id.imageView15);
            rewardText=itemView.findViewById(R.id.textView23);
            levelText=itemView.findViewById(R.id.textView14);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareBean.DataBean dataBean = list.get(position);
        // The image path is the fixed 1_ prefix plus the entry's level, so level 4 loads
        // .../1_4.png, the same pattern the order and warehouse rows use.
        Glide.with(context).load("http://assets.example/system/plant/"+1+"_"+dataBean.getLevel()+".png")
                .into(holder.levelImage);
        holder.levelText.setText("好友达到"+dataBean.getLevel()+"级");
        holder.rewardText.setText("奖励:"+dataBean.getGain());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_yao, parent, false);
        return new ViewHolder(inflate);
    }

}
