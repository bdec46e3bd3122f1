package com.garrovio.xiaomohe.goods;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter;
import com.garrovio.xiaomohe.ui.fragment.shop.ShopFragment;
import com.garrovio.xiaomohe.ui.fragment.shop.ShopInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** The shop page: its goods, search, sort, follow and the shop's information. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Test
    public void shopListsSearchesSortsFollowsAndShowsItsInformation() {
        MainActivity main = AppRun.main();
        Screen.login(main, "13830000021");
        Bundle args = new Bundle();
        args.putInt("shopId", 2);
        ShopFragment shop = Screen.open(main, R.id.main_to_shop, args, ShopFragment.class);
        View page = shop.requireView();
        GoodsListAdapter goods = (GoodsListAdapter) ((RecyclerView) page.findViewById(R.id.rvGoodsList)).getAdapter();
        AppRun.waitUntil(() -> goods.getData().size() == 5 && "安途运动专营店".equals(Screen.text(page, R.id.tvShopName)));
        assertEquals("5", Screen.text(page, R.id.tvShopGoodsNum));

        AppRun.click(page, R.id.layout_price);
        AppRun.waitUntil(() -> goods.getData().get(0).getId() == 5);   // dearest first
        AppRun.click(page, R.id.layout_price);
        AppRun.waitUntil(() -> goods.getData().get(0).getId() == 2);

        EditText search = page.findViewById(R.id.editSearch);
        search.setText("T恤");
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        AppRun.waitUntil(() -> goods.getData().size() == 2);

        AppRun.click(page, R.id.tvShopCollect);
        AppRun.waitUntil(() -> "已关注".equals(Screen.text(page, R.id.tvShopCollect)));
        AppRun.click(page, R.id.tvShopCollect);
        AppRun.waitUntil(() -> "关注".equals(Screen.text(page, R.id.tvShopCollect)));

        Screen.tap(page.findViewById(R.id.tvShopName));
        ShopInfoFragment info = Screen.shows(main, ShopInfoFragment.class);
        assertEquals("泉州安途体育用品有限公司", Screen.text(info.requireView(), R.id.tvShopCompany));
        assertEquals("2020-08-01 09:00:00", Screen.text(info.requireView(), R.id.tvShopTime));
    }
}
