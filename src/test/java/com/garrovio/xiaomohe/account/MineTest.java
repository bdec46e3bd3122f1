/*
 * Exercises the mine tab for a logged-in user and the pages it leads to: the tool grid, the VIP
 * entry, profile editing with an avatar upload, and binding an invite code. The photo picker is
 * answered by calling its static result listener directly. Results are read back from the view
 * model's LiveData and from CacheUtil after each save. tool waits for a grid cell to be laid out
 * before returning it, so callers can tap it at once.
 */
package com.garrovio.xiaomohe.account;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovio.xiaomohe.AppRun;
import com.garrovio.xiaomohe.R;
import com.garrovio.xiaomohe.data.HttpRequestManager;
import com.garrovio.xiaomohe.data.model.ApiResponse;
import com.garrovio.xiaomohe.ui.activity.main.MainActivity;
import com.garrovio.xiaomohe.ui.fragment.MainFragment;
import com.garrovio.xiaomohe.ui.fragment.my.address.AddressListFragment;
import com.garrovio.xiaomohe.ui.fragment.my.bindshape.BindShareIdFragment;
import com.garrovio.xiaomohe.ui.fragment.my.update.MineMessageFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.PayVipFragment;
import com.garrovio.xiaomohe.ui.fragment.my.vip.bean.UserVipBean;
import com.garrovio.xiaomohe.ui.fragment.setting.SettingFragment;
import com.garrovio.xiaomohe.viewmodel.state.MineViewModel;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import me.hgj.jetpackmvvm.demo.app.util.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The mine page, editing the profile and binding an invite code, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp") // a phone's height: the tool grid sits below the fold of the default screen
public class MineTest {

    private static View tool(View mine, int position) {
        RecyclerView tools = mine.findViewById(R.id.rvUserTool);
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // position, which is why the code waits before reading it again.
        AppRun.waitUntil(() -> tools.findViewHolderForAdapterPosition(position) != null);
        return tools.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void minePageShowsTheUsersDataAndLeadsOn() {
        MainActivity main = AccountRun.main();
        AppRun.login(main, "13810000010");
        View mine = AccountRun.mine(main).requireView();
        assertEquals("用户0010", ((TextView) mine.findViewById(R.id.tvUsername)).getText().toString());
        // A user without VIP sees the open-now prompt and no VIP tag.
        assertEquals("立即开通", ((TextView) mine.findViewById(R.id.tvGoVip)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.ivUserVipTag).getVisibility());
        // Grid position 0 opens the address list.
        AccountRun.tap(tool(mine, 0));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof AddressListFragment);
        main.onBackPressed();
        AppRun.waitUntil(() -> AppRun.current(main) instanceof MainFragment);
        AccountRun.tap(AccountRun.mine(main).requireView().findViewById(R.id.tvGoVip));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof PayVipFragment);
    }

    @Test
    public void editProfileUploadsTheAvatarAndSavesTheNickname() throws Exception {
        MainActivity main = AccountRun.main();
        AccountRun.tap(AccountRun.byText(AccountRun.settings(main, "13810000011"), "个人资料"));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof MineMessageFragment);
        MineMessageFragment profile = (MineMessageFragment) AppRun.current(main);
        EditText name = profile.requireView().findViewById(R.id.editName);
        assertEquals("用户0011", name.getText().toString());
        AppRun.click(profile.requireView(), R.id.linearLayout12);
        // The avatar row starts the picture selector activity. Robolectric only records that
        // start, so the test answers in place of the picker below.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the picker answers with one photo
        File photo = new File(main.getCacheDir(), "me.png");
        // An 8 by 8 PNG gives the upload a real image file. LocalMedia gets the same path in both
        // of its path fields.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // Hands a one-item list to the selector's static result listener, as if the user had
        // chosen this photo.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        MineViewModel model = (MineViewModel) profile.getMViewModel();
        String before = CacheUtil.INSTANCE.getUser().getUserInfo().getAvatarUrl();
        // The wait ends once the update state differs from the cached avatar URL, meaning the
        // upload has produced a new URL. That URL is kept to compare against after saving.
        AppRun.waitUntil(() -> !model.getMUpdateUiState().getValue().equals(before));
        String avatar = model.getMUpdateUiState().getValue();
        name.setText("小明");
        AppRun.click(profile.requireView(), R.id.tvCommit);
        // Commit returns to settings once the save is done. By then the cache holds both the new
        // nickname and the uploaded avatar URL.
        AppRun.waitUntil(() -> AppRun.current(main) instanceof SettingFragment);
        assertEquals("小明", CacheUtil.INSTANCE.getUser().getUserInfo().getNickName());
        assertEquals(avatar, CacheUtil.INSTANCE.getUser().getUserInfo().getAvatarUrl());
        main.onBackPressed();
        AppRun.waitUntil(() -> AppRun.current(main) instanceof MainFragment);
        TextView shown = AccountRun.mine(main).requireView().findViewById(R.id.tvUsername);
        // The name on the mine page may update only after the return, so the check waits instead
        // of reading the text once.
        AppRun.waitUntil(() -> "小明".equals(shown.getText().toString()));
    }

    @Test
    public void nicknameAloneKeepsTheCachedAvatar() {
        MainActivity main = AccountRun.main();
        AccountRun.tap(AccountRun.byText(AccountRun.settings(main, "13810000012"), "个人资料"));
        // The avatar is read before any edit, so the check below shows that a save with only a new
        // nickname leaves it unchanged.
        String avatar = CacheUtil.INSTANCE.getUser().getUserInfo().getAvatarUrl();
        AppRun.waitUntil(() -> AppRun.current(main) instanceof MineMessageFragment);
        View profile = AppRun.current(main).requireView();
        ((EditText) profile.findViewById(R.id.editName)).setText("");
        AppRun.click(profile, R.id.tvCommit);
        // An empty nickname is refused with a toast, which is checked at once with no wait.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) profile.findViewById(R.id.editName)).setText("阿青");
        AppRun.click(profile, R.id.tvCommit);
        AppRun.waitUntil(() -> "阿青".equals(CacheUtil.INSTANCE.getUser().getUserInfo().getNickName()));
        assertEquals(avatar, CacheUtil.INSTANCE.getUser().getUserInfo().getAvatarUrl());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bindAnInviteCodeOnceThenTheToast() throws Exception {
        MainActivity main = AccountRun.main();
        AppRun.login(main, "13810000013");
        // Fetches the inviter's own invite code by running the suspend API call inside
        // runBlocking. The lambda passes its continuation to the Kotlin method as a raw type,
        // hence the suppressed warnings.
        String code = ((ApiResponse<UserVipBean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> HttpRequestManager.Companion.getInstance().getUserVipData((Continuation) cont))).getData().getCode();
        CacheUtil.INSTANCE.setUser(null); // the inviter leaves; a friend logs in on this phone
        AccountRun.debounce();
        AppRun.login(main, "13810000014");
        // Grid position 4 opens the invite-code binding screen.
        AccountRun.tap(tool(AccountRun.mine(main).requireView(), 4));
        AppRun.waitUntil(() -> AppRun.current(main) instanceof BindShareIdFragment);
        View bind = AppRun.current(main).requireView();
        // The field is taken by position, as the third child of the screen's root layout.
        EditText field = (EditText) ((ViewGroup) bind).getChildAt(2);
        field.setText("NOCODE");
        AccountRun.byText(bind, "绑定").performClick();
        // An unknown code is refused with the server's message and the screen stays open, so the
        // same field is reused for the real code.
        AppRun.waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        field.setText(code);
        AccountRun.byText(bind, "绑定").performClick();
        // A valid code returns to the main shell and shows the success toast.
        AppRun.waitUntil(() -> AppRun.current(main) instanceof MainFragment);
        assertEquals("您已成功绑定", ShadowToast.getTextOfLatestToast());
        MineViewModel mine = (MineViewModel) AccountRun.mine(main).getMViewModel();
        // The second tap must come only after the mine view model's user data reports bound. It
        // then shows the already-bound toast at once instead of opening the screen.
        AppRun.waitUntil(() -> mine.getMUserDataLiveData().getValue().getData().getUser().isBind());
        AccountRun.tap(tool(AccountRun.mine(main).requireView(), 4));
        assertEquals("您已绑定邀请码", ShadowToast.getTextOfLatestToast());
    }
}
