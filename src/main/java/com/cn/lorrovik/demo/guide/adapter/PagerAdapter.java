/*
 * Backs a view pager with a fixed list of fragments and a replaceable list of page titles. The
 * page count comes from the fragment list, and the titles come from the title list at the same
 * index. Swapping in new titles with setList makes the pager redraw them.
 */
package com.cn.lorrovik.demo.guide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mList;
    private List<Fragment> mFragments;

    public PagerAdapter(FragmentManager manager, List<String> list, List<Fragment> fragments) {
        super(manager);
        mList = list;
        mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return i < mList.size() ? mFragments.get(i) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position);
    }



    /**
     * Replacing only the title list leaves getCount unchanged. notifyDataSetChanged then makes the
     * pager re-query its titles and pages.
     */
    public void setList(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
