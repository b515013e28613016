/*
 * Drives the dancer certification and VIP payment screens under Robolectric against the stub
 * server, using the BlockTestBase helpers to open screens, tap views and read the latest toast.
 * The certification test checks step one's fields in order and carries step one's intent into step
 * two. It then submits and checks that the state screen, the tool entry and a second submit all
 * report the review. Payments start by choosing a package and a channel and tapping pay. The
 * Alipay channel ends in an error toast, and the WeChat channel completes only when weChatAnswers
 * feeds a pay result to WXPayEntryActivity. The two phone numbers give accounts in different
 * states: 13800000002 has no certification and no VIP, while 13800000001 is certified and already
 * has a VIP date.
 */
package com.quadenor.todancefriends.block;

import static com.quadenor.todancefriends.Screens.draw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadenor.todancefriends.R;
import com.quadenor.todancefriends.module.WebViewActivity;
import com.quadenor.todancefriends.module.block.DancerCertificatesDataActivity;
import com.quadenor.todancefriends.module.block.DancerDataActivity;
import com.quadenor.todancefriends.module.block.DancerStateActivity;
import com.quadenor.todancefriends.module.block.MemberBuyActivity;
import com.quadenor.todancefriends.module.block.VipRenewActivity;
import com.quadenor.todancefriends.utils.DataUtils;
import com.quadenor.todancefriends.utils.DateUtils;
import com.quadenor.todancefriends.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

/** Jobs 7 and 40-46: dancer certification from the tool entry, its two steps and state screen; VIP packages and payments. */
public class BlockDancerVipTest extends BlockTestBase {

    /** Stands in for the gallery screen: the user picks one image file. */
    private static void pickImage(RecyclerView grid) throws Exception {
        Thread.sleep(900);
        // Row 0 of the upload grid opens the gallery, and that tap has to set
        // PictureSelectionConfig.listener first; otherwise the onResult call below throws on a
        // null listener.
        tap(row(grid, 0));
        File image = File.createTempFile("pick", ".png");
        // Writes a few bytes so the picked path names a real, non-empty file.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // A one-element result means exactly one image is picked, which is why step two later
        // receives a "list" extra of size 1.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Lets the grid render the picked image before the caller goes on.
        draw();
    }

    private static void next(Activity screen, String expectedToast) {
        tap(screen.findViewById(R.id.bt_next));
        // toast() returns only the latest toast, so each call checks the message for the first
        // field that is still missing.
        assertEquals(expectedToast, toast());
    }

    /** Stands in for the WeChat app: its pay result comes back through the app's WXPayEntryActivity. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        // The app turns code 0 into the "支付成功" toast and any other code into "支付错误" followed by
        // the code, for example -1 gives "支付错误-1".
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // Writes the response's fields into the bundle that the receiving activity's intent
        // carries.
        resp.toBundle(extras);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x27000D00;
        // The content, SDK version and package go both into their own extras and into the checksum
        // extra, so a change to any of them must be made in both places.
        Intent intent = new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, pkg))
                .putExtra("_wxapi_command_type", 5);
        // Creating and setting up the activity with this intent delivers the result as the
        // returning WeChat app would, and draw then runs the posted UI work so the toast and the
        // member page update.
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        draw();
    }

    /** Taps the dancer certification tool of the block tab; returns the tab. */
    private static View certificationEntry() {
        View tab = BlockVideoTest.blockTab();
        // Waits for the tool list to load from the server before tapping, because tap throws when
        // no view shows the text.
        await(() -> texts(tab).contains("舞者认证"));
        tap(tab, "舞者认证");
        // Only peeks at the started intent and leaves it on the record, so the caller's follow()
        // can still take it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return tab;
    }

    @Test
    public void certificationStepsCheckEveryFieldSubmitAndShowReview() throws Exception {
        signIn("13800000002");
        View tab = certificationEntry();
        DancerDataActivity step1 = follow(DancerDataActivity.class);

        // Each tap on next with a field still empty gives that field's toast, so these steps
        // follow the order in which the screen checks its fields.
        next(step1, "请输入认证名称");
        type(step1, R.id.ed_name, "阿杰 Breaking");
        next(step1, "请输入视频地址");
        type(step1, R.id.ed_video_url, "http://video.example/aj.mp4");
        next(step1, "请选择舞蹈风格");
        tap(step1.findViewById(R.id.layout_style_bg));
        await(() -> shown(showing("舞蹈风格")) != null);
        // Confirming the style picker without moving it keeps its default, which the next line
        // expects to be 拉丁.
        tap("确定");
        assertEquals("拉丁", text(step1, R.id.tv_dance_style));
        next(step1, "请选择所在地");
        tap(step1.findViewById(R.id.layout_address_bg));
        // The address picker is confirmed unchanged as well, so it keeps its default of 北京市-北京市.
        tap("确定");
        assertEquals("北京市-北京市", text(step1, R.id.tv_addr));
        next(step1, "请输入一句话介绍自己");
        type(step1, R.id.ed_content, "十年街舞");
        next(step1, "请选择舞者形象照");
        tap(step1.findViewById(R.id.layout_woman));
        assertTrue(step1.findViewById(R.id.layout_woman).isSelected());
        pickImage(step1.findViewById(R.id.layout_uiv));
        // Drops the start recorded by the gallery tap, so the started() call below returns the
        // intent for step two.
        started();
        tap(step1.findViewById(R.id.bt_next));
        Intent toStep2 = started();
        // Choosing the woman layout sends sex "女", and the address and the one picked image travel
        // in the same intent.
        assertEquals("女", toStep2.getStringExtra("sex"));
        assertEquals("北京市-北京市", toStep2.getStringExtra("address"));
        assertEquals(1, ((ArrayList<?>) toStep2.getSerializableExtra("list")).size());

        // Step two is opened with step one's intent, so it has the name, style, address and image
        // from step one.
        DancerCertificatesDataActivity step2 = open(DancerCertificatesDataActivity.class, toStep2);
        next(step2, "请输入真实姓名");
        type(step2, R.id.ed_user_name, "王杰");
        type(step2, R.id.ed_phone, "1380000");
        // A seven-digit number fails the phone format check, which gives a different toast from an
        // empty field.
        next(step2, "请输入正确的手机号码");
        type(step2, R.id.ed_phone, "13800000002");
        next(step2, "请输入身份证号/护照编号");
        type(step2, R.id.ed_identity, "110101199509300011");
        next(step2, "请上传身份证/护照照片");
        pickImage(step2.findViewById(R.id.layout_uiv));
        // Clears the gallery start again so that the submit is the last recorded start.
        started();
        tap(step2.findViewById(R.id.bt_next));
        await(step2::isFinishing);
        // A successful submit finishes step one as well as step two and then starts the state
        // screen.
        assertTrue(step1.isFinishing());
        DancerStateActivity state = follow(DancerStateActivity.class);
        assertEquals("身份信息审核中，请耐心等待", text(state, R.id.tv_content));

        // stored: the server now answers "in review", to the tool entry and to a second submit
        tap(tab, "舞者认证");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // After the submit the tool entry goes straight to the state screen, with status 1 for the
        // review.
        assertEquals(1, follow(DancerStateActivity.class).getIntent().getIntExtra("status", 0));
        // Reuses step one's intent, so the second submit carries the same data as the first.
        DancerCertificatesDataActivity again = open(DancerCertificatesDataActivity.class, toStep2);
        type(again, R.id.ed_user_name, "王杰");
        type(again, R.id.ed_phone, "13800000002");
        type(again, R.id.ed_identity, "110101199509300011");
        pickImage(again.findViewById(R.id.layout_uiv));
        tap(again.findViewById(R.id.bt_next));
        await(() -> "资料审核中，请耐心等待".equals(toast()));
        // The server refuses the duplicate submit, so only the toast appears and the screen stays
        // open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void stateScreenShowsApprovedOrOffersToApplyAgain() throws Exception {
        signIn("13800000001");
        certificationEntry();
        // This account is already certified, so the tool entry opens the state screen in its
        // approved form.
        DancerStateActivity approved = follow(DancerStateActivity.class);
        assertEquals("舞者身份已认证", text(approved, R.id.tv_content));

        DancerStateActivity rejected = open(DancerStateActivity.class, new Intent().putExtra("status", 2));
        // With status 2, tapping the exit area leaves the screen open.
        tap(byId(R.id.layout_exit));
        assertFalse(rejected.isFinishing());
        DancerStateActivity retry = open(DancerStateActivity.class, new Intent().putExtra("status", 3));
        // With status 3, "apply again" closes the state screen and starts step one again.
        tap(byId(R.id.tv_again));
        assertTrue(retry.isFinishing());
        assertEquals(DancerDataActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void memberPageShowsPackagesAndPaymentsEndUnpaidUntilWeChatConfirms() throws Exception {
        signIn("13800000002");
        MemberBuyActivity member = open(MemberBuyActivity.class, new Intent());
        RecyclerView packages = member.findViewById(R.id.rc_view);
        // The package list comes from the server, so the test waits until all three rows are
        // bound.
        await(() -> count(packages) == 3);
        assertEquals(5, count(member.findViewById(R.id.rc_privilege)));
        assertEquals("开通会员尊享5大特权", text(member, R.id.tv_privilege));
        tap(row(packages, 1));
        tap(member.findViewById(R.id.bt_open));
        // Selecting the second package and opening the pay dialog shows its price, ￥78.
        assertEquals("￥78", texts(byId(R.id.tv_money)).trim());
        tap(byId(R.id.layout_zfb));
        tap(byId(R.id.bt_pay));
        // Paying through Alipay ends with the error toast and nothing else.
        await(() -> "支付错误".equals(toast()));
        tap(member.findViewById(R.id.bt_open));
        // When the dialog is reopened, the WeChat channel is already selected.
        assertTrue(byId(R.id.layout_wx).isSelected());
        tap(byId(R.id.bt_pay));
        draw();
        assertEquals("开通会员尊享5大特权", text(member, R.id.tv_privilege));
        // Tapping pay through WeChat alone changes neither the page nor the stored user; only the
        // result delivered below does.
        assertEquals(0, DataUtils.getUserInfo().getIsvip());

        weChatAnswers(-1);
        assertEquals("支付错误-1", toast());
        // A failed result leaves the user without VIP.
        assertEquals(0, DataUtils.getUserInfo().getIsvip());
        weChatAnswers(0);
        assertEquals("支付成功", toast());
        // The expected expiry is 90 days after today, in yyyy-MM-dd form, and it is shown with 到期
        // appended.
        String until = DateUtils.getPreOrNextDay(90, DateUtils.formatDate(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd");
        assertEquals(until + "到期", text(member, R.id.tv_privilege));
        assertEquals(1, DataUtils.getUserInfo().getIsvip());
        assertEquals(until, DataUtils.getUserInfo().getViptime());

        tap(member.findViewById(R.id.tv_ys));
        Intent privacy = started();
        // The privacy link opens the web page screen with the title 隐私协议.
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        tap(member.findViewById(R.id.bt_renew));
        assertEquals(VipRenewActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void renewPicksPackageAndChannelAndExtendsFromTheOldDate() throws Exception {
        // the app counts VIP dates in China's time zone, as its users' phones do
        TimeZone zone = TimeZone.getDefault();
        // Sets Asia/Shanghai as the default zone, and the finally block restores the previous zone
        // so later tests see their own default.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            renew();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void renew() throws Exception {
        // This account already has a VIP date, which the renewal extends.
        signIn("13800000001");
        VipRenewActivity renew = open(VipRenewActivity.class, new Intent());
        RecyclerView packages = renew.findViewById(R.id.rc_view);
        await(() -> count(packages) == 3);
        // Before any tap, the first package's price of 30 is shown.
        assertEquals("30", text(renew, R.id.tv_money));
        tap(row(packages, 2));
        // Selecting the third package shows its price of 268.
        assertEquals("268", text(renew, R.id.tv_money));
        tap(renew.findViewById(R.id.layout_zfb));
        tap(renew.findViewById(R.id.bt_pay));
        await(() -> "支付错误".equals(toast()));
        // A failed Alipay payment keeps the renewal screen open.
        assertFalse(renew.isFinishing());
        tap(renew.findViewById(R.id.layout_wx));
        tap(renew.findViewById(R.id.bt_pay));
        weChatAnswers(0);
        assertEquals("支付成功", toast());
        // A successful WeChat result closes the renewal screen.
        assertTrue(renew.isFinishing());
        // The stored expiry is the server's extended date, so it does not depend on today's date.
        assertEquals("2100-12-31", DataUtils.getUserInfo().getViptime());
    }
}
