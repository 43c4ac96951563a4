/* Stand-in for the app's backend (the car-network server at InitConfig.carUrl) and for the Google Maps web
 * services (GoogleRetrofitHelper.googleUrl), neither of which can be had: a small HTTP server on 127.0.0.1
 * (com.sun.net.httpserver) that the tests and the start command start in-process. The paths it answers and
 * the shape of each answer are read from ApiService / GoogleApiService and the beans they return. Its state is
 * in memory and built only by the app's own calls: accounts (registered with the SMS code it makes and logs),
 * and records saved, listed, read, updated and cancelled by a generic rule on the path's words. Money moves only
 * from the balance; a recharge or a payment picture stays pending review until the back office (a test, as its operator) approves it;
 * what the back office offers (goods, plans, lines, activities) is added the same way. No fixed sample data. */
package com.dalmeren.qutaxi.server;

import com.dalmeren.qutaxi.model.net.network.ApiService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.http.GET;
import retrofit2.http.POST;

public class StubServer {

    private static final Logger LOG = Logger.getLogger("StubServer");
    private static final Gson GSON = new Gson();
    private static final List<String> SAVE = Arrays.asList("add", "creat", "create", "insert", "set", "bind", "submit", "apply");
    private static final List<String> UPDATE = Arrays.asList("update", "edit", "change", "has");
    private static final List<String> REMOVE = Arrays.asList("delete", "remove", "unset");
    private static final List<String> TAIL = Arrays.asList("info", "list", "all", "status", "detail", "history", "refuse", "agree");
    /** Order states the list paths filter on ("toPay" ...); "hasReceived" moves an order on to received. */
    private static final Map<String, Integer> STATES = new HashMap<>();
    private static final int CANCELLED = -1;
    /** The owner of what the back office offers to every user. */
    private static final Map<String, Object> OFFICE = java.util.Collections.singletonMap("userId", 0L);

    static {
        STATES.put("pay", 0);
        STATES.put("ship", 1);
        STATES.put("receive", 2);
        STATES.put("received", 3);
        STATES.put("agree", 1);
        STATES.put("refuse", 2);
    }

    private final HttpServer http;
    private final Map<String, Type> payloadTypes = new HashMap<>();
    private final Map<String, Map<String, Object>> users = new HashMap<>();      // phone -> profile
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();     // token -> profile
    private final Map<Object, String> passwords = new HashMap<>();               // userId -> password
    private final Map<Object, String> payPasswords = new HashMap<>();            // userId -> pay password
    private final Map<String, String> smsCodes = new HashMap<>();                // phone -> last code sent
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>(); // collection -> records
    private final AtomicLong ids = new AtomicLong(1000);
    private Map<String, Object> release = new HashMap<>(Map.of("version", "9.0.7", "msg", "", "link", "", "forceUpdate", false)); // the newest release: the installed one (the manifest's versionName) until one is published
    private final List<Map<String, Object>> levels = new ArrayList<>();           // the talent levels the back office set up
    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>(); // path -> an uploaded file's bytes

    private StubServer() throws IOException {
        for (Method m : ApiService.class.getMethods()) {
            POST post = m.getAnnotation(POST.class);
            GET get = m.getAnnotation(GET.class);
            Type shell = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
            payloadTypes.put(post != null ? post.value() : get.value(), ((ParameterizedType) shell).getActualTypeArguments()[0]);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        LOG.info("stub server at " + server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Publishes an app release; the version check answers it. */
    public synchronized void publish(String version, String message, String link, boolean forced) {
        release = new HashMap<>();
        release.put("version", version);
        release.put("msg", message);
        release.put("link", link);
        release.put("forceUpdate", forced);
    }

    /** The back office sets up a talent level with its benefits and gives it to a user with a notice (1: the dialog, 2: the badge). */
    public synchronized void level(String phone, int levelId, int notificationType, Map<String, String> benefits) {
        List<Map<String, Object>> benefitList = new ArrayList<>();
        benefits.forEach((name, value) -> {
            Map<String, Object> benefit = new HashMap<>();
            benefit.put("benefitName", name);
            benefit.put("benefitValue", value);
            benefitList.add(benefit);
        });
        Map<String, Object> level = new HashMap<>();
        level.put("levelId", levelId);
        level.put("benefitList", benefitList);
        levels.add(level);
        Map<String, Object> talent = new HashMap<>();
        talent.put("levelId", levelId);
        talent.put("notificationType", notificationType);
        users.get(phone).put("userTalentDTO", talent);
    }

    /** The back office adds a record to what a path lists (goods, box plans, fixed lines, activities ...); every user sees it. */
    public synchronized Map<String, Object> offer(String path, Map<String, Object> record) {
        Map<String, Object> offered = save(path, OFFICE, record);
        offered.putAll(record); // the office's own ids (banner 9 or 10 opens the pre-sale; a grade's gradeId) and owner (a user's world/user) stay
        return offered;
    }

    /** The back office approves a user's recharges waiting for review: each amount moves to the balance. */
    public synchronized void approveRecharges(String phone) {
        Map<String, Object> profile = users.get(phone);
        for (Map<String, Object> mark : own(collection("api/v1/mark/doCharge"), profile)) {
            if (num(mark.get("orderStatus")) == 1) {
                mark.put("orderStatus", 0);
                mark.put("auditStatus", 0);
                double balance = num(profile.get("balance")) + num(mark.get("source"));
                profile.put("balance", balance);
                Map<String, Object> move = new HashMap<>();
                move.put("title", "充值");
                move.put("type", num(mark.get("account")) == 9 ? 7 : 8); // a CNY or a USDT recharge
                move.put("amount", num(mark.get("source")));
                move.put("isIncome", true);
                move.put("balance", balance);
                save("finance/feedback/balanceHistory", profile, move);
            }
        }
    }

    /** The back office awards a user CPLE and transfer quota; each award is kept in its history. */
    public synchronized void award(String phone, double cple, double quota) {
        Map<String, Object> profile = users.get(phone);
        profile.put("cple", num(profile.get("cple")) + cple);
        profile.put("cpleTotal", num(profile.get("cpleTotal")) + cple);
        profile.put("quota", num(profile.get("quota")) + quota);
        save("finance/feedback/cpleHistory", profile, Map.of("title", "奖励", "amount", cple, "isIncome", true));
        save("finance/feedback/quotaHistory", profile, Map.of("title", "奖励", "amount", quota, "isIncome", true));
    }

    /** The back office records the CPLE a user pledged for the bound box (the operator's pledge page does it). */
    public synchronized void pledge(String phone, double cple) {
        Map<String, Object> profile = users.get(phone);
        if (store.getOrDefault(collection("api/user/bindBox"), new ArrayList<>()).stream().noneMatch(box -> num(box.get("owner")) == num(profile.get("userId")))) {
            throw new IllegalStateException("no box bound");
        }
        profile.put("pledge", num(profile.get("pledge")) + cple);
    }

    /** The back office approves a user's payment pictures waiting for review: the orders they pay are paid. */
    public synchronized void approvePayments(String phone) {
        for (Map<String, Object> mark : own(collection("api/v1/mark/doPay"), users.get(phone))) {
            if (num(mark.get("orderStatus")) == 1) {
                mark.put("orderStatus", 2); // 2: approved, 4: rejected, as the state dialog reads it
                mark.put("auditStatus", 4);
                mark.put("payTime", System.currentTimeMillis());
            }
        }
    }

    /** The back office passes a user's NFT pictures waiting for audit: each gets its contract, token id and result link, which the user's preferences then carry. */
    public synchronized void approveNfts(String phone, String contractId) {
        Map<String, Object> profile = users.get(phone);
        for (Map<String, Object> nft : own(collection("nft/submit/info"), profile)) {
            if (nft.containsKey("order") && num(nft.get("auditStatus")) == 1) {
                nft.put("auditStatus", 2);
                nft.put("contractId", contractId);
                nft.put("tokenId", String.valueOf(nft.get("id")));
                nft.put("resultUrl", url() + "nft/" + contractId + "/" + nft.get("id"));
                Map<String, Object> shown = new HashMap<>();
                for (String key : new String[]{"contractId", "tokenId", "nftUrl"}) {
                    shown.put(key, nft.get(key));
                }
                List<Map<String, Object>> prefer = own(collection("user/prefer/update"), profile);
                if (prefer.isEmpty()) {
                    save("user/prefer/update", profile, shown);
                } else {
                    putGiven(prefer.get(0), shown);
                }
            }
        }
    }

    /** The back office ships a user's paid mall orders with the courier's name and number. */
    public synchronized void ship(String phone, String expressName, String expressNumber) {
        for (Map<String, Object> order : own("mallorder", users.get(phone))) {
            if (num(order.get("status")) == STATES.get("ship")) {
                order.put("status", STATES.get("receive"));
                order.put("expressName", expressName);
                order.put("expressNumber", expressNumber);
            }
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The words the stand-in answers (refusals, record titles), written in Chinese where it answers them; a request whose
     *  header language is neither zh-CN nor zh-TW reads each in English instead. */
    private static final Map<String, String> ENGLISH = Map.ofEntries(
            Map.entry("该手机号已注册", "This phone number is already registered"),
            Map.entry("账号未注册", "This account is not registered"),
            Map.entry("该用户未注册", "This user is not registered"),
            Map.entry("请先登录", "Please log in first"),
            Map.entry("密码错误", "Wrong password"),
            Map.entry("原密码错误", "Wrong old password"),
            Map.entry("验证码错误", "Wrong verification code"),
            Map.entry("请先设置支付密码", "Please set a payment password first"),
            Map.entry("支付密码错误", "Wrong payment password"),
            Map.entry("余额不足", "Insufficient balance"),
            Map.entry("CPLE余额不足", "Not enough CPLE"),
            Map.entry("转出额度不足", "Not enough transfer quota"),
            Map.entry("抽奖次数已用完", "No draws left"),
            Map.entry("记录不存在", "Record not found"),
            Map.entry("商品不存在", "Item not found"),
            Map.entry("库存不足", "Not enough stock"),
            Map.entry("订单未发货", "The order has not been shipped"),
            Map.entry("订单不可取消", "This order cannot be cancelled"),
            Map.entry("活动不存在", "Activity not found"),
            Map.entry("活动未结束", "The activity has not ended"),
            Map.entry("未达到领取条件", "Not eligible to claim"),
            Map.entry("奖励已领取", "Reward already claimed"),
            Map.entry("名额已满", "Fully booked"),
            Map.entry("房间不足", "Not enough rooms left"),
            Map.entry("日期错误", "Invalid date"),
            Map.entry("邀请码不存在", "Invitation code not found"),
            Map.entry("设备ID或激活码错误", "Wrong box ID or activation code"),
            Map.entry("未质押", "Box not pledged"),
            Map.entry("未绑定设备", "No box bound"),
            Map.entry("今日已签到", "Already checked in today"),
            Map.entry("今日视频已看完", "No videos left today"),
            Map.entry("今日视频奖励已领完", "No video rewards left today"),
            Map.entry("暂无可领取的红包", "No red packet to claim"),
            Map.entry("充值", "Recharge"),
            Map.entry("支出", "Payment"),
            Map.entry("奖励", "Reward"),
            Map.entry("抽奖", "Lucky wheel"),
            Map.entry("转出", "Transfer out"),
            Map.entry("退款", "Refund"),
            Map.entry("签到", "Check-in"),
            Map.entry("看视频", "Video"),
            Map.entry("看视频奖励", "Video reward"),
            Map.entry("红包", "Red packet"));

    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> request = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                request.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/json") && body.length > 0) {
            request.putAll(GSON.<Map<String, Object>>fromJson(new String(body, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() { }.getType()));
        } else if (contentType.startsWith("multipart/")) {
            Matcher part = Pattern.compile("name=\"([^\"]+)\"(; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n((?s:.*?))\\r\\n--")
                    .matcher(new String(body, StandardCharsets.ISO_8859_1));
            while (part.find()) {
                request.put(part.group(1), part.group(3) != null ? part.group(3) : part.group(4));
                if (part.group(3) != null) {
                    request.put("bytes", part.group(4).getBytes(StandardCharsets.ISO_8859_1)); // the file itself
                }
            }
        }
        for (String header : new String[]{"latitude", "longitude"}) {
            if (exchange.getRequestHeaders().containsKey(header)) {
                request.put(header, Double.valueOf(exchange.getRequestHeaders().getFirst(header)));
            }
        }
        String json;
        int code = 200;
        Type type = payloadTypes.get(path);
        byte[] stored = files.get(path);
        if (stored != null) { // an uploaded file answers its bytes
            exchange.sendResponseHeaders(200, stored.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(stored);
            }
            return;
        }
        if (path.endsWith("/json")) {
            json = GSON.toJson(google(path, request));
        } else if (type == null) {
            code = 404;
            json = "{}";
        } else {
            Map<String, Object> shell = new LinkedHashMap<>();
            shell.put("apiName", path);
            shell.put("time", System.currentTimeMillis());
            synchronized (this) {
                try {
                    Object payload = answer(path, type, request, tokens.get(exchange.getRequestHeaders().getFirst("token")));
                    shell.put("status", 200);
                    shell.put("success", true);
                    shell.put("message", "success");
                    shell.put("result", payload);
                } catch (Refused refused) {
                    shell.put("status", 400);
                    shell.put("success", false);
                    shell.put("message", refused.getMessage());
                }
            }
            json = GSON.toJson(shell);
            if (!Arrays.asList("zh-CN", "zh-TW").contains(exchange.getRequestHeaders().getFirst("language"))) {
                for (Map.Entry<String, String> word : ENGLISH.entrySet()) {
                    json = json.replace(GSON.toJson(word.getKey()), GSON.toJson(word.getValue()));
                }
            }
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    // ---------------------------------------------------------------- car-network paths

    private Object answer(String path, Type type, Map<String, Object> req, Map<String, Object> user) {
        String phone = str(req.get("phone"));
        switch (path) {
            case "account/sms/send": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                LOG.info("SMS code for " + req.get("areaCode") + " " + phone + ": " + code);
                return null;
            }
            case "account/register": {
                checkCode(phone, req.get("code"));
                if (users.containsKey(phone)) {
                    throw new Refused("该手机号已注册");
                }
                Map<String, Object> profile = new LinkedHashMap<>();
                profile.put("userId", ids.incrementAndGet());
                profile.put("imId", phone); // the account's IM user is its phone, as the app takes it where there is no IM id (HomeActivity) and on the shuttle's passenger list; the IM stand-in takes the token as the id
                profile.put("imToken", profile.get("imId"));
                profile.put("phone", phone);
                profile.put("phoneArea", req.get("areaCode"));
                profile.put("userName", phone);
                profile.put("inviteCode", Long.toString(ids.incrementAndGet(), 36).toUpperCase());
                profile.put("initPwd", UUID.randomUUID().toString().substring(0, 8));
                profile.put("isNewUser", true);
                profile.put("createTime", System.currentTimeMillis());
                profile.put("balance", 0.0);
                profile.put("safeCode", String.format("%06d", random.nextInt(1000000)));
                users.put(phone, profile);
                return login(profile);
            }
            case "account/login": {
                Map<String, Object> profile = users.get(phone);
                if (profile == null || !str(req.get("areaCode")).equals(str(profile.get("phoneArea")))) { // the number is registered under its area code
                    throw new Refused("账号未注册");
                }
                if (req.get("code") != null) {
                    checkCode(phone, req.get("code"));
                } else if (!str(req.get("password")).equals(passwords.get(profile.get("userId")))) {
                    throw new Refused("密码错误");
                }
                return login(profile);
            }
            case "account/logout":
                tokens.values().remove(signedIn(user));
                return null;
            case "account/password/update": {
                Map<String, Object> profile = user != null ? user : users.get(phone);
                if (profile == null || !(str(req.get("initPwd")).equals(profile.get("initPwd"))
                        || str(req.get("initPwd")).equals(passwords.get(profile.get("userId"))))) {
                    throw new Refused("原密码错误");
                }
                passwords.put(profile.get("userId"), str(req.get("password")));
                profile.remove("initPwd"); // the first password is set: later logins go straight home
                return login(profile);
            }
            case "account/password/reset": {
                checkCode(phone, req.get("code"));
                Map<String, Object> profile = users.get(phone);
                if (profile == null) {
                    throw new Refused("账号未注册");
                }
                passwords.put(profile.get("userId"), str(req.get("password")));
                return null;
            }
            case "account/phone/reset": {
                checkCode(phone, req.get("code"));
                Map<String, Object> profile = signedIn(user);
                if (users.containsKey(phone)) {
                    throw new Refused("该手机号已注册");
                }
                users.remove(str(profile.get("phone")));
                profile.put("phone", phone);
                profile.put("phoneArea", req.get("areaCode"));
                users.put(phone, profile);
                return login(profile);
            }
            case "account/cancellation":
                users.remove(str(signedIn(user).get("phone")));
                tokens.values().remove(user);
                return null;
            case "user/paypwd/set":
                payPasswords.put(signedIn(user).get("userId"), str(req.get("payPwd")));
                user.put("isPayable", true); // the account's state, as user/basic/get answers it
                return null;
            case "user/paypwd/update":
                checkPayPassword(signedIn(user), req.get("oldPayPwd"));
                payPasswords.put(user.get("userId"), str(req.get("payPwd")));
                return null;
            case "user/paypwd/reset":
                checkCode(str(signedIn(user).get("phone")), req.get("code"));
                payPasswords.put(user.get("userId"), str(req.get("payPwd")));
                return null;
            case "user/talentSystemInfo": {
                // The user's talent level and the table of levels the back office set up (none at first).
                Map<String, Object> talent = new HashMap<>(signedIn(user));
                talent.put("talentInfo", new ArrayList<>(levels));
                talent.put("upgradeDTOList", new ArrayList<>());
                return fill(type, talent, 0);
            }
            case "lottery/info": {
                // The wheel's stakes the back office offers (CPLE or quota), each with the draws the user has left of it.
                List<Map<String, Object>> cpleStakes = new ArrayList<>();
                List<Map<String, Object>> quotaStakes = new ArrayList<>();
                for (Map<String, Object> offered : own(collection(path), signedIn(user))) {
                    Map<String, Object> stake = new HashMap<>(offered);
                    stake.put("leftCount", num(offered.get("leftCount")) - draws(offered, user));
                    stake.put("used", num(stake.get("leftCount")) <= 0);
                    ("CPLE".equals(stake.get("stakeUnit")) ? cpleStakes : quotaStakes).add(stake);
                }
                return fill(type, Map.of("cpleStakes", cpleStakes, "quotaStakes", quotaStakes, "times", 0), 0);
            }
            case "lottery/draw": {
                // A draw on an offered stake (its amount and type come as mileageCash and walletPassword): one of its draws,
                // a prize rate (percent) at random from the rates the office set for it; the prize goes to the user's CPLE or quota, with its ledger.
                Map<String, Object> stake = null;
                for (Map<String, Object> offered : own(collection("lottery/info"), signedIn(user))) {
                    if (num(offered.get("stakeNum")) == num(req.get("mileageCash")) && num(offered.get("stakeType")) == num(req.get("walletPassword"))) {
                        stake = offered;
                    }
                }
                if (stake == null || draws(stake, user) >= num(stake.get("leftCount"))) {
                    throw new Refused("抽奖次数已用完");
                }
                List<?> rates = (List<?>) stake.get("prizeRates");
                String rate = str(rates.get(random.nextInt(rates.size())));
                double won = num(stake.get("stakeNum")) * Double.parseDouble(rate) / 100;
                Map<String, Object> prize = new HashMap<>();
                for (String key : new String[]{"stakeType", "stakeNum", "stakeUnit"}) {
                    prize.put(key, stake.get(key));
                }
                prize.put("prizeRate", rate);
                prize.put("prizeNum", String.valueOf(won));
                prize.put("prizeUnit", stake.get("stakeUnit"));
                prize.put("lotteryTime", System.currentTimeMillis());
                String account = "CPLE".equals(stake.get("stakeUnit")) ? "cple" : "quota";
                user.put(account, num(user.get(account)) + won);
                if (account.equals("cple")) {
                    user.put("cpleTotal", num(user.get("cpleTotal")) + won); // CPLE earned in all, as Mine's card shows it
                }
                save("finance/feedback/" + account + "History", user, Map.of("title", "抽奖", "amount", won, "isIncome", true));
                return fill(type, save("lottery/records", user, prize), 0);
            }
            case "api/deposits/create": {
                // A deposit into an offered product (the pay password, amount and product id come as investmentProductCode,
                // value and naturalDays): the amount moves from the user's CPLE (kept in its ledger) into a deposit of the
                // user's for the product's period, earning from its minRefundRatio to its maxRefundRatio ("8%") of the amount.
                checkPayPassword(signedIn(user), req.get("investmentProductCode"));
                double cple = num(user.get("cple"));
                double value = num(req.get("value"));
                if (value > cple) {
                    throw new Refused("CPLE余额不足");
                }
                Map<String, Object> product = find(collection("api/deposits/list"), java.util.Collections.singletonMap("id", req.get("naturalDays")), user);
                user.put("cple", cple - value);
                Map<String, Object> deposit = new HashMap<>();
                deposit.put("saveId", product.get("id"));
                deposit.put("title", product.get("title"));
                deposit.put("savePeriod", product.get("period"));
                deposit.put("saveCple", value);
                deposit.put("expireTime", System.currentTimeMillis() + (long) num(product.get("period")) * 86400000L);
                deposit.put("minRefundCple", value * num(str(product.get("minRefundRatio")).replace("%", "")) / 100);
                deposit.put("maxRefundCple", value * num(str(product.get("maxRefundRatio")).replace("%", "")) / 100);
                Map<String, Object> saved = save("api/deposits/mine", user, deposit);
                saved.put("depositsId", saved.get("id")); // its detail opens by this id
                save("finance/feedback/cpleHistory", user, Map.of("title", str(product.get("title")), "amount", value, "isIncome", false));
                return null;
            }
            case "api/deposits/calendar": {
                // A deposit of the user's with its product's top rate, and each day of its period from the day it was made: the
                // days come so far shown, each with the friends who bound the user's code that day and those of them real-named.
                Map<String, Object> deposit = new HashMap<>(find(collection("api/deposits/mine"), req, signedIn(user)));
                deposit.put("maxRefundRatio", find(collection("api/deposits/list"), java.util.Collections.singletonMap("id", deposit.get("saveId")), user).get("maxRefundRatio"));
                List<Map<String, Object>> days = new ArrayList<>();
                for (int i = 0; i < num(deposit.get("savePeriod")); i++) {
                    java.time.LocalDate day = date(deposit.get("createTime")).plusDays(i);
                    List<Map<String, Object>> bound = invitees(user).stream().filter(friend -> date(friend.get("bindTime")).equals(day)).collect(java.util.stream.Collectors.toList());
                    days.add(Map.of("dateStr", day.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")), "isToday", day.equals(java.time.LocalDate.now()),
                            "isShow", !day.isAfter(java.time.LocalDate.now()), "invitedNum", bound.size(), "completedNum", bound.stream().filter(friend -> truthy(friend.get("isAuth"))).count()));
                }
                return fill(type, Map.of("userDepositsDTO", deposit, "list", days), 0);
            }
            case "api/quantity/info": {
                // The sign-in page from the hashrate ledger (api/quantity/history: quantity, and signin for a sign-in's, else a
                // video's) and the office's terms (videoCount: videos a day): today's sign-in and videos left; this and last week
                // (from Monday) day by day with the user's and everyone's hashrate; this week's rank of everyone with some. The
                // terms are the office's record of the collection the ledger shares, the entries the users'.
                Map<String, Object> terms = own(collection(path), signedIn(user)).stream().filter(q -> OFFICE.get("userId").equals(q.get("userId"))).findFirst().orElse(new HashMap<>());
                List<Map<String, Object>> ledger = store.getOrDefault(collection("api/quantity/history"), new ArrayList<>());
                java.time.LocalDate today = java.time.LocalDate.now(), thisMonday = today.minusDays(today.getDayOfWeek().getValue() - 1);
                java.util.function.BiPredicate<Map<String, Object>, java.time.LocalDate> mineOn = (q, day) -> num(q.get("userId")) == num(user.get("userId")) && date(q.get("createTime")).equals(day);
                Map<String, Object> info = new HashMap<>();
                info.put("today", Map.of("videoCountLeft", Math.max(0, num(terms.get("videoCount")) - ledger.stream().filter(q -> mineOn.test(q, today) && !truthy(q.get("signin"))).count()),
                        "todaySigned", ledger.stream().anyMatch(q -> mineOn.test(q, today) && truthy(q.get("signin"))), "isNewUser", truthy(user.get("isNewUser"))));
                for (int week = 0; week < 2; week++) {
                    java.time.LocalDate monday = thisMonday.minusWeeks(week);
                    java.util.function.Predicate<Map<String, Object>> inWeek = q -> !date(q.get("createTime")).isBefore(monday) && date(q.get("createTime")).isBefore(monday.plusDays(7));
                    List<Map<String, Object>> days = new ArrayList<>();
                    for (java.time.LocalDate day = monday; day.isBefore(monday.plusDays(7)); day = day.plusDays(1)) {
                        java.time.LocalDate on = day;
                        days.add(Map.of("quantity", ledger.stream().filter(q -> mineOn.test(q, on)).mapToDouble(q -> num(q.get("quantity"))).sum(),
                                "isSignin", ledger.stream().anyMatch(q -> mineOn.test(q, on) && truthy(q.get("signin")))));
                    }
                    double mine = days.stream().mapToDouble(day -> num(day.get("quantity"))).sum();
                    info.put(week == 0 ? "currentWeek" : "lastWeek", Map.of("signinRecords", days, "myQuantity", mine, "isInRank", mine > 0,
                            "totalQuantity", ledger.stream().filter(inWeek).mapToDouble(q -> num(q.get("quantity"))).sum()));
                }
                List<Map<String, Object>> rank = new ArrayList<>();
                for (Map<String, Object> profile : users.values()) {
                    Map<String, Object> row = withName(profile);
                    row.put("quantity", ledger.stream().filter(q -> num(q.get("userId")) == num(profile.get("userId"))
                            && !date(q.get("createTime")).isBefore(thisMonday)).mapToDouble(q -> num(q.get("quantity"))).sum());
                    if (num(row.get("quantity")) > 0) {
                        rank.add(row);
                    }
                }
                rank.sort((a, b) -> Double.compare(num(b.get("quantity")), num(a.get("quantity"))));
                info.put("quantityRank", rank);
                return fill(type, info, 0);
            }
            case "api/quantity/history": {
                // The user's own hashrate ledger entries, not the office's video terms kept in the same collection.
                Map<String, Object> page = new HashMap<>(req);
                page.put("list", store.getOrDefault(collection(path), new ArrayList<>()).stream().filter(q -> num(q.get("userId")) == num(signedIn(user).get("userId"))).collect(java.util.stream.Collectors.toList()));
                return fill(type, page, 0);
            }
            case "api/quantity/signinReward":
            case "api/quantity/videoReward": {
                // Today's hashrate entry for a sign-in (once a day) or a video (while the office's videos a day last), of the
                // hashrate the office's configs give with the user's NFT avatar on or off; the sign-in page as it is then.
                boolean signin = path.endsWith("signinReward");
                Map<?, ?> today = (Map<?, ?>) ((Map<?, ?>) answer("api/quantity/info", type, req, user)).get("today");
                if (signin ? truthy(today.get("todaySigned")) : num(today.get("videoCountLeft")) <= 0) {
                    throw new Refused(signin ? "今日已签到" : "今日视频已看完");
                }
                boolean nft = own(collection("user/prefer/update"), user).stream().anyMatch(prefer -> truthy(prefer.get("nftEnable")));
                double quantity = num(configs(user).get(nft ? "enableNftAvatarQuantity" : "disableNftAvatarQuantity"));
                save("api/quantity/history", user, Map.of("title", signin ? "签到" : "看视频", "quantity", quantity, "amount", quantity, "signin", signin));
                return answer("api/quantity/info", type, req, user);
            }
            case "user/versionUpdate":
                return fill(type, release, 0);
            case "user/configs":
                return fill(type, configs(user), 0);
            case "api/v1/mark/chargePreview": {
                // A recharge's quote: the amount (in USDT) and in CNY at the set rate.
                double amount = num(req.get("amount"));
                return fill(type, Map.of("usd", amount, "cny", amount * num(configs(user).get("cnyRate"))), 0);
            }
            case "api/v1/balance/status": {
                // A balance cash-out's fee at the set rate, and what arrives, also in CNY.
                Map<String, Object> configs = configs(user);
                double amount = num(req.get("amount"));
                double fee = amount * num(configs.get("cashoutFeeRate"));
                return fill(type, Map.of("feePreview", Map.of("intendedFee", fee, "actualFee", fee, "intendedAmount", amount - fee,
                        "actualAmount", amount - fee, "actualAmountCny", (amount - fee) * num(configs.get("cnyRate")), "isValid", true)), 0);
            }
            case "user/basic/get":
                return fill(type, signedIn(user), 0);
            case "user/basic/update":
                // The settings screen sends "" for the fields it leaves as they are.
                req.values().removeIf(""::equals);
                putGiven(signedIn(user), req);
                return fill(type, user, 0);
            case "user/prefer/update": {
                // One preference record per user, made by its first update.
                List<Map<String, Object>> prefer = own(collection(path), signedIn(user));
                return fill(type, prefer.isEmpty() ? save(path, user, req) : putGiven(prefer.get(0), req), 0);
            }
            case "api/user/userProperty": {
                Map<String, Object> account = new HashMap<>(signedIn(user));
                List<Map<String, Object>> cards = own(collection("api/user/setAliAccount"), user);
                if (!cards.isEmpty()) {
                    account.putAll(cards.get(0));
                }
                for (Map<String, Object> wallet : own(collection("api/user/bindWallet"), user)) {
                    account.put("wallet", wallet.get("wallet")); // the address bound last
                }
                // What Benefits paid the user in all, from the balance's ledger: the video awards (type 4) and red packets (5).
                account.put("accumulatedPacket", own(collection("finance/feedback/balanceHistory"), user).stream()
                        .filter(move -> num(move.get("type")) == 4 || num(move.get("type")) == 5).mapToDouble(move -> num(move.get("amount"))).sum());
                return fill(type, account, 0);
            }
            case "api/v1/pay/byBalance": {
                Map<String, Object> order = findAnywhere(req.get("orderId"));
                debit(signedIn(user), order == null ? 0 : num(firstOf(order, "amount", "price", "paymentAmount")), req.get("password"), order != null && order.containsKey("pUid") ? 2 : 3);
                if (order != null) {
                    order.put("status", STATES.get("ship"));
                }
                if (order != null && order.containsKey("pUid")) {
                    order.put("state", 3); // a paid ride
                    Map<String, Object> route = trip(order.get("routeId"));
                    if (num(route.get("model")) == 1) {
                        route.put("state", 3); // a point-to-point route moves with its one ride, as taxiUpdateState moves both
                        request(route).ifPresent(subscribe -> subscribe.put("state", 3)); // and with the request it was taken from
                    }
                }
                if (store.getOrDefault("mallorder", new ArrayList<>()).contains(order)) {
                    order.put("payType", 1); // paid from the balance
                    order.put("payTime", System.currentTimeMillis());
                }
                return null;
            }
            case "api/v2/travelRule/getAcceptablePrice": {
                // The fare range from the straight-line distance ([lng, lat] points): 2 a km, at least 10, half to twice.
                List<?> from = (List<?>) req.get("startPoint");
                List<?> to = (List<?>) req.get("endPoint");
                double km = haversine(new double[]{num(from.get(1)), num(from.get(0))}, new double[]{num(to.get(1)), num(to.get(0))}) / 1000;
                double fare = Math.max(10, Math.round(km * 2));
                Map<String, Object> price = new HashMap<>();
                price.put("acceptableMaxPrice", fare);
                price.put("minPrice", fare / 2);
                price.put("maxPrice", fare * 2);
                return fill(type, price, 0);
            }
            case "travel/getPublishPriceConvertRmb":
                // A price (in USDT) in CNY at the set rate.
                return fill(type, Map.of("previewRmb", num(req.get("price")) * num(configs(user).get("cnyRate"))), 0);
            case "api/v2/travelMatch/getTravelMatchInfo":
            case "api/v2/travelMatch/getTravelMatchBasicInfo":
                return fill(type, match(req), 0);
            case "api/v2/travelMatch/getNearbyTravel":
            case "api/v2/travelRoute/getBlockchainRoute": {
                // The trips of the other side not cancelled, each as its match answers it (the fares each side sees, the
                // driver): a passenger's feed (travelType 1) and the board (through its city, on its day) list drivers' routes, a
                // driver's feed (travelType 2) passengers' requests. The feed lists the open ones starting within 50 km of the user.
                boolean requests = num(req.get("travelType")) == 2;
                boolean nearby = path.endsWith("getNearbyTravel");
                List<Map<String, Object>> trips = new ArrayList<>();
                for (Map<String, Object> trip : store.getOrDefault("trips", new ArrayList<>())) {
                    if ((nearby ? open(trip) && haversine(point(trip, false), new double[]{num(req.get("latitude")), num(req.get("longitude"))}) < 50000
                            : num(trip.get("status")) != CANCELLED) && trip.containsKey("subscribeId") == requests && inCity(trip, str(req.get("userResidence")))
                            && onDay(trip, req.get("lastId"))) {
                        trips.add(match(java.util.Collections.singletonMap(requests ? "subscribeId" : "routeId", trip.get("id"))));
                    }
                }
                return fill(type, Map.of("total", trips.size(), "list", trips), 0);
            }
            case "api/v2/travelMatch/getTravelMatchList": {
                // The candidates of the user's waiting trip (lineId): a passenger's request (travelType 1) gets the open routes
                // of other users, a driver's route (2) their open requests, each as its match answers it, with the invitation,
                // distance and match degree between the two trips; in the order asked (0 best match, 1 nearest destination,
                // 2 earliest departure, 3 nearest start).
                boolean driver = num(req.get("travelType")) == 2;
                Map<String, Object> mine = trip(req.get("lineId"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> trip : store.getOrDefault("trips", new ArrayList<>())) {
                    if (open(trip) && trip.containsKey("subscribeId") == driver && num(trip.get("userId")) != num(signedIn(user).get("userId"))) {
                        Map<String, Object> row = match(java.util.Collections.singletonMap(driver ? "subscribeId" : "routeId", trip.get("id")));
                        Map<String, Object> pair = match(Map.of("routeId", (driver ? mine : trip).get("id"), "subscribeId", (driver ? trip : mine).get("id")));
                        for (String key : new String[]{"inviteInfoDTO", "distance", "matchDegree"}) {
                            row.put(key, pair.get(key));
                        }
                        rows.add(row);
                    }
                }
                int order = (int) num(req.get("orderBy"));
                rows.sort(java.util.Comparator.comparingDouble(row -> new double[]{-num(row.get("matchDegree")),
                        haversine(point(row, true), point(mine, true)), num(row.get("departTime")), num(row.get("distance"))}[order % 4]));
                return fill(type, Map.of("total", rows.size(), "list", rows), 0);
            }
            case "api/v2/fixedTravel/getTravelRoute": {
                // A fixed line's departures on the day asked (startTime): the other side's open trips (isReserve 1: a passenger
                // sees drivers' routes, 2: a driver requests) from the line's start city to its end city (in the city also from
                // its start business circle, sent as keyword, to its end one, sortType), each as its match answers it, earliest first
                // (the user's own are not listed, as among the candidates).
                boolean requests = num(req.get("isReserve")) == 2;
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> trip : store.getOrDefault("trips", new ArrayList<>())) {
                    List<?> nodes = (List<?>) trip.get("nodeList");
                    Map<?, ?> first = (Map<?, ?>) nodes.get(0);
                    Map<?, ?> last = (Map<?, ?>) nodes.get(nodes.size() - 1);
                    if (open(trip) && trip.containsKey("subscribeId") == requests && num(trip.get("userId")) != num(signedIn(user).get("userId"))
                            && date(trip.get("departTime")).equals(date(req.get("startTime")))
                            && asked(req.get("from"), first.get("city")) && asked(req.get("to"), last.get("city"))
                            && asked(req.get("keyword"), first.get("tradingArea")) && asked(req.get("sortType"), last.get("tradingArea"))) {
                        rows.add(match(java.util.Collections.singletonMap(requests ? "subscribeId" : "routeId", trip.get("id"))));
                    }
                }
                rows.sort(java.util.Comparator.comparingDouble(row -> num(row.get("departTime"))));
                return fill(type, Map.of("total", rows.size(), "list", rows), 0);
            }
            case "api/v2/travelRule/travelDepartRule": {
                // A route's details open once a passenger has a seat on it; it may depart once its departure time has come
                // (the driver's screens otherwise say it is not yet time to set off).
                Map<String, Object> rule = new HashMap<>();
                Map<String, Object> route = trip(req.get("travelId"));
                rule.put("seeTravelInfo", !rides(route).isEmpty());
                rule.put("canDepart", System.currentTimeMillis() >= num(route.get("departTime")));
                return fill(type, rule, 0);
            }
            case "api/v2/travelRide/createTravelRouteRide": {
                // A passenger books a seat on a driver's route between two of its stops.
                Map<String, Object> route = trip(req.get("routeId"));
                ride(route, signedIn(user), req, num(route.get("price")));
                return null;
            }
            case "travel/getCpleTokenDetailV2": {
                // The user's CPLE reward for a trip: done (1) once the user's ride (or the route) has ended (8, 9), to be
                // sent (0: not yet) to the wallet the user bound ("": none). The settings hold no reward for a trip: no amount.
                Map<String, Object> route = trip(req.get("id"));
                Map<String, Object> mine = rides(route).stream().filter(ride -> num(ride.get("userId")) == num(signedIn(user).get("userId"))).findFirst().orElse(route);
                Map<String, Object> reward = new HashMap<>();
                reward.put("travelId", route.get("id"));
                reward.put("uid", user.get("userId"));
                reward.put("status", num(mine.get("state")) == 8 || num(mine.get("state")) == 9 ? 1 : 0);
                reward.put("hasWallet", own(collection("api/user/bindWallet"), user).isEmpty() ? "" : "0");
                return fill(type, reward, 0);
            }
            case "api/v2/travelRoute/createTravelRouteWithSubscribe": {
                // A driver takes a passenger's request: a point-to-point route of the driver with the passenger's ride on it,
                // the route of the driver that an accepted invitation names (it becomes the request's trip), else a new one.
                Map<String, Object> subscribe = trip(req.get("subscribeId"));
                Map<String, Object> given = new HashMap<>();
                for (String key : new String[]{"nodeList", "seat", "price", "departTime", "global"}) {
                    given.put(key, subscribe.get(key));
                }
                given.put("model", 1);
                given.put("state", 2);
                Map<String, Object> route = own("travelinvite", signedIn(user)).stream().filter(invite -> num(invite.get("status")) == 1
                        && num(invite.get("subscribeId")) == num(subscribe.get("id"))).map(invite -> trip(invite.get("routeId")))
                        .filter(invited -> num(invited.get("userId")) == num(user.get("userId")) && num(invited.get("model")) != 0).findFirst()
                        .map(invited -> putGiven(invited, given)).orElseGet(() -> save("api/v2/travelRoute/createTravelRoute", user, given));
                subscribe.put("routeId", route.get("id"));
                subscribe.put("state", 2);
                subscribe.put("model", 1); // taken point to point
                Map<String, Object> passenger = new HashMap<>();
                passenger.put("userId", subscribe.get("userId"));
                ride(route, passenger, req, num(subscribe.get("price")) + num(subscribe.get("fee"))).put("seat", subscribe.get("seat")); // the seats asked for
                return null;
            }
            case "api/v2/travelState/taxiUpdateState": {
                Map<String, Object> route = trip(req.get("routeId"));
                Object state = num(req.get("state")) == 8 ? 9 : req.get("state"); // the passenger's confirmed end (8) is the trip's end (9), as a bus's last stop
                route.put("state", state);
                if (num(req.get("state")) == 4) {
                    route.put("realDepartTime", System.currentTimeMillis()); // the driver sets off
                }
                for (Map<String, Object> ride : rides(route)) {
                    ride.put("state", state);
                }
                request(route).ifPresent(subscribe -> subscribe.put("state", state));
                return null;
            }
            case "api/v2/travelState/busUpdateState": {
                // A route of stops sets off (4) with its paid seats (3); seats not paid stay behind.
                Map<String, Object> route = trip(req.get("busId"));
                route.put("state", req.get("state"));
                if (num(req.get("state")) == 4) {
                    route.put("realDepartTime", System.currentTimeMillis());
                }
                for (Map<String, Object> ride : rides(route)) {
                    if (num(ride.get("state")) == 3) {
                        ride.put("state", req.get("state"));
                    }
                }
                return null;
            }
            case "api/v2/travelState/busArrival": {
                // The bus is at a stop and waits there five minutes (until busDeparture); the seats on board that leave
                // here are over (9), and at the last stop the route is over with every seat that set off.
                Map<String, Object> route = trip(req.get("busId"));
                List<?> nodes = (List<?>) route.get("nodeList");
                boolean last = num(((Map<?, ?>) nodes.get(nodes.size() - 1)).get("id")) == num(req.get("stationId"));
                route.put("currentNodeId", req.get("stationId"));
                route.put("waitUntil", last ? 0 : System.currentTimeMillis() + 5 * 60 * 1000L);
                for (Map<String, Object> ride : rides(route)) {
                    if (num(ride.get("state")) == 6 && num(ride.get("offNodeId")) == num(req.get("stationId")) || last && num(ride.get("state")) >= 4) {
                        ride.put("state", 9);
                        ride.put("finishTime", System.currentTimeMillis());
                        ride.put("distance", km(nodes, ride.get("upNodeId"), ride.get("offNodeId")));
                    }
                }
                if (last) {
                    route.put("state", 9);
                    route.put("finishTime", System.currentTimeMillis());
                    route.put("allDistance", km(nodes, null, null));
                }
                return null;
            }
            case "api/v2/travelState/busDeparture":
                trip(req.get("busId")).put("waitUntil", 0); // the bus leaves the stop
                return null;
            case "api/v2/travelRide/getOnBus": {
                // The passenger is on board.
                Map<String, Object> ride = findAnywhere(req.get("rideId"));
                if (ride == null || !ride.containsKey("pUid")) {
                    throw new Refused("记录不存在");
                }
                ride.put("state", 6);
                return null;
            }
            case "api/v2/travelRide/cancelRide": {
                Map<String, Object> ride = findAnywhere(req.get("rideId"));
                if (ride == null || !ride.containsKey("pUid")) {
                    throw new Refused("记录不存在");
                }
                if (num(ride.get("state")) >= 3 && num(ride.get("state")) <= 7) { // a paid seat not over: its fare goes back to the passenger's balance
                    Map<String, Object> payer = users.values().stream().filter(profile -> num(profile.get("userId")) == num(ride.get("pUid"))).findFirst().get();
                    payer.put("balance", num(payer.get("balance")) + num(ride.get("paymentAmount")));
                    save("finance/feedback/balanceHistory", payer, Map.of("title", "退款", "amount", num(ride.get("paymentAmount")), "isIncome", true, "balance", payer.get("balance")));
                }
                ride.put("status", CANCELLED);
                ride.put("state", 12);
                request(trip(ride.get("routeId"))).ifPresent(subscribe -> subscribe.put("state", 12)); // the request it was taken from
                return null;
            }
            case "api/v2/travelRoute/cancelRoute": {
                // The driver cancels the route itself (not the request it was taken from), each of its seats as cancelRide cancels one.
                Map<String, Object> route = trip(req.get("routeId"));
                for (Map<String, Object> ride : rides(route)) {
                    answer("api/v2/travelRide/cancelRide", type, Map.of("rideId", ride.get("id")), user);
                }
                route.put("status", CANCELLED);
                route.put("cancelTime", System.currentTimeMillis());
                return null;
            }
            case "api/v1/cple/chain/status": {
                // The transfer-out amounts and rate the back office set up, with the fee preview of the amount asked.
                List<Map<String, Object>> offered = own(collection(path), signedIn(user));
                Map<String, Object> status = new HashMap<>(offered.isEmpty() ? new HashMap<>() : offered.get(0));
                double fee = num(req.get("amount")) * chainRate(user);
                status.put("feePreview", Map.of("actualFee", fee, "actualAmount", num(req.get("amount")) - fee, "isValid", true));
                return fill(type, status, 0);
            }
            case "api/v1/cple/chain/cashOut": {
                // CPLE out to the user's wallet: from the user's CPLE and transfer quota (the screen shows the quota as what
                // may go out), after the pay password; kept in both histories, waiting for the chain (auditStatus 1).
                checkPayPassword(signedIn(user), req.get("walletPassword"));
                double amount = num(req.get("amount"));
                if (amount > num(user.get("cple"))) {
                    throw new Refused("CPLE余额不足");
                }
                if (amount > num(user.get("quota"))) {
                    throw new Refused("转出额度不足");
                }
                user.put("cple", num(user.get("cple")) - amount);
                user.put("quota", num(user.get("quota")) - amount);
                double fee = amount * chainRate(user);
                Map<String, Object> move = Map.of("title", "转出", "amount", amount, "fee", fee, "isIncome", false, "auditStatus", 1);
                save("finance/feedback/cpleHistory", user, move);
                save("finance/feedback/quotaHistory", user, move);
                return null;
            }
            case "api/v1/balance/cashOut":
                debit(signedIn(user), num(req.get("amount")), req.get("walletPassword"), 1);
                user.put("accumulatedDeposits", num(user.get("accumulatedDeposits")) + num(req.get("amount"))); // withdrawn in all
                return null;
            case "api/v1/quota/transfer": {
                // A gift of quota paid from the balance (pay password, then balance checked) to the signed-up user whose
                // phone is given, who gets it less the fee.
                checkPayPassword(signedIn(user), req.get("walletPassword"));
                Map<String, Object> to = users.get(phone);
                if (num(req.get("amount")) > num(user.get("balance"))) {
                    throw new Refused("余额不足");
                }
                if (to == null || to == user) {
                    throw new Refused("该用户未注册");
                }
                debit(user, num(req.get("amount")), req.get("walletPassword"), 0);
                to.put("quota", num(to.get("quota")) + num(quotaFee(user, num(req.get("amount"))).get("actualAmount")));
                save(path, user, req);
                return null;
            }
            case "api/v1/quota/status": {
                // The gift terms the back office offers (tabList, rate, rateDisplay, inviteDeduction) and the fee on the amount asked.
                Map<String, Object> terms = own(collection(path), signedIn(user)).stream().findFirst().orElse(new HashMap<>());
                return fill(type, Map.of("statusInfo", terms, "feePreview", quotaFee(user, num(req.get("amount")))), 0);
            }
            case "finance/feedback/getFeedbackSummery": {
                // The user's balance, and what came into the balance and the CPLE yesterday, from their ledgers.
                Map<String, Object> summary = new HashMap<>(signedIn(user));
                summary.put("userBalance", num(user.get("balance")));
                for (String account : new String[]{"Balance", "Cple"}) {
                    summary.put("total" + account + "Yesterday", String.format(java.util.Locale.ROOT, "%.2f", own(collection("finance/feedback/" + account.toLowerCase() + "History"), user).stream()
                            .filter(move -> truthy(move.get("isIncome")) && date(move.get("createTime")).equals(java.time.LocalDate.now().minusDays(1)))
                            .mapToDouble(move -> num(move.get("amount"))).sum()));
                }
                summary.put("packet", own(collection(path), user).stream().mapToDouble(terms -> num(terms.get("packet"))).sum()); // the red packet the office offers
                return fill(type, summary, 0);
            }
            case "finance/feedback/balanceHistory":
            case "finance/feedback/quotaHistory": {
                // A ledger's moves of the record type asked (0: all): the balance's 1 withdrawals, 2 ride fares, 3 payments for
                // goods, 7 CNY and 8 USDT recharges; the quota's 1 income, 2 expenses.
                List<Map<String, Object>> moves = new ArrayList<>();
                for (Map<String, Object> move : own(collection(path), signedIn(user))) {
                    double kind = path.contains("quota") ? truthy(move.get("isIncome")) ? 1 : 2 : num(move.get("type"));
                    if (num(req.get("type")) == 0 || kind == num(req.get("type"))) {
                        moves.add(move);
                    }
                }
                return fill(type, Map.of("list", moves), 0);
            }
            case "finance/feedback/getLimitExperience": {
                // The trial quota amounts the back office offers (number), each used once the user gave that amount away; and the
                // videos whose award the user had today (count).
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> offered : own(collection(path), signedIn(user))) {
                    Map<String, Object> entry = new HashMap<>(offered);
                    entry.put("use", own(collection("api/v1/quota/transfer"), user).stream().anyMatch(gift -> num(gift.get("amount")) == num(offered.get("number"))));
                    entries.add(entry);
                }
                return fill(type, Map.of("limitExperience", entries, "count", videosToday(user)), 0);
            }
            case "finance/feedback/videoAward":
            case "finance/feedback/receiveFeedbackPacket": {
                // A Benefits reward into the balance, with its ledger entry (type 4: ads, 5: tasks): a video's award of the office's
                // terms (amount) while their videos a day (count) last; the red packet the office offers with the balance summary, once.
                boolean video = path.endsWith("videoAward");
                Map<String, Object> terms = own(collection(video ? path : "finance/feedback/getFeedbackSummery"), signedIn(user)).stream().findFirst().orElse(new HashMap<>());
                double amount = num(terms.get(video ? "amount" : "packet"));
                long watched = videosToday(user);
                if (amount <= 0 || (video ? watched >= num(terms.get("count")) : truthy(user.get("isReceived")))) {
                    throw new Refused(video ? "今日视频奖励已领完" : "暂无可领取的红包");
                }
                user.put("balance", num(user.get("balance")) + amount);
                user.put("isReceived", !video || truthy(user.get("isReceived"))); // the balance summary tells the packet claimed
                save("finance/feedback/balanceHistory", user, Map.of("title", video ? "看视频奖励" : "红包", "type", video ? 4 : 5, "amount", amount, "isIncome", true, "balance", user.get("balance")));
                return null;
            }
            case "api/v1/mark/doCharge":
            case "api/v1/mark/doPay": {
                // A recharge or a paid-by-picture order waits for review: nothing is credited or paid.
                Map<String, Object> record = save(path, signedIn(user), req);
                record.put("auditStatus", 1);
                record.put("orderStatus", 1); // 1: waiting for review, as the state dialog reads it
                record.putIfAbsent("orderId", record.get("id")); // a recharge is its own order
                return null;
            }
            case "api/v1/mark/chargeStatus":
            case "api/v1/mark/payStatus":
            case "api/v2/mark/payStatus": {
                List<Map<String, Object>> marks = own(collection(path.endsWith("chargeStatus") ? "api/v1/mark/doCharge" : "api/v1/mark/doPay"), user);
                Map<String, Object> last = marks.isEmpty() ? req : marks.get(marks.size() - 1);
                return fill(type, last, 0);
            }
            case "nft/submit/info": {
                // A picture for an NFT (its url, the WeChat id and the wallet come as addt_id, idcard and signature) waits
                // for the back office's audit (1) with a pay order of the price the office offers under this path.
                Map<String, Object> nft = new HashMap<>();
                nft.put("nftUrl", req.get("addt_id"));
                nft.put("wx", req.get("idcard"));
                nft.put("wallet", req.get("signature"));
                nft.put("auditStatus", 1);
                Map<String, Object> order = new HashMap<>();
                for (Map<String, Object> offered : own(collection(path), signedIn(user))) {
                    if (!offered.containsKey("order")) {
                        order.put("amount", offered.get("amount"));
                    }
                }
                order.put("payTimeout", System.currentTimeMillis() + 30 * 60 * 1000L);
                nft.put("order", save("nft/order", user, order));
                return fill(type, save(path, user, nft), 0);
            }
            case "nft/submit/status":
            case "nft/relation/status": {
                // The user's last NFT picture as the audit left it (none: not submitted), paid once its order is.
                Map<String, Object> last = new HashMap<>(req);
                for (Map<String, Object> nft : own(collection("nft/submit/info"), signedIn(user))) {
                    last = nft.containsKey("order") ? new HashMap<>(nft) : last;
                }
                last.put("isPaid", last.containsKey("order") && num(((Map<?, ?>) last.get("order")).get("status")) == STATES.get("ship"));
                return fill(type, last, 0);
            }
            case "user/image/upload": {
                Map<String, Object> upload = new HashMap<>(req);
                String file = "files/" + ids.incrementAndGet() + "/" + str(req.get("file"));
                files.put(file, (byte[]) req.getOrDefault("bytes", new byte[0]));
                upload.put("url", url() + file);
                return fill(type, upload, 0);
            }
            case "driver/auditDriverLicence":
            case "driver/auditVehicleLicence":
            case "driver/auditVehicleLicenceImage": {
                // The driver licence (driverLicenseStatus), the vehicle photos (vehicleStatus) or the vehicle licence read from its
                // photo (vehicleLicenseStatus) wait for the audit (1) on the user's driver record, as driver/getUserDriver answers it.
                Map<String, Object> photos = new HashMap<>();
                String[][] names = path.endsWith("Image") ? new String[][]{{"imgUrl", "vehicleImg1"}, {"imgUrl2", "vehicleImg2"}, {null, "vehicleStatus"}}
                        : path.endsWith("DriverLicence") ? new String[][]{{"imgUrl", "driverLicenseImg"}, {"licenceNo", "driverLicense"}, {"name", "driverName"},
                        {"vehicleClass", "driverLicenseGrade"}, {"validFrom", "driverLicenseStart"}, {"validTo", "driverLicenseEnd"}, {null, "driverLicenseStatus"}}
                        : new String[][]{{"imgUrl", "vehicleLicenseImg"}, {"plateNo", "vehicleLicense"}, {"owner", "vehicleOwner"}, {"model", "vehicleBrand"},
                        {"vin", "vehicleVin"}, {"engineNo", "vehicleEngineNumber"}, {"registerDate", "vehicleLicenseReg"}, {"issueDate", "vehicleLicenseIssue"}, {null, "vehicleLicenseStatus"}};
                for (String[] name : names) {
                    photos.put(name[1], name[0] == null ? 1 : req.get(name[0]));
                }
                List<Map<String, Object>> kept = own(collection("driver/getUserDriver"), signedIn(user));
                putGiven(kept.isEmpty() ? save("driver/getUserDriver", user, new HashMap<>()) : kept.get(0), photos);
                return null;
            }
            case "api/v2/travelMatch/latestTravelBySafeCode": {
                // The latest trip of the user whose safety code was given; none for an unknown code.
                Map<String, Object> latest = new HashMap<>();
                for (Map<String, Object> profile : users.values()) {
                    if (profile.get("safeCode").equals(req.get("safeCode"))) {
                        for (Map<String, Object> trip : own("trips", profile)) {
                            latest.put("latestTravel", fill(raw(type).getFields()[0].getGenericType(), withOwner(trip), 0));
                        }
                    }
                }
                return latest;
            }
            case "api/v2/travelInvite/inviteList": {
                // The invitations to the user (the invited user answers them; the inviter's own are not listed) that the side
                // asking answers (type 2, a passenger: a driver's to a route with pick-up points, model 0; 1, a driver: a
                // passenger's to a door-to-door route), each with the driver's route and the passenger's trip it names, at the
                // fares each side sees.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> invite : own("travelinvite", signedIn(user))) {
                    Map<String, Object> route = findAnywhere(invite.get("routeId"));
                    if (!listed(invite, route, num(req.get("type")), user)) {
                        continue;
                    }
                    Map<String, Object> row = withOwner(invite);
                    Map<String, Object> drive = new HashMap<>(route == null ? Map.of() : route);
                    drive.put("passengerSeePrice", num(drive.get("price")));
                    Map<String, Object> subscribe = new HashMap<>(findAnywhere(invite.get("subscribeId")));
                    subscribe.put("driverSeePrice", num(subscribe.get("price")) + num(subscribe.get("fee")));
                    row.put("inviteDTO", invite);
                    row.put("driveRouteDTO", drive);
                    row.put("subscribeDTO", subscribe);
                    row.put("nodeDTOS", (num(req.get("type")) == 2 ? drive : subscribe).getOrDefault("nodeList", new ArrayList<>())); // the trip of the one who invited
                    rows.add(row);
                }
                return fill(type, Map.of("total", rows.size(), "list", rows), 0);
            }
            case "api/v1/message/official":
            case "api/v1/message/business":
                signedIn(user).put(path + "/read", System.currentTimeMillis()); // the user has read these until now
                return generic(path, type, req, user);
            case "api/v1/message/status": {
                // Unread trip messages: the invitations to the user not yet answered that the user's lists hold (a driver's to a
                // route with pick-up points, a passenger's to another route); notices and service messages (the back
                // office's to everyone or to the user) that came since the user last listed them.
                long open = own("travelinvite", signedIn(user)).stream().filter(invite -> {
                    Map<String, Object> route = findAnywhere(invite.get("routeId"));
                    return num(invite.get("status")) == 0 && (listed(invite, route, 1, user) || listed(invite, route, 2, user));
                }).count();
                Map<String, Object> unread = new HashMap<>(Map.of("unreadTravelCount", open));
                for (String[] kind : new String[][]{{"official", "unreadOfficialCount"}, {"business", "unreadBusinessCount"}}) {
                    String list = "api/v1/message/" + kind[0];
                    unread.put(kind[1], own(collection(list), user).stream().filter(message -> num(message.get("createTime")) > num(user.get(list + "/read"))).count());
                }
                return fill(type, unread, 0);
            }
            case "api/v1/mall/setDefaultAddress": {
                for (Map<String, Object> address : own(collection("api/v1/mall/addAddress"), signedIn(user))) {
                    address.put("isDefault", matches(address, req) && truthy(req.get("isDefault")));
                }
                return null;
            }
            case "api/v1/mall/getDefaultAddress":
                for (Map<String, Object> address : own(collection("api/v1/mall/addAddress"), user)) {
                    if (truthy(address.get("isDefault"))) {
                        return fill(type, address, 0);
                    }
                }
                return null;
            case "api/v1/goods/discovery": {
                // The goods the back office offers, newest first; those it recommends also in the pager.
                List<Map<String, Object>> recent = new ArrayList<>(own("goods", user));
                java.util.Collections.reverse(recent);
                List<Map<String, Object>> recommended = new ArrayList<>();
                recent.stream().filter(goods -> truthy(goods.get("isRecommend"))).forEach(recommended::add);
                return fill(type, Map.of("recentList", recent, "recommendList", recommended), 0);
            }
            case "api/v1/mall/box/renewOrder":
            case "api/v1/mallOrder/add": {
                // An order of an offered SKU to one of the user's addresses, priced at the SKU's price times the number,
                // waiting 30 minutes for payment; the goods, SKU and address are kept as they were ordered. A trade-in
                // (renewOrder) orders the new box the office offers (newBoxDetail) less the price of the user's bound box.
                boolean renew = path.endsWith("renewOrder");
                Map<String, Object> goods = renew ? find(collection("api/v1/mall/box/newBoxDetail"), java.util.Collections.singletonMap("goodsId", req.get("goodsId")), signedIn(user))
                        : goods(req.get("goodsId"));
                Map<String, Object> sku = null;
                for (Object each : goods.get("skuList") instanceof List ? (List<?>) goods.get("skuList") : new ArrayList<>()) {
                    sku = num(((Map<?, ?>) each).get("skuId")) == num(req.get("skuId")) ? (Map<String, Object>) each : sku;
                }
                if (sku == null || num(sku.get("skuStock")) < num(req.get("goodsNum"))) {
                    throw new Refused("库存不足");
                }
                sku.put("skuStock", num(sku.get("skuStock")) - num(req.get("goodsNum")));
                Map<String, Object> order = new LinkedHashMap<>(req);
                for (String key : new String[]{"goodsName", "primaryImage", "goodsPrice", "orderType", "deliverMsg", "iconUrl", "skuPrice", "skuAttr"}) {
                    order.put(key, goods.containsKey(key) ? goods.get(key) : sku.get(key));
                }
                order.putAll(orderAddress(req.get("addressId"), signedIn(user)));
                order.put("amount", num(sku.get("skuPrice")) * num(req.get("goodsNum")) - (renew ? store.getOrDefault(collection("api/user/bindBox"), new ArrayList<>())
                        .stream().filter(box -> num(box.get("owner")) == num(user.get("userId"))).mapToDouble(box -> num(box.get("oldBoxPrice"))).sum() : 0));
                order.put("isRenew", renew);
                order.put("payTimeout", System.currentTimeMillis() + 30 * 60 * 1000L);
                order.put("orderStatus", 0);
                if (num(goods.get("orderType")) == 3) { // a pre-sale order: its place in the pre-sale's line
                    order.put("serialNum", store.getOrDefault("mallorder", new ArrayList<>()).stream().filter(o -> num(o.get("orderType")) == 3).count() + 1);
                }
                return fill(type, shown("mallorder", save("api/v1/mallOrder/add", user, order)), 0);
            }
            case "api/v1/mallOrder/changeOrderAddress":
                find("mallorder", java.util.Collections.singletonMap("orderId", req.get("orderId")), signedIn(user))
                        .putAll(orderAddress(req.get("addressId"), user));
                return null;
            case "api/v1/mallOrder/hasReceived": {
                Map<String, Object> order = find("mallorder", req, signedIn(user));
                if (num(order.get("status")) != STATES.get("receive")) {
                    throw new Refused("订单未发货");
                }
                order.put("status", STATES.get("received"));
                return null;
            }
            case "api/v1/mallPresale/getPresaleProgress": {
                // The pre-sale the office offers (its batches' quantityTotal in order, and quantityTotalAll) as far as the paid
                // pre-sale orders fill it: each batch's and the whole's percent.
                Map<String, Object> progress = new HashMap<>(own(collection(path), user == null ? OFFICE : user).stream().findFirst().orElse(new HashMap<>()));
                double sold = store.getOrDefault("mallorder", new ArrayList<>()).stream().filter(order -> num(order.get("orderType")) == 3
                        && num(order.get("status")) >= STATES.get("ship")).mapToDouble(order -> num(order.get("goodsNum"))).sum();
                Map<String, Object> overall = new HashMap<>((Map<String, Object>) progress.getOrDefault("overallInfo", new HashMap<>()));
                overall.put("percentCompleteAll", sold * 100 / Math.max(1, num(overall.get("quantityTotalAll"))));
                progress.put("overallInfo", overall);
                List<Map<String, Object>> batches = new ArrayList<>();
                for (Object each : (List<?>) progress.getOrDefault("progressList", new ArrayList<>())) {
                    Map<String, Object> batch = new HashMap<>((Map<String, Object>) each);
                    double filled = Math.min(sold, num(batch.get("quantityTotal")));
                    batch.put("percentComplete", filled * 100 / Math.max(1, num(batch.get("quantityTotal"))));
                    sold -= filled;
                    batches.add(batch);
                }
                progress.put("progressList", batches);
                return fill(type, progress, 0);
            }
            case "api/matchbox/status":
            case "api/matchbox/list":
            case "api/matchbox/special":
            case "api/matchbox/detail": {
                // The box plans the back office offers (under list, or special), newest first, each as the user stands in it;
                // a page of them, or one by its issueId; the status with the running plan's start and the next plan's start.
                List<Map<String, Object>> boxes = new ArrayList<>();
                for (Map<String, Object> plan : own(collection(path.endsWith("special") ? path : "api/matchbox/list"), signedIn(user))) {
                    boxes.add(box(plan, user));
                }
                boxes.sort((a, b) -> Double.compare(num(b.get("startDate")), num(a.get("startDate"))));
                if (path.endsWith("detail")) {
                    return fill(type, boxes.stream().filter(box -> num(box.get("activityId")) == num(req.get("issueId"))).findFirst()
                            .orElseThrow(() -> new Refused("活动不存在")), 0);
                }
                Map<String, Object> answer = new HashMap<>(req);
                int size = req.get("pageSize") == null ? boxes.size() : (int) num(req.get("pageSize"));
                int from = Math.min(boxes.size(), (int) Math.max(0, num(req.getOrDefault("pageNum", 1)) - 1) * size);
                answer.put("total", boxes.size());
                answer.put("list", boxes.subList(from, Math.min(boxes.size(), from + size)));
                boxes.stream().filter(box -> num(box.get("activityStatus")) > 1).findFirst().ifPresent(box -> answer.put("activityStart", box.get("startDate")));
                boxes.stream().filter(box -> num(box.get("activityStatus")) == 1).reduce((a, b) -> b).ifPresent(box -> answer.put("nextActivityStart", box.get("startDate")));
                answer.put("enabled", boxes.stream().anyMatch(box -> num(box.get("activityStatus")) < 3)); // else the item opens the rules
                return fill(type, answer, 0);
            }
            case "api/matchbox/receive": {
                // The user's reward of an ended plan with activations, credited to the user's CPLE once.
                Map<String, Object> box = null;
                for (String plans : new String[]{"api/matchbox/list", "api/matchbox/special"}) {
                    for (Map<String, Object> plan : own(collection(plans), signedIn(user))) {
                        box = num(plan.get("id")) == num(req.get("activityId")) ? box(plan, user) : box;
                    }
                }
                if (box == null) {
                    throw new Refused("活动不存在");
                }
                if (num(box.get("activityStatus")) != 3 || num(box.get("activateNum")) <= 0 || num(box.get("receiveStatus")) == 1) {
                    throw new Refused(num(box.get("activityStatus")) != 3 ? "活动未结束" : num(box.get("activateNum")) <= 0 ? "未达到领取条件" : "奖励已领取");
                }
                user.put("cple", num(user.get("cple")) + num(box.get("normalRewards")) + num(box.get("extraRewards")));
                save(path, user, Map.of("activityId", box.get("activityId")));
                return null;
            }
            case "api/user/bindFid":
                // Binds the inviter whose invite code is given: the profile keeps the inviter's id (fid).
                for (Map<String, Object> inviter : users.values()) {
                    if (inviter != signedIn(user) && inviter.get("inviteCode").equals(req.get("inviteCode"))) {
                        user.put("fid", inviter.get("userId"));
                        user.put("bindTime", System.currentTimeMillis()); // when: a box plan counts the binds within its dates
                        return null;
                    }
                }
                throw new Refused("邀请码不存在");
            case "user/feedback/myInvitation":
            case "user/feedback/inviteFriendDetail":
            case "user/feedback/getRanking": {
                // The users who bound the caller's code; the rank lists each inviter (and the caller, marked) by that count.
                Map<String, Object> answer = new HashMap<>();
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> profile : users.values()) {
                    List<Map<String, Object>> invited = invitees(profile);
                    if (!path.endsWith("Ranking") && num(profile.get("userId")) == num(signedIn(user).get("fid"))) {
                        answer.put("inviterInfoView", withName(profile));
                    } else if (path.endsWith("Ranking") && (profile == user || !invited.isEmpty())) {
                        Map<String, Object> row = withName(profile);
                        row.put("inviteNum", invited.size());
                        row.put("isSelf", profile == user);
                        // The level the Balance screen shows: no talent level (or one it doesn't know) is an ordinary
                        // member (-1), the first talent level (20000) VIP (0), the higher ones (30000 to 80000) SVIP (1).
                        double level = profile.get("userTalentDTO") == null ? 0 : num(((Map<?, ?>) profile.get("userTalentDTO")).get("levelId"));
                        row.put("memberLevel", level == 20000 ? 0 : level % 10000 == 0 && level > 20000 && level <= 80000 ? 1 : -1);
                        rows.add(row);
                    }
                }
                rows.sort((a, b) -> (int) (num(b.get("inviteNum")) - num(a.get("inviteNum"))));
                for (Map<String, Object> invitee : path.endsWith("Ranking") ? new ArrayList<Map<String, Object>>() : invitees(user)) {
                    Map<String, Object> row = withName(invitee);
                    row.put("time", invitee.get("createTime"));
                    rows.add(row);
                }
                answer.put("myInvitationCount", invitees(user).size());
                answer.put(path.endsWith("Ranking") ? "list" : path.endsWith("Detail") ? "detail" : "userEntityList", rows);
                return fill(type, answer, 0);
            }
            case "user/feedback/todayRank": {
                // Today's rank counts real-named invitees, and no face check passes here: no one is ranked, and the
                // caller's own row is outside the list (indexNo -1).
                Map<String, Object> mine = withName(signedIn(user));
                mine.put("indexNo", -1);
                return fill(type, Map.of("list", List.of(), "myRank", mine), 0);
            }
            case "auth/verify/token":
                // A token for the face page; the face check itself has no stand-in, so no verify ever passes.
                return fill(type, java.util.Collections.singletonMap("verifyToken", UUID.randomUUID().toString()), 0);
            case "overseas/uploadDriverFront":
            case "overseas/uploadDriverBack":
            case "overseas/uploadDriverHold": {
                // A licence photo waits for the audit (1) under its side (frontStatus, backStatus, holdStatus).
                Map<String, Object> photo = new HashMap<>();
                photo.put("imageUrl", req.get("url"));
                photo.put("auditStatus", 1);
                List<Map<String, Object>> kept = own("overseas/driver", signedIn(user));
                Map<String, Object> record = kept.isEmpty() ? save("overseas/driver", user, new HashMap<>()) : kept.get(0);
                record.put(path.substring(path.lastIndexOf("Driver") + 6).toLowerCase() + "Status", photo);
                return null;
            }
            case "overseas/uploadAuth": {
                // The three ID photos wait for the audit (1), as the driver's overseas photos do, and the check for its fee:
                // a pay order of the set verification fee; the check is under review (authStage 1) once the order is paid.
                Map<String, Object> auth = new HashMap<>();
                for (String side : new String[]{"front", "back", "hold"}) {
                    auth.put(side + "Status", Map.of("imageUrl", str(req.get(side)), "auditStatus", 1));
                }
                Map<String, Object> order = new HashMap<>(Map.of("amount", num(configs(user).get("overseasAuthFee")), "orderStatus", 0));
                order.put("payTimeout", System.currentTimeMillis() + 30 * 60 * 1000L);
                auth.put("verifyResult", new HashMap<>(Map.of("authStage", 0, "order", save("overseas/auth/order", signedIn(user), order))));
                return fill(type, save("overseas/auth", user, auth).get("verifyResult"), 0);
            }
            case "overseas/authStatus":
            case "overseas/driverStatus": {
                // Each side waits for its photo until one is sent, which then waits for the audit; no verify result is
                // pending before the ID photos are sent, and the check is under review once its fee order is paid.
                Map<String, Object> sent = new HashMap<>(req);
                sent.put("verifyResult", null);
                for (Map<String, Object> kept : own(path.endsWith("driverStatus") ? "overseas/driver" : "overseas/auth", user)) {
                    Map<String, Object> check = (Map<String, Object>) kept.get("verifyResult");
                    Map<String, Object> order = check == null ? new HashMap<>() : (Map<String, Object>) check.get("order");
                    if (num(order.get("status")) == STATES.get("ship")) { // paid
                        order.put("orderStatus", 2);
                        check.put("authStage", 1);
                    }
                    sent.putAll(kept);
                }
                return fill(type, sent, 0);
            }
            case "api/v2/travelMatch/historyList": {
                // The caller's own trips of one role that ended (9) or were cancelled: type 1 the passenger's requests, 2 the driver's routes.
                List<Map<String, Object>> history = new ArrayList<>();
                for (Map<String, Object> trip : own("trips", signedIn(user))) {
                    if (trip.containsKey("subscribeId") == (num(req.get("type")) == 1)
                            && (num(trip.get("state")) == 9 || num(trip.get("state")) == 12 || num(trip.get("status")) == CANCELLED)) {
                        history.add(withOwner(trip));
                    }
                }
                return fill(type, Map.of("total", history.size(), "list", history), 0);
            }
            case "api/v2/fixedTravel/statByCity": {
                // The fixed lines the back office set up, of the tab asked (cityFlag 1: between cities; 0: in a city, from one
                // business circle to another), narrowed by the cities and business circles asked for (empty: any).
                List<Map<String, Object>> lines = new ArrayList<>();
                for (Map<String, Object> line : own(collection(path), signedIn(user))) {
                    if (str(line.get("startBusiness")).isEmpty() == (num(req.get("cityFlag")) == 1) && Arrays.asList("startCityName", "endCityName", "startBusiness", "endBusiness").stream()
                            .allMatch(key -> asked(req.get(key), line.get(key)))) {
                        lines.add(line);
                    }
                }
                return fill(type, Map.of("list", lines, "recordCount", lines.size()), 0);
            }
            case "world/city": {
                // The World's cities the back office set up (country, city, timeZone, wallet, isDefault; lat and lng), by
                // country, those whose name holds what is searched; its default city, and the city the user is in (within
                // 50 km of the location), none where the World has no city there.
                Map<String, Object> answer = new HashMap<>();
                Map<String, List<Map<String, Object>>> byCountry = new LinkedHashMap<>();
                answer.put("currentCity", null);
                for (Map<String, Object> city : own(collection(path), user == null ? OFFICE : user)) {
                    if (str(city.get("city")).toLowerCase().contains(str(req.get("cityName")).toLowerCase())) {
                        byCountry.computeIfAbsent(str(city.get("country")), k -> new ArrayList<>()).add(city);
                    }
                    if (truthy(city.get("isDefault")) || !answer.containsKey("defaultCity")) {
                        answer.put("defaultCity", city);
                    }
                    if (city.get("lat") != null && haversine(new double[]{num(city.get("lat")), num(city.get("lng"))},
                            new double[]{num(req.get("latitude")), num(req.get("longitude"))}) < 50000) {
                        answer.put("currentCity", city);
                    }
                }
                answer.put("cityList", byCountry);
                return fill(type, answer, 0);
            }
            case "world/unpledgeApply":
                // The user asks for the pledge of a grade whose days are over: the grade waits for the audit (1).
                find(collection("world/user"), new HashMap<>(), signedIn(user)).put("auditStatus", 1);
                return null;
            case "world/activity/info/infoList": {
                // The activities the back office offers in the city asked for.
                List<Map<String, Object>> activities = new ArrayList<>(own(collection(path), user));
                activities.removeIf(activity -> num(activity.get("cityId")) != num(req.get("cityId")));
                return fill(type, Map.of("activityList", activities), 0);
            }
            case "world/activity/info/orderPreview":
                return fill(type, java.util.Collections.singletonMap("refundTimeEnough", refundable(activity(req.get("activityId")))), 0);
            case "world/activity/info/createOrder": {
                // One traveller's place on an offered activity with places left (under the names the presenter passes),
                // paid by a pay order of the activity's price.
                Map<String, Object> activity = activity(req.get("activityInfoId"));
                if (num(activity.get("activityStock")) <= 0) {
                    throw new Refused("名额已满");
                }
                activity.put("activityStock", num(activity.get("activityStock")) - 1);
                Map<String, Object> player = new HashMap<>();
                player.put("contactLastname", req.get("applyName"));
                player.put("passportId", req.get("idNo"));
                player.put("passportEnd", req.get("applyDate"));
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("activityId", activity.get("activityId"));
                order.put("playerList", List.of(player));
                order.put("userNum", 1);
                order.put("contactPhone", req.get("mobile"));
                order.put("contactEmail", req.get("email"));
                order.put("payOrderId", ids.incrementAndGet());
                return fill(type, activityOrder(save(path, signedIn(user), order)), 0);
            }
            case "world/activity/info/orderStatus":
                return fill(type, activityOrder(find(collection(path), req, signedIn(user))), 0);
            case "world/activity/info/orderList": // the user's orders, each as its status answers it
                return fill(type, Map.of("list", own(collection(path), signedIn(user)).stream().map(this::activityOrder).toList()), 0);
            case "world/activity/info/cancelOrder":
            case "world/sightseeing/cancelOrder":
            case "world/house/cancelOrder": {
                // A paid activity order is refused once its refund window closed (cancel rule 0: never). The reason is kept
                // in the words of the app's list of reasons, whose place (1 to 5) the app sends.
                Map<String, Object> order = find(collection(path), req, signedIn(user));
                if (path.startsWith("world/activity") && num(((Map<?, ?>) activityOrder(order).get("bizOrder")).get("orderStatus")) == 3
                        && !refundable(activity(order.get("activityId")))) {
                    throw new Refused("订单不可取消");
                }
                req.put("cancelReason", List.of("Change of plans", "Booked the wrong date", "Found a better price", "Booked by mistake",
                        "Other reason").get((int) num(req.get("cancelReason")) - 1));
                return generic(path, type, req, user);
            }
            case "api/v2/travelMatch/getTravelInProgress": {
                // The user's own trips not yet over (states 1 to 7) of the role asked (travelId 1: the passenger's requests and
                // seats, a taken request once; 2: the driver's routes), each with its amount; a new trip waits for a match (state 1).
                boolean driver = num(req.get("travelId")) == 2;
                List<Map<String, Object>> going = new ArrayList<>();
                for (String collection : driver ? new String[]{"trips"} : new String[]{"trips", "rides"}) {
                    for (Map<String, Object> trip : own(collection, signedIn(user))) {
                        Map<String, Object> view = new LinkedHashMap<>(trip);
                        view.putIfAbsent("state", 1);
                        view.put("amount", collection.equals("rides") ? num(trip.get("paymentAmount")) : num(trip.get("price")) + num(trip.get("fee")));
                        if (num(view.get("status")) != CANCELLED && num(view.get("state")) >= 1 && num(view.get("state")) <= 7
                                && (collection.equals("rides") ? !request(trip(trip.get("routeId"))).isPresent() : trip.containsKey("subscribeId") != driver)) {
                            going.add(view);
                        }
                    }
                }
                return fill(type, java.util.Collections.singletonMap("list", going), 0);
            }
            case "world/sightseeing/orderPreview":
            case "world/sightseeing/createOrder": {
                // A booking of an offered sightseeing item's option (spikeId) for a day: the option's price times the
                // tickets; a created order waits 30 minutes for payment (order state 1).
                Map<String, Object> item = findAnywhere(req.get("playId"));
                Map<String, Object> sku = null;
                for (Map<String, Object> offered : own(collection("world/sightseeing/skuList"), signedIn(user))) {
                    for (Object day : num(offered.get("playId")) == num(req.get("playId")) ? (List<?>) offered.get("dateList") : new ArrayList<>()) {
                        for (Object option : (List<?>) ((Map<?, ?>) day).get("skuList")) {
                            sku = num(((Map<?, ?>) option).get("skuId")) == num(req.get("spikeId")) ? (Map<String, Object>) option : sku;
                        }
                    }
                }
                if (item == null || sku == null) {
                    throw new Refused("商品不存在");
                }
                Map<String, Object> order = new LinkedHashMap<>(item); // the item, as the order's sightseeingDTO
                order.putAll(req);
                double count = num(req.get("spikeCount"));
                for (String key : new String[]{"skuId", "skuAttr"}) {
                    order.put(key, sku.get(key));
                }
                order.put("singlePrice", num(sku.get("price")));
                order.put("totalPrice", num(sku.get("price")) * count);
                order.put("amount", num(sku.get("price")) * count);
                order.put("goodsNum", count);
                order.put("userNum", count);
                order.put("playTime", req.get("startDate"));
                order.put("playerList", req.get("playPersonList"));
                order.put("title", item.get("goodsName"));
                // Free cancellation up to the rule's days before the day played (cancelDays; rule 0, none, closes it 14 days before).
                int rule = (int) num(item.get("cancelRule"));
                java.time.LocalDate day = java.time.LocalDate.parse(str(req.get("startDate")));
                order.put("cancelBefore", day.minusDays(rule <= 0 ? 14 : cancelDays(rule)).toString());
                order.put("confirmBefore", day.toString());
                order.put("refundTimeEnough", rule != 0 && java.time.LocalDate.now().isBefore(java.time.LocalDate.parse(str(order.get("cancelBefore")))));
                order.put("orderStatus", 1);
                order.put("payTimeout", System.currentTimeMillis() + 30 * 60 * 1000);
                return fill(type, path.endsWith("Preview") ? order : save(path, signedIn(user), order), 0);
            }
            case "world/sightseeing/orderStatus": {
                // A paid sightseeing order waits for the operator's confirmation (2); a cancelled one is cancelled (6).
                Map<String, Object> order = find(collection(path), req, signedIn(user));
                if (num(order.get("status")) == CANCELLED) {
                    order.put("orderStatus", 6);
                } else if (num(order.get("status")) == STATES.get("ship") && num(order.get("orderStatus")) == 1) {
                    order.put("orderStatus", 2);
                    order.put("payTime", System.currentTimeMillis()); // first seen paid
                }
                return fill(type, order, 0);
            }
            case "world/sightseeing/orderList": // the user's orders, each as its status answers it
                return fill(type, Map.of("list", own(collection(path), signedIn(user)).stream().map(order -> answer("world/sightseeing/orderStatus",
                        Object.class, Map.of("orderId", order.get("orderId")), user)).toList()), 0);
            case "world/house/orderPreview":
            case "world/house/createOrder": {
                // A stay in an offered room (under the names the order screen passes): its price a night times the nights
                // and the rooms, no more rooms than it has left; free cancellation until the cancel rule's days before
                // check-in (1: 1 day, 2: 3, 3: 7, other: 14; 0: never). An order waits 30 minutes for payment (its own pay order).
                Map<String, Object> room = null;
                for (Map<String, Object> offered : own(collection("world/house/roomList"), signedIn(user))) {
                    room = num(offered.get("roomId")) == num(req.get("roomId")) ? offered : room;
                }
                double rooms = num(req.get("roomNum"));
                if (room == null || rooms < 1 || rooms > num(room.get("stock"))) {
                    throw new Refused("房间不足");
                }
                long checkIn = day(req.get("checkIn"));
                long nights = Math.round((day(req.get("checkOut")) - checkIn) / 86400000.0);
                int rule = (int) num(room.get("cancelRule"));
                long cancelBefore = checkIn - cancelDays(rule) * 86400000L;
                Map<String, Object> stay = new LinkedHashMap<>();
                stay.put("singlePrice", num(room.get("price")));
                stay.put("avgPrice", num(room.get("price")));
                stay.put("totalPrice", num(room.get("price")) * nights * rooms);
                stay.put("checkInTime", req.get("checkIn"));
                stay.put("checkOutTime", req.get("checkOut"));
                stay.put("cancelBefore", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(cancelBefore)));
                stay.put("confirmBefore", req.get("checkIn"));
                stay.put("timezone", java.util.TimeZone.getDefault().getID());
                stay.put("nightNum", nights);
                stay.put("houseNum", rooms);
                stay.put("hasBreakfast", room.get("hasBreakfast"));
                stay.put("auditsNum", req.get("personNum"));
                stay.put("childrenNum", req.get("childrenNum"));
                stay.put("minStock", room.get("stock"));
                stay.put("refundTimeEnough", rule != 0 && System.currentTimeMillis() <= cancelBefore);
                if (path.endsWith("Preview")) {
                    return fill(type, stay, 0);
                }
                room.put("stock", num(room.get("stock")) - rooms);
                Map<String, Object> order = new LinkedHashMap<>(req);
                order.put("hotelId", room.get("hotelId"));
                order.put("bizOrderExt", stay);
                order.put("playerList", req.get("persons"));
                order.put("userNum", num(req.get("personNum")) + num(req.get("childrenNum")));
                order.put("amount", stay.get("totalPrice"));
                order.put("payTimeout", System.currentTimeMillis() + 30 * 60 * 1000L);
                return fill(type, houseOrder(save(path, signedIn(user), order)), 0);
            }
            case "world/house/orderStatus":
                return fill(type, houseOrder(find(collection(path), req, signedIn(user))), 0);
            case "world/house/orderList": // the user's orders, each as its status answers it
                return fill(type, Map.of("list", own(collection(path), signedIn(user)).stream().map(this::houseOrder).toList()), 0);
            case "api/v2/travelSharer/getTravelSharerList": {
                // The user's shares, each with the trip it shares (travelUserType 1: the passenger's request, else the driver's
                // route); the list's statusType comes in the slot the call names pageSize: 2 (Completed) lists the ended trips only.
                List<Map<String, Object>> shares = new ArrayList<>();
                for (Map<String, Object> share : own(collection(path), signedIn(user))) {
                    if (num(req.get("pageSize")) == 2 && num(trip(share.get("travelId")).get("state")) != 9) {
                        continue;
                    }
                    Map<String, Object> sharer = new HashMap<>(share);
                    sharer.put("type", share.get("travelUserType"));
                    shares.add(Map.of("sharerDTO", fill(com.dalmeren.qutaxi.model.bean.MineShareTravelBean.TravelSharerDTO.class, sharer, 0),
                            "matchDTO", fill(com.dalmeren.qutaxi.model.resp.CreateTravelBean.class, match(java.util.Collections.singletonMap(
                            num(share.get("travelUserType")) == 1 ? "subscribeId" : "routeId", share.get("travelId"))), 0)));
                }
                return Map.of("list", shares, "recordCount", shares.size()); // filled item by item: the trips' stops lie too deep for one fill
            }
            case "api/user/bindBox":
                // A box the back office set up (offered under this path), bound once by its serial number and activation code.
                for (Map<String, Object> box : store.getOrDefault(collection(path), new ArrayList<>())) {
                    if (box.get("owner") == null && str(box.get("hardwareSerialNo")).equals(str(req.get("hardwareSerialNo")))
                            && str(box.get("activateCode")).equals(str(req.get("activateCode")))) {
                        box.put("owner", signedIn(user).get("userId"));
                        user.put("boxId", box.get("hardwareSerialNo"));
                        return null;
                    }
                }
                throw new Refused("设备ID或激活码错误");
            case "api/finance/redeem":
                // The user asks for the box's pledge back: the unpledge waits for the audit (1), as unPledgeAuditStatus answers it.
                if (num(signedIn(user).get("pledge")) <= 0) {
                    throw new Refused("未质押");
                }
                save("api/finance/unPledgeAuditStatus", user, Map.of("status", 1));
                return null;
            case "hardware/getHardwareDetailByUid":
            case "api/v1/mall/box/oldBoxDetail":
            case "api/v1/mall/box/extendTimeOrderMonthly":
            case "api/v1/mall/box/extendTimeOrder": {
                // The user's bound box as the office set it up (its state, days left, renewal prices), each paid renewal
                // adding its 30 or 365 days; a renewal is a pay order of the month's or the year's price.
                Map<String, Object> box = null;
                for (Map<String, Object> offered : store.getOrDefault(collection("api/user/bindBox"), new ArrayList<>())) {
                    box = num(offered.get("owner")) == num(signedIn(user).get("userId")) ? new HashMap<>(offered) : box;
                }
                if (box == null) {
                    if (path.contains("oldBoxDetail")) {
                        return fill(type, new HashMap<>(), 0);
                    }
                    throw new Refused("未绑定设备");
                }
                for (String price : new String[]{"monthPriceOfMonth", "priceOfYear"}) {
                    box.putIfAbsent(price, configs(user).get(price)); // the server's renewal prices, where the office set the box none
                }
                if (path.contains("extendTime")) {
                    boolean monthly = path.endsWith("Monthly");
                    Map<String, Object> order = new HashMap<>();
                    order.put("amount", num(box.get(monthly ? "monthPriceOfMonth" : "priceOfYear")));
                    order.put("renewDays", monthly ? 30 : 365);
                    order.put("payTimeout", System.currentTimeMillis() + 30 * 60 * 1000L);
                    Map<String, Object> saved = save("api/v1/mall/box/extendTimeOrder", user, order);
                    saved.put("orderId", saved.get("id"));
                    return fill(type, Map.of("payOrderInfo", saved), 0);
                }
                box.putIfAbsent("untilTime", System.currentTimeMillis() / 1000 + (long) num(box.get("remainingDays")) * 86400); // the days left end then
                for (Map<String, Object> renewal : own(collection("api/v1/mall/box/extendTimeOrder"), user)) {
                    double days = num(renewal.get("status")) == STATES.get("ship") ? num(renewal.get("renewDays")) : 0;
                    box.put("remainingDays", num(box.get("remainingDays")) + days);
                    box.put("untilTime", num(box.get("untilTime")) + days * 86400);
                }
                box.put("hardwareId", box.get("hardwareSerialNo"));
                box.put("monthPriceOfDay", String.format(java.util.Locale.ROOT, "%.2f", num(box.get("monthPriceOfMonth")) / 30)); // a renewal's price a day
                box.put("priceOfDay", String.format(java.util.Locale.ROOT, "%.2f", num(box.get("priceOfYear")) / 365));
                box.put("boxId", box.get("hardwareSerialNo"));
                box.put("isNewBox", truthy(box.get("isNew")));
                return fill(type, box, 0);
            }
            default:
                return generic(path, type, req, user);
        }
    }

    /**
     * The rule by the path's words: the last segment's first word tells the action (add/create/set/bind: save;
     * update/edit/change: update; cancel: cancel; delete/remove/unset: remove; otherwise a read, a list when the
     * answer bean holds a list), the remaining words name the collection.
     */
    private Object generic(String path, Type type, Map<String, Object> req, Map<String, Object> user) {
        List<String> words = words(path.substring(path.lastIndexOf('/') + 1));
        String first = words.get(0);
        String end = words.get(words.size() - 1);
        String collection = collection(path);
        if (SAVE.contains(first)) {
            // set... keeps one record per user (an upsert); the others add a record.
            List<Map<String, Object>> mine = own(collection, user);
            Map<String, Object> record = first.equals("set") && !mine.isEmpty() ? putGiven(mine.get(0), req) : save(path, signedIn(user), req);
            return fill(type, withOwner(record), 0);
        }
        if (UPDATE.contains(first) || STATES.containsKey(end) && !first.equals("to")) {
            Map<String, Object> record = find(collection, req, signedIn(user));
            putGiven(record, req);
            if (STATES.containsKey(end)) {
                record.put("status", STATES.get(end));
            }
            return fill(type, withOwner(record), 0);
        }
        if (first.equals("cancel")) {
            Map<String, Object> record = putGiven(find(collection, req, signedIn(user)), req); // with its reason, if given
            record.put("status", CANCELLED);
            record.put("cancelTime", System.currentTimeMillis());
            return null;
        }
        if (REMOVE.contains(first)) {
            store.getOrDefault(collection, new ArrayList<>()).remove(find(collection, req, signedIn(user)));
            return null;
        }
        Field listField = listField(raw(type));
        if (listField != null && (listField.getName().equals("list") || hasField(raw(type), "total") || fields(raw(type)).size() == 1)) {
            List<Map<String, Object>> items = new ArrayList<>();
            boolean everyone = collection.equals("trips");
            for (Map<String, Object> record : everyone ? store.getOrDefault(collection, new ArrayList<>()) : own(collection, user)) {
                Integer state = first.equals("to") ? STATES.get(end) : null;
                if ((state == null ? !everyone || num(record.get("status")) != CANCELLED : num(record.get("status")) == state)
                        && inCity(record, str(req.get("userResidence")))) {
                    items.add(record);
                }
            }
            Map<String, Object> page = new HashMap<>(req);
            page.put("total", items.size());
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> item : items) {
                shown.add(shown(collection, item));
            }
            page.put(listField.getName(), shown);
            return fill(type, page, 0);
        }
        List<Map<String, Object>> mine = collection.equals("trips") ? store.getOrDefault(collection, new ArrayList<>()) : own(collection, user);
        for (Map<String, Object> record : mine) {
            if (matches(record, req)) {
                return fill(type, shown(collection, record), 0);
            }
        }
        // No id given: the one record of a per-user collection (settings such as home and company).
        return fill(type, !mine.isEmpty() && !hasId(req) ? withOwner(mine.get(0)) : req, 0);
    }

    /**
     * Collection of a path: its last segment without the action and tail words, or the parent segment when
     * those words only repeat it. The trip paths of drivers and passengers share one collection.
     */
    private static String collection(String path) {
        return collection(path, true);
    }

    private static String collection(String path, boolean shareTrips) {
        String[] segments = path.split("/");
        List<String> words = new ArrayList<>(words(segments[segments.length - 1]));
        if ((SAVE.contains(words.get(0)) || UPDATE.contains(words.get(0)) || REMOVE.contains(words.get(0))
                || Arrays.asList("cancel", "get", "list", "my", "query", "select").contains(words.get(0)))) {
            words.remove(0);
        }
        if (!words.isEmpty() && words.get(0).equals("to")) {
            words.clear(); // toPay, toShip ...: a state of the parent's records
        }
        while (words.size() > 1 && TAIL.contains(words.get(words.size() - 1))) {
            words.remove(words.size() - 1);
        }
        String rest = String.join("", words);
        if (words.isEmpty()) {
            words.add("");
        }
        String parent = segments.length > 1 ? segments[segments.length - 2].toLowerCase() : "";
        if (shareTrips && !parent.equals("travelsharer") && (parent.startsWith("travel") && !parent.equals("travelregion") || rest.startsWith("travel"))) { // regions and shares are no trips
            return parent.equals("travelinvite") ? "travelinvite" : "trips";
        }
        return rest.isEmpty() || parent.endsWith(rest) || words.size() == 1 && TAIL.contains(rest) ? parent : parent + "/" + rest;
    }

    private static List<String> words(String segment) {
        List<String> words = new ArrayList<>();
        for (String w : segment.split("(?<=[a-z0-9])(?=[A-Z])|_")) {
            if (!w.isEmpty()) {
                words.add(w.toLowerCase());
            }
        }
        return words;
    }

    // ---------------------------------------------------------------- state

    private Map<String, Object> login(Map<String, Object> profile) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, profile);
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("token", token);
        resp.put("userInfoDTO", fill(com.dalmeren.qutaxi.model.resp.UserAllInfoViewBean.class, profile, 0));
        return resp;
    }

    private void checkCode(String phone, Object code) {
        String sent = smsCodes.get(phone);
        if (sent == null || code == null || Integer.parseInt(sent) != (int) num(code)) {
            throw new Refused("验证码错误");
        }
        smsCodes.remove(phone);
    }

    private void checkPayPassword(Map<String, Object> profile, Object password) {
        String set = payPasswords.get(profile.get("userId"));
        if (set == null) {
            throw new Refused("请先设置支付密码");
        }
        if (!set.equals(str(password))) {
            throw new Refused("支付密码错误");
        }
    }

    /** Takes money from the balance after the pay password is checked; the move is kept in the balance history, of its record type. */
    private void debit(Map<String, Object> profile, double amount, Object password, int kind) {
        checkPayPassword(profile, password);
        double balance = num(profile.get("balance"));
        if (amount < 0 || amount > balance) {
            throw new Refused("余额不足");
        }
        profile.put("balance", balance - amount);
        Map<String, Object> move = new HashMap<>();
        move.put("title", "支出");
        move.put("type", kind);
        move.put("amount", amount);
        move.put("isIncome", false);
        move.put("balance", balance - amount);
        if (kind == 1) move.put("auditStatus", 1); // a withdrawal waits for review, as a CPLE transfer out does
        save("finance/feedback/balanceHistory", profile, move);
    }

    /**
     * The server's settings, from the start: the balance cash-out limits, the CPLE rewards (2: vehicle verified, 7: a
     * friend invited today, 18: real name), the CNY per USDT rate, the cash-out fee rate, the overseas verification
     * fee and a box's renewal prices (USD a month, a year). The back office changes them by offering new values under user/configs.
     */
    private Map<String, Object> configs(Map<String, Object> user) {
        Map<String, Object> configs = new HashMap<>(Map.of("balanceCashoutMin", 10.0, "balanceCashoutMax", 5000.0, "authTimesLimit", 3,
                "signInNewerReward", 10, "cpleReward", Map.of("2", 10, "7", 10, "18", 10), "cnyRate", 7.2, "cashoutFeeRate", 0.01, "overseasAuthFee", 10.0,
                "monthPriceOfMonth", "9.9", "priceOfYear", "99"));
        own(collection("user/configs"), user).forEach(configs::putAll);
        return configs;
    }

    /** The CPLE transfer-out rate the back office set up (none: 0). */
    private double chainRate(Map<String, Object> user) {
        Map<String, Object> terms = own(collection("api/v1/cple/chain/status"), user).stream().findFirst().orElse(new HashMap<>());
        return num(((Map<?, ?>) terms.getOrDefault("statusInfo", new HashMap<>())).get("rate"));
    }

    /** The fee on a quota gift: the offered rate's share of the amount, less the offered invite deduction. */
    private Map<String, Object> quotaFee(Map<String, Object> user, double amount) {
        Map<String, Object> terms = own(collection("api/v1/quota/status"), user).stream().findFirst().orElse(new HashMap<>());
        double intended = amount * num(terms.get("rate"));
        double actual = Math.max(0, intended - num(terms.get("inviteDeduction")));
        Map<String, Object> fee = new HashMap<>();
        fee.put("intendedFee", intended);
        fee.put("actualFee", actual);
        fee.put("intendedAmount", amount - intended);
        fee.put("actualAmount", amount - actual);
        fee.put("isValid", true);
        return fee;
    }

    /** The draws a user made on an offered wheel stake. */
    private long draws(Map<String, Object> stake, Map<String, Object> user) {
        return own("lottery/records", user).stream().filter(draw -> num(draw.get("stakeType")) == num(stake.get("stakeType"))
                && num(draw.get("stakeNum")) == num(stake.get("stakeNum"))).count();
    }

    private List<Map<String, Object>> invitees(Map<String, Object> inviter) {
        List<Map<String, Object>> invited = new ArrayList<>();
        for (Map<String, Object> profile : users.values()) {
            if (num(profile.get("fid")) == num(inviter.get("userId"))) {
                invited.add(profile);
            }
        }
        return invited;
    }

    /**
     * A box plan as offered (activityNo; readyDate, startDate, endDate in ms; rewards: CPLE an activation; extraRewards: the
     * rank's first's extra) as a user stands in it: its state by today (1 to come, 2 running, 3 ended), the days left, each
     * inviter's activations (users who bound the inviter's code within the plan's dates) ranked, and the user's own with
     * the reward, place and claim (1 claimed, 0 to claim, 3 nothing to claim) with its time.
     */
    private Map<String, Object> box(Map<String, Object> plan, Map<String, Object> user) {
        long now = System.currentTimeMillis();
        Map<String, Object> box = new HashMap<>(plan);
        box.put("activityId", plan.get("id"));
        box.put("userId", user.get("userId"));
        box.put("activityStatus", now < num(plan.get("startDate")) ? 1 : now <= num(plan.get("endDate")) ? 2 : 3);
        box.put("leftDays", (int) Math.max(0, Math.ceil((num(plan.get(now < num(plan.get("startDate")) ? "startDate" : "endDate")) - now) / 86400000.0)));
        List<Map<String, Object>> ranking = new ArrayList<>();
        for (Map<String, Object> profile : users.values()) {
            List<Map<String, Object>> invites = new ArrayList<>();
            for (Map<String, Object> invitee : invitees(profile)) {
                if (num(invitee.get("bindTime")) >= num(plan.get("readyDate")) && num(invitee.get("bindTime")) <= num(plan.get("endDate"))) {
                    Map<String, Object> row = withName(invitee);
                    row.put("rewards", plan.get("rewards"));
                    invites.add(row);
                }
            }
            Map<String, Object> row = withName(profile);
            row.put("activateNum", invites.size());
            row.put("normalRewards", invites.size() * num(plan.get("rewards")));
            if (!invites.isEmpty()) {
                ranking.add(row);
            }
            if (profile == user) {
                box.putAll(row);
                box.put("inviteDTOList", invites);
            }
        }
        ranking.sort((a, b) -> Double.compare(num(b.get("activateNum")), num(a.get("activateNum"))));
        ranking.forEach(row -> row.put("extraRewards", ranking.indexOf(row) == 0 ? num(plan.get("extraRewards")) : 0));
        box.put("rankNo", ranking.stream().filter(row -> row.get("userId").equals(user.get("userId"))).findFirst().map(row -> ranking.indexOf(row) + 1).orElse(0));
        box.put("extraRewards", num(box.get("rankNo")) == 1 ? num(plan.get("extraRewards")) : 0);
        box.put("rewardsRanking", ranking);
        box.put("inviteRanking", ranking);
        Map<String, Object> claimed = own(collection("api/matchbox/receive"), user).stream().filter(claim -> num(claim.get("activityId")) == num(plan.get("id"))).findFirst().orElse(null);
        box.put("receiveStatus", claimed != null ? 1 : num(box.get("activateNum")) > 0 ? 0 : 3);
        box.put("auditTime", claimed != null ? claimed.get("createTime") : 0); // when the reward was claimed
        return box;
    }

    /** A user's public profile, its name also under the names the invite beans read. */
    private Map<String, Object> withName(Map<String, Object> profile) {
        Map<String, Object> view = withOwner(java.util.Collections.singletonMap("userId", profile.get("userId")));
        view.put("name", profile.get("userName"));
        view.put("nickName", profile.get("userName"));
        return view;
    }

    /** A record as answered; a mall order also with the state flags the order beans read. */
    private Map<String, Object> shown(String collection, Map<String, Object> record) {
        Map<String, Object> view = withOwner(record);
        if (collection.equals("mallorder")) {
            double status = num(record.get("status"));
            view.put("isCancel", status == CANCELLED);
            view.put("isPaid", status >= STATES.get("ship"));
            view.put("isShip", status >= STATES.get("receive"));
            view.put("isConfirm", status == STATES.get("received"));
        }
        return view;
    }

    /** Goods the back office offers: in the mall, or the pre-sale's (whose orders are pre-sale orders, type 3). */
    private Map<String, Object> goods(Object goodsId) {
        for (Map<String, Object> goods : store.getOrDefault("goods", new ArrayList<>())) {
            if (num(goods.get("goodsId")) == num(goodsId)) {
                return goods;
            }
        }
        for (Map<String, Object> presale : store.getOrDefault("mallpresale/goods", new ArrayList<>())) {
            Map<String, Object> goods = (Map<String, Object>) presale.get("detailDTO");
            if (goods != null && num(goods.get("goodsId")) == num(goodsId)) {
                Map<String, Object> presaleGoods = new LinkedHashMap<>(goods);
                presaleGoods.put("orderType", 3);
                presaleGoods.put("deliverMsg", presale.get("deliverMsg"));
                return presaleGoods;
            }
        }
        throw new Refused("商品不存在");
    }

    /** An activity the back office offers, by its activityId. */
    private Map<String, Object> activity(Object activityId) {
        for (Map<String, Object> activity : store.getOrDefault(collection("world/activity/info/infoList"), new ArrayList<>())) {
            if (num(activity.get("activityId")) == num(activityId)) {
                return activity;
            }
        }
        throw new Refused("活动不存在");
    }

    /** The days before the start at which free cancellation closes, by cancel rule (1: 1 day, 2: 3, 3: 7, other: 14; 0: never). */
    private static int cancelDays(int rule) {
        return new int[]{0, 1, 3, 7, 14}[Math.min(Math.max(rule, 0), 4)];
    }

    /** Refunds close the cancel rule's days before the activity starts. */
    private static boolean refundable(Map<String, Object> activity) {
        int rule = (int) num(activity.get("cancelRule"));
        try {
            long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(activity.get("startTime"))).getTime();
            return rule != 0 && System.currentTimeMillis() + cancelDays(rule) * 86400000L <= start;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /**
     * An activity order as answered: the activity linked to it, the order in its state, its pay order (the price in CPLE,
     * to the wallet the office gave with the activity) and whether it can still be refunded. It waits for payment (1)
     * until a payment picture is sent (2), is paid once the office approved the picture (3), cancelled before (5) or
     * after payment (6).
     */
    private Map<String, Object> activityOrder(Map<String, Object> order) {
        Map<String, Object> activity = new LinkedHashMap<>(activity(order.get("activityId")));
        activity.put("userOrderId", order.get("orderId"));
        Map<String, Object> pay = new HashMap<>();
        pay.put("orderId", order.get("payOrderId"));
        pay.put("amountToken", activity.get("activityPrice"));
        pay.put("createTime", order.get("createTime"));
        int state = 1;
        for (Map<String, Object> mark : store.getOrDefault(collection("api/v1/mark/doPay"), new ArrayList<>())) {
            if (num(mark.get("orderId")) == num(order.get("payOrderId"))) {
                state = num(mark.get("orderStatus")) == 2 ? 3 : 2;
                pay.put("payTime", mark.get("payTime"));
            }
        }
        Map<String, Object> biz = new LinkedHashMap<>(order);
        biz.put("orderStatus", num(order.get("status")) != CANCELLED ? state : state == 3 ? 6 : 5);
        Map<String, Object> answer = new HashMap<>();
        answer.put("activityDTO", activity);
        answer.put("bizOrder", biz);
        answer.put("payOrder", pay);
        answer.put("extOrder", java.util.Collections.singletonMap("refundTimeEnough", refundable(activity)));
        answer.put("wallet", activity.get("wallet"));
        return answer;
    }

    /**
     * A stay order as answered: the order in its state (1: waiting for payment, 2: paid, waiting for the hotel's
     * confirmation, 6: cancelled), the stay, its pay order (the order itself), the hotel and the room.
     */
    private Map<String, Object> houseOrder(Map<String, Object> order) {
        Map<String, Object> answer = new HashMap<>();
        for (String list : new String[]{"hotel", "room"}) {
            for (Map<String, Object> offered : store.getOrDefault(collection("world/house/" + list + "List"), new ArrayList<>())) {
                if (num(offered.get(list + "Id")) == num(order.get(list + "Id"))) {
                    answer.put(list + "DTO", offered);
                }
            }
        }
        if (num(order.get("status")) == STATES.get("ship")) {
            order.putIfAbsent("payTime", System.currentTimeMillis()); // first seen paid
        }
        Map<String, Object> biz = new LinkedHashMap<>(order);
        biz.put("orderStatus", num(order.get("status")) == CANCELLED ? 6 : num(order.get("status")) == STATES.get("ship") ? 2 : 1);
        Map<String, Object> pay = new HashMap<>(order);
        pay.put("orderId", order.get("id"));
        pay.put("title", ((Map<?, ?>) answer.getOrDefault("hotelDTO", new HashMap<>())).get("goodsName"));
        answer.put("bizOrder", biz);
        answer.put("bizOrderExt", order.get("bizOrderExt"));
        answer.put("payOrder", pay);
        return answer;
    }

    /** The local day of a time in ms. */
    private static java.time.LocalDate date(Object millis) {
        return java.time.Instant.ofEpochMilli((long) num(millis)).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    private static long day(Object date) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(str(date)).getTime();
        } catch (java.text.ParseException e) {
            throw new Refused("日期错误");
        }
    }

    /** One of the user's addresses as an order keeps it: contacts, number and the address with its region. */
    private Map<String, Object> orderAddress(Object addressId, Map<String, Object> user) {
        Map<String, Object> address = find(collection("api/v1/mall/addAddress"), java.util.Collections.singletonMap("addressId", addressId), user);
        Map<String, Object> kept = new HashMap<>();
        kept.put("addressId", address.get("addressId"));
        kept.put("contacts", address.get("contacts"));
        kept.put("number", address.get("number"));
        kept.put("address", str(address.get("province")) + str(address.get("city")) + str(address.get("district")) + str(address.get("address")));
        return kept;
    }

    /** A record as answered: its owner's public profile under the record's own fields. */
    private Map<String, Object> withOwner(Map<String, Object> record) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (Map<String, Object> profile : users.values()) {
            if (num(profile.get("userId")) == num(record.get("userId"))) {
                view.putAll(profile);
                view.remove("initPwd");
                view.remove("balance");
                view.remove("safeCode");
            }
        }
        view.putAll(record);
        return view;
    }

    // ---------------------------------------------------------------- rides

    /** A trip (route or request) by its id; ids are unique across the store. */
    private Map<String, Object> trip(Object id) {
        Map<String, Object> trip = findAnywhere(id);
        if (trip == null || !store.getOrDefault("trips", new ArrayList<>()).contains(trip)) {
            throw new Refused("记录不存在");
        }
        return trip;
    }

    /** A passenger's seat on a route, waiting for payment (state 2); it is its own pay order. */
    private Map<String, Object> ride(Map<String, Object> route, Map<String, Object> passenger, Map<String, Object> req, double amount) {
        Map<String, Object> ride = new LinkedHashMap<>(req);
        long id = ids.incrementAndGet();
        ride.put("id", id);
        ride.put("userId", passenger.get("userId"));
        ride.put("pUid", passenger.get("userId"));
        ride.put("dUid", route.get("userId"));
        ride.put("routeId", route.get("id"));
        for (String key : new String[]{"model", "departTime", "nodeList"}) {
            ride.put(key, route.get(key));
        }
        ride.put("seat", 1);
        ride.put("state", 2);
        ride.put("payOrderId", String.valueOf(id));
        ride.put("paymentAmount", amount);
        ride.put("createTime", System.currentTimeMillis());
        store.computeIfAbsent("rides", k -> new ArrayList<>()).add(ride);
        return ride;
    }

    private List<Map<String, Object>> rides(Map<String, Object> route) {
        List<Map<String, Object>> rides = new ArrayList<>();
        for (Map<String, Object> ride : store.getOrDefault("rides", new ArrayList<>())) {
            if (num(ride.get("routeId")) == num(route.get("id")) && num(ride.get("status")) != CANCELLED) {
                rides.add(ride);
            }
        }
        return rides;
    }

    /** The passenger's request a point-to-point route was taken from, if it was. */
    private java.util.Optional<Map<String, Object>> request(Map<String, Object> route) {
        return store.getOrDefault("trips", new ArrayList<>()).stream()
                .filter(trip -> trip != route && trip.get("routeId") != null && num(trip.get("routeId")) == num(route.get("id"))).findFirst();
    }

    /**
     * A route seen with a passenger's request (either may be missing): the route's owner is the driver, the request's
     * owner the passenger, the invite between them (status 3: none yet), the rides on the route with their passengers.
     */
    private Map<String, Object> match(Map<String, Object> req) {
        Map<String, Object> subscribe = req.get("subscribeId") == null ? null : trip(req.get("subscribeId"));
        Map<String, Object> route = req.get("routeId") != null ? trip(req.get("routeId"))
                : subscribe != null && subscribe.get("routeId") != null ? trip(subscribe.get("routeId")) : null;
        if (subscribe == null && route != null) {
            subscribe = request(route).orElse(null);
        }
        Map<String, Object> base = route != null ? route : subscribe;
        if (base == null) {
            throw new Refused("记录不存在");
        }
        Map<String, Object> view = withOwner(base);
        view.putIfAbsent("state", 1);
        view.put("model", route != null ? num(route.get("model")) : 1); // a request is taken point to point
        double fee = subscribe == null ? 0 : num(subscribe.get("fee"));
        view.put("fee", fee);
        view.put("passengerSeePrice", num(base.get("price")));
        view.put("driverSeePrice", num(base.get("price")) + fee);
        // From the route's start to the request's (the pickup, km), and how much of the detour through the request the route itself is.
        double[] from = point(route != null ? route : base, false), to = point(route != null ? route : base, true);
        double[] up = point(subscribe != null ? subscribe : base, false), off = point(subscribe != null ? subscribe : base, true);
        double detour = haversine(from, up) + haversine(up, off) + haversine(off, to);
        view.put("distance", haversine(from, up) / 1000);
        view.put("matchDegree", detour == 0 ? 1 : Math.min(1, haversine(from, to) / detour));
        if (route != null) {
            Map<String, Object> driver = withOwner(route);
            driver.put("vehicleBrand", own(collection("driver/getUserDriver"), driver).stream().map(car -> str(car.get("vehicleBrand"))).findFirst().orElse(""));
            view.put("driverInfoDTO", driver);
            view.put("driverWithdraw", num(driver.get("accumulatedDeposits"))); // the driver's figures: withdrawn, CPLE earned, pledged
            view.put("driverOutput", num(driver.get("cpleTotal")));
            view.put("driverPledge", num(driver.get("pledge")));
            view.put("routeId", route.get("id"));
            Map<String, Object> state = new HashMap<>();
            state.put("id", route.get("id"));
            state.put("routeId", route.get("id"));
            state.put("currentStatus", view.get("state"));
            state.put("currentNodeId", route.get("currentNodeId")); // none before the route departs
            state.put("finishTime", route.get("finishTime")); // once it ended
            state.put("fiveMinuteCountdown", Math.max(0L, (long) num(route.get("waitUntil")) - System.currentTimeMillis())); // waiting at a stop
            state.put("busWaitTimeStamp", 0);
            view.put("stateDTO", state);
        } else {
            view.put("driverInfoDTO", null); // a request has no driver
        }
        if (subscribe != null) {
            view.put("userInfoDTO", withOwner(subscribe));
            view.put("subscribeId", subscribe.get("id"));
        }
        Map<String, Object> invite = new HashMap<>();
        invite.put("status", 3);
        for (Map<String, Object> record : store.getOrDefault("travelinvite", new ArrayList<>())) {
            if (route != null && subscribe != null && num(record.get("routeId")) == num(route.get("id"))
                    && num(record.get("subscribeId")) == num(subscribe.get("id"))) {
                invite = record;
            }
        }
        view.put("inviteInfoDTO", invite);
        List<Map<String, Object>> rideList = new ArrayList<>();
        for (Map<String, Object> ride : route == null ? new ArrayList<Map<String, Object>>() : rides(route)) {
            Map<String, Object> entry = new HashMap<>();
            entry.put("rideInfoDTO", ride);
            entry.put("userInfoDTO", withOwner(ride));
            rideList.add(entry);
        }
        view.put("rideList", rideList);
        return view;
    }

    private static Map<String, Object> signedIn(Map<String, Object> user) {
        if (user == null) {
            throw new Refused("请先登录");
        }
        return user;
    }

    /** A new record of the user; its id is also stored under the name the beans read (addressId, orderId, routeId ...). */
    private Map<String, Object> save(String path, Map<String, Object> user, Map<String, Object> req) {
        String collection = collection(path);
        String own = collection(path, false);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", user.get("userId"));
        putGiven(record, req);
        long id = ids.incrementAndGet();
        record.put("id", id);
        List<String> words = words(own.substring(own.lastIndexOf('/') + 1).replaceAll("^(mall|travel)", ""));
        record.put((words.isEmpty() ? "" : words.get(words.size() - 1)) + "Id", id);
        record.put("createTime", System.currentTimeMillis());
        record.putIfAbsent("status", 0);
        for (Object node : record.get("nodeList") instanceof List ? (List<?>) record.get("nodeList") : new ArrayList<>()) {
            if (node instanceof Map) {
                ((Map<String, Object>) node).putIfAbsent("id", ids.incrementAndGet()); // the stops a passenger boards and leaves at
            }
        }
        store.computeIfAbsent(collection, k -> new ArrayList<>()).add(record);
        return record;
    }

    private static Map<String, Object> putGiven(Map<String, Object> record, Map<String, Object> req) {
        for (Map.Entry<String, Object> e : req.entrySet()) {
            if (e.getValue() != null && !(record.containsKey(e.getKey()) && e.getKey().endsWith("Id") && hasId(record, e.getKey()))) {
                record.put(e.getKey(), e.getValue());
            }
        }
        return record;
    }

    private List<Map<String, Object>> own(String collection, Map<String, Object> user) {
        List<Map<String, Object>> mine = new ArrayList<>();
        if (user != null) {
            for (Map<String, Object> record : store.getOrDefault(collection, new ArrayList<>())) {
                // An invitation is also the invited user's, who answers it; what the back office offers is everyone's.
                if (num(record.get("userId")) == num(user.get("userId")) || OFFICE.get("userId").equals(record.get("userId"))
                        || collection.equals("travelinvite") && num(record.get("inviteUserId")) == num(user.get("userId"))) {
                    mine.add(record);
                }
            }
        }
        return mine;
    }

    private Map<String, Object> find(String collection, Map<String, Object> req, Map<String, Object> user) {
        List<Map<String, Object>> records = collection.equals("trips") ? store.getOrDefault(collection, new ArrayList<>()) : own(collection, user);
        for (Map<String, Object> record : records) {
            if (matches(record, req)) {
                return record;
            }
        }
        if (!hasId(req) && records.size() == 1) {
            return records.get(0);
        }
        throw new Refused("记录不存在");
    }

    /** The videos whose award the user had today (balance ledger entries of type 4): the office's count a day bounds them. */
    private long videosToday(Map<String, Object> user) {
        return own(collection("finance/feedback/balanceHistory"), user).stream().filter(move -> num(move.get("type")) == 4 && date(move.get("createTime")).equals(java.time.LocalDate.now())).count();
    }

    /** Whether an invitation to the user, naming the route given, is in the user's invitation list of the side (2, a passenger:
     *  a driver's to a route with pick-up points, model 0; 1, a driver: a passenger's to another route). */
    private static boolean listed(Map<String, Object> invite, Map<String, Object> route, double side, Map<String, Object> user) {
        return num(invite.get("inviteUserId")) == num(user.get("userId")) && num(invite.get("type")) != side
                && (route != null && num(route.get("model")) == 0) == (side == 2);
    }

    private Map<String, Object> findAnywhere(Object id) {
        for (List<Map<String, Object>> records : store.values()) {
            for (Map<String, Object> record : records) {
                if (id != null && num(record.get("id")) == num(id)) {
                    return record;
                }
            }
        }
        return null;
    }

    /** A record matches when one of the request's ids equals its own id of that name (or its id); without ids, all given fields must agree. */
    private static boolean matches(Map<String, Object> record, Map<String, Object> req) {
        boolean anyId = false;
        for (Map.Entry<String, Object> e : req.entrySet()) {
            if (isIdKey(e.getKey()) && e.getValue() != null && num(e.getValue()) > 0) {
                anyId = true;
                Object own = record.containsKey(e.getKey()) ? record.get(e.getKey()) : record.get("id");
                if (own != null && num(own) == num(e.getValue())) {
                    return true;
                }
            }
        }
        if (anyId) {
            return false;
        }
        for (Map.Entry<String, Object> e : req.entrySet()) {
            if (e.getValue() != null && !str(e.getValue()).equals(str(record.get(e.getKey())))) {
                return false;
            }
        }
        return !req.isEmpty();
    }

    /** The trip board asks for the trips through one city (userResidence); an empty city asks for all. */
    private static boolean inCity(Map<String, Object> record, String city) {
        if (city.isEmpty()) {
            return true;
        }
        for (Object node : record.get("nodeList") instanceof List ? (List<?>) record.get("nodeList") : new ArrayList<>()) {
            if (node instanceof Map && city.equals(str(((Map<?, ?>) node).get("city")))) {
                return true;
            }
        }
        return false;
    }

    /** A trip still on offer: not cancelled, neither taken nor under way (state 1). */
    private static boolean open(Map<String, Object> trip) {
        return num(trip.get("status")) != CANCELLED && num(trip.getOrDefault("state", 1)) <= 1;
    }

    /** An asked value (empty: any) agrees with the record's. */
    private static boolean asked(Object asked, Object value) {
        return str(asked).isEmpty() || str(asked).equals(str(value));
    }

    /** The board asks for the trips departing on one day (lastId: a time of that day); without it, on any day. */
    private static boolean onDay(Map<String, Object> record, Object time) {
        return time == null || date(record.get("departTime")).equals(date(time));
    }

    private static boolean isIdKey(String key) {
        return key.equals("id") || key.endsWith("Id") && !key.equals("userId");
    }

    private static boolean hasId(Map<String, Object> req) {
        for (String key : req.keySet()) {
            if (isIdKey(key) && hasId(req, key)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasId(Map<String, Object> map, String key) {
        Object v = map.get(key);
        return v != null && num(v) > 0;
    }

    private static Object firstOf(Map<String, Object> map, String... keys) {
        for (String key : keys) {
            if (map.get(key) != null) {
                return map.get(key);
            }
        }
        return null;
    }

    private static boolean truthy(Object o) {
        return Boolean.TRUE.equals(o) || o instanceof Number && ((Number) o).doubleValue() != 0;
    }

    private static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    private static double num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- answers in the beans' shape

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static boolean isBean(Class<?> c) {
        return c.getName().startsWith("com.dalmeren.");
    }

    private static boolean hasField(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static Field listField(Class<?> c) {
        for (Field f : fields(c)) {
            if (List.class.isAssignableFrom(f.getType())) {
                return f;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = c; k != null && isBean(k); k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /**
     * The value for a bean of the given type: each field takes the context's value of the same name, converted to
     * the field's type; a nested bean the context does not name is filled from the same context (one it names as null stays null).
     */
    @SuppressWarnings("unchecked")
    private static Object fill(Type type, Object value, int depth) {
        Class<?> c = raw(type);
        if (value == null) {
            return null;
        }
        if (c == Object.class) {
            return value;
        }
        if (List.class.isAssignableFrom(c)) {
            if (!(value instanceof List)) {
                return null;
            }
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> out = new ArrayList<>();
            for (Object v : (List<Object>) value) {
                out.add(fill(item, v, depth + 1));
            }
            return out;
        }
        if (isBean(c)) {
            if (!(value instanceof Map) || depth > 4) {
                return null;
            }
            Map<String, Object> context = (Map<String, Object>) value;
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field f : fields(c)) {
                Object v = context.get(f.getName());
                Object filled = v != null ? fill(f.getGenericType(), v, depth + 1)
                        : context.containsKey(f.getName()) ? null // none, as the answer says
                        : isBean(f.getType()) ? fill(f.getGenericType(), context, depth + 1)
                        : Map.class.isAssignableFrom(f.getType()) ? new LinkedHashMap<>() : null; // a grouping of nothing is empty
                if (filled != null) {
                    out.put(f.getName(), filled);
                }
            }
            return out;
        }
        if (c == String.class) {
            return value instanceof Map || value instanceof List ? GSON.toJson(value) : str(value);
        }
        if (c == boolean.class || c == Boolean.class) {
            return value instanceof Boolean ? value : value instanceof Number ? ((Number) value).doubleValue() != 0 : Boolean.valueOf(str(value));
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (value instanceof Number) {
                return value;
            }
            try {
                return Double.valueOf(str(value));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return value;
    }

    // ---------------------------------------------------------------- Google Maps web services

    /** Geocode, place search, place details and directions, answered from the request itself. */
    private Map<String, Object> google(String path, Map<String, Object> req) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "OK");
        if (path.endsWith("geocode/json")) {
            double[] at = latLng(str(req.get("latlng")));
            out.put("results", List.of(Map.of("formatted_address", address(at),
                    "address_components", List.of(Map.of("long_name", address(at), "short_name", address(at), "types", List.of("route"))),
                    "geometry", Map.of("location", location(at)))));
        } else if (path.endsWith("place/autocomplete/json")) {
            String input = str(req.get("input"));
            out.put("predictions", input.isEmpty() ? List.of() : List.of(Map.of("description", input, "place_id", input,
                    "structured_formatting", Map.of("main_text", input, "secondary_text", input))));
        } else if (path.endsWith("place/details/json")) {
            String name = str(req.get("place_id"));
            out.put("result", Map.of("name", name, "formatted_address", name, "geometry", Map.of("location", location(latLng(name)))));
        } else {
            double[] from = latLng(str(req.get("origin")));
            double[] to = latLng(str(req.get("destination")));
            long meters = Math.round(haversine(from, to));
            long seconds = Math.round(meters / ("walking".equals(req.get("mode")) ? 1.4 : 11.0));
            Map<String, Object> distance = Map.of("text", meters >= 1000 ? String.format("%.1f km", meters / 1000.0) : meters + " m", "value", String.valueOf(meters));
            Map<String, Object> duration = Map.of("text", Math.max(1, seconds / 60) + " mins", "value", String.valueOf(seconds));
            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("distance", distance);
            leg.put("duration", duration);
            leg.put("start_address", str(req.get("origin")));
            leg.put("end_address", str(req.get("destination")));
            leg.put("start_location", location(from));
            leg.put("end_location", location(to));
            leg.put("steps", List.of(Map.of("distance", distance, "duration", duration, "start_location", location(from),
                    "end_location", location(to), "html_instructions", str(req.get("destination")), "travel_mode", "DRIVING")));
            out.put("routes", List.of(Map.of("legs", List.of(leg), "overview_polyline", Map.of("points", polyline(from, to)),
                    "bounds", Map.of("northeast", location(new double[]{Math.max(from[0], to[0]), Math.max(from[1], to[1])}),
                            "southwest", location(new double[]{Math.min(from[0], to[0]), Math.min(from[1], to[1])})),
                    "copyrights", "")));
        }
        return out;
    }

    /** "lat,lng" as given; any other text gets a position made from its hash. */
    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            int h = text.hashCode();
            return new double[]{(h & 0xffff) / 65535.0 * 120 - 60, ((h >>> 16) & 0xffff) / 65535.0 * 360 - 180};
        }
    }

    private static String address(double[] at) {
        return String.format(java.util.Locale.ROOT, "%.5f,%.5f", at[0], at[1]);
    }

    private static Map<String, Object> location(double[] at) {
        return Map.of("lat", at[0], "lng", at[1]);
    }

    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** A trip's first (or last) stop as {lat, lng}. */
    private static double[] point(Map<String, Object> trip, boolean last) {
        List<?> nodes = (List<?>) trip.get("nodeList");
        Map<?, ?> node = (Map<?, ?>) nodes.get(last ? nodes.size() - 1 : 0);
        return new double[]{num(node.get("lat")), num(node.get("lng"))};
    }

    /** The km (one decimal) along the stops from one stop to another (null: the first, the last), straight from stop to stop. */
    private static String km(List<?> nodes, Object from, Object to) {
        double meters = 0;
        boolean on = from == null;
        for (int i = 1; i < nodes.size(); i++) {
            Map<?, ?> a = (Map<?, ?>) nodes.get(i - 1);
            Map<?, ?> b = (Map<?, ?>) nodes.get(i);
            on |= num(a.get("id")) == num(from);
            meters += on ? haversine(new double[]{num(a.get("lat")), num(a.get("lng"))}, new double[]{num(b.get("lat")), num(b.get("lng"))}) : 0;
            if (to != null && num(b.get("id")) == num(to)) {
                break;
            }
        }
        return String.format(java.util.Locale.ROOT, "%.1f", meters / 1000);
    }

    /** Encoded polyline of the straight line between the two points. */
    private static String polyline(double[] from, double[] to) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : new double[][]{from, to}) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long d : new long[]{lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
