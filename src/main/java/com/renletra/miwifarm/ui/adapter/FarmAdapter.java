/*
 * Renders farm plots from LandBean.DataBean entries as layout_farm_tu rows, choosing soil and
 * plant images from each plot's plantState and maturity. onBindViewHolder first resets what a
 * recycled row may still show. It then scans earlier entries so that only the first empty plot
 * gets an extra image, and wires three click targets to three separately registered listener
 * interfaces that receive the bound position. getCountDownTime writes a once-per-second countdown
 * into three shared TextViews, starting from remainingTime. The list is read by reference, so
 * after setList or any change to the list the caller must notify the adapter.
 */
package com.renletra.miwifarm.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.LandBean;

import java.util.ArrayList;

public class FarmAdapter extends RecyclerView.Adapter<FarmAdapter.ViewHolder> {
    public ArrayList<LandBean.DataBean> list;
    public Context context;
    public String timeStamp;
    public TextView hoursTv;
    public TextView minutesTv;
    public TextView secondsTv;
    /**
     * Holds the most recent timer started by getCountDownTime; each call replaces this reference
     * with a new timer.
     */
    public CountDownTimer timer;
    public long remainingTime;
    /**
     * Scratch state for onBindViewHolder, shared by all rows and recomputed at the start of every
     * bind.
     */
    public boolean emptyPlotBefore=false;
    public FarmAdapter(Context context, ArrayList<LandBean.DataBean> list) {
        this.context = context;
        this.list = list;
        this.timeStamp=timeStamp;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<LandBean.DataBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public FarmAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_farm_tu, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Starts a countdown of remainingTime milliseconds that ticks once per second and writes hours,
     * minutes and seconds into the three shared TextViews, which must be set beforehand.
     */
    private void getCountDownTime() {
        timer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished;

                // Drops whole days so the hour value stays below 24. For example, 90061000 ms (1
                // day, 1 h, 1 min, 1 s) becomes 3661000, which gives hour 1. The remainder of
                // 61000 gives minute 1, and the final 1000 gives second 1.
                time -= time / (60 * 60 * 24 * 1000) * (60 * 60 * 24 * 1000);
                long hour = (time / (60 * 60 * 1000));
                time -= hour * (60 * 60 * 1000);
                long minute = (time / (60 * 1000));
                time -= minute * (60 * 1000);
                long second = (time / 1000);

                // Values are written without zero padding, so five seconds shows as 5, not 05.
                hoursTv.setText(hour + "");
                minutesTv.setText(minute + "");
                secondsTv.setText(second + "");

            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }
    @Override
    public void onBindViewHolder(@NonNull FarmAdapter.ViewHolder holder, int position) {
        LandBean.DataBean bean = list.get(position);
        int plantState = bean.getPlantState();
        // A recycled row still shows its last plot's overlays and picture until they are set again.
        holder.zai.setVisibility(View.GONE);
        holder.jia.setVisibility(View.GONE);
        Glide.with(context).clear(holder.zhong);
        holder.zhong.setImageDrawable(null);
        // emptyPlotBefore tells whether a plot before this one is empty, read from the list on each bind.
        emptyPlotBefore = false;
        // This loop makes one pass over the entries before position on every bind. With states [1,
        // 0, 0], position 1 gets false and position 2 gets true.
        for (int i = 0; i < position; i++) {
            if (list.get(i).getPlantState() == 0) {
                emptyPlotBefore = true;
            }
        }

        // Case 0 shows tudis, cases 1 and 2 share tudi, and only case 2 reads maturity to pick an
        // overlay.
        switch (plantState){
            case 0:
                holder.tudi.setImageResource(R.mipmap.tudis);
                // Only the first empty plot gets the farm_kuo image, whatever order the rows
                // bind in.
                if (emptyPlotBefore==false){
                    holder.zhong.setImageResource(R.mipmap.farm_kuo);
                    emptyPlotBefore=true;
                }
                break;
            case 1:
                holder.tudi.setImageResource(R.mipmap.tudi);
                break;
            case 2:
                holder.tudi.setImageResource(R.mipmap.tudi);
                // Maturity is a String compared with "true". Null hides both overlays, "true"
                // shows zai with the plant picture, and any other value shows jia with farm_ku.
                if (bean.getMature()==null){
                    holder.zai.setVisibility(View.GONE);
                    holder.jia.setVisibility(View.GONE);
                }else {
                    if (bean.getMature().equals("true")){
                        holder.zai.setVisibility(View.VISIBLE);
                        holder.jia.setVisibility(View.GONE);
                        // The plant picture is chosen by plantId inside the image URL and loaded
                        // by Glide into zhong, which was cleared at the top of the bind.
                        Glide.with(context).load("http://images.example/system/plant/1_"+bean.getPlantId()+".png").into(holder.zhong);
                    }else {
                        holder.zai.setVisibility(View.GONE);
                        holder.jia.setVisibility(View.VISIBLE);
                        holder.zhong.setImageResource(R.mipmap.farm_ku);
                    }
                }

                break;

        }
        // Each listener receives the position captured when the row was bound. The matching setter
        // must run before the first tap, because each listener field starts as null.
        holder.jiasu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenerjia.onItemClickzjia(position);
            }
        });
        holder.zai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenerzai.onItemClickzai(position);
            }
        });
        holder.zhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenerzhog.onItemClickzhog(position);
            }
        });

    }

    /**
     * Registers the callback for taps on jiasu.
     */
    public void setOnItemClickListenejia(OnItemClickListenerjiasu onItemClickListener) {
        this.onItemClickListenerjia = onItemClickListener;
    }
    public  interface OnItemClickListenerjiasu {
        /**
         * @param position item在RecycleView中的位置
         */
        void onItemClickzjia(int position);
    }
    public OnItemClickListenerjiasu onItemClickListenerjia = null;

    /**
     * Registers the callback for taps on the zhong image.
     */
    public void setOnItemClickListener(OnItemClickListenerzhog onItemClickListener) {
        this.onItemClickListenerzhog = onItemClickListener;
    }
    public  interface OnItemClickListenerzhog {
        /**
         * @param position item在RecycleView中的位置
         */
        void onItemClickzhog(int position);
    }
    public OnItemClickListenerzhog onItemClickListenerzhog = null;
    /**
     * Registers the callback for taps on the zai overlay.
     */
    public void setOnItemClickListenerzai(OnItemClickListenerzai onItemClickListener) {
        this.onItemClickListenerzai = onItemClickListener;
    }
    public  interface OnItemClickListenerzai {
        /**
         * @param position item在RecycleView中的位置
         */
        void onItemClickzai(int position);
    }
    public OnItemClickListenerzai onItemClickListenerzai = null;

    /**
     * Only stores the value; this call does not rebind any row.
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp=timeStamp;
    }

    /**
     * Caches the row's views so that binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView tudi;
        public final ImageView zhong;
        public final ConstraintLayout jia;
        public final TextView shijian;
        public final TextView name;
        public final ImageView jiasu;
        public final ConstraintLayout zai;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tudi = itemView.findViewById(R.id.tudi);
            zhong=itemView.findViewById(R.id.zhong);
            jia=itemView.findViewById(R.id.tua_jia);
            shijian=itemView.findViewById(R.id.tua_shi);
            name=itemView.findViewById(R.id.tua_name);
            jiasu=itemView.findViewById(R.id.tua_acceleratea);
            zai=itemView.findViewById(R.id.zai);
        }
    }

}
