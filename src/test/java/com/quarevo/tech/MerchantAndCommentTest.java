/*
 * Covers a technician's merchant memberships: joining by invite code, leaving, and the merchant
 * info page. It also covers merchant comments with filters, likes and replies, system messages,
 * and detail screens that close when started without their extra. These tests add and remove rows
 * in the api's tables. So a copy of the whole data store is taken once before the class runs and
 * put back before every test, and each test starts from the same memberships, comments and
 * notices. Lists are read through the private row helper, which settles first and fails with the
 * position when no row is laid out.
 */
package com.quarevo.tech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quarevo.host.Host;
import com.quarevo.tech.view.common.activity.JoinMerchantActivity;
import com.quarevo.tech.view.common.activity.MyMerchantActivity;
import com.quarevo.tech.view.saler.activity.SalerMainActivity;
import com.quarevo.tech.view.tech.activity.MainActivity;
import com.quarevo.tech.view.tech.activity.MerchantCommentActivity;
import com.quarevo.tech.view.tech.activity.MerchantCommentReplyActivity;
import com.quarevo.tech.view.tech.activity.MerchantInfoActivity;
import com.quarevo.tech.view.tech.activity.SystemMessageActivity;
import com.quarevo.tech.view.tech.activity.SystemMessageDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MerchantAndCommentTest extends AppFlow {

    /**
     * A deep copy of api.db as it stood before the first test; it is never changed later, because
     * restoreSeed adds copies of its members rather than the members themselves.
     */
    private static JsonObject seed;

    @BeforeClass
    public static void keepSeed() {
        // Runs once, before any test of this class.
        seed = api.db.deepCopy();
    }

    @Before
    public void restoreSeed() {
        // JsonObject.add replaces each table by key with a fresh copy, which drops the last test's
        // changes; a table that exists only because a test created it stays.
        seed.entrySet().forEach(e -> api.db.add(e.getKey(), e.getValue().deepCopy()));
    }

    @Test
    public void technicianJoinsAMerchantByItsInviteCode() {
        MyMerchantActivity merchants = openMyMerchants();
        tapText("+继续加入");
        next(JoinMerchantActivity.class);
        // The code of a merchant the technician has not yet joined: afterwards the technician has
        // two memberships, and the new merchant is the second row.
        type(R.id.inviteCode, "D4E5F6");
        tap(R.id.tv_submit);
        assertEquals("加入成功", toast());
        assertEquals(2, api.rows("memberships", m -> m.get("userId").getAsLong() == 1001).size());
        assertTrue(Host.texts(row(merchants.binding.recyclerView, 1)).contains("便民维修门店"));
    }

    @Test
    public void joiningNeedsSixCharactersAndAValidCodeNotYetJoined() {
        openMyMerchants();
        tapText("+继续加入");
        JoinMerchantActivity join = next(JoinMerchantActivity.class);
        // A five-character code fails the length rule; an unknown six-character code and the code
        // of an already joined merchant each get their own refusal, and the screen stays open.
        type(R.id.inviteCode, "D4E5F");
        tap(R.id.tv_submit);
        assertEquals("请输入6位邀请码", toast());
        type(R.id.inviteCode, "ZZZZZZ");
        tap(R.id.tv_submit);
        assertEquals("邀请码无效，请核对后重新输入", toast());
        type(R.id.inviteCode, "A1B2C3");
        tap(R.id.tv_submit);
        assertEquals("您已加入该商家", toast());
        assertFalse(join.isFinishing());
        // None of the refused codes added a membership.
        assertEquals(1, api.rows("memberships", m -> m.get("userId").getAsLong() == 1001).size());
    }

    @Test
    public void technicianLeavesAMerchantAfterConfirming() {
        MyMerchantActivity merchants = openMyMerchants();
        // The row's "broken" button asks for confirmation before leaving.
        tap(row(merchants.binding.recyclerView, 0).findViewById(R.id.broken));
        assertTrue(screen().contains("确定与该商家解约吗？"));
        tap(R.id.confirm);
        assertEquals("解约成功", toast());
        assertTrue(api.rows("memberships", m -> m.get("userId").getAsLong() == 1001).isEmpty());
        // With no membership left, the list shows its empty text.
        assertTrue(Host.texts(merchants.binding.recyclerView).contains("暂未加入商家！"));
    }

    @Test
    public void leavingCanBeCancelledAndIsRefusedForAMerchantNoLongerJoined() {
        MyMerchantActivity merchants = openMyMerchants();
        View broken = row(merchants.binding.recyclerView, 0).findViewById(R.id.broken);
        tap(broken);
        tap(R.id.cancel);
        // Cancelling the dialog leaves the membership in place.
        assertEquals(1, api.rows("memberships", m -> m.get("userId").getAsLong() == 1001).size());
        // The membership is deleted from the table while its row is still shown, so the next
        // confirmed leave is refused.
        api.table("memberships").remove(api.find("memberships", m -> m.get("userId").getAsLong() == 1001));
        tap(broken);
        tap(R.id.confirm);
        assertEquals("您未加入该商家", toast());
    }

    @Test
    public void salespersonMayJoinOnlyOneMerchant() {
        // A salesperson who already has a merchant cannot open the join screen: only the toast
        // appears, and no activity is started.
        login("13800000002", 2, SalerMainActivity.class);
        tap(R.id.my);
        tap(R.id.shopName);
        MyMerchantActivity merchants = next(MyMerchantActivity.class);
        assertTrue(Host.texts(row(merchants.binding.recyclerView, 0)).contains("店铺评分：4.8分 丨 佣金：5%"));
        tapText("+继续加入");
        assertEquals("销售只能同时加入一个商家", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void tappingAMerchantOpensItsInfo() {
        MyMerchantActivity merchants = openMyMerchants();
        tap(row(merchants.binding.recyclerView, 0));
        MerchantInfoActivity info = next(MerchantInfoActivity.class);
        List<String> shown = Host.texts(info.binding.getRoot());
        // The info page shows the merchant's name, verified tag, rating and other figures as text.
        assertTrue(shown.containsAll(List.of("洁净家政服务中心", "已认证", "4.8", "96", "96%", "专业保洁、家电清洗")));
    }

    @Test
    public void technicianSeesHisCommentsByKindAndLikesOne() {
        MerchantCommentActivity comments = openComments();
        // The filter headers and their counts read as one flat text list: four comments in all,
        // two good, one middling, one bad, and one with images.
        assertEquals(List.of("全部", "4", "好评", "2", "中评", "1", "差评", "1", "有图", "1"),
                Host.texts((View) comments.binding.allCommentView.getParent()));
        RecyclerView list = comments.binding.commentRv;
        assertEquals(4, list.getAdapter().getItemCount());
        tap(R.id.badCommentView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(row(list, 0)).contains("没洗干净，不满意"));
        // The single comment with images has two of them in its nested list.
        tap(R.id.haveImageView);
        assertEquals(2, ((RecyclerView) row(list, 0).findViewById(R.id.commentImageRv)).getAdapter().getItemCount());
        tap(R.id.allCommentView);
        // A like adds a row to commentLikes and raises the count from 2 to 3; a second tap removes
        // the row and lowers the count back to 2.
        tap(row(list, 0).findViewById(R.id.support));
        assertEquals("3", ((TextView) row(list, 0).findViewById(R.id.supportNumber)).getText().toString());
        assertNotNull(api.find("commentLikes", l -> l.get("userId").getAsLong() == 1001));
        tap(row(list, 0).findViewById(R.id.support));
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.supportNumber)).getText().toString());
        assertNull(api.find("commentLikes", l -> l.get("userId").getAsLong() == 1001));
    }

    @Test
    public void technicianRepliesToAComment() {
        MerchantCommentActivity comments = openComments();
        tap(row(comments.binding.commentRv, 0));
        MerchantCommentReplyActivity detail = next(MerchantCommentReplyActivity.class);
        assertTrue(Host.texts(detail.binding.getRoot()).containsAll(List.of("师傅很专业，打扫得很干净", "下次还找张师傅")));
        // An empty reply is not sent; the send button is still shown.
        tap(R.id.replayComment);
        tap(R.id.send);
        assertTrue(onScreen(R.id.send).isShown());
        type(R.id.replayComment, "感谢您的认可");
        tap(R.id.send);
        // The reply appears as the second row under the technician's name, is stored with pid 7001
        // and the technician's id as workId, and the list behind shows the reply count 2.
        assertTrue(Host.texts(row(detail.binding.commentReplyRv, 1)).containsAll(List.of("张师傅", "感谢您的认可")));
        assertNotNull(api.find("comments", c -> c.get("pid").getAsLong() == 7001 && c.get("workId").getAsLong() == 1001));
        assertEquals("2", ((TextView) row(comments.binding.commentRv, 0).findViewById(R.id.commentNumber)).getText().toString());
    }

    @Test
    public void systemMessagesOpenFromAnIntentAsANotificationWould() {
        login("13800000001", 1, MainActivity.class);
        // The list pages by 20: the twenty added notices fill the first load, and scrolling to row
        // 19 brings the count to 22, so two other notices are also visible to this technician.
        for (int i = 0; i < 20; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty("workId", 0);
            notice.addProperty("title", "活动通知" + i);
            notice.addProperty("content", "内容" + i);
            notice.addProperty("createDate", "2024-01-" + (10 + i) + " 08:00:00");
            api.table("notices").add(notice);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class);
        // Built from an intent with no extras, the way a notification would open it.
        SystemMessageActivity messages = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        settle();
        RecyclerView list = messages.binding.systemMessageRv;
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        settle();
        assertEquals(22, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        tap(row(list, 0));
        SystemMessageDetailActivity detail = next(SystemMessageDetailActivity.class);
        // The first row is a stored notice rather than one added above, and its detail shows
        // title, time and content in that order.
        assertEquals(List.of("平台服务规范更新", "2024-05-20 09:00:00", "自6月1日起，上门服务需佩戴工牌并出示服务码。"),
                Host.texts(detail.binding.getRoot()));
        assertFalse(screen().contains("销售资料已审核"));
    }

    @Test
    public void screensStartedWithoutTheirExtraCloseWithAToast() {
        for (Class<? extends Activity> screen : List.of(MerchantInfoActivity.class,
                MerchantCommentReplyActivity.class, SystemMessageDetailActivity.class)) {
            // Each screen is built with no intent extras and must close itself with the 未传递参数
            // toast.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertTrue(activity.isFinishing());
            assertEquals("未传递参数", toast());
        }
    }

    private static MyMerchantActivity openMyMerchants() {
        login("13800000001", 1, MainActivity.class);
        tap(R.id.my);
        tap(R.id.shopStatesView);
        return next(MyMerchantActivity.class);
    }

    private static MerchantCommentActivity openComments() {
        login("13800000001", 1, MainActivity.class);
        tap(R.id.my);
        tap(R.id.commentManage);
        return next(MerchantCommentActivity.class);
    }

    /** The shown row of a list at an adapter position. */
    private static View row(RecyclerView list, int position) {
        // settle() first, so rows from a load that just finished are laid out; a position that is
        // not laid out gives null and fails with the position in the message.
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

}
