/*
 * Shows a house's details from the HouseInfoBean passed as ser_info: the name becomes the title,
 * and the other fields plus three HTML blocks are joined into one HTML string for the content
 * view; back and close both finish.
 */
package com.pelsaren.bhfc.ui.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.model.bean.HouseInfoBean;
import com.pelsaren.bhfc.ui.BaseActivity;

/**
 * 楼盘信息：ser_info 为楼盘详情的 HouseInfoBean，各字段与三段 HTML 介绍显示在一个文本里（与协议页同一布局）
 */
public class HouseInfoActivity extends BaseActivity {

    @BindView(R.id.tv_action_bar_title)
    TextView tvActionBarTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        // The intent must carry ser_info; without it bean is null and the next line throws.
        HouseInfoBean bean = (HouseInfoBean) getIntent().getSerializableExtra("ser_info");
        tvActionBarTitle.setText(bean.getName());
        // Fields are joined unescaped, so HTML inside the three blocks renders as markup; a price
        // of 12000 shows as 参考均价：12000元/㎡.
        String html = "销售状态：" + bean.getStatus() + "<br>参考均价：" + bean.getPrice() + "元/㎡"
                + "<br>开盘时间：" + bean.getKanpan() + "<br>楼盘地址：" + bean.getAddress()
                + "<br>售楼电话：" + bean.getTel() + "<br><br><b>楼盘介绍</b><br>" + bean.getJieshao()
                + "<br><b>企业信息</b><br>" + bean.getQiye() + "<br><b>周边配套</b><br>" + bean.getContent();
        tvContent.setText(Html.fromHtml(html));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_action_bar_back, R.id.rl_action_bar_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_action_bar_back:
            case R.id.rl_action_bar_close:
                finish();
                break;
            default:
                break;
        }
    }
}
