/*
 * Lists plant entries from PlanBean.DataBean.ListBean as layout_popw_plan rows, each with an
 * image, a name, a ripening time and a reward. Each row also has a button whose image depends on
 * how the plant's level compares with dengji. onBindViewHolder picks that image per row and
 * forwards button taps, with the row's position, to the registered OnItemClickListener. dengji and
 * the list are plain fields, so changes made through setDengji or setList appear only after the
 * caller notifies the adapter.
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

import com.bumptech.glide.Glide;
import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.PlanBean;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.TimeUtils;

import java.util.ArrayList;

public class FarmPlanAdapter extends RecyclerView.Adapter<FarmPlanAdapter.ViewHolder> {
   public ArrayList<PlanBean.DataBean.ListBean> list;
   public Context context;
   /**
    * The level that button images are measured against; it is 0 until setDengji is called.
    */
   public int  dengji;

    public FarmPlanAdapter(ArrayList<PlanBean.DataBean.ListBean> list, Context context) {
        this.list=list;
        this.context=context;
        this.dengji=dengji;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDengji(int dengji) {
        this.dengji=dengji;
    }

    public void setList(ArrayList<PlanBean.DataBean.ListBean> list){
        this.list=list;
    }
    @Override
    public void onBindViewHolder(@NonNull FarmPlanAdapter.ViewHolder holder, int position) {
        PlanBean.DataBean.ListBean bean = list.get(position);

        // With dengji at 3, levels 1 to 3 get zhong, level 4 gets jie, and level 5 and above get
        // wei. Only the single next level is singled out.
        if (bean.getLevel()<=dengji)
        {
            holder.butt.setImageResource(R.mipmap.zhong);
        }
        else if(bean.getLevel()==dengji+1)
        {
            holder.butt.setImageResource(R.mipmap.jie);
        }
        else
        {
            holder.butt.setImageResource(R.mipmap.wei);
        }
        // The file name is built from the level, so entries with the same level load the same
        // picture.
        Glide.with(context).load("http://images.example/system/plant/1_"+bean.getLevel()+".png").into(holder.tou);
        holder.miao.setText("LV"+bean.getLevel()+"："+bean.getName());
        holder.memo.setText("成熟时间："+ TimeUtils.formatTimeS(bean.getRipeningTime()));
        holder.money.setText("成熟收获:"+ JudgeUtils.nullToEmpty(bean.getReward())+"农场币");
        holder.butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickListener starts as null, so setOnItemClickListener must run before
                // any button is tapped.
                onItemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public FarmPlanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popw_plan, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public  interface OnItemClickListener {
        /**
         * @param position item在RecycleView中的位置
         */
        void onItemClick(int position);
    }
    public OnItemClickListener onItemClickListener = null;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView miao;
        public final TextView memo;
        public final ImageView tou;
        public final ImageView butt;
        public final TextView money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            miao=itemView.findViewById(R.id.miao);
            memo=itemView.findViewById(R.id.memo);
            tou=itemView.findViewById(R.id.tou);
            butt=itemView.findViewById(R.id.imageView16);
            money=itemView.findViewById(R.id.money);
        }
    }
}
