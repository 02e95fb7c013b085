package com.pelsaren.bhfc.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsaren.bhfc.R;
import com.pelsaren.bhfc.TestServer;
import com.pelsaren.bhfc.ui.activity.HouseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest {
    @Test
    public void probe() {
        assertNotNull(TestServer.SERVER);
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtra("int_id", 1);
        HouseDetailActivity a = Robolectric.buildActivity(HouseDetailActivity.class, in).setup().get();
        TextView name = a.findViewById(R.id.tv_house_name);
        TestServer.idleUntil(() -> name.getText().length() > 0);
        System.out.println("NAME " + name.getText() + " price " + ((TextView) a.findViewById(R.id.tv_house_price)).getText());
        System.out.println("HX " + ((RecyclerView) a.findViewById(R.id.rv_hx)).getAdapter().getItemCount());
        a.findViewById(R.id.iv_love).performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.ll_other, R.id.ll_lp_dt, R.id.ll_address, R.id.ll_lpb, R.id.ll_bottom_zy, R.id.ll_online_consulting, R.id.ll_bottom_yy, R.id.ll_calculator, R.id.ll_bottom_tel, R.id.iv_share}) {
            a.findViewById(id).performClick();
            TestServer.idleUntil(() -> true);
            Intent next = shadowOf(a).getNextStartedActivity();
            System.out.println("CLICK " + a.getResources().getResourceEntryName(id) + " -> " + next + " " + (next == null ? "" : next.getExtras()));
        }
    }
}
