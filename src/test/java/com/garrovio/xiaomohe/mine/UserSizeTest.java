/*
 * Tests user sizes. Sizes are added, edited and deleted through the form, and a size is deleted
 * after a second page has loaded. A size saved without finger and hand values is edited, and a
 * size is picked in the SKU dialog of goods details. Form values are set with choose, which taps a
 * field and picks an index. Server state is read back through HttpRequestManager and
 * GoodsDetailsTest.cart. Each test logs in with its own number, so the list counts it waits for
 * are its own sizes only.
 */
package com.garrovio.xiaomohe.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.dialog.SelectSkuDialog;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.goods.GoodsDetailsTest;
import com.garrovio.xiaomohe.goods.Screen;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.my.usersize.UserSizeFragment;
import com.garrovio.xiaomohe.ui.fragment.my.usersize.UserSizeListFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.GoodsDetailsFragment;
import com.garrovio.xiaomohe.ui.fragment.shopcar.bean.Cart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;

/** User sizes from the mine page, and a size picked for merchant sizing in the SKU dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")   // the mine page is a plain column: its tools show below the fold on a short screen
public class UserSizeTest {

    /**
     * Taps a field, then picks an index in the picker it opens. For height, index 10 shows 160 and
     * index 20 shows 170, as the asserts check.
     */
    static void choose(View form, int field, int index) {
        Screen.tap(form.findViewById(field));
        Screen.pick(index);
    }

    @Test
    public void sizesAreAddedEditedAndDeleted() {
        MainActivity main = Mine.login("13850000011");
        Mine.tool(main, 1);
        Screen.tap(Screen.shows(main, UserSizeListFragment.class).requireView().findViewById(R.id.tvAddSize));
        View form = Screen.shows(main, UserSizeFragment.class).requireView();
        AppRun.click(form, R.id.tvSexGirl);
        ((EditText) form.findViewById(R.id.tvUserSizeName)).setText("小美");
        choose(form, R.id.tvSelectHeight, 10);
        choose(form, R.id.tvSelectwidth, 15);
        choose(form, R.id.tvSelectfinger, 5);
        choose(form, R.id.tvSelectHand, 2);
        choose(form, R.id.tvSelectFigure, 1);
        // Height index 10 must read 160. In the list row, hand index 2 shows as 16(cm) and figure
        // index 1 as a fit label.
        assertEquals("160", Screen.text(form, R.id.tvSelectHeight));
        AppRun.click(form, R.id.tvCommit);

        RecyclerView rows = Screen.shows(main, UserSizeListFragment.class).requireView().findViewById(R.id.rvUserSize);
        AppRun.waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserHeight) != null);
        View row = Screen.row(rows, 0);
        // Row labels put a prefix before each value, so only the endings are compared.
        assertTrue(Screen.text(row, R.id.tvUserHeight).endsWith("160"));
        assertTrue(Screen.text(row, R.id.tvUserHand).endsWith("16(cm)"));
        assertTrue(Screen.text(row, R.id.tvUserfigure).endsWith("合身"));

        // Tapping the row opens the form filled with the saved size, as the name check shows.
        Screen.item(rows, 0, 0);
        View edit = Screen.shows(main, UserSizeFragment.class).requireView();
        assertEquals("小美", Screen.text(edit, R.id.tvUserSizeName));
        choose(edit, R.id.tvSelectHeight, 20);
        choose(edit, R.id.tvSelectFigure, 0);
        AppRun.click(edit, R.id.tvCommit);
        RecyclerView again = Screen.shows(main, UserSizeListFragment.class).requireView().findViewById(R.id.rvUserSize);
        AppRun.waitUntil(() -> again.findViewHolderForAdapterPosition(0) != null && Screen.text(Screen.row(again, 0), R.id.tvUserHeight).endsWith("170"));
        // Still one row, so saving an edit changes the size and does not add one.
        assertEquals(1, again.getAdapter().getItemCount());

        ((View) Screen.text(Screen.row(again, 0), "删除").getParent()).performClick();
        // Done once row 0 is gone or no longer has the height view, which means it is not a size
        // row.
        AppRun.waitUntil(() -> again.findViewHolderForAdapterPosition(0) == null || again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserHeight) == null);
    }

    @Test
    public void deletingASizeAfterTheSecondPageShowsTheListWithoutIt() {
        MainActivity main = Mine.login("13850000014");
        // Eleven sizes against a page size of 10: the first load shows 10, and one load-more
        // brings the eleventh.
        for (int i = 0; i < 11; i++)
            Screen.call((s, c) -> HttpRequestManager.Companion.instance().addUserSize("小码", "155", "45 KG", "", "", "修身", "女", c));
        Mine.tool(main, 1);
        UserSizeListFragment list = Screen.shows(main, UserSizeListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.rvUserSize);
        AppRun.waitUntil(() -> list.getMAdapter().getData().size() == 10);
        // Load-more is called directly with the refresh layout instead of a pull gesture.
        list.onLoadMore(list.requireView().findViewById(R.id.smartRefresh));
        AppRun.waitUntil(() -> list.getMAdapter().getData().size() == 11 && rows.findViewHolderForAdapterPosition(0) != null);
        // The id is read before the delete, so the reloaded list can be checked for it.
        int deleted = list.getMAdapter().getData().get(0).getId();
        ((View) Screen.text(Screen.row(rows, 0), "删除").getParent()).performClick();
        // Eleven minus the deleted one leaves 10. No remaining entry may carry the deleted id.
        AppRun.waitUntil(() -> list.getMAdapter().getData().size() == 10);
        for (com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean size : list.getMAdapter().getData()) assertNotEquals(deleted, size.getId());
    }

    /**
     * The first size on page 1 from the server. The caller has saved only one size, so it is that
     * one.
     */
    static com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean savedSize() {
        return Screen.<com.garrovio.xiaomohe.data.model.ApiResponse<com.garrovio.xiaomohe.ui.fragment.my.address.bean.ListData<com.garrovio.xiaomohe.ui.fragment.my.bean.UserSizeBean>>>call(
                (s, c) -> HttpRequestManager.Companion.instance().getUserSize(1, 10, c)).getData().getList().get(0);
    }

    @Test
    public void editingASizeSavedWithoutFingerAndHandKeepsThemEmpty() {
        MainActivity main = Mine.login("13850000013");
        // Saves finger and hand as empty strings. The form must show them empty, and the edit must
        // not fill them in.
        Screen.call((s, c) -> HttpRequestManager.Companion.instance().addUserSize("小码", "155", "45 KG", "", "", "修身", "女", c));
        Mine.tool(main, 1);
        RecyclerView rows = Screen.shows(main, UserSizeListFragment.class).requireView().findViewById(R.id.rvUserSize);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserHeight) != null);
        Screen.item(rows, 0, 0);
        View edit = Screen.shows(main, UserSizeFragment.class).requireView();
        assertEquals("", Screen.text(edit, R.id.tvSelectfinger));
        assertEquals("", Screen.text(edit, R.id.tvSelectHand));
        choose(edit, R.id.tvSelectHeight, 20);
        choose(edit, R.id.tvSelectFigure, 0);
        AppRun.click(edit, R.id.tvCommit);
        // Wait for the server to return the new height before the other fields are checked.
        AppRun.waitUntil(() -> "170".equals(savedSize().getHeight()));
        assertEquals("", savedSize().getFingerSize());
        assertEquals("", savedSize().getFinesseSize());
    }

    @Test
    public void sizePickedInTheSkuDialogIsTheOneOrdered() {
        MainActivity main = Mine.login("13850000012");
        Screen.call((s, c) -> HttpRequestManager.Companion.instance().addUserSize("大码", "180", "80 KG", "", "", "宽松", "男", c));
        Screen.call((s, c) -> HttpRequestManager.Companion.instance().addUserSize("小码", "155", "45 KG", "", "", "修身", "女", c));
        Bundle args = new Bundle();
        args.putInt("GoodsId", 6);
        GoodsDetailsFragment details = Screen.open(main, R.id.action_to_GoodsDetails, args, GoodsDetailsFragment.class);
        // Binding the first goods row and settling let the details screen finish loading before
        // add-to-cart is tapped.
        Screen.row(details.requireView().findViewById(R.id.rvGoodsList), 0);
        Screen.settle();
        Screen.tap(details.requireView().findViewById(R.id.tvADdShopCar));
        AppRun.waitUntil(() -> details.getChildFragmentManager().findFragmentByTag("") instanceof SelectSkuDialog);
        SelectSkuDialog dialog = (SelectSkuDialog) details.getChildFragmentManager().findFragmentByTag("");
        // The dialog must be resumed before its size field can be tapped.
        AppRun.waitUntil(dialog::isResumed);
        Screen.tap(dialog.requireView().findViewById(R.id.tvSelectSize));

        RecyclerView rows = Screen.shows(main, UserSizeListFragment.class).requireView().findViewById(R.id.rvUserSize);
        AppRun.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The size list runs oldest first: row 1 is the 155 size saved second, as the check on the
        // dialog shows.
        Screen.item(rows, 1, 0);
        GoodsDetailsFragment back = Screen.shows(main, GoodsDetailsFragment.class);
        // Coming back from the size list, the SKU dialog must be shown and resumed again before it
        // is read.
        AppRun.waitUntil(() -> back.getChildFragmentManager().findFragmentByTag("") instanceof SelectSkuDialog
                && ((SelectSkuDialog) back.getChildFragmentManager().findFragmentByTag("")).isResumed());
        SelectSkuDialog picked = (SelectSkuDialog) back.getChildFragmentManager().findFragmentByTag("");
        assertTrue(Screen.text(picked.requireView(), R.id.tvSelectSize).startsWith("155,"));
        AppRun.click(picked.requireView(), R.id.tvADdShopCar);
        AppRun.waitUntil(() -> !GoodsDetailsTest.cart().getList().isEmpty());
        Cart line = GoodsDetailsTest.cart().getList().get(0).getCartList().get(0);
        // The cart line's first specification carries merchant sizing with the picked size's name.
        assertEquals("商家配码：小码", line.getSpecifications().get(0));
    }
}
