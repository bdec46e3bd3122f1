/*
 * Exercises the home feed: its row layout, the first-open guide, banners, notices, the swipe deck
 * of liked and disliked goods, and the guess-you-like grid with its paging. home() selects the
 * home tab and waits for rows. settled() tells whether a view model's scope still has an active
 * child job, so tests can wait for every request a screen fires before they count anything.
 * topBanner() moves the top banner to a given page. Each test that logs in uses its own phone
 * number, and the swipe test starts the app again to check what the server kept.
 */
package com.garrovio.xiaomohe.home;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrovio.xiaomohe.AppRun;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.app.weight.CardTouchHelper;
import com.garrovio.xiaomohe.app.weight.LikeAndUnlikeAdapter;
import com.garrovio.xiaomohe.app.weight.RenrenCardTouchHelper;
import com.garrovio.xiaomohe.app.weight.dialog.NoticeDialog;
import com.garrovio.xiaomohe.data.model.GoodsBean;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.order.Orders;
import com.garrovio.xiaomohe.ui.adapter.GoodsListAdapter;
import com.garrovio.xiaomohe.ui.adapter.HomeAdapter;
import com.garrovio.xiaomohe.ui.fragment.home.HomeFragment;
import com.garrovio.xiaomohe.ui.fragment.home.bean.BannerBean;
import com.garrovio.xiaomohe.ui.fragment.home.bean.NewBean;
import com.garrovio.xiaomohe.ui.fragment.home.bean.TopBean;
import com.garrovio.xiaomohe.ui.fragment.home.bean.Topic;
import com.garrovio.xiaomohe.viewmodel.state.GuessGoodsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** The home feed, its banners, notices, swipe deck and guess-you-like grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    public static HomeFragment home(MainActivity main) {
        HomeFragment home = Screens.tab(main, HomeFragment.class);
        // Any row at all means the feed's data has arrived; callers then read rows by their
        // position.
        AppRun.waitUntil(() -> home.getMAdapter().getData().size() > 0);
        return home;
    }

    /** Whether none of the model's requests is still running. */
    static boolean settled(androidx.lifecycle.ViewModel model) {
        // The Job in viewModelScope's context is the parent of each coroutine the model launches
        // in that scope.
        kotlinx.coroutines.Job scope = androidx.lifecycle.ViewModelKt.getViewModelScope(model).getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        // Only direct children are checked, and a model that has launched nothing counts as
        // settled.
        for (java.util.Iterator<kotlinx.coroutines.Job> it = scope.getChildren().iterator(); it.hasNext(); )
            if (it.next().isActive()) return false;
        return true;
    }

    static ViewPager topBanner(MainActivity main, int page) {
        ViewPager pager = AppRun.pager(home(main).requireView().findViewById(R.id.home_top_banner));
        // The page is set without smooth scrolling, and the wait then requires the pager to have
        // laid out at least one child.
        pager.setCurrentItem(page, false);
        AppRun.waitUntil(() -> pager.getChildCount() > 0);
        return pager;
    }

    @Test
    public void noticeShownDuringARotationKeepsItsText() {
        // A bare FragmentActivity hosts the dialog, so the recreation exercises only the dialog's
        // own saved state.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // The text carries HTML bold markup, which the dialog must render rather than show as
        // tags.
        new NoticeDialog("<b>春节发货通知</b>").show(host.get().getSupportFragmentManager(), null);
        AppRun.waitUntil(() -> !host.get().getSupportFragmentManager().getFragments().isEmpty());
        // Recreating the activity rebuilds it and restores its fragments, and the dialog must come
        // back with both its view and its text.
        host.recreate();
        androidx.fragment.app.FragmentManager fm = host.get().getSupportFragmentManager();
        // Exactly one restored fragment with a view is required, so a dialog restored twice fails
        // here.
        AppRun.waitUntil(() -> fm.getFragments().size() == 1 && fm.getFragments().get(0).getView() != null);
        assertEquals("春节发货通知", ((TextView) fm.getFragments().get(0).requireView().findViewById(R.id.tvNotice)).getText().toString());
        // The controller is taken through pause, stop and destroy to end the activity.
        host.pause().stop().destroy();
    }

    @Test
    public void homeFeedLaysOutTheHomeDataAndRefreshes() {
        MainActivity main = Screens.start();
        HomeFragment home = home(main);
        List<Object> rows = home.getMAdapter().getData();
        // Row 0 is an empty-string placeholder and row 1 is a list of six entries; then come new
        // goods, Top, a banner and two topics, in that order.
        assertEquals("", rows.get(0));
        assertEquals(6, ((List<?>) rows.get(1)).size());
        assertTrue(rows.get(2) instanceof NewBean && rows.get(3) instanceof TopBean && rows.get(4) instanceof BannerBean);
        assertTrue(rows.get(5) instanceof Topic && rows.get(6) instanceof Topic);
        View view = home.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutFirst).getVisibility());
        // Closing the first-open guide hides it and stores that the app has been opened.
        Screens.tap(view.findViewById(R.id.iv_first_back));
        assertEquals(View.GONE, view.findViewById(R.id.layoutFirst).getVisibility());
        assertFalse(CacheUtil.INSTANCE.getFirstOpen());
        assertEquals("连衣裙", ((TextView) view.findViewById(R.id.tv_home_search)).getText().toString());
        // While no one is logged in, the notice strip stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.home_notice).getVisibility());
        assertEquals(4, AppRun.pager(view.findViewById(R.id.home_top_banner)).getAdapter().getCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.rlGoodDetail).getVisibility());
        // Closing the goods-detail banner hides it.
        Screens.tap(view.findViewById(R.id.ivClose));
        assertEquals(View.GONE, view.findViewById(R.id.rlGoodDetail).getVisibility());
        // The current UI state object is kept, so the refresh can be seen to publish a different
        // one.
        Object shown = home.getMViewModel().getMHomeUiStateLiveData().getValue();
        home.onRefresh(view.findViewById(R.id.smartRefresh)); // the pull-down, as the refresh layout hands it on
        AppRun.waitUntil(() -> home.getMViewModel().getMHomeUiStateLiveData().getValue() != shown);
        // A closed banner stays closed after the refreshed state arrives.
        assertEquals(View.GONE, view.findViewById(R.id.rlGoodDetail).getVisibility());
        assertEquals(R.id.searchFragment, Screens.follow(main, view.findViewById(R.id.tv_home_search)).getInt("dest"));
        // The home screen is looked up again, because following the search box navigated away from
        // it.
        HomeFragment again = home(main);
        // The footer is the feed's last row; its first child is the swipe deck and its second is
        // the cooperation link.
        ViewGroup footer = (ViewGroup) Screens.row(again.requireView().findViewById(R.id.homeRV), again.getMAdapter().getItemCount() - 1);
        assertEquals(View.GONE, footer.getChildAt(0).getVisibility()); // the swipe deck is for logged-in users
        Bundle cooperate = Screens.follow(main, footer.getChildAt(1));
        assertEquals(R.id.webViewFragment, cooperate.getInt("dest"));
        assertEquals("合作/代理制度", cooperate.getString("title"));
    }

    @Test
    public void bannerTypesNoticesAndCarouselLeadWhereTheCodeSendsThem() {
        MainActivity main = Screens.start();
        Map<String, Bundle> opened = new HashMap<>();
        // Only pages 0 and 2 of the banner are followed. topBanner is called again for every child
        // and for the loop bound, so each follow starts from a home screen found afresh.
        for (int page : new int[]{0, 2})
            for (int i = 0; i < topBanner(main, page).getChildCount(); i++) {
                Bundle args = Screens.follow(main, topBanner(main, page).getChildAt(i));
                // Arguments are keyed by titleName where it is present and by title otherwise,
                // because the web-view destination carries title instead.
                opened.put(args.getString("titleName", args.getString("title")), args);
            }
        assertEquals(R.id.searchedFragment, opened.get("夏日连衣裙").getInt("dest"));
        assertEquals(11, opened.get("夏日连衣裙").getInt("categoryId"));
        assertEquals(2, opened.get("夏日连衣裙").getInt("sex"));
        assertEquals(1, opened.get("安途运动季").getInt("brandId"));
        assertEquals("双肩包", opened.get("双肩包热搜").getString("keyword"));
        assertEquals(R.id.webViewFragment, opened.get("新人指南").getInt("dest"));
        // The guide opens in the web view on an image path.
        assertTrue(opened.get("新人指南").getString("url").endsWith("/img/guide.png"));
        assertEquals("新人指南", opened.get("新人指南").getString("title"));

        RecyclerView rows = home(main).requireView().findViewById(R.id.homeRV);
        // On page 0, the carousel row's more button opens the listing for category 21.
        assertEquals(21, Screens.follow(main, Screens.row(rows, 4).findViewById(R.id.bottomMore)).getInt("categoryId"));
        View carousel = Screens.row(home(main).requireView().findViewById(R.id.homeRV), 4);
        // On page 1 the same button leads to shop 3 instead, so its target follows the current
        // page.
        AppRun.pager(carousel).setCurrentItem(1, false);
        Bundle shop = Screens.follow(main, carousel.findViewById(R.id.bottomMore));
        assertEquals(R.id.shopFragment, shop.getInt("dest"));
        assertEquals(3, shop.getInt("shopId"));

        // After login, the notice strip fills with four notices.
        Screens.login(main, "13820000002");
        ViewGroup notices = home(main).requireView().findViewById(R.id.home_notice);
        AppRun.waitUntil(() -> notices.getChildCount() == 4);
        Screens.tap(notices.getChildAt(0));
        // Notice 0 opens a notice dialog in the home fragment's child manager instead of
        // navigating.
        assertTrue(home(main).getChildFragmentManager().getFragments().get(0) instanceof NoticeDialog);
        // Notice 2 opens a listing across categories 21 and 22.
        assertEquals(Arrays.asList(21, 22), Screens.follow(main, notices.getChildAt(2)).getIntegerArrayList("categoryIds"));
        // The strip is looked up again after the previous follow.
        ViewGroup again = home(main).requireView().findViewById(R.id.home_notice);
        AppRun.waitUntil(() -> again.getChildCount() == 4);
        assertEquals(1, Screens.follow(main, again.getChildAt(3)).getInt("brandId"));
    }

    @Test
    public void swipeDeckAndGuessGridCollectTheRightGoods() {
        MainActivity main = Screens.start();
        Screens.login(main, "13820000003");
        RecyclerView rows = home(main).requireView().findViewById(R.id.homeRV);
        // Once logged in, the footer shows the swipe deck.
        View footer = Screens.row(rows, home(main).getMAdapter().getItemCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.card_recycler).getVisibility());
        LikeAndUnlikeAdapter deck = (LikeAndUnlikeAdapter) ((RecyclerView) footer.findViewById(R.id.card_recycler)).getAdapter();
        GoodsListAdapter guess = (GoodsListAdapter) ((RecyclerView) footer.findViewById(R.id.rvGuessGoodsList)).getAdapter();
        // home asks for its data in initView and again in onResume; each answer refills the deck
        HomeFragment shown = home(main);
        // The wait needs the model to be idle as well as the counts to match, so a later answer
        // cannot refill the deck after the first card is taken.
        AppRun.waitUntil(() -> settled(shown.getMViewModel()) && deck.getItemCount() == 10 && guess.getData().size() > 10);
        AppRun.waitUntil(() -> true);
        // Index 9, the last of the ten cards, is the top card, the one the right button takes.
        int liked = deck.getDatas().get(9).getId();
        Screens.tap(footer.findViewById(R.id.card_right_btn));
        // A right swipe removes that card and marks the same goods as collected in the guess grid.
        AppRun.waitUntil(() -> deck.getItemCount() == 9);
        GoodsBean likedRow = guess.getData().stream().filter(g -> g.getId() == liked).findFirst().get();
        AppRun.waitUntil(likedRow::isCollect);
        assertFalse(guess.getData().get(0).isCollect());

        // After the like, index 8 is the new top card, and the left button drops it.
        int disliked = deck.getDatas().get(8).getId();
        Screens.tap(footer.findViewById(R.id.card_left_btn));
        AppRun.waitUntil(() -> deck.getItemCount() == 8);

        RecyclerView grid = footer.findViewById(R.id.rvGuessGoodsList);
        // The heart on the first grid row turns collect on and then off, leaving that goods
        // uncollected.
        Screens.tap(Screens.row(grid, 0).findViewById(R.id.ivAddOrDelGoods));
        AppRun.waitUntil(() -> guess.getData().get(0).isCollect());
        Screens.tap(Screens.row(grid, 0).findViewById(R.id.ivAddOrDelGoods));
        AppRun.waitUntil(() -> !guess.getData().get(0).isCollect());
        Bundle more = Screens.follow(main, footer.findViewById(R.id.card_more_view));
        // The more link opens related goods, flagged with isRelate set to 1.
        assertEquals(1, more.getInt("isRelate"));

        // the app started again: the liked goods comes back collected, the disliked one no longer comes
        HomeFragment fresh = home(Screens.start());
        View footer2 = Screens.row(fresh.requireView().findViewById(R.id.homeRV), fresh.getMAdapter().getItemCount() - 1);
        GoodsListAdapter guess2 = (GoodsListAdapter) ((RecyclerView) footer2.findViewById(R.id.rvGuessGoodsList)).getAdapter();
        AppRun.waitUntil(() -> guess2.getData().size() > 9);
        // After the restart, the liked goods comes back collected.
        assertTrue(guess2.getData().stream().anyMatch(g -> g.getId() == liked && g.isCollect()));
        // The disliked goods is left out of the new list.
        assertTrue(guess2.getData().stream().noneMatch(g -> g.getId() == disliked));
        // Only the liked goods is collected, which also confirms that the grid's toggle ended
        // uncollected.
        assertEquals(1, guess2.getData().stream().filter(GoodsBean::isCollect).count());
    }

    @Test
    public void cardDeckTellsItsSwipesKeepsItsTopCardWholeAndTakesTapsWhenEmpty() {
        MainActivity main = Screens.start();
        Screens.login(main, "13820000004");
        HomeFragment home = home(main);
        RecyclerView rows = home.requireView().findViewById(R.id.homeRV);
        View footer = Screens.row(rows, home.getMAdapter().getItemCount() - 1);
        RecyclerView cards = footer.findViewById(R.id.card_recycler);
        LikeAndUnlikeAdapter deck = (LikeAndUnlikeAdapter) cards.getAdapter();
        AppRun.waitUntil(() -> settled(home.getMViewModel()) && deck.getItemCount() == 10);
        AppRun.waitUntil(() -> true);
        List<Integer> told = new ArrayList<>();
        // A separate helper on the same deck and list, with its own listener, records what a swipe
        // reports.
        RenrenCardTouchHelper helper = new RenrenCardTouchHelper(deck, deck.getDatas(), cards, footer, main);
        helper.setSwipeListener(new RenrenCardTouchHelper.OnSwipeListener() {
            @Override public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset) {}
            @Override public void onSwiped(int adapterPosition, int direction) { told.add(adapterPosition); told.add(direction); }
        });
        // A left swipe made from code reports adapter position 9, the top of ten cards, along with
        // direction LEFT.
        helper.toLeft();
        AppRun.waitUntil(() -> deck.getItemCount() == 9 && cards.findViewHolderForAdapterPosition(8) != null);
        assertEquals(Arrays.asList(9, ItemTouchHelper.LEFT), told);

        // down to three cards: the card come to the top is whole, and stays so while it is dragged
        while (deck.getItemCount() > 3) {
            // Each pass removes one card, so the wait expects a count one lower and a holder bound
            // at the new top position.
            int left = deck.getItemCount() - 1;
            Screens.tap(footer.findViewById(R.id.card_left_btn));
            AppRun.waitUntil(() -> deck.getItemCount() == left && cards.findViewHolderForAdapterPosition(left - 1) != null);
        }
        // The child drawn last is the top card.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        assertEquals(1f, top.getScaleX(), 0f);
        // A swipe draw with no offset must leave the top card at full scale and unmoved.
        new CardTouchHelper(deck, new ArrayList<>(), cards).onChildDraw(new Canvas(), cards, cards.getChildViewHolder(top), 0f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(1f, top.getScaleX(), 0f);
        assertEquals(0f, top.getTranslationY(), 0f);

        // every goods disliked: the deck comes back empty with its buttons showing, and they do nothing
        for (int id = 1; id <= 12; id++) Orders.api("home/unlike", "{\"goodsId\":" + id + "}");
        home.onRefresh(home.requireView().findViewById(R.id.smartRefresh));
        AppRun.waitUntil(() -> deck.getItemCount() == 0);
        View empty = Screens.row(rows, home.getMAdapter().getItemCount() - 1);
        // The empty deck still shows its buttons, and tapping them must leave the count at zero.
        assertTrue(empty.findViewById(R.id.card_left_btn).isShown());
        Screens.tap(empty.findViewById(R.id.card_left_btn));
        Screens.tap(empty.findViewById(R.id.card_right_btn));
        assertEquals(0, deck.getItemCount());

        // a card row bound again keeps a single touch helper
        HomeAdapter adapter = new HomeAdapter();
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        adapter.setList(Arrays.<Object>asList("", new ArrayList<>(), new ArrayList<>()));
        BaseViewHolder card = adapter.createViewHolder(list, HomeAdapter.homeItemCard);
        // Binding the same holder twice must add the card list's item decoration only once.
        adapter.bindViewHolder(card, 2);
        adapter.bindViewHolder(card, 2);
        assertEquals(1, card.<RecyclerView>getView(R.id.card_recycler).getItemDecorationCount());
    }

    @Test
    public void guessGridLoadsOnWhenPulledUpAndCollectsOnceAfterComingBack() throws Exception {
        MainActivity main = Screens.start();
        Screens.login(main, "13820000005");
        HomeFragment home = home(main);
        SmartRefreshLayout refresh = home.requireView().findViewById(R.id.smartRefresh);
        View footer = Screens.row(home.requireView().findViewById(R.id.homeRV), home.getMAdapter().getItemCount() - 1);
        GoodsListAdapter guess = (GoodsListAdapter) ((RecyclerView) footer.findViewById(R.id.rvGuessGoodsList)).getAdapter();
        AppRun.waitUntil(() -> settled(home.getMViewModel()) && guess.getData().size() == 12);
        // Reflection reads SmartRefreshLayout's private load-more listener to show that the home
        // fragment itself is registered for the pull-up.
        java.lang.reflect.Field pullUp = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        pullUp.setAccessible(true);
        assertSame(home, pullUp.get(refresh));
        // The GuessGoodsViewModel scoped to the home fragment is fetched, so the wait can cover
        // its page request.
        GuessGoodsViewModel pages = new ViewModelProvider(home).get(GuessGoodsViewModel.class);
        home.onLoadMore(refresh); // the pull-up, as the refresh layout hands it on
        // The page counter must reach 2 and that model's requests must all finish.
        AppRun.waitUntil(() -> home.getPage() == 2 && settled(pages));
        AppRun.waitUntil(() -> true);
        assertEquals(12, guess.getData().size()); // the catalogue's goods fill page 1; page 2 adds none

        // Leaving for the related goods and coming back rebuilds the footer.
        Screens.follow(main, footer.findViewById(R.id.card_more_view));
        HomeFragment back = home(main);
        View footer2 = Screens.row(back.requireView().findViewById(R.id.homeRV), back.getMAdapter().getItemCount() - 1);
        RecyclerView grid = footer2.findViewById(R.id.rvGuessGoodsList);
        // The grid is expected back with the same twelve goods.
        AppRun.waitUntil(() -> grid.getAdapter().getItemCount() == 12);
        // A single tap made after coming back must leave the first goods collected, not toggled
        // twice.
        Screens.tap(Screens.row(grid, 0).findViewById(R.id.ivAddOrDelGoods));
        AppRun.waitUntil(() -> ((GoodsListAdapter) grid.getAdapter()).getData().get(0).isCollect());
    }
}
