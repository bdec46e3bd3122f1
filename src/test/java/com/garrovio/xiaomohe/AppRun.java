package com.garrovio.xiaomohe;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.garrovio.xiaomohe.ui.activity.StartActivity;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.login.LoginFragment;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as its users start it: the backend replacement on loopback, then the launcher activity. */
public final class AppRun {
    private static int port;
    /** What the backend printed, as a user of the start command sees it. */
    private static final StringBuffer printed = new StringBuffer();

    private AppRun() {}

    /** Starts the backend replacement once and points the app's base URL at it. */
    public static synchronized int backend() {
        if (port == 0) {
            java.io.PrintStream console = System.out;
            System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
                @Override public void write(int b) { console.write(b); printed.append((char) b); }
                @Override public void write(byte[] b, int off, int len) {
                    console.write(b, off, len);
                    printed.append(new String(b, off, len, java.nio.charset.StandardCharsets.UTF_8));
                }
            }, true));
            try {
                port = server.BackendServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base.url", "http://127.0.0.1:" + port + "/api/");
        }
        return port;
    }

    /** Lets the main looper run (posted and delayed work) until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The last SMS code the backend printed for {@code mobile}. */
    public static String smsCode(String mobile) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("SMS code for " + mobile + ": (\\d+)").matcher(printed);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    /** Starts the app on a later run (consent given, guide seen) and returns the main screen. */
    public static MainActivity main() {
        CacheUtil.INSTANCE.setUserPermission(true);
        CacheUtil.INSTANCE.setFirst(false);
        StartActivity start = start();
        waitUntil(start::isFinishing);
        return next(start, MainActivity.class);
    }

    /** Logs in through the login screen that the mine tab opens, with the SMS code the backend sends. */
    public static void login(MainActivity main, String mobile) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView)
                current(main).requireView().findViewById(R.id.mainBottom)).setSelectedItemId(R.id.menu_me);
        waitUntil(() -> current(main) instanceof LoginFragment);
        View login = current(main).requireView();
        ((EditText) login.findViewById(R.id.editAccount)).setText(mobile);
        click(login, R.id.tvGetCode);
        waitUntil(() -> smsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.editPhoneCode)).setText(smsCode(mobile));
        ((CompoundButton) login.findViewById(R.id.imageView4)).setChecked(true);
        waitUntil(() -> login.findViewById(R.id.btnLogin).isEnabled());
        click(login, R.id.btnLogin);
        waitUntil(() -> CacheUtil.INSTANCE.isLogin() && !(current(main) instanceof LoginFragment));
    }

    /** Activities of earlier tests in this JVM: Robolectric leaves them alive, observing the app's shared LiveData. */
    private static final List<ActivityController<?>> shown = new java.util.ArrayList<>();

    public static StartActivity start() {
        backend();
        for (ActivityController<?> old : shown) {
            try { old.pause().stop().destroy(); } catch (RuntimeException alreadyGone) { }
        }
        shown.clear();
        me.hgj.jetpackmvvm.ext.NavigationExtKt.setLastNavTime(0L);
        return show(Robolectric.buildActivity(StartActivity.class)).get();
    }

    private static <T extends Activity> ActivityController<T> show(ActivityController<T> controller) {
        shown.add(controller);
        return controller.setup();
    }

    /** The activity that {@code from} started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return show(Robolectric.buildActivity(type, intent)).get();
    }

    public static NavController nav(MainActivity main) {
        return Navigation.findNavController(main, R.id.main_navation);
    }

    /** The fragment shown by the navigation host. */
    public static Fragment current(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_navation);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** The first ViewPager inside {@code root}, as a swipe moves it. */
    public static androidx.viewpager.widget.ViewPager pager(View root) {
        if (root instanceof androidx.viewpager.widget.ViewPager) return (androidx.viewpager.widget.ViewPager) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager found = pager(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
