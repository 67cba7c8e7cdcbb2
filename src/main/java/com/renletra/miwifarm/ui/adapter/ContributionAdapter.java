/*
 * Shows contribution records as layout_contribution rows, each tied to a contributing user.
 * onCreateViewHolder inflates a row and ViewHolder looks up its five views once. onBindViewHolder
 * fills them from the ListBean at that position: it loads the user's picture through Glide and
 * shows the name, level, date and two reward amounts. The list is held by reference and replaced
 * only through setList, after which the caller must notify the adapter.
 */
package com.renletra.miwifarm.ui.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.ContributionBean;
import com.renletra.miwifarm.utils.DateUtil;
import com.renletra.miwifarm.utils.JudgeUtils;
import com.renletra.miwifarm.utils.NumberFormatUtils;

import java.util.ArrayList;

public class ContributionAdapter extends RecyclerView.Adapter<ContributionAdapter.ViewHolder> {
     public ArrayList<ContributionBean.DataBean.ListBean> list;
    public Context context;

    public ContributionAdapter(ArrayList<ContributionBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(ArrayList<ContributionBean.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ContributionAdapter.ViewHolder holder, int position) {
        ContributionBean.DataBean.ListBean bean = list.get(position);

            // The picture field is used as host and path, and the scheme is prepended here.
            // getUser must return non-null for every entry, since its result is dereferenced with
            // no check.
            RequestBuilder<Drawable> builder = Glide.with(context).load("http://"+bean.getUser().getUserPic());
            // The circle crop has to be applied to this builder before into starts the load below.
            builder.apply(bitmapTransform(new CircleCrop()));
            builder.into(holder.image);
            holder.name.setText(JudgeUtils.nullToEmpty(bean.getUser().getUserName()));
            // The level gets 级 appended, so level 3 shows as 3级.
            holder.levei.setText(bean.getLevel()+"级");
            holder.time.setText(DateUtil.longToDate(bean.getDate()));
            // Diamonds and farm coins share one TextView, separated by a blank line. If
            // formatNumber returns 10 and 20 unchanged, the text reads +10钻石, then an empty line,
            // then +20农场币.
            holder.price.setText("+"+ JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(bean.getPrice()))+"钻石"+"\n\n"
                    +"+"+JudgeUtils.nullToEmpty(NumberFormatUtils.formatNumber(bean.getCoin()))+"农场币");



    }

    @NonNull
    @Override
    public ContributionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_contribution, parent, false);
        return new ContributionAdapter.ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView time;
        public final TextView levei;
        public final TextView price;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            time=itemView.findViewById(R.id.time);
            levei=itemView.findViewById(R.id.levei);
            price=itemView.findViewById(R.id.price);
        }
    }
   }
