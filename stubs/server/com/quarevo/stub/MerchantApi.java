// Stand-in for the platform's API server: merchants, comments and system messages.
package com.quarevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class MerchantApi {

    private static final String APP = "/work-api/work/api/";

    private MerchantApi() {
    }

    static void register(ApiStandIn api) {
        // The seeded comments' images are served back at /files/ as uploads are: a small picture each.
        for (JsonObject c : api.rows("comments", c -> !c.get("imageUrl").getAsString().isEmpty())) {
            for (String url : c.get("imageUrl").getAsString().split(",")) {
                api.stored.putIfAbsent(url.substring(url.indexOf("/files/") + 7), picture());
            }
        }
        registerMerchants(api);
        registerComments(api);
        api.route(APP + "notice/page", req -> {
            long userId = req.user.get("id").getAsLong();
            List<JsonObject> notices = api.rows("notices", n -> n.get("workId").getAsLong() == 0
                    || n.get("workId").getAsLong() == userId);
            notices.sort(Comparator.comparing((JsonObject n) -> n.get("createDate").getAsString()).reversed());
            return ApiStandIn.page(req, notices);
        });
    }

    /** Join by invite code, leave, merchant detail. */
    private static void registerMerchants(ApiStandIn api) {
        api.route(APP + "workUser/join", req -> {
            String code = req.need("inviteCode");
            long userId = req.user.get("id").getAsLong();
            JsonObject shop = api.find("merchants", m -> m.has("inviteCode")
                    && code.equalsIgnoreCase(m.get("inviteCode").getAsString()));
            if (shop == null) {
                throw new ApiStandIn.Fail("邀请码无效，请核对后重新输入");
            }
            long shopId = shop.get("id").getAsLong();
            List<JsonObject> mine = api.rows("memberships", m -> m.get("userId").getAsLong() == userId);
            if (mine.stream().anyMatch(m -> m.get("shopId").getAsLong() == shopId)) {
                throw new ApiStandIn.Fail("您已加入该商家");
            }
            if (req.user.get("workType").getAsInt() == 2 && !mine.isEmpty()) {
                throw new ApiStandIn.Fail("销售只能同时加入一个商家");
            }
            JsonObject member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("shopId", shopId);
            api.table("memberships").add(member);
            return "加入成功";
        });
        api.route(APP + "workUser/remove", req -> {
            long shopId = req.getLong("shopId", 0);
            long userId = req.user.get("id").getAsLong();
            JsonObject member = api.find("memberships", m -> m.get("userId").getAsLong() == userId
                    && m.get("shopId").getAsLong() == shopId);
            if (member == null) {
                throw new ApiStandIn.Fail("您未加入该商家");
            }
            api.table("memberships").remove(member);
            return "解约成功";
        });
        api.route(APP + "workUser/getShopDetail", req -> api.findById("merchants", req.getLong("shopId", 0)));
    }

    /**
     * Page, like, sum, reply. A top-level comment is about a technician (workId) and has pid 0; a reply
     * has pid = its comment's id. Good is a score of 4 or more, middle 3 to 4, bad below 3.
     */
    private static void registerComments(ApiStandIn api) {
        api.route(APP + "comment/page", req -> {
            long pid = req.getLong("pid", 0);
            List<JsonObject> found;
            if (pid != 0) {
                found = api.rows("comments", c -> c.get("pid").getAsLong() == pid);
                found.sort(Comparator.comparing(c -> c.get("createDate").getAsString()));
            } else {
                Predicate<JsonObject> type = ofType(req.getInt("type", 0));
                found = api.rows("comments", c -> isTopOf(c, req.user) && type.test(c));
                found.sort(Comparator.comparing((JsonObject c) -> c.get("createDate").getAsString()).reversed());
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : ApiStandIn.page(req, found)) {
                out.add(view(api, c, req.user));
            }
            return out;
        });
        api.route(APP + "comment/sum", req -> {
            List<JsonObject> mine = api.rows("comments", c -> isTopOf(c, req.user));
            String[] names = {"allCommentNumber", "goodCommentNumber", "middleCommentNumber", "badCommentNumber",
                    "haveImageNumber"};
            JsonObject sum = new JsonObject();
            for (int type = 0; type < names.length; type++) {
                sum.addProperty(names[type], mine.stream().filter(ofType(type)).count());
            }
            return sum;
        });
        api.route(APP + "comment/like", req -> {
            JsonObject comment = api.findById("comments", req.getLong("id", 0));
            long userId = req.user.get("id").getAsLong();
            JsonObject like = api.find("commentLikes", l -> l.get("commentId").equals(comment.get("id"))
                    && l.get("userId").getAsLong() == userId);
            if (like != null) {
                api.table("commentLikes").remove(like);
                return "已取消点赞";
            }
            like = new JsonObject();
            like.add("commentId", comment.get("id"));
            like.addProperty("userId", userId);
            api.table("commentLikes").add(like);
            return "点赞成功";
        });
        api.route(APP + "comment/comment", req -> {
            JsonObject comment = api.findById("comments", req.getLong("id", 0));
            JsonObject reply = new JsonObject();
            reply.addProperty("id", api.newId());
            reply.add("workId", req.user.get("id"));
            reply.add("pid", comment.get("id"));
            reply.add("avatar", req.user.get("avatar"));
            reply.add("displayName", req.user.get("userName"));
            reply.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            reply.addProperty("content", req.need("comment"));
            reply.addProperty("score", 0);
            api.table("comments").add(reply);
            return view(api, reply, req.user);
        });
    }

    private static byte[] picture() {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x8FB7D9));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static boolean isTopOf(JsonObject comment, JsonObject user) {
        return comment.get("pid").getAsLong() == 0 && comment.get("workId").equals(user.get("id"));
    }

    /** 0 all, 1 good, 2 middle, 3 bad, 4 with images. */
    private static Predicate<JsonObject> ofType(int type) {
        switch (type) {
            case 1:
                return c -> c.get("score").getAsFloat() >= 4;
            case 2:
                return c -> c.get("score").getAsFloat() >= 3 && c.get("score").getAsFloat() < 4;
            case 3:
                return c -> c.get("score").getAsFloat() < 3;
            case 4:
                return c -> c.has("imageUrl") && !c.get("imageUrl").getAsString().isEmpty();
            default:
                return c -> true;
        }
    }

    /** A comment as the caller sees it: its reply and like counts, and whether the caller likes it. */
    private static JsonObject view(ApiStandIn api, JsonObject comment, JsonObject user) {
        JsonObject out = comment.deepCopy();
        List<JsonObject> likes = api.rows("commentLikes", l -> l.get("commentId").equals(comment.get("id")));
        out.addProperty("commentCount", api.rows("comments", c -> c.get("pid").equals(comment.get("id"))).size());
        out.addProperty("likeCount", likes.size());
        out.addProperty("like", likes.stream().anyMatch(l -> l.get("userId").equals(user.get("id"))));
        return out;
    }
}
