package com.pelsaren.bhfc;

import static org.junit.Assert.assertNotNull;

import com.pelsaren.bhfc.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void mainStarts() {
        assertNotNull(TestServer.SERVER);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.idleUntil(() -> true);
        assertNotNull(a);
    }
}
