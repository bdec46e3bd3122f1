package com.garrovio.xiaomohe.entry;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The scan screen's mini-program button asks WeChat to open it; without WeChat nothing is started and the screen stays. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void miniProgramButtonWithoutWeChatStaysAndBackCloses() throws Exception {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        AppRun.click(scan.getWindow().getDecorView(), R.id.btnSmallPro);
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
        AppRun.click(scan.getWindow().getDecorView(), R.id.iv_back);
        assertTrue(scan.isFinishing());
    }
}
