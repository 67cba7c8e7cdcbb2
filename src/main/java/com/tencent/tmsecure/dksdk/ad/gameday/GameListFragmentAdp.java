/*
 * Binds a list of StyleAdEntityList entries to rows of a layout chosen by the caller. Each row
 * shows an icon, two titles, a shared play time and a shared coin amount. Rows are recycled
 * through a ViewHolder kept in the view tag. Each row button reports its position to the listener
 * registered through setOnItemOnClickListenter, which must be set before any tap.
 */
package com.tencent.tmsecure.dksdk.ad.gameday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tmsecure.dksdk.Bean.StyleAdEntityList;
import com.tencent.tmsecure.dksdk.R;
import com.tencent.tmsecure.dksdk.util.GlideLoadUtils;

import java.util.ArrayList;

public class GameListFragmentAdp extends ArrayAdapter<StyleAdEntityList> {
    public int layout;//加载单个数据的布局
    public int mTime;
    /**
     * Shown as text followed by mCoinName, and shared by every row.
     */
    public String mCoinNum;
    public String mCoinName;
    public ArrayList<StyleAdEntityList> data;

    /**
     * resource is the row layout that getView inflates.
     */
    public GameListFragmentAdp(Context context, int resource, ArrayList<StyleAdEntityList> objects, String coinNum, String coinName, int time) {
        super(context, time, resource);
        layout = resource;
        mTime = time;
        mCoinNum = coinNum;
        mCoinName = coinName;
        data = objects;
    }

    @Override
    public int getCount() {
        // The count comes from the data field rather than the ArrayAdapter's own list, and getView
        // reads rows from data as well.
        return data.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        StyleAdEntityList adEntity = data.get(position);//获取当前数据源中的对应位置的实例
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
            holder = new ViewHolder();//调用ViewHolder，进行优化
            holder.game_list_gold = (TextView) convertView.findViewById(R.id.game_list_gold);
            holder.game_appIcon = (ImageView) convertView.findViewById(R.id.img);
            holder.game_appName = (TextView) convertView.findViewById(R.id.game_list_tx1);
            holder.game_list_time = (TextView) convertView.findViewById(R.id.game_list_time);
            holder.game_list_message = (TextView) convertView.findViewById(R.id.game_list_message);
            holder.mBtn = (TextView) convertView.findViewById(R.id.game_btn);
            convertView.setTag(holder);//将ViewHolder存储在View中（即将控件的实例存储在其中）
        } else {
            holder = (ViewHolder) convertView.getTag();//重新获取ViewHolder
        }
        // Tagged on every bind because a recycled view keeps the previous row's tag; the click
        // handler reads the position from this tag.
        holder.mBtn.setTag(position);
        GlideLoadUtils.getInstance().glideLoad(getContext(), adEntity.getmIconUrl(), holder.game_appIcon);
        holder.game_appName.setText(adEntity.getmSubTitle());
        holder.game_list_message.setText(adEntity.getmMainTitle());
        // Only the exact string "0.0" hides the label; a value such as "0" or "0.00" would still
        // be shown.
        if (mCoinNum.equals("0.0")) {
            holder.game_list_gold.setVisibility(View.INVISIBLE);
        } else {
            holder.game_list_gold.setVisibility(View.VISIBLE);
            holder.game_list_gold.setText(mCoinNum + mCoinName);
        }
        holder.game_list_time.setText(mTime + "秒");
        // A new listener replaces the previous one on each bind, and onItemOnClickListenter is
        // read at click time.
        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                onItemOnClickListenter.OnClickListenters(position);
            }
        });

        return convertView;
    }

    public OnItemOnClickListenter onItemOnClickListenter;

    public void setOnItemOnClickListenter(OnItemOnClickListenter onItemOnClickListenters) {
        this.onItemOnClickListenter = onItemOnClickListenters;
    }

    public interface OnItemOnClickListenter {
        public void OnClickListenters(int position);
    }

    /**
     * The layout passed to the constructor must contain all six ids looked up in getView for these
     * fields to be bound.
     */
    public class ViewHolder {

        public ImageView game_appIcon;
        public TextView game_appName;
        public TextView game_list_gold;
        public TextView game_list_time;
        public TextView game_list_message;
        public TextView mBtn;

    }
}
