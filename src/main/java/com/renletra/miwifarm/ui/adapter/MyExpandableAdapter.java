/*
 * Feeds an ExpandableListView with FAQ data. Each group row shows a category name from groupList,
 * and each child row shows a title and content taken from childList at the group's index. Both
 * lists are held by reference and can be replaced through setList.
 */
package com.renletra.miwifarm.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.renletra.miwifarm.R;
import com.renletra.miwifarm.tool.eneity.FakBean;
import com.renletra.miwifarm.tool.eneity.FaqKindBean;

import java.util.ArrayList;

/**
 * 常见问题：组为问题分类（名称），子项为该分类下的问题与回答；childList 的第 i 项是第 i 组的子项
 */
public class MyExpandableAdapter extends BaseExpandableListAdapter {

    public Context context;
    public ArrayList<FakBean.DataBean> groupList;
    /**
     * Must have at least as many entries as groupList, because child lookups use the group
     * position as their index.
     */
    public ArrayList<ArrayList<FaqKindBean.DataBean>> childList;

    public MyExpandableAdapter(Context context, ArrayList<FakBean.DataBean> groupList, ArrayList<ArrayList<FaqKindBean.DataBean>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    /**
     * Only swaps the references. The caller must still call notifyDataSetChanged before the list
     * redraws with the new data.
     */
    public void setList(ArrayList<FakBean.DataBean> groupList, ArrayList<ArrayList<FaqKindBean.DataBean>> childList) {
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, with groupList of size 3, groupPosition 2 reads childList.get(2).size().
        return childList.get(groupPosition).size();
    }

    @Override
    public FakBean.DataBean getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public FaqKindBean.DataBean getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so the view does not rely on
        // ids to track rows when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is reset, which is enough because each row
        // sets all the text it shows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_faq_group, parent, false);
        }
        TextView name = convertView.findViewById(R.id.faq_group);
        name.setText(getGroup(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_faq_child, parent, false);
        }
        FaqKindBean.DataBean child = getChild(groupPosition, childPosition);
        TextView title = convertView.findViewById(R.id.faq_title);
        TextView content = convertView.findViewById(R.id.faq_content);
        title.setText(child.getTitle());
        content.setText(child.getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, so the view treats taps on answers as having no selection
        // action.
        return false;
    }
}
