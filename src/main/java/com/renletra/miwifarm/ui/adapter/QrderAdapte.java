/*
 * Binds a list of orders, each with two required plants, into RecyclerView rows inflated from
 * layout_qrder. onCreateViewHolder inflates a row and ViewHolder looks up its ten views once.
 * onBindViewHolder then fills them from the order at that position and wires the confirm view. The
 * list and context come in through the constructor, and setList swaps the list reference. A
 * listener set through setOnItemClickListener receives the order id when confirm is tapped.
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
import com.renletra.miwifarm.tool.eneity.QrderBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class QrderAdapte extends RecyclerView.Adapter<QrderAdapte.ViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder; the constructor stores the caller's
     * reference, so changes the caller makes to it show up on the next bind.
     */
    public ArrayList<QrderBean.DataBean.OrderVOBean> list;
    public Context context;
    /**
     * Stays null until setOnItemClickListener is called; the confirm handler calls it without a
     * check, so it has to be set before any row's confirm view can be tapped.
     */
    public OnItemClickListener onItemClickListener=null;

    public QrderAdapte(ArrayList<QrderBean.DataBean.OrderVOBean> list, Context context) {

        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Only the reference is replaced; RecyclerView redraws nothing until the caller notifies the
     * adapter, for example with notifyDataSetChanged.
     */
    public void setList(ArrayList<QrderBean.DataBean.OrderVOBean> data){
        list=data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView rewardText;
        public final TextView confirm;
        public final ImageView image;
        public final TextView levelText;
        public final TextView progress;
        public final TextView plantName;
        public final ImageView image1;
        public final TextView levelText1;
        public final TextView progress1;
        public final TextView plantName1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rewardText=itemView.findViewById(R.id.textView21);
            confirm=itemView.findViewById(R.id.confirm);
            image=itemView.findViewById(R.id.image);
            levelText=itemView.findViewById(R.id.textView15);
            progress=itemView.findViewById(R.id.tua_name);
            plantName=itemView.findViewById(R.id.shu);
           image1=itemView.findViewById(R.id.image1);
            levelText1=itemView.findViewById(R.id.textView151);
            progress1=itemView.findViewById(R.id.name1);
            plantName1=itemView.findViewById(R.id.shu1);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QrderBean.DataBean.OrderVOBean orderVOBean = list.get(position);
        holder.rewardText.setText("奖励："+orderVOBean.getReward()+"农场币");
        List<QrderBean.DataBean.OrderVOBean.PlantsBean> plants = orderVOBean.getPlants();

        // The confirm background is shape_huang only when both plants have reached their needed
        // count; counts of 5/5 and 2/3 give shape_an. Indexes 0 and 1 are read throughout the
        // bind, so every order must carry at least two plants.
        if (plants.get(0).getNowCount()>=plants.get(0).getNeedCount()&&plants.get(1).getNowCount()>=plants.get(1).getNeedCount()){
            holder.confirm.setBackgroundResource(R.drawable.shape_huang);
        }else {
            holder.confirm.setBackgroundResource(R.drawable.shape_an);
        }

        holder.progress.setText(plants.get(0).getNowCount()+ "/"+plants.get(0).getNeedCount());
        holder.plantName.setText(plants.get(0).getPlantName());
        holder.levelText.setText("LV"+plants.get(0).getLevel());

        // Each plant image URL is the fixed 1_ prefix plus that plant's level, so a level-3 plant
        // loads .../1_3.png. Glide fetches it using the adapter's context.
        Glide.with(context).load("http://assets.example/system/plant/"+1+"_"+plants.get(0).getLevel()+".png").into(holder.image);
        Glide.with(context).load("http://assets.example/system/plant/"+1+"_"+plants.get(1).getLevel()+".png").into(holder.image1);
        holder.progress1.setText(plants.get(1).getNowCount()+ "/"+plants.get(1).getNeedCount());
        holder.plantName1.setText(plants.get(1).getPlantName());
        holder.levelText1.setText("LV"+plants.get(1).getLevel());
        holder.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the order id on every tap, whether or not both counts are met;
                // the background chosen during binding is the only visible sign of whether the
                // order is ready.
                onItemClickListener.onItemClick(orderVOBean.getOrderId());
                    if (plants.get(0).getNowCount()>=plants.get(0).getNeedCount()){
                        if (plants.get(1).getNowCount()>=plants.get(1).getNeedCount()){

                        }
                    }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to RecyclerView itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_qrder, parent, false);
        return new ViewHolder(inflate);
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

}
