/*
 * Checks the category tab. classify() selects the tab from the bottom bar and waits for its four
 * categories. The first test picks categories and follows a brand and a goods group to their
 * search screens. The second test feeds brand names straight into the A-Z sorter and its adapter.
 * Category 0 brings up the brand list and category 2 brings back the goods panel. The sidebar
 * touch, the rebinding of a grouped row and the section lookups each check one rule of the sorted
 * brand list.
 */
package com.garrovio.xiaomohe.home;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.recyclerview.ContactRecyclerView;
import com.garrovio.xiaomohe.data.model.SortModel;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.classify.ShopClassIfyFragment;
import com.garrovio.xiaomohe.ui.fragment.classify.adapter.ContactSortAdapter;
import com.garrovio.xiaomohe.ui.fragment.classify.bean.Brand;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** The category tab: categories, the A-Z brand list, and the filtered listings they open. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    static ShopClassIfyFragment classify(MainActivity main) {
        ((BottomNavigationView) AppRun.current(main).requireView().findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_project);
        ShopClassIfyFragment classify = Screens.tab(main, ShopClassIfyFragment.class);
        // Four categories must be loaded before the tab is handed back, so callers can pick a
        // category by its position.
        AppRun.waitUntil(() -> classify.getMAdapter().getData().size() == 4);
        return classify;
    }

    @Test
    public void categoryTabListsBrandsAndCategoriesThatOpenTheFilteredListing() {
        MainActivity main = Screens.start();
        View view = classify(main).requireView();
        ContactRecyclerView brands = view.findViewById(R.id.contactRecyclerView);
        assertEquals(View.VISIBLE, view.findViewById(R.id.rvGoodsDetails).getVisibility());
        // Picking the first category brings up the A-Z brand list.
        Screens.item(view.findViewById(R.id.rvClassify), 0);
        assertEquals(View.VISIBLE, brands.getVisibility());
        ContactSortAdapter sorted = (ContactSortAdapter) brands.getRecycler().getAdapter();
        List<String> letters = new ArrayList<>();
        for (SortModel m : sorted.getMData()) letters.add(m.getLetter());
        // Six brands are listed, one per letter, and they run from A to X.
        assertEquals(Arrays.asList("A", "B", "C", "L", "M", "X"), letters);
        View first = Screens.row(brands.getRecycler(), 0);
        assertEquals("A", ((TextView) first.findViewById(R.id.tv_letter)).getText().toString());
        View sideBar = brands.findViewById(R.id.view_sidebar);
        long now = SystemClock.uptimeMillis();
        // The touch lands halfway down the twelfth of 27 equal bands of the bar's height, and the
        // letter overlay is expected to show L for that band.
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, sideBar.getHeight() * 11.5f / 27, 0));
        assertEquals("L", ((TextView) brands.findViewById(R.id.tv_letter_show)).getText().toString());
        // Following a brand's name opens the search results with that brand's id and its display
        // name.
        Bundle brand = Screens.follow(main, first.findViewById(R.id.name));
        assertEquals(R.id.searchedFragment, brand.getInt("dest"));
        assertEquals(1, brand.getInt("brandId"));
        assertEquals("ANTU 安途", brand.getString("titleName"));

        view = classify(main).requireView();
        Screens.item(view.findViewById(R.id.rvClassify), 2);
        assertEquals(View.VISIBLE, view.findViewById(R.id.rvGoodsDetails).getVisibility());
        View group = Screens.row(view.findViewById(R.id.rvGoodsDetails), 1);
        // the hot-brand row, bound again to the category's other group, shows that group's names
        RecyclerView groups = view.findViewById(R.id.rvGoodsDetails);
        // Row 2 of the goods panel is the hot-brand row; before it is rebound, its first child
        // shows no goods name.
        BaseViewHolder hot = (BaseViewHolder) groups.getChildViewHolder(Screens.row(groups, 2));
        assertFalse(Screens.row(hot.getView(R.id.rv_child_classify), 0).findViewById(R.id.tv_item_classify_goods).isShown());
        // Binding the same holder to position 1 must make its first child's name visible, so a
        // reused row takes on the other group's layout instead of keeping the hot-brand one.
        classify(main).getMGoodsAdapter().onBindViewHolder(hot, 1);
        assertTrue(Screens.row(hot.getView(R.id.rv_child_classify), 0).findViewById(R.id.tv_item_classify_goods).isShown());
        Bundle category = Screens.follow(main, Screens.row(group.findViewById(R.id.rv_child_classify), 0));
        // The first child of group row 1 opens category 21 under that category's own name.
        assertEquals(21, category.getInt("categoryId"));
        assertEquals("运动鞋", category.getString("titleName"));
    }

    @Test
    public void brandsAreGroupedUnderThePinyinLetterOfTheirName() {
        MainActivity main = Screens.start();
        List<Brand> brands = new ArrayList<>();
        // The ids run from 1 to 5, in the order the names are added.
        for (String name : new String[]{"星禾", "鹿野", "安途", "3号", "蓝岛"})
            brands.add(new Brand("", "", 0, brands.size() + 1, name, "", ""));
        List<SortModel> sorted = new ContactRecyclerView(main, null, 0).sortData(brands);
        List<String> order = new ArrayList<>();
        for (SortModel m : sorted) order.add(m.getLetter() + m.getName());
        // Each entry is its letter joined to its name. 3号 starts with a digit, so it goes under #
        // at the end. 鹿野 stays ahead of 蓝岛, which is the order they were added, so names that
        // share a letter keep their input order.
        assertEquals(Arrays.asList("A 安途", "L 鹿野", "L 蓝岛", "X 星禾", "# 3号"), order);
        ContactSortAdapter adapter = new ContactSortAdapter();
        adapter.initData(sorted);
        // Position 1 starts the L section after A and gives false; position 2 repeats L and gives
        // true.
        assertFalse(adapter.compareSection(1));
        assertTrue(adapter.compareSection(2));
        // X first appears at index 3, after A, L and L.
        assertEquals(3, adapter.getPositionForSection('X'));
    }
}
