/*
 * Drives the address book through the screens of a logged-in user. The first test adds an address
 * with the region picker and the form, checks that a short phone number is refused, then edits the
 * saved row and deletes it. The second test saves two addresses straight through
 * HttpRequestManager and opens order confirmation for one goods line. Picking the second row of
 * the address list must then land in the app-wide address LiveData. Each test signs in with its
 * own number, and the row counts it asserts (one, then none) assume that user starts with no
 * addresses.
 */
package com.garrovio.xiaomohe.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.goods.Screen;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.goods_order.OrderPrePayFragment;
import com.garrovio.xiaomohe.ui.fragment.my.address.AddAddressFragment;
import com.garrovio.xiaomohe.ui.fragment.my.address.AddressListFragment;

import me.hgj.jetpackmvvm.demo.app.ext.AppExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

/** The address book from the mine page, and picking an address on order confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")   // the mine page is a plain column: its tools show below the fold on a short screen
public class AddressTest {

    /**
     * Writes name, phone and street detail into the add-address form. The region is not set here,
     * so callers pick it first.
     */
    static void fill(View form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.textView10)).setText(name);
        ((EditText) form.findViewById(R.id.editText2)).setText(phone);
        ((EditText) form.findViewById(R.id.editText3)).setText(detail);
    }

    @Test
    public void addressBookAddsChecksThePhoneEditsAndDeletes() {
        MainActivity main = Mine.login("13850000001");
        Mine.tool(main, 0);
        // Tool 0 of the mine tab is the address book, and its commit button opens the empty add
        // form.
        AddressListFragment list = Screen.shows(main, AddressListFragment.class);
        Screen.tap(list.requireView().findViewById(R.id.tvAddressCommit));
        View form = Screen.shows(main, AddAddressFragment.class).requireView();
        // The region field opens a picker, and the three picks take index 2, 1 and 2 in turn. The
        // wait holds the test until the city text has reached the field.
        AppRun.click(form, R.id.textView15);
        Screen.pick(2);
        Screen.pick(1);
        Screen.pick(2);
        AppRun.waitUntil(() -> Screen.text(form, R.id.textView15).contains("深圳市"));
        // The phone here has ten digits, one short of the number used next. Save must show the
        // validation toast and leave the form on top.
        fill(form, "张三", "1385000000", "科技园1号");
        Screen.text(form, "保存").performClick();
        assertEquals("请填写正确相关信息", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.current(main) instanceof AddAddressFragment);
        fill(form, "张三", "13850000001", "科技园1号");
        Screen.text(form, "保存").performClick();

        // Saving pops back to the list, which loads on its own. So the wait asks for exactly one
        // bound row before its text is read.
        AddressListFragment back = Screen.shows(main, AddressListFragment.class);
        RecyclerView rows = back.requireView().findViewById(R.id.rvAddress);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(Screen.text(Screen.row(rows, 0), R.id.tvAddress).contains("广东省深圳市南山区科技园1号"));

        // The edit icon of row 0 opens the same form filled in. The name is changed only after the
        // saved name has shown, so the incoming fill cannot overwrite the new one.
        Screen.item(rows, 0, R.id.ivEditAddress);
        View edit = Screen.shows(main, AddAddressFragment.class).requireView();
        AppRun.waitUntil(() -> "张三".equals(Screen.text(edit, R.id.textView10)));
        ((EditText) edit.findViewById(R.id.textView10)).setText("李四");
        Screen.text(edit, "保存").performClick();
        // Navigation makes a new list view, so the RecyclerView is looked up again instead of
        // reusing rows.
        RecyclerView again = Screen.shows(main, AddressListFragment.class).requireView().findViewById(R.id.rvAddress);
        AppRun.waitUntil(() -> again.findViewHolderForAdapterPosition(0) != null && "李四".equals(Screen.text(Screen.row(again, 0), R.id.tvName)));

        ((View) Screen.text(Screen.row(again, 0), "删除").getParent()).performClick();
        // The delete control is the parent of the label text. Zero rows means the server delete
        // and the reload have both happened.
        AppRun.waitUntil(() -> again.getAdapter().getItemCount() == 0);
    }

    @Test
    public void orderConfirmationTakesThePickedAddress() {
        MainActivity main = Mine.login("13850000002");
        // The first address is saved with the flag true and the second with false. Order
        // confirmation then shows the first, as the wait on its name checks.
        Screen.call((s, c) -> HttpRequestManager.Companion.instance().saveAddress("王五", "北京市", "北京市", "东城区", "一号", "13850000002", true, 0, c));
        Screen.call((s, c) -> HttpRequestManager.Companion.instance().saveAddress("赵六", "上海市", "上海市", "黄浦区", "二号", "13850000003", false, 0, c));
        // Order confirmation takes parallel one-element lists: goods 2, product 201, quantity 1,
        // type 1.
        Bundle args = new Bundle();
        args.putIntegerArrayList("goodsId", new ArrayList<>(Arrays.asList(2)));
        args.putIntegerArrayList("products", new ArrayList<>(Arrays.asList(201)));
        args.putIntegerArrayList("number", new ArrayList<>(Arrays.asList(1)));
        args.putIntegerArrayList("type", new ArrayList<>(Arrays.asList(1)));
        OrderPrePayFragment order = Screen.open(main, R.id.action_to_orderPrePay, args, OrderPrePayFragment.class);
        AppRun.waitUntil(() -> "王五".equals(Screen.text(order.requireView(), R.id.tvUsername)));
        Screen.tap(order.requireView().findViewById(R.id.constraintLayout));
        RecyclerView rows = Screen.shows(main, AddressListFragment.class).requireView().findViewById(R.id.rvAddress);
        // Row 1 is the second seeded address. Tapping its layout returns to order confirmation.
        Screen.item(rows, 1, R.id.layout_address);
        Screen.shows(main, OrderPrePayFragment.class);
        assertEquals("赵六", AppExtKt.getMAddressLiveData().getValue().getName());   // what order confirmation observes
    }
}
