/*
 * Lists warehouse items with image, name, count and level in rows inflated from
 * layout_farm_warehouse. onBindViewHolder fills the cached views from the item at the bound
 * position. It also makes the whole row clickable, passing that position to a listener set through
 * setOnItemClickListener. The list reference comes from the constructor or setList and is read
 * directly by getItemCount and onBindViewHolder.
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
import com.renletra.miwifarm.tool.eneity.WarehouseBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WarehouseAdapter extends RecyclerView.Adapter<WarehouseAdapter.ViewHolder> {

    public ArrayList<WarehouseBean.DataBean.ListBean> list;
    public Context context;
    /**
     * Null until setOnItemClickListener runs; row taps call it unchecked, so it has to be set
     * before a user can tap a row.
     */
    public OnItemClickListener onItemClickListener=null;

    public WarehouseAdapter(ArrayList<WarehouseBean.DataBean.ListBean> list, Context context) {

        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Only replaces the reference, so the caller must notify the adapter for the new items to
     * appear.
     */
    public void setList(ArrayList<WarehouseBean.DataBean.ListBean> data){
        list=data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){

        this.onItemClickListener=onItemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mName;
        public final ImageView mImage;
        public final TextView mShue;
        public final TextView levelText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName=itemView.findViewById(R.id.tua_name);
            mImage=itemView.findViewById(R.id.image);
            mShue=itemView.findViewById(R.id.shu);
            levelText=itemView.findViewById(R.id.textView15);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        WarehouseBean.DataBean.ListBean listBean = list.get(position);
        // The image URL follows the fixed 1_<level>.png pattern; level 2 gives .../1_2.png.
        Glide.with(context).load("http://assets.example/system/plant/"+1+"_"+listBean.getLevel()+".png").into(holder.mImage);
        holder.mName.setText("名称："+listBean.getName());
        holder.mShue.setText("数量："+listBean.getCount()+"个");
        holder.levelText.setText("LV"+listBean.getLevel());

        // The click reports the position captured at bind time rather than asking the holder for
        // it later, so it matches the list only while items have not moved since this row was
        // bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClick(position);

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_farm_warehouse, parent, false);
        return new ViewHolder(inflate);
    }

    public interface OnItemClickListener{
        void onItemClick( int position);

    }

}
