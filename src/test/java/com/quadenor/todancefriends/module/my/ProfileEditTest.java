/*
 * Tests editing the profile, the photo album, settings and About against the stub server. Text
 * fields are edited through a popup with an input box. Images are picked by handing a temporary
 * file to the picker's static listener. Choices come from wheel pickers, which the helpers find as
 * the last child of the activity's content view, turn by reflection and confirm by text. Each edit
 * is checked on screen first, and then all fields are checked together against the server's
 * record. The album test checks the limit of three photos and deletion, and the settings test ends
 * with a sign-out that finishes every open screen.
 */
package com.quadenor.todancefriends.module.my;

import static com.quadenor.todancefriends.Screens.draw;
import static com.quadenor.todancefriends.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadenor.todancefriends.MainActivity;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.login.InfoDateActivity;
import com.quadenor.todancefriends.module.login.LoginActivity;
import com.quadenor.todancefriends.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 28, 29, 33, 34: edit my profile, my album, settings and About. */
public class ProfileEditTest extends ProfileTestBase {

    /** The content of the popup shown last (the input and item popups). */
    private static View popup() {
        // draw() runs first so that a popup posted to the looper already exists when it is read.
        draw();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into the input popup and taps its done button. */
    private static void typeInPopup(String text) {
        View popup = popup();
        ((EditText) popup.findViewById(R.id.ed_content)).setText(text);
        // tv_sure commits the typed text, which the screen then shows once the server has saved
        // it.
        popup.findViewById(R.id.tv_sure).performClick();
    }

    /** Picks the second row of the item popup (the gallery) and hands back the picked image as the gallery would. */
    private static void pickFromGallery() throws Exception {
        RecyclerView items = popup().findViewById(R.id.rc_view);
        // The list is drawn so that the row holders exist before one is looked up by position.
        draw();
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A prefix match accepts any picker activity class in the picture library's package.
        assertTrue(target(next()).startsWith("com.luck.picture.lib.PictureSelector"));
        File image = File.createTempFile("pick", ".png");
        // The file holds the full eight-byte PNG signature and nothing more.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** The wheels of the picker shown last on the activity, left to right. */
    private static List<NumberPicker> wheels(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The picker is taken as the content view's last child, so this must run after the picker
        // opens and before anything else is added.
        View picker = content.getChildAt(content.getChildCount() - 1);
        List<NumberPicker> out = new ArrayList<>();
        collect(picker, out);
        return out;
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            // Hidden wheels are skipped, so the list indices count only visible wheels, from left
            // to right.
            if (view.getVisibility() == View.VISIBLE) out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Turns a wheel to a row as a swipe does, telling its listener. */
    private static void turn(NumberPicker wheel, int row) throws Exception {
        // setValueInternal is private on NumberPicker. Passing true makes it notify the
        // value-change listener, as a swipe would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, row, true);
    }

    private static void confirm(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        // The first touchable text view reading the confirm label is clicked. If there is none,
        // the test fails.
        for (View v : picker.getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no confirm button");
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editProfile() throws Exception {
        signIn("13800000002");
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("阿杰", shown(info, R.id.tv_name));

        // Each pair holds the row to tap and the text view that should show the typed value at the
        // same index of typed.
        int[][] inputs = {{R.id.layout_name, R.id.tv_name}, {R.id.layout_bio, R.id.tv_bio}, {R.id.layout_heights, R.id.tv_heights},
                {R.id.layout_weight, R.id.tv_weight}};
        String[] typed = {"杰哥", "周末一起跳", "180", "70"};
        for (int i = 0; i < inputs.length; i++) {
            info.findViewById(inputs[i][0]).performClick();
            typeInPopup(typed[i]);
            // Copied into locals so the lambda captures effectively final values.
            int shownId = inputs[i][1];
            String value = typed[i];
            waitFor(() -> value.equals(shown(info, shownId)));
        }

        // InfoActivity:206 and ReportAdapter:88: two rows, the saved sex drawn in the accent colour.
        info.findViewById(R.id.layout_sex).performClick();
        ListView menu = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int accent = info.getColor(R.color.color7210FF);
        // Row 0 is drawn in the accent colour, so the sex saved before the edit is the first
        // option.
        assertEquals(accent, ((TextView) menu.getAdapter().getView(0, null, menu)).getCurrentTextColor());
        assertEquals(Arrays.asList("男", "女"), chooseMenu("女"));
        waitFor(() -> "女".equals(shown(info, R.id.tv_sex)));

        info.findViewById(R.id.layout_birthday).performClick();
        List<NumberPicker> date = wheels(info);
        // The year wheel opens on the stored year. One row forward gives the next year, and the
        // month and day keep their stored values.
        assertEquals("1995年", date.get(0).getDisplayedValues()[date.get(0).getValue()]);
        turn(date.get(0), date.get(0).getValue() + 1);
        confirm(info);
        waitFor(() -> "1996-09-30".equals(shown(info, R.id.tv_birthday)));

        int[] pickers = {R.id.layout_dance, R.id.layout_hobbys, R.id.layout_constellation};
        // Rows are indices into each single wheel; the dance wheel's row 2 and the others' row 0
        // give the expected labels in picked.
        int[] rows = {2, 0, 0};
        int[] shownIds = {R.id.tv_dance, R.id.tv_hobbys, R.id.tv_constellation};
        String[] picked = {"芭蕾", "运动", "白羊座"};
        for (int i = 0; i < pickers.length; i++) {
            info.findViewById(pickers[i]).performClick();
            int p = i;
            // The wheel's options load after it opens, so the wait holds until there is more than
            // one option.
            waitFor(() -> !wheels(info).isEmpty() && wheels(info).get(0).getDisplayedValues().length > 1);
            turn(wheels(info).get(0), rows[i]);
            confirm(info);
            waitFor(() -> picked[p].equals(shown(info, shownIds[p])));
        }

        info.findViewById(R.id.layout_city).performClick();
        // The city picker has two wheels, turned left then right before confirming.
        turn(wheels(info).get(0), 2);
        turn(wheels(info).get(1), 1);
        confirm(info);
        waitFor(() -> "宁波市".equals(shown(info, R.id.tv_city)));

        info.findViewById(R.id.layout_icon).performClick();
        pickFromGallery();
        // The avatar edit is done once the stored face address holds the uploads path from the
        // server.
        waitFor(() -> DataUtils.getUserInfo().getFace().contains("/uploads/"));

        // A single ordered comparison checks all eleven fields of the server record against the
        // edits above.
        JSONObject stored = ask(api -> api.userinfo(form("tomid", "0")));
        assertEquals(Arrays.asList("杰哥", "周末一起跳", "180", "70", "女", "1996-09-30", "芭蕾", "运动", "白羊座", "宁波市",
                DataUtils.getUserInfo().getFace()), Arrays.asList(stored.getString("nickname"), stored.getString("bio"),
                stored.getString("heights"), stored.getString("weight"), stored.getString("sex"), stored.getString("birthday"),
                stored.getString("dance"), stored.getString("hobbys"), stored.getString("constellation"), stored.getString("city"),
                stored.getString("face")));

        // With the server stopped, the bio edit ends in the timeout toast and the old bio stays on
        // screen.
        server.stop();
        info.findViewById(R.id.layout_bio).performClick();
        typeInPopup("改不了");
        waitFor(() -> "服务器连接超时!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周末一起跳", shown(info, R.id.tv_bio));
    }

    /** InfoActivity:268 and InfoDateActivity:101: the birth dates on offer start on 1 January 1900. */
    @Test
    public void birthDatesStartIn1900() throws Exception {
        signIn("13800000003");
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        info.findViewById(R.id.layout_birthday).performClick();
        // The year wheel is turned to its first row, and then the first option of each wheel is
        // read.
        turn(wheels(info).get(0), 0);
        assertEquals(Arrays.asList("1900年", "01月", "01日"), Arrays.asList(wheels(info).get(0).getDisplayedValues()[0],
                wheels(info).get(1).getDisplayedValues()[0], wheels(info).get(2).getDisplayedValues()[0]));

        // The date screen is built with the icon and sex extras it gets from the screen before it.
        InfoDateActivity date = Robolectric.buildActivity(InfoDateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                InfoDateActivity.class).putExtra("icon", "/tmp/a.png").putExtra("sex", false)).setup().get();
        date.findViewById(R.id.layout_time).performClick();
        turn(wheels(date).get(0), 0);
        assertEquals("1900年", wheels(date).get(0).getDisplayedValues()[0]);
        assertEquals("01月", wheels(date).get(1).getDisplayedValues()[0]);
    }

    @Test
    public void myAlbum() throws Exception {
        signIn("13800000001");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView photos = album.findViewById(R.id.rc_view);
        // The album starts with two photos, and the delete control is visible for the own album.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, album.findViewById(R.id.layout_delete).getVisibility());

        album.findViewById(R.id.layout_add).performClick();
        pickFromGallery();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's list grows to three after the add.
        waitFor(() -> ask(api -> api.photoAlbum()).getJSONArray("list").size() == 3);
        assertEquals(3, photos.getAdapter().getItemCount());

        album.findViewById(R.id.layout_add).performClick();
        // A fourth add is refused with a toast before any picker opens.
        assertEquals("最多只能添加三张", ShadowToast.getTextOfLatestToast());

        // Selecting the third photo marks it for delete, and the server's entry at index 2 is kept
        // so its removal can be checked.
        row(photos, 2).performClick();
        String added = ask(api -> api.photoAlbum()).getJSONArray("list").getString(2);
        album.findViewById(R.id.layout_delete).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).containsAll(Arrays.asList("删除提示", "确定要删除这张照片吗？")));
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, photos.getAdapter().getItemCount());
        List<Object> left = ask(api -> api.photoAlbum()).getJSONArray("list");
        assertEquals(2, left.size());
        assertTrue(!left.contains(added));

        AlbumActivity empty = Robolectric.buildActivity(AlbumActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AlbumActivity.class).putExtra("list", new ArrayList<String>()).putExtra("type", 1)).setup().get();
        // An album in type 1 with an empty list shows the empty background.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.layout_data_bg).getVisibility());
    }

    @Test
    public void settingsAndAbout() throws Exception {
        signIn("13800000001");
        // Main is built first so the sign-out can be seen finishing it too.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals("V 1.0.1", shown(set, R.id.tv_version_name));

        set.findViewById(R.id.layout_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next()).setup().get();
        waitFor(() -> texts(about.findViewById(android.R.id.content)).containsAll(Arrays.asList("舞友", "wuyou_kefu", "400-800-1234",
                "service@wuyou.example", "舞友网络科技有限公司", "© 2024 舞友 版权所有")));

        // Signing out opens login, finishes both open screens and clears the stored user.
        set.findViewById(R.id.bt_login_out).performClick();
        assertEquals(LoginActivity.class.getName(), target(next()));
        assertTrue(set.isFinishing() && main.isFinishing());
        assertNull(DataUtils.getUserInfo());
    }
}
