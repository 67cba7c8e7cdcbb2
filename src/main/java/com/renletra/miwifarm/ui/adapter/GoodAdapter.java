/*
 * Shows friend-level reward tiers from FriendLevelBean.DataBean.ListBean as itme_good rows.
 * ViewHolder finds three TextViews once, and onBindViewHolder fills them with the required level,
 * the reward and a count of people. The list is kept by reference, and setList replaces it without
 * refreshing rows.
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
import com.renletra.miwifarm.tool.eneity.FriendLevelBean;

import java.util.ArrayList;

public class GoodAdapter  extends RecyclerView.Adapter<GoodAdapter.ViewHolder> {
    public Context context;
    public ArrayList<FriendLevelBean.DataBean.ListBean> list;
    public GoodAdapter(Context context, ArrayList<FriendLevelBean.DataBean.ListBean>list){
        this.context=context;
        this.list=list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The caller must notify the adapter afterwards for the rows to change.
     */
    public void setList(ArrayList<FriendLevelBean.DataBean.ListBean> list) {
        this.list=list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendLevelBean.DataBean.ListBean bean = list.get(position);

        // A tier with level 5, reward 100 and count 3 shows 达到5级, 奖励100农场币 and 3人. The values are
        // concatenated without formatting.
        holder.goodGrade.setText("达到"+bean.getLevel()+"级");
        holder.goodReward.setText("奖励"+bean.getReward()+"农场币");
        holder.goodPeople.setText(bean.getCount()+"人");

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_good, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView goodGrade;
        public final TextView goodReward;
        public final TextView goodPeople;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodGrade=itemView.findViewById(R.id.good_grade);
            goodReward=itemView.findViewById(R.id.good_reward);
            goodPeople=itemView.findViewById(R.id.good_people);
        }
    }
}
