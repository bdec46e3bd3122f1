package com.garrovio.xiaomohe.goods;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.robolectric.shadows.ShadowAlertDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the goods and mine tests share. */
public final class Screen {
    private Screen() {}

    /**
     * Logs in through the login screen as AppRun.login does, as a returning user: the number is
     * registered first through the app's own requests, so no new user's red packet is involved.
     * LoginFragment starts a countdown on opening (mSmsSendSuccess starts false and its observer
     * ignores the value) that its onPause never cancels; that first countdown is stopped here.
     */
    public static void login(MainActivity main, String mobile) {
        HttpRequestManager api = HttpRequestManager.Companion.instance();
        call((s, c) -> api.getSmsCode(mobile, c));
        String first = AppRun.smsCode(mobile);
        call((s, c) -> api.login(mobile, first, "", "", c));
        ((BottomNavigationView) AppRun.current(main).requireView().findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
        LoginFragment login = shows(main, LoginFragment.class);
        if (login.getMCountTimer() != null) login.getMCountTimer().cancel();
        View view = login.requireView();
        ((EditText) view.findViewById(R.id.editAccount)).setText(mobile);
        AppRun.click(view, R.id.tvGetCode);
        AppRun.waitUntil(() -> !first.equals(AppRun.smsCode(mobile)));
        ((EditText) view.findViewById(R.id.editPhoneCode)).setText(AppRun.smsCode(mobile));
        ((CompoundButton) view.findViewById(R.id.imageView4)).setChecked(true);
        AppRun.waitUntil(() -> view.findViewById(R.id.btnLogin).isEnabled());
        AppRun.click(view, R.id.btnLogin);
        AppRun.waitUntil(() -> CacheUtil.INSTANCE.isLogin() && !(AppRun.current(main) instanceof LoginFragment));
    }

    /** Navigates with the app's action id and waits until the screen of {@code type} shows. */
    public static <T extends Fragment> T open(MainActivity main, int action, Bundle args, Class<T> type) {
        AppRun.nav(main).navigate(action, args);
        return shows(main, type);
    }

    public static <T extends Fragment> T shows(MainActivity main, Class<T> type) {
        AppRun.waitUntil(() -> type.isInstance(AppRun.current(main)) && AppRun.current(main).getView() != null);
        return type.cast(AppRun.current(main));
    }

    /** The first visible view showing exactly {@code text} under {@code root}, or null. */
    public static View text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The field under {@code root} whose hint is {@code hint}. */
    public static android.widget.EditText hint(View root, String hint) {
        if (root instanceof android.widget.EditText && hint.equals(String.valueOf(((TextView) root).getHint()))) return (android.widget.EditText) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = hint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        return null;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for row {@code position} of the list and returns its view. */
    public static View row(RecyclerView list, int position) {
        AppRun.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view that navigates (the app ignores navigations within 500 ms of the last). */
    public static void tap(View view) {
        try { Thread.sleep(520); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        view.performClick();
        AppRun.waitUntil(() -> true);
    }

    /**
     * Taps row {@code position} of a list (its view {@code childId}, or the row for 0), sleeping past the
     * navigation debounce first.
     */
    public static void item(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        if (row.findViewById(R.id.swipe_content) != null) row = ((ViewGroup) row.findViewById(R.id.swipe_content)).getChildAt(0);
        View target = childId == 0 ? row : row.findViewById(childId);
        tap(target);
    }

    public static void longItem(RecyclerView list, int position) {
        View row = row(list, position);
        row.performLongClick();
        AppRun.waitUntil(() -> true);
    }

    /**
     * Runs {@code step}, waits until the answer it asks for redraws the whole list of {@code adapter},
     * and returns how many times that answer redrew it.
     */
    public static int redraws(RecyclerView.Adapter<?> adapter, Runnable step) {
        int[] changed = {0};
        RecyclerView.AdapterDataObserver count = new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { changed[0]++; }
        };
        step.run();
        adapter.registerAdapterDataObserver(count);
        AppRun.waitUntil(() -> changed[0] > 0);
        adapter.unregisterAdapterDataObserver(count);
        return changed[0];
    }

    /** Lets half a second pass with the main looper running (answers to earlier taps arrive). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        AppRun.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Picks item {@code index} of the newest list dialog (a picker stand-in). */
    public static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog.getListView().getChoiceMode() == android.widget.ListView.CHOICE_MODE_SINGLE) {
            dialog.getListView().setItemChecked(index, true);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else shadowOf(dialog).clickOnItem(index);
        AppRun.waitUntil(() -> true);
    }

    /** Runs one of the app's own requests (HttpRequestManager) and returns its answer. */
    public static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> request) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, request);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
