/*
 * Shows a list handed in as a Serializable VrKfsData argument, with no fetching of its own.
 * Tapping a row opens VrListOfLpActivity with the item's id and name. Tapping the house-name view
 * opens HouseDetailActivity with the same id. Tapping the image plays the item's first vr_video
 * entry, or shows a toast when there is none. If the data is missing or empty, no adapter or
 * layout manager is set.
 */
package com.pelsaren.bhfc.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.VrKfsListRvAdapter;
import com.pelsaren.bhfc.model.VrKfsData;
import com.pelsaren.bhfc.ui.BaseFragment;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;
import com.pelsaren.bhfc.ui.activity.VideoPlayActivity;
import com.pelsaren.bhfc.ui.activity.VrListOfLpActivity;

public class VrKfsListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private VrKfsData data;

    /**
     * The whole VrKfsData object travels in the arguments bundle, so its class has to be
     * Serializable.
     */
    public static VrKfsListFragment newInstance(VrKfsData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ser_data", data);
        VrKfsListFragment fragment = new VrKfsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // The cast assumes the value stored under "ser_data" is a VrKfsData, as `newInstance`
            // puts it.
            data = (VrKfsData) getArguments().getSerializable("ser_data");
        }

        // The null and size checks keep every later `data.getList()` call in the click handlers
        // from seeing null.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            VrKfsListRvAdapter adapter = new VrKfsListRvAdapter(data.getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            // The listeners read `data.getList()` at click time, so `position` relies on that list
            // being the same one given to the adapter.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(_mActivity, VrListOfLpActivity.class);
                    intent.putExtra("int_id", data.getList().get(position).getId());
                    intent.putExtra("str_name", data.getList().get(position).getName());
                    startActivity(intent);
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Child clicks are told apart by view id. Any other child id falls through
                    // without doing anything.
                    if (view.getId() == R.id.tv_house_name) {
                        Intent intent = new Intent(_mActivity, HouseDetailActivity.class);
                        intent.putExtra("int_id", data.getList().get(position).getId());
                        startActivity(intent);
                    } else if (view.getId() == R.id.iv) {
                        // Plays only the first entry. The three checks cover a null list, an empty
                        // list and a null first element, and all three lead to the toast.
                        if (data.getList().get(position).getVr_video() != null &&
                                data.getList().get(position).getVr_video().size() > 0
                                && data.getList().get(position).getVr_video().get(0) != null) {
                            Intent intent = new Intent(_mActivity, VideoPlayActivity.class);
                            intent.putExtra("str_title", data.getList().get(position).getVr_video().get(0).getName());
                            intent.putExtra("str_url", data.getList().get(position).getVr_video().get(0).getUrl());
                            startActivity(intent);
                        } else {
                            showToast("暂无");
                        }
                    }

                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initImmersionBar() {
        // `statusBarDarkFont(false)` keeps the status-bar icons and text light while this fragment
        // is shown.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initData() {

    }
}
