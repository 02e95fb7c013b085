/*
 * Shows a project's buildings as a four-level drill-down of buildings, units, floors and rooms,
 * each in its own grid RecyclerView whose adapter is built on one of the list fields. initView
 * creates the adapters and click listeners, then asks the presenter for data by project name.
 * getBuildingTableDataSuccess fills the lists and checks the first item at every level. A click at
 * one level moves the check flag, then refills every level below it from the chosen item and
 * checks that level's first entry. The four lists and three check indexes are the state shared by
 * all these callbacks.
 */
package com.pelsaren.bhfc.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.adapter.BuildingTableDyRvAdapter;
import com.pelsaren.bhfc.adapter.BuildingTableFhRvAdapter;
import com.pelsaren.bhfc.adapter.BuildingTableLcRvAdapter;
import com.pelsaren.bhfc.adapter.BuildingTableLdRvAdapter;
import com.pelsaren.bhfc.model.BuildingTableData;
import com.pelsaren.bhfc.network.contract.BuildingTableContract;
import com.pelsaren.bhfc.network.presenter.BuildingTablePresenter;
import com.pelsaren.bhfc.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class BuildingTableActivity extends BaseMvpActivity<BuildingTablePresenter> implements BuildingTableContract.View {


    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.rv_ld)
    RecyclerView rvLd;
    @BindView(R.id.rv_lc)
    RecyclerView rvLc;
    @BindView(R.id.rv_bottom)
    RecyclerView rvBottom;
    @BindView(R.id.rv_dy)
    RecyclerView rvDy;
    @BindView(R.id.ll_dy)
    LinearLayout llDy;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;

    private BuildingTableLdRvAdapter ldRvAdapter;
    private BuildingTableFhRvAdapter roomAdapter;
    private BuildingTableLcRvAdapter floorsAdapter;
    private BuildingTableDyRvAdapter unitsRvAdapter;

    /**
     * The adapters are constructed on these same list objects in initView, so the code always
     * refills them in place with clear and addAll and then notifies the matching adapter, rather
     * than assigning new lists.
     */
    private List<BuildingTableData.BuildingsBean> ldBeanList = new ArrayList<>();
    private List<BuildingTableData.BuildingsBean.UnitsBean> unitsBeanList = new ArrayList<>();
    private List<BuildingTableData.BuildingsBean.UnitsBean.FloorsBean> floorsBeanList = new ArrayList<>();
    private List<BuildingTableData.BuildingsBean.UnitsBean.FloorsBean.RoomsBean> roomBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_building_table;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before the request at the end of initView, because
        // the result comes back through this view's callbacks.
        mPresenter = new BuildingTablePresenter();
        mPresenter.attachView(this);
        // The project name comes from the launching intent under the key str_projectName and
        // serves as both the title and the request argument.
        projectName = getIntent().getStringExtra("str_projectName");
        tvActionBarTitle.setText(projectName);
        ldRvAdapter = new BuildingTableLdRvAdapter(ldBeanList);
        // Buildings, units and floors are laid out four per row; the room grid below uses two.
        rvLd.setLayoutManager(new GridLayoutManager(this, 4));
        ldRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already checked building does nothing; otherwise the old flag is
                // cleared before the index moves, so exactly one building stays checked.
                if (position != ldCheckIndex) {
                    ldBeanList.get(ldCheckIndex).setCheck(false);
                    ldCheckIndex = position;
                    ldBeanList.get(ldCheckIndex).setCheck(true);
                    ldRvAdapter.notifyDataSetChanged();
                    // The old building's units, floors and rooms are dropped first, so a building
                    // without units shows none. The size checks protect the lookups when a list
                    // holds fewer entries than the saved index, such as before any were loaded.
                    if (unitsBeanList.size() > unitCheckIndex) {
                        unitsBeanList.get(unitCheckIndex).setCheck(false);
                    }
                    unitsBeanList.clear();
                    if (floorsBeanList.size() > floorCheckIndex) {
                        floorsBeanList.get(floorCheckIndex).setCheck(false);
                    }
                    floorsBeanList.clear();
                    roomBeanList.clear();
                    if (ldBeanList.get(ldCheckIndex).getUnits() != null && ldBeanList.get(ldCheckIndex).getUnits().size() > 0) {
                        unitsBeanList.addAll(ldBeanList.get(ldCheckIndex).getUnits());
                        unitCheckIndex = 0;
                        // When the first unit's BUILDUNIT contains the character 无, the unit row
                        // is hidden and no unit is flagged as checked, but floors are still loaded
                        // from unit 0 below.
                        if (ldBeanList.get(ldCheckIndex).getUnits().get(0).getBUILDUNIT().contains("无")) {
                            llDy.setVisibility(View.GONE);
                        } else {
                            llDy.setVisibility(View.VISIBLE);
                            unitsBeanList.get(unitCheckIndex).setCheck(true);
                            unitsRvAdapter.notifyDataSetChanged();
                        }
                        // Floors, then rooms, cascade from unit 0, and each level is refilled only
                        // when its child list is non-null and non-empty. For example, a building
                        // with units A and B checks A, loads A's floors, checks floor 0 and shows
                        // floor 0's rooms.
                        if (unitsBeanList.get(unitCheckIndex).getFloors() != null && unitsBeanList.get(unitCheckIndex).getFloors().size() > 0) {
                            floorsBeanList.addAll(unitsBeanList.get(unitCheckIndex).getFloors());
                            floorCheckIndex = 0;
                            floorsBeanList.get(floorCheckIndex).setCheck(true);
                            if (floorsBeanList.get(floorCheckIndex).getRooms() != null && floorsBeanList.get(floorCheckIndex).getRooms().size() > 0) {
                                roomBeanList.addAll(floorsBeanList.get(floorCheckIndex).getRooms());
                            }
                        }
                    }
                    unitsRvAdapter.notifyDataSetChanged();
                    floorsAdapter.notifyDataSetChanged();
                    roomAdapter.notifyDataSetChanged();
                }
            }
        });
        rvLd.setAdapter(ldRvAdapter);
        unitsRvAdapter = new BuildingTableDyRvAdapter(unitsBeanList);
        rvDy.setLayoutManager(new GridLayoutManager(this, 4));
        unitsRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same cascade one level lower: switching unit moves the check flag, then
                // reloads floors from the new unit and rooms from its first floor.
                if (position != unitCheckIndex) {
                    unitsBeanList.get(unitCheckIndex).setCheck(false);
                    unitCheckIndex = position;
                    unitsBeanList.get(unitCheckIndex).setCheck(true);
                    unitsRvAdapter.notifyDataSetChanged();
                    // The old floors and rooms are dropped first, so a unit without floors shows none.
                    if (floorsBeanList.size() > floorCheckIndex) {
                        floorsBeanList.get(floorCheckIndex).setCheck(false);
                    }
                    floorsBeanList.clear();
                    roomBeanList.clear();
                    if (unitsBeanList.get(unitCheckIndex).getFloors() != null && unitsBeanList.get(unitCheckIndex).getFloors().size() > 0) {
                        floorsBeanList.addAll(unitsBeanList.get(unitCheckIndex).getFloors());
                        floorCheckIndex = 0;
                        floorsBeanList.get(floorCheckIndex).setCheck(true);
                        if (floorsBeanList.get(floorCheckIndex).getRooms() != null && floorsBeanList.get(floorCheckIndex).getRooms().size() > 0) {
                            roomBeanList.addAll(floorsBeanList.get(floorCheckIndex).getRooms());
                        }
                    }
                    floorsAdapter.notifyDataSetChanged();
                    roomAdapter.notifyDataSetChanged();
                }
            }
        });
        rvDy.setAdapter(unitsRvAdapter);
        floorsAdapter = new BuildingTableLcRvAdapter(floorsBeanList);
        rvLc.setLayoutManager(new GridLayoutManager(this, 4));
        floorsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the room grid depends on the floor, so a floor click refills roomBeanList
                // alone.
                if (position != floorCheckIndex) {
                    floorsBeanList.get(floorCheckIndex).setCheck(false);
                    floorCheckIndex = position;
                    floorsBeanList.get(floorCheckIndex).setCheck(true);
                    floorsAdapter.notifyDataSetChanged();
                    roomBeanList.clear();
                    if (floorsBeanList.get(floorCheckIndex).getRooms() != null && floorsBeanList.get(floorCheckIndex).getRooms().size() > 0) {
                        roomBeanList.addAll(floorsBeanList.get(floorCheckIndex).getRooms());
                    }
                    roomAdapter.notifyDataSetChanged();
                }
            }
        });
        rvLc.setAdapter(floorsAdapter);
        roomAdapter = new BuildingTableFhRvAdapter(roomBeanList);
        rvBottom.setLayoutManager(new GridLayoutManager(this, 2));
        rvBottom.setAdapter(roomAdapter);
        // The request is sent last, after all four adapters exist, because the success callback
        // notifies each of them.
        mPresenter.getBuildingTableData(projectName);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void getBuildingTableDataSuccess(BuildingTableData buildingTableData) {
        // Only a non-empty building list hides the tip layout; otherwise the tip stays visible
        // with a fixed no-data text.
        if (buildingTableData.getBuildings() != null && buildingTableData.getBuildings().size() > 0) {
            llTip.setVisibility(View.GONE);
            // Starting from the lists, the first building, its first unit and its first floor are
            // checked in turn, following the same path as a building click.
            ldBeanList.addAll(buildingTableData.getBuildings());
            ldCheckIndex = 0;
            ldBeanList.get(0).setCheck(true);
            ldRvAdapter.notifyDataSetChanged();
            if (ldBeanList.get(ldCheckIndex).getUnits() != null && ldBeanList.get(ldCheckIndex).getUnits().size() > 0) {
                unitsBeanList.addAll(ldBeanList.get(ldCheckIndex).getUnits());
                unitCheckIndex = 0;
                // The same marker test as the building click decides whether the unit row is shown
                // and unit 0 is flagged.
                if (ldBeanList.get(ldCheckIndex).getUnits().get(0).getBUILDUNIT().contains("无")) {
                    llDy.setVisibility(View.GONE);
                } else {
                    llDy.setVisibility(View.VISIBLE);
                    unitsBeanList.get(unitCheckIndex).setCheck(true);
                    unitsRvAdapter.notifyDataSetChanged();
                }
                if (unitsBeanList.get(unitCheckIndex).getFloors() != null && unitsBeanList.get(unitCheckIndex).getFloors().size() > 0) {
                    floorsBeanList.addAll(unitsBeanList.get(unitCheckIndex).getFloors());
                    floorCheckIndex = 0;
                    floorsBeanList.get(floorCheckIndex).setCheck(true);
                    floorsAdapter.notifyDataSetChanged();
                    if (floorsBeanList.get(floorCheckIndex).getRooms() != null && floorsBeanList.get(floorCheckIndex).getRooms().size() > 0) {
                        roomBeanList.clear();
                        roomBeanList.addAll(floorsBeanList.get(floorCheckIndex).getRooms());
                        roomAdapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            tvTip.setText("暂无数据");
        }
    }

    @Override
    public void getBuildingTableDataFail(String error) {
        // The failure message is shown in the tip, which stays visible because only a successful
        // load with buildings hides it.
        tvTip.setText(error);

    }

    private String projectName;
    /**
     * These hold the position of the checked item in ldBeanList, unitsBeanList and floorsBeanList;
     * each is reset to 0 whenever its list is refilled, and the listeners use them to clear the
     * old flag.
     */
    private int ldCheckIndex;
    private int unitCheckIndex;
    private int floorCheckIndex;

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_close})
    public void onViewClicked(View view) {
        // Back and close share one handler, and both simply finish the activity.
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
            case R.id.rl_action_bar_close:
                finish();
                break;
        }
    }
}
