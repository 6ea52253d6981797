// Stand-in for the shop's back end: opening payment, passive verification, balance orders, settlement.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Payments {
    private Payments() {
    }

    static void register(ShopServer server) {
        Store store = server.store;

        // Opening payment: the merchant's application, filled in three parts, then sent for audit.
        // auditStatus: 0 in audit, 1 approved, 2 refused, 3 not yet submitted.
        server.route("/merchant/getPayPermission", call -> detail(store, call).getAsJsonObject("merchantDetailVO").get("auditStatus").getAsInt() == 1);
        server.route("/payRegister/detail", call -> detail(store, call));
        server.route("/payRegister/getSubmitAuditAraftInfo", call -> detail(store, call));
        server.route("/payRegister/legalPerson", call -> {
            JsonObject reg = editable(store, call);
            JsonObject part = part(call, "idcardFrontPic", "身份证正面照", "idcardBackPic", "身份证反面照", "legalName", "姓名",
                    "idCardNo", "身份证号码", "idCardStart", "身份证有效期", "idCardEnd", "身份证有效期");
            if (!Store.text(part, "idCardNo").matches("\\d{17}[\\dXx]")) {
                throw new ShopServer.ApiError("1", "身份证号码格式不正确");
            }
            part.addProperty("credentialType", 1);
            reg.add("merchantLegalPersonVO", part);
            reg.getAsJsonObject("merchantDetailVO").addProperty("legalInfoStatus", 1);
            return null;
        });
        server.route("/payRegister/baseInfo", call -> {
            JsonObject reg = editable(store, call);
            JsonObject part = part(call, "merchantName", "商户名称", "merchantShortName", "商户简称", "areaCode", "城市",
                    "address", "详细地址", "doorPic", "门头照", "insidePic", "经营场所照片", "cashierDeskPic", "收银台照片");
            for (String name : new String[]{"provinceCode", "cityCode", "province", "city", "area"}) {
                part.addProperty(name, call.param(name));
            }
            reg.add("merchantBaseInfoVO", part);
            reg.getAsJsonObject("merchantDetailVO").addProperty("baseInfoStatus", 1);
            return null;
        });
        server.route("/payRegister/accountInfo", call -> {
            JsonObject reg = editable(store, call);
            JsonObject part = part(call, "holder", "开户名称", "bankName", "银行名称", "bankCardNo", "银行卡号", "bankCardFrontPic", "银行卡照片");
            if (!Store.text(part, "bankCardNo").matches("\\d{12,19}")) {
                throw new ShopServer.ApiError("1", "银行卡号格式不正确");
            }
            reg.add("merchantAccountInfoVO", part);
            reg.getAsJsonObject("merchantDetailVO").addProperty("accountInfoStatus", 1);
            return null;
        });
        server.route("/payRegister/submitAudit", call -> {
            JsonObject reg = editable(store, call);
            JsonObject state = reg.getAsJsonObject("merchantDetailVO");
            if (state.get("legalInfoStatus").getAsInt() != 1 || state.get("baseInfoStatus").getAsInt() != 1
                    || state.get("accountInfoStatus").getAsInt() != 1) {
                throw new ShopServer.ApiError("1", "请先完善资料");
            }
            state.addProperty("auditStatus", 0);
            state.addProperty("auditMsg", "资料审核中...");
            return null;
        });
        server.route("/payRegister/area", call -> {
            String parent = call.param("parentAreaCode");
            String name = call.param("areaName");
            return Store.array(store.find("payAreas", a -> (parent == null || parent.isEmpty()
                    ? Store.text(a, "parentAreaCode") == null : parent.equals(Store.text(a, "parentAreaCode")))
                    && (name == null || Store.text(a, "areaName").contains(name))));
        });
        // Photos: the file is kept by the id it is answered with.
        server.route("/payCommon/upload", call -> {
            JsonObject file = store.insert("payFiles", "fileId", new JsonObject());
            file.addProperty("fileId", String.valueOf(file.get("fileId").getAsInt()));
            file.addProperty("url", store.keep("pay/" + Store.text(file, "fileId") + ".jpg", call.files.get(0)));
            file.addProperty("imgURL", Store.text(file, "url"));
            return file;
        });
        // The living-body check: it passes an application that holds the person's name, ID number and the frame
        // taken (a Base64 image), and refuses one lacking any of them.
        server.route("/payCommon/livingBodyCheckV2", call -> {
            String missing = blank(call.param("name")) ? "姓名" : blank(call.param("idCardNo")) ? "身份证号码"
                    : !image(call.param("signData")) ? "人脸照片" : null;
            JsonObject answer = new JsonObject();
            answer.addProperty("pass", missing == null);
            answer.addProperty("msg", missing == null ? "活体检测通过" : "活体检测未通过：缺少" + missing);
            return answer;
        });
        // The authorisations follow the application: auditStatus here 0 approved, 1 in audit, 2 refused, 3 not applied.
        server.route("/payRegister/authorizationList", call -> {
            JsonObject reg = detail(store, call);
            JsonObject auth = reg.getAsJsonObject("authorization");
            auth.addProperty("auditStatus", String.valueOf(new int[]{1, 0, 2, 3}[reg.getAsJsonObject("merchantDetailVO").get("auditStatus").getAsInt()]));
            return auth;
        });
        // WeChat authorisation: an approved merchant's application is filed with WeChat at the first look and
        // answered with the code the merchant scans in WeChat; WeChat is not here, so it is never authorised.
        server.route("/payRegister/wxAuthorization", call -> {
            JsonObject reg = detail(store, call);
            JsonObject wx = reg.getAsJsonObject("wxAuthorization");
            if (wx.get("stage").getAsInt() == 0 && reg.getAsJsonObject("merchantDetailVO").get("auditStatus").getAsInt() == 1) {
                wx.addProperty("stage", 3);
                wx.addProperty("applyStatus", "success");
                wx.addProperty("qrcodeData", "https://pay.weixin.qq.com/wxzf_guide/authorize?merchantId=" + reg.get("merchantId").getAsString());
            }
            return wx;
        });

        // Balance orders: the merchant's settlements, newest first, between the dates asked for.
        server.route("/settlement/list", call -> {
            String merchantId = Store.text(call.user, "merchantId");
            String start = call.param("startTime");
            String end = call.param("endTime");
            List<JsonObject> rows = store.find("settlements", s -> merchantId.equals(Store.text(s, "merchantId"))
                    && (start == null || start.isEmpty() || Store.text(s, "settlementDate").compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || Store.text(s, "settlementDate").substring(0, 10).compareTo(end) <= 0));
            rows.sort((a, b) -> Store.text(b, "settlementDate").compareTo(Store.text(a, "settlementDate")));
            int page = Integer.parseInt(call.param("currentPage") == null ? "1" : call.param("currentPage"));
            int size = Integer.parseInt(call.param("pageSize") == null ? "20" : call.param("pageSize"));
            JsonObject answer = new JsonObject();
            answer.addProperty("currentPage", page);
            JsonObject total = new JsonObject();
            total.addProperty("totalCount", rows.size());
            total.addProperty("totalAmount", rows.stream().mapToLong(r -> r.get("amount").getAsLong()).sum());
            answer.add("obj", total);
            answer.add("records", Store.array(rows.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList())));
            return answer;
        });

        // Passive verification: the merchant's real-name details, kept as they are improved, then submitted.
        // status: none until improved, "0" improved (the app then submits without asking again), "1" submitted.
        server.route("/upay/queryInfo", call -> upay(store, call));
        server.route("/upay/queryApproveStatus", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", Store.text(upay(store, call), "status"));
            answer.addProperty("electronicContractingUrl", "");
            return answer;
        });
        server.route("/upay/queryArea", call -> {
            String parent = call.param("parentCode");
            return Store.array(store.find("upayAreas", a -> parent == null || parent.isEmpty()
                    ? Store.text(a, "parentCode") == null : parent.equals(Store.text(a, "parentCode"))));
        });
        server.route("/upay/improveInfo", call -> {
            JsonObject info = upay(store, call);
            if ("1".equals(Store.text(info, "status"))) {
                throw new ShopServer.ApiError("1", "资料审核中，不能修改");
            }
            String idCardNo = call.param("idCardNo");
            if (idCardNo != null && !idCardNo.isEmpty() && !idCardNo.matches("\\d{17}[\\dXx]")) {
                throw new ShopServer.ApiError("1", "身份证号码格式不正确");
            }
            // An empty field is one the app left unset: what the server holds stays.
            for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
                if (!e.getKey().equals("merchantId") && !e.getKey().equals("version") && e.getValue().isJsonPrimitive()
                        && !e.getValue().getAsString().isEmpty()) {
                    info.add(e.getKey(), e.getValue());
                }
            }
            info.addProperty("status", "0");
            return null;
        });
        server.route("/upay/updateSettCardNo", call -> {
            String no = call.required("bankCardNo", "银行卡号");
            if (!no.matches("\\d{12,19}")) {
                throw new ShopServer.ApiError("1", "银行卡号格式不正确");
            }
            upay(store, call).addProperty("bankCardNo", no);
            return null;
        });
        server.route("/upay/submit", call -> {
            JsonObject info = upay(store, call);
            for (String[] need : new String[][]{{"name", "真实姓名"}, {"idCardNo", "身份证号"}, {"bankCardNo", "银行卡号"},
                    {"idCardProsPath", "身份证人像面"}, {"idCardConsPath", "身份证国徽面"}, {"areaCode", "地址"}}) {
                if (Store.text(info, need[0]) == null || Store.text(info, need[0]).isEmpty()) {
                    throw new ShopServer.ApiError("1", need[1] + "不能为空");
                }
            }
            info.addProperty("status", "1");
            return null;
        });
        server.route("/upay/upload", call -> {
            JsonObject file = store.insert("payFiles", "fileId", new JsonObject());
            JsonObject answer = new JsonObject();
            // The app shows the file by its path first: the path is its address.
            answer.addProperty("filePath", store.keep("upay/" + file.get("fileId").getAsInt() + ".jpg", call.files.get(0)));
            answer.add("imgURL", answer.get("filePath"));
            return answer;
        });
    }

    /** The signed-in merchant's payment application, begun empty on first look, with its authorisations. */
    private static JsonObject detail(Store store, ShopServer.Call call) {
        String merchantId = Store.text(call.user, "merchantId");
        JsonObject reg = store.first("payRegisters", r -> merchantId.equals(Store.text(r, "merchantId")));
        if (reg == null) {
            reg = new JsonObject();
            reg.addProperty("merchantId", merchantId);
            JsonObject state = new JsonObject();
            state.addProperty("legalInfoStatus", 0);
            state.addProperty("baseInfoStatus", 0);
            state.addProperty("accountInfoStatus", 0);
            state.addProperty("auditStatus", 3);
            state.addProperty("auditMsg", "");
            reg.add("merchantDetailVO", state);
            store.table("payRegisters").add(reg);
        }
        if (!reg.has("authorization")) {
            JsonObject auth = new JsonObject();
            auth.addProperty("aliPayTradePermission", 0);
            auth.addProperty("wxPayTradePermission", 0);
            auth.addProperty("unionPayTradePermission", 0);
            auth.addProperty("auditStatus", "3");
            reg.add("authorization", auth);
            JsonObject wx = new JsonObject();
            wx.addProperty("stage", 0);
            reg.add("wxAuthorization", wx);
        }
        return reg;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Whether the text is an image's bytes in Base64. */
    private static boolean image(String base64) {
        try {
            // Any text that decodes from Base64 to at least one byte passes here, whatever those
            // bytes are, and no face is compared. A real living-body check instead judges the
            // captured frame against the person.
            return !blank(base64) && Base64.getDecoder().decode(base64).length > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The application, while it may still be changed (not in audit nor approved). */
    private static JsonObject editable(Store store, ShopServer.Call call) {
        JsonObject reg = detail(store, call);
        int audit = reg.getAsJsonObject("merchantDetailVO").get("auditStatus").getAsInt();
        if (audit == 0 || audit == 1) {
            throw new ShopServer.ApiError("1", audit == 0 ? "资料审核中，不能修改" : "已开通，不能修改");
        }
        return reg;
    }

    /** The named fields of the call, each required, as a new part of the application. */
    private static JsonObject part(ShopServer.Call call, String... namesAndLabels) {
        JsonObject part = new JsonObject();
        for (int i = 0; i < namesAndLabels.length; i += 2) {
            part.addProperty(namesAndLabels[i], call.required(namesAndLabels[i], namesAndLabels[i + 1]));
        }
        part.addProperty("merchantId", Store.text(call.user, "merchantId"));
        return part;
    }

    private static JsonObject upay(Store store, ShopServer.Call call) {
        String merchantId = Store.text(call.user, "merchantId");
        JsonObject info = store.first("upayInfos", r -> merchantId.equals(Store.text(r, "merchantId")));
        if (info == null) {
            info = new JsonObject();
            info.addProperty("merchantId", merchantId);
            info.addProperty("phone", Store.text(call.user, "mobile"));
            store.table("upayInfos").add(info);
        }
        return info;
    }
}
