/*
 * Robolectric tests of the search home, the keyword results screen and the filtered listing, run
 * against a test backend whose empty search lists goods 1 to 12. Helpers open each screen from the
 * home tab or by navigating with arguments, and reload() ties a user action to the next answer by
 * watching the view model's search LiveData change by reference, then reads the goods ids the
 * adapter lists. The tests check sort order, paging through pull-down and pull-up, the screen
 * dialog's filters, history and suggestions, and that arguments and filters carry over to later
 * pages.
 */
package com.garrovio.xiaomohe.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.DialogScreen;
import com.garrovio.xiaomohe.data.model.GoodsBean;
import com.garrovio.xiaomohe.home.HomeTest;
import com.garrovio.xiaomohe.home.Screens;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.search.SearchFragment;
import com.garrovio.xiaomohe.ui.fragment.search.SearchGoodsFragment;
import com.garrovio.xiaomohe.ui.fragment.search.SearchedFragment;
import com.garrovio.xiaomohe.ui.fragment.search.bean.ScreenBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrovio.xiaomohe.app.base.BaseFragment;
import com.garrovio.xiaomohe.ui.fragment.search.SearchedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/** Search home, keyword results, the filtered listing and their rules. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Ids of every goods the empty search reaches after two pages, in the order an unsorted
     * listing gives them.
     */
    static final List<Integer> ALL = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);

    static SearchFragment searchHome(MainActivity main) {
        Screens.tap(HomeTest.home(main).requireView().findViewById(R.id.tv_home_search));
        SearchFragment search = Screens.shown(main, SearchFragment.class);
        // Four hot words mark the screen as loaded; the tests read its adapters only after this.
        AppRun.waitUntil(() -> search.getMSearchHotAdapter().getData().size() == 4);
        return search;
    }

    static List<Integer> ids(List<GoodsBean> rows) {
        return rows.stream().map(GoodsBean::getId).collect(Collectors.toList());
    }

    /** Runs the action and waits for the next answer of the screen's goods request; returns the ids listed. */
    static List<Integer> reload(BaseFragment<SearchedViewModel, ?> screen, BaseQuickAdapter<GoodsBean, ?> list, Runnable action) {
        // Each answer replaces the LiveData value, so a reference change means the request the
        // action started has been answered; an action that sends no request leaves the value as it
        // was and the wait fails.
        Object before = screen.getMViewModel().getMSearchLiveData().getValue();
        action.run();
        AppRun.waitUntil(() -> screen.getMViewModel().getMSearchLiveData().getValue() != before);
        return ids(list.getData());
    }


    /** Does the action, waits for the keyword results it opens and returns their keyword, then goes back. */
    static String opened(MainActivity main, Runnable action) {
        // Clearing the last navigation time lets the action navigate at once instead of being
        // refused by the 500 ms guard.
        me.hgj.jetpackmvvm.ext.NavigationExtKt.setLastNavTime(0L);
        action.run();
        SearchGoodsFragment results = Screens.shown(main, SearchGoodsFragment.class);
        // Waits for the first answer so the keyword box holds what the results searched for.
        AppRun.waitUntil(() -> results.getMViewModel().getMSearchLiveData().getValue() != null);
        String keyword = ((EditText) results.requireView().findViewById(R.id.editText)).getText().toString();
        // Going back leaves the caller on the same search home, ready for the next opened() call.
        AppRun.nav(main).navigateUp();
        Screens.shown(main, SearchFragment.class);
        return keyword;
    }

    /** Opens the screen dialog of the listing in view, lets choose pick in it and confirms it. */
    static void screen(MainActivity main, View view, java.util.function.Consumer<DialogScreen> choose) {
        Screens.tap(view.findViewById(R.id.layout_Screen));
        // The dialog is itself the current fragment, so its adapter and views are read through it.
        AppRun.waitUntil(() -> AppRun.current(main) instanceof DialogScreen);
        DialogScreen dialog = (DialogScreen) AppRun.current(main);
        choose.accept(dialog);
        Screens.tap(dialog.requireView().findViewById(R.id.tvFinish));
    }

    static SearchGoodsFragment results(MainActivity main, String keyword) {
        EditText edit = searchHome(main).requireView().findViewById(R.id.editText);
        edit.setText(keyword);
        // Cleared so the editor action's navigation is not refused by the guard.
        me.hgj.jetpackmvvm.ext.NavigationExtKt.setLastNavTime(0L);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchGoodsFragment results = Screens.shown(main, SearchGoodsFragment.class);
        AppRun.waitUntil(() -> results.getMViewModel().getMSearchLiveData().getValue() != null);
        return results;
    }

    @Test
    public void searchHomeShowsHotWordsHistoryAndSuggestionsThatOpenResults() {
        MainActivity main = Screens.start();
        Screens.login(main, "13820000021");
        SearchFragment search = searchHome(main);
        View view = search.requireView();
        // Three hot brands next to the four hot words; history stays hidden for this new user.
        assertEquals(3, search.getMBrandHotAdapter().getData().size());
        assertEquals(View.GONE, view.findViewById(R.id.layoutHistory).getVisibility());

        EditText edit = view.findViewById(R.id.editText);
        edit.requestFocus();
        edit.setText("双肩");
        // With focus in the box, typing 双肩 fills the suggestion list, which takes the place of the
        // hot-word area.
        AppRun.waitUntil(() -> search.getMSearchAdapter().getData().contains("双肩包"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.rvSearch).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.layoutNotSearch).getVisibility());
        // The suggestion's position is looked up rather than fixed, and tapping it opens results
        // for that exact word.
        int hint = search.getMSearchAdapter().getData().indexOf("双肩包");
        assertEquals("双肩包", opened(main, () -> Screens.item(view.findViewById(R.id.rvSearch), hint)));

        EditText box = search.requireView().findViewById(R.id.editText);
        // Emptying the box swaps back: the hot-word area shows and the suggestion list hides.
        box.setText("");
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.layoutNotSearch).getVisibility());
        assertEquals(View.GONE, search.requireView().findViewById(R.id.rvSearch).getVisibility());
        // Hot word 1 opens results for 运动鞋.
        assertEquals("运动鞋", opened(main, () -> Screens.item(search.requireView().findViewById(R.id.rv_hot), 1)));
        EditText box2 = search.requireView().findViewById(R.id.editText);
        box2.setText("T恤");
        assertEquals("T恤", opened(main, () -> box2.onEditorAction(EditorInfo.IME_ACTION_SEARCH)));

        // the history shows when the search home opens again
        AppRun.nav(main).navigateUp();
        // Three searches were made above, so the reopened home holds three history entries, latest
        // first: T恤, then 运动鞋 at row 1.
        SearchFragment reopened = searchHome(main);
        AppRun.waitUntil(() -> reopened.getMSearchHistoryAdapter().getData().size() == 3);
        ViewGroup history = reopened.requireView().findViewById(R.id.layoutHistory);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("T恤", reopened.getMSearchHistoryAdapter().getData().get(0).getKeyword());
        assertEquals("运动鞋", opened(main, () -> Screens.item(history.findViewById(R.id.rv_history), 1)));
        // The second child of the history header clears the whole history.
        Screens.tap(((ViewGroup) ((ViewGroup) reopened.requireView().findViewById(R.id.layoutHistory)).getChildAt(0)).getChildAt(1));
        AppRun.waitUntil(() -> reopened.getMSearchHistoryAdapter().getData().isEmpty());
    }

    @Test
    public void keywordResultsSortRefreshPageFilterAndCollect() {
        MainActivity main = Screens.start();
        Screens.login(main, "13820000022");
        SearchGoodsFragment results = results(main, "");
        View view = results.requireView();
        BaseQuickAdapter<GoodsBean, ?> list = results.getMAdapter();
        // The first page holds 10 of the goods.
        assertEquals(10, list.getData().size());

        List<Double> prices = new ArrayList<>();
        // The first price tap sorts high to low: 599 leads, the arrow shows the descending icon
        // and each price is at most the one before it.
        reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_price)));
        for (GoodsBean g : list.getData()) prices.add(Double.parseDouble(g.getRetailPrice()));
        assertEquals(599.0, prices.get(0), 0);
        ImageView arrow = view.findViewById(R.id.ivprice);
        assertEquals(R.drawable.icon_sortdesc, org.robolectric.Shadows.shadowOf(arrow.getDrawable()).getCreatedFromResId());
        for (int i = 1; i < prices.size(); i++) assertTrue(prices.get(i) <= prices.get(i - 1));
        // A second price tap reverses the order, and 2 then 4 come first.
        assertEquals(Arrays.asList(2, 4), reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_price))).subList(0, 2));
        // Sales and popularity sorts also flip on a second tap: the leading id goes from 2 to 12
        // and from 5 to 7.
        assertEquals(2, (int) reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_sell))).get(0));
        assertEquals(12, (int) reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_sell))).get(0));
        assertEquals(5, (int) reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_moods))).get(0));
        assertEquals(7, (int) reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_moods))).get(0));

        // pull-down and pull-up, as the refresh layout hands them on
        SmartRefreshLayout refresh = view.findViewById(R.id.smartRefresh);
        // The fragment's own refresh and load-more handlers are called as the refresh layout
        // would; pull-down starts again at page 1 with goods 1 first, and pull-up adds the second
        // page for all 12.
        assertEquals(1, (int) reload(results, list, () -> results.onRefresh(refresh)).get(0));
        assertEquals(12, reload(results, list, () -> results.onLoadMore(refresh)).size());
        assertFalse(Screens.noMoreData(refresh));
        // A further pull-up past the end keeps 12 rows.
        assertEquals(12, reload(results, list, () -> results.onLoadMore(refresh)).size());
        // past the end, a new sort lists its first page and pull-up reaches every goods again
        assertEquals(10, reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_price))).size());
        // Past the end, a new sort shows 10 rows and must still allow pull-up, which again reaches
        // all 12.
        assertFalse("pull-up refused after a new sort", Screens.noMoreData(refresh));
        assertEquals(12, reload(results, list, () -> results.onLoadMore(refresh)).size());

        Screens.tap(view.findViewById(R.id.layout_Screen));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof DialogScreen);
        DialogScreen dialog = (DialogScreen) AppRun.current(main);
        RecyclerView groups = dialog.requireView().findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (ScreenBean g : dialog.getMScreenAdapter().getData()) names.add(g.getName());
        // The brand group is found by its name, then its first brand is picked; with a minimum
        // price of 100 the confirmed filter lists only goods 1 and 7.
        Screens.item(Screens.row(groups, names.indexOf("品牌")).findViewById(R.id.rvScreenChild), 0);
        ((EditText) dialog.requireView().findViewById(R.id.editMinPrice)).setText("100");
        assertEquals(Arrays.asList(1, 7), reload(results, list, () -> Screens.tap(dialog.requireView().findViewById(R.id.tvFinish))));

        // Row 1 is goods 7 here; its collect button marks only that row, and a refresh with the
        // filter still applied shows goods 7 collected, so the state comes back from the backend.
        Screens.tap(Screens.row(view.findViewById(R.id.mRecyclerView), 1).findViewById(R.id.ivAddOrDelGoods));
        AppRun.waitUntil(() -> list.getData().get(1).isCollect());
        assertFalse(list.getData().get(0).isCollect());
        assertTrue(reload(results, list, () -> results.onRefresh(refresh)).contains(7));
        assertTrue(list.getData().stream().anyMatch(g -> g.getId() == 7 && g.isCollect()));
    }

    @Test
    public void searchWithNoHitsShowsTheEmptyView() {
        MainActivity main = Screens.start();
        // No login is needed for a search; a keyword matching nothing leaves the list empty with
        // the adapter's empty view set.
        SearchGoodsFragment results = results(main, "没有这种商品");
        assertTrue(results.getMAdapter().getData().isEmpty());
        assertTrue(results.getMAdapter().hasEmptyView());
    }

    @Test
    public void filteredListingKeepsTheArgumentsItWasOpenedWith() {
        MainActivity main = Screens.start();
        RecyclerView rows = HomeTest.home(main).requireView().findViewById(R.id.homeRV);
        // The bottomMore link of home row 1 opens the listing titled 热门专区 with six goods, all
        // marked new.
        Screens.tap(Screens.row(rows, 1).findViewById(R.id.bottomMore));
        SearchedFragment listing = Screens.shown(main, SearchedFragment.class);
        assertEquals("热门专区", ((TextView) listing.requireView().findViewById(R.id.tv_title)).getText().toString());
        AppRun.waitUntil(() -> listing.getMAdapter().getData().size() == 6);
        assertTrue(listing.getMAdapter().getData().stream().allMatch(GoodsBean::isNew));
        AppRun.nav(main).navigateUp();

        Bundle args = new Bundle();
        args.putString("titleName", "鞋靴专场");
        args.putIntegerArrayList("categoryIds", new ArrayList<>(Arrays.asList(21, 22)));
        // Opened with a title and two category ids, the listing shows 4 goods; sorting by price
        // and pulling up keep to those same four, so the arguments reach every later request.
        AppRun.nav(main).navigate(R.id.action_to_searchEd, args); // as the notice bar opens it
        SearchedFragment shoes = Screens.shown(main, SearchedFragment.class);
        BaseQuickAdapter<GoodsBean, ?> list = shoes.getMAdapter();
        AppRun.waitUntil(() -> list.getData().size() == 4);
        View view = shoes.requireView();
        assertEquals(Arrays.asList(5, 6, 7, 8), reload(shoes, list, () -> Screens.tap(view.findViewById(R.id.layout_price))));
        assertEquals(4, reload(shoes, list, () -> shoes.onLoadMore(view.findViewById(R.id.smartRefresh))).size());

        Bundle banner = new Bundle();
        banner.putInt("categoryId", 21);
        banner.putInt("sex", 2);
        // Opened with one category and a sex value, as the banner does, only goods 5 is listed,
        // and a price sort keeps that filter.
        AppRun.nav(main).navigate(R.id.action_to_searchEd, banner); // as the top banner opens it
        SearchedFragment dresses = Screens.shown(main, SearchedFragment.class);
        AppRun.waitUntil(() -> dresses.getMAdapter().getData().size() > 0);
        assertEquals(Arrays.asList(5), ids(dresses.getMAdapter().getData()));
        assertEquals(Arrays.asList(5), reload(dresses, dresses.getMAdapter(), () -> Screens.tap(dresses.requireView().findViewById(R.id.layout_price))));
    }

    @Test
    public void searchHomeSortHeaderReordersTheGoodsFound() {
        MainActivity main = Screens.start();
        SearchFragment search = searchHome(main);
        View view = search.requireView();
        EditText edit = view.findViewById(R.id.editText);
        edit.clearFocus();
        edit.setText("包");
        // The tap on the child at index 2 of the box's row is what starts the goods search awaited
        // next.
        Screens.tap(((ViewGroup) edit.getParent()).getChildAt(2));
        AppRun.waitUntil(() -> search.getMViewModel().getMSearchGoodsLiveData().getValue() != null);
        assertTrue(view.findViewById(R.id.layout_screen).isShown());
        // A price sort reorders the goods found to 11, 12, 10, 9; rows are cast because the same
        // adapter also lists plain suggestion words.
        Object before = search.getMViewModel().getMSearchGoodsLiveData().getValue();
        Screens.tap(view.findViewById(R.id.layout_price));
        AppRun.waitUntil(() -> search.getMViewModel().getMSearchGoodsLiveData().getValue() != before);
        assertEquals(Arrays.asList(11, 12, 10, 9), search.getMSearchAdapter().getData().stream().map(g -> ((GoodsBean) g).getId()).collect(Collectors.toList()));
    }

    @Test
    public void keywordResultsLoadMoreFollowsTheFirstPage() {
        MainActivity main = Screens.start();
        SearchGoodsFragment results = results(main, "");
        View view = results.requireView();
        SmartRefreshLayout refresh = view.findViewById(R.id.smartRefresh);
        BaseQuickAdapter<GoodsBean, ?> list = results.getMAdapter();
        // a sort, then the screen dialog with nothing picked: both pages come unsorted
        reload(results, list, () -> Screens.tap(view.findViewById(R.id.layout_price)));
        // An empty screen-dialog confirm after a price sort lists the first page unsorted, and
        // pull-up continues it unsorted, giving ids 1 to 12 in order.
        reload(results, list, () -> screen(main, view, dialog -> { }));
        assertEquals(ALL, reload(results, list, () -> results.onLoadMore(refresh)));
        // pull-down keeps the screen choice that pull-up sends
        reload(results, list, () -> screen(main, view, dialog -> ((EditText) dialog.requireView().findViewById(R.id.editMinPrice)).setText("300")));
        // A minimum price of 300 keeps goods 5, 6, 11 and 12, and pull-down keeps that filter
        // rather than dropping it.
        assertEquals(Arrays.asList(5, 6, 11, 12), reload(results, list, () -> results.onRefresh(refresh)));
        reload(results, list, () -> results.onLoadMore(refresh));
        // a new search drops it and starts again at page 1
        assertEquals(10, reload(results, list, () -> Screens.tap(view.findViewById(R.id.tv_search))).size());
        // Tapping the search button starts a new search: the first page is back to 10 rows and
        // pull-up reaches all 12, so the price filter is gone.
        assertEquals(ALL, reload(results, list, () -> results.onLoadMore(refresh)));
    }

    @Test
    public void listingLoadMoreFollowsTheFirstPage() {
        MainActivity main = Screens.start();
        // An empty Bundle opens the listing with no category, title or sex, and its first page has
        // 10 rows.
        AppRun.nav(main).navigate(R.id.action_to_searchEd, new Bundle());
        SearchedFragment listing = Screens.shown(main, SearchedFragment.class);
        BaseQuickAdapter<GoodsBean, ?> list = listing.getMAdapter();
        AppRun.waitUntil(() -> list.getData().size() == 10);
        View view = listing.requireView();
        reload(listing, list, () -> Screens.tap(view.findViewById(R.id.layout_price)));
        reload(listing, list, () -> screen(main, view, dialog -> { }));
        // As on the keyword screen, pull-up after a sort and then an empty filter gives the
        // unsorted ids 1 to 12.
        assertEquals(ALL, reload(listing, list, () -> listing.onLoadMore(view.findViewById(R.id.smartRefresh))));
        // one shop's goods
        assertEquals(Arrays.asList(7, 8, 9, 12), reload(listing, list, () -> listing.getMViewModel().getSearchData(
                0, "", 0, "", 1, 10, "", "", new ArrayList<>(), new ArrayList<>(), "", "", 3, false, 0, 0)));
    }
}
