/*
 * Drives the feedback form from the mine page for a logged-in user. It first places an order
 * through HttpRequestManager, using an address from MineListsTest.address, so the order picker has
 * a row. Submit is tapped after each field is filled, and each toast names the next missing item:
 * the description, the contact, then the feedback type. Once a type and the order are picked,
 * submit returns to the main screen with a success toast.
 */
package com.garrovio.xiaomohe.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.goods.Screen;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.feedback.FeedBackFragment;
import com.garrovio.xiaomohe.ui.fragment.feedback.SelectOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;

/** Feedback from the mine page: the fields the screen asks for, an order picked from the list, submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")   // the mine page is a plain column: its tools show below the fold on a short screen
public class FeedbackTest {

    @Test
    public void feedbackRefusesMissingFieldsAndSubmitsWithAPickedOrder() {
        MainActivity main = Mine.login("13850000031");
        HttpRequestManager api = HttpRequestManager.Companion.instance();
        int address = MineListsTest.address();
        // One goods line: goods 2, product 201, one item, type 1, sent to the address just saved.
        Screen.call((s, c) -> api.submitOrder(Collections.emptyList(), Arrays.asList(2), Arrays.asList(201), Arrays.asList(1), Arrays.asList(1),
                "", address, 0, 0, c));
        Mine.tool(main, 2);
        View form = Screen.shows(main, FeedBackFragment.class).requireView();
        AppRun.click(form, R.id.tvSubmit);
        assertEquals("请填写详细信息", ShadowToast.getTextOfLatestToast());
        Screen.hint(form, "请详细描述您遇到的问题").setText("发货太慢");
        AppRun.click(form, R.id.tvSubmit);
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        Screen.hint(form, "请留下您的联系方式").setText("13850000031");
        AppRun.click(form, R.id.tvSubmit);
        assertEquals("请选择您要反馈的意见类型", ShadowToast.getTextOfLatestToast());
        RecyclerView kinds = form.findViewById(R.id.rvFeedBack);
        // Picks the second feedback type, the last thing the toasts asked for.
        Screen.item(kinds, 1, 0);

        Screen.tap(form.findViewById(R.id.tvSelectOrder));
        RecyclerView orders = Screen.shows(main, SelectOrderFragment.class).requireView().findViewById(R.id.rvBase);
        Screen.item(orders, 0, 0);
        View back = Screen.shows(main, FeedBackFragment.class).requireView();
        // The picked order comes back to the form, whose label then starts with the order-number
        // prefix.
        AppRun.waitUntil(() -> Screen.text(back, R.id.tvSelectOrder).startsWith("订单号："));
        AppRun.click(back, R.id.tvSubmit);
        // A successful submit leaves the form and shows the main screen.
        Screen.shows(main, MainFragment.class);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
