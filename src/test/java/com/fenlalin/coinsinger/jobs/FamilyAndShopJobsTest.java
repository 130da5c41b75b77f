/*
 * Drives family and shop features of the app end to end under Robolectric, with the test back end
 * running in the same process. Each test signs in or boots through Phone, reaches a screen by
 * tapping as a user would, and checks both the text on screen and the back end's records. The
 * static helpers find views by their exact text, walk up to list rows or clickable parents, and
 * read the back end's tables by reflection. Tests also write into those tables to set points or
 * membership before acting, since the returned records are the back end's own objects.
 */
package com.fenlalin.coinsinger.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.fenlalin.coinsinger.Phone.api;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlalin.coinsinger.Phone;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.CashShopActivity;
import com.fenlalin.coinsinger.activity.CreateFamilyActivity;
import com.fenlalin.coinsinger.activity.FamilyDetailActivity;
import com.fenlalin.coinsinger.activity.FirstActivity;
import com.fenlalin.coinsinger.activity.LoadingLiveroomActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.NewProductDetailActivity;
import com.fenlalin.coinsinger.activity.ProductListActivity;
import com.fenlalin.coinsinger.activity.SettingActivity;
import com.fenlalin.coinsinger.fragment.PlaygroundFragment;
import com.fenlalin.coinsinger.fragment.ShopFragment;
import com.fenlalin.coinsinger.fragment.playground.FamilyListFragment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.BillingModule;
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.anjlab.android.iab.v3.PurchaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import backend.Server;


/** Jobs of families and the shop, each from its entry in the running app. */
@RunWith(RobolectricTestRunner.class)
public class FamilyAndShopJobsTest {

    // --- helpers

    /** A table of the in-process back end's state (users, families, gift_orders, ...), by idx. */
    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> table(String name) throws Exception {
        // Reaches the private db field of the Server that Phone.server() returns, then that
        // object's private tables field: a map from table name to rows keyed by idx. Changes made
        // to a returned JsonObject change the back end's state, which is how tests grant points or
        // membership.
        Field f = Server.class.getDeclaredField("db");
        f.setAccessible(true);
        Object db = f.get(Phone.server());
        Field t = db.getClass().getDeclaredField("tables");
        t.setAccessible(true);
        return ((Map<String, Map<String, JsonObject>>) t.get(db)).get(name);
    }


    static User user() {
        return User.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The signed-in user's record on the back end. */
    static JsonObject me() throws Exception {
        // Keyed by the local user's idx, so the user must be signed in first; otherwise the lookup
        // finds no row.
        return table("users").get(user().getIdx());
    }

    /** The first visible text view under root showing exactly s. */
    static TextView find0(View root, String s) {
        // An invisible view hides its whole subtree, so text inside a GONE or INVISIBLE parent is
        // never matched even when the child itself is visible.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Only an exact, whole-text match counts, so a label with a line break must be given with
        // its "\n".
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order: the first match in layout order wins, and the
                // recursion stops as soon as a child subtree returns one.
                TextView t = find0(((ViewGroup) root).getChildAt(i), s);
                if (t != null) return t;
            }
        // Null here lets callers test for absence; find wraps this with an assertion instead.
        return null;
    }

    static TextView find(Activity a, String s) {
        return find(a.getWindow().getDecorView(), s);
    }

    static TextView find(Dialog d, String s) {
        return find(d.getWindow().getDecorView(), s);
    }

    static TextView find(View root, String s) {
        TextView t = find0(root, s);
        // On failure the message lists every text under root, so a renamed label shows what the
        // screen holds.
        assertNotNull("no '" + s + "' in " + Phone.texts(root), t);
        return t;
    }

    /** The list row holding v. */
    static View row(View v) {
        while (!(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Climbs until the parent is the list itself, so the result is the row view that is a
        // direct child of the AdapterView or RecyclerView. The view must sit inside such a list,
        // or the climb runs out of parents.
        return v;
    }

    static void click(View v) {
        // performClick fires the view's own listener only, with no touch dispatch; tap picks which
        // view gets it.
        v.performClick();
        Phone.settle();
    }

    /** A finger on v: the innermost clickable view there takes the tap. */
    static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // A label inside a clickable row passes the click to the nearest clickable ancestor, as a
        // real touch on that label would.
        click(v);
    }

    static void type(Object root, int id, String s) {
        // root must be an Activity or a Dialog; anything else fails the cast. Setting the text
        // directly skips key events but still fires text watchers.
        View r = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : ((Dialog) root).getWindow().getDecorView();
        ((TextView) r.findViewById(id)).setText(s);
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    static String toast() {
        // Only the most recent toast; a toast shown later by something else hides the one a test
        // expects, which is why toasted exists.
        return ShadowToast.getTextOfLatestToast();
    }

    /** For screens with the billing library: its failing store connection toasts now and then. */
    static void toasted(String s) {
        // showedToast checks every toast shown in the test, so the message may come before or
        // after unrelated ones.
        assertTrue(s + " not among " + ShadowToast.shownToastCount() + " toasts, latest " + toast(), ShadowToast.showedToast(s));
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A view of the main screen itself, not of its pages (the home page has a tab bar of the same id, my page a cash button). */
    static View outside(MainActivity m, int id) {
        // The pager's siblings hold the main screen's own views; the pager's pages are skipped
        // because the same ids appear inside them.
        View pager = m.findViewById(R.id.viewPager), v = null;
        ViewGroup root = (ViewGroup) pager.getParent();
        // Walks siblings in order until one contains the id, and the loop ends only when one does.
        for (int i = 0; v == null; i++) if (root.getChildAt(i) != pager) v = root.getChildAt(i).findViewById(id);
        return v;
    }

    static TabLayout tabs(MainActivity m) {
        return (TabLayout) outside(m, R.id.tabLayout);
    }

    /** The main screen at a tab, tapped as a user taps it. */
    static MainActivity main(int tab) {
        MainActivity m = Phone.open(MainActivity.class, new Intent());
        // Clicking the tab's view runs the same selection path as a touch, rather than selecting
        // the tab in code.
        click(tabs(m).getTabAt(tab).view);
        return m;
    }

    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> c) {
        // Takes the first fragment of the class; Optional.get throws if the manager holds none.
        return c.cast(fm.getFragments().stream().filter(c::isInstance).findFirst().get());
    }

    /** The family page of the playground tab. */
    static View families() {
        start();
        MainActivity m = main(2);
        Phone.tap(m.findViewById(R.id.family_title));
        // The family list lives in the playground fragment's child manager, so two lookups are
        // needed; its root view is returned for text searches.
        return fragment(fragment(m.getSupportFragmentManager(), PlaygroundFragment.class).getChildFragmentManager(), FamilyListFragment.class).getView();
    }

    /** The start screen after the splash: it reads the feature flags and loads the gift catalogue. */
    static void start() {
        Phone.open(FirstActivity.class, new Intent());
        // Drains every queued started-activity intent, so a later peek or follow sees only
        // activities started after this point.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** The shop tab's page. */
    static View shop() {
        // Tab 3 is the shop; the first fragment of that class in the main screen's manager is
        // used.
        return fragment(main(3).getSupportFragmentManager(), ShopFragment.class).getView();
    }

    static String joinButton(View list, String family) {
        // The row that holds the family's name also holds its join button, whose label tells the
        // member state.
        return ((TextView) row(find(list, family)).findViewById(R.id.join_btn)).getText().toString();
    }

    // --- Families

    /** The family list; a join request shows to the owner and is cancelled again. */
    @Test
    public void familyListJoinAndCancel() throws Exception {
        // The join label says the family is open to join, and tapping the row before joining only
        // toasts that joining is required.
        Phone.signIn();
        View list = families();
        find(list, "동요 합창단");
        assertEquals("가입\n가능", joinButton(list, "발라드 사랑방"));
        tap(find(list, "발라드 사랑방"));
        assertEquals("가입해야 입장이 가능합니다", toast());

        Phone.tap(row(find(list, "발라드 사랑방")).findViewById(R.id.join_btn));
        assertEquals("가입 신청이 완료되었습니다", toast());
        assertEquals("가입\n대기", joinButton(list, "발라드 사랑방"));
        // Signing in with the seed-2 token yields the owner's access token, so the member list is
        // read with the owner's rights.
        String me = user().getIdx(), owner = api("POST", "v1/auth/sign-in/GOOGLE", null, "{\"token\":\"seed-2\"}")
                .getAsJsonObject("user").get("access_token").getAsString();
        assertTrue(api("GET", "v1/family-members?family_idx=1", owner, null).toString().contains("\"idx\":\"" + me + "\""));
        // The request is stored in family 1's members map as WAITING under my idx.
        assertEquals("WAITING", table("families").get("1").getAsJsonObject("members").get(me).getAsString());

        // Tapping the same button while waiting withdraws the request, and the member entry is
        // removed.
        click(row(find(list, "발라드 사랑방")).findViewById(R.id.join_btn));
        assertEquals("가입 취소가 완료되었습니다", toast());
        assertEquals("가입\n가능", joinButton(list, "발라드 사랑방"));
        assertFalse(table("families").get("1").getAsJsonObject("members").has(me));
    }

    /** Creating a family with a name and a picture; its owner can't create a second one. */
    @Test
    public void createFamily() throws Exception {
        Phone.signIn();
        View list = families();
        // The create button starts the create activity, which Phone.follow hands back.
        Phone.tap(list.findViewById(R.id.create_room));
        Activity c = Phone.follow();
        assertTrue(c instanceof CreateFamilyActivity);
        Phone.tap(c.findViewById(R.id.family_create_btn));
        // With both fields empty the name check fails first; with a name typed the thumbnail check
        // comes next, so the picture is checked only after the name.
        assertEquals(str(R.string.create_liveroom_room_name_check), toast());
        type(c, R.id.family_name_et, "트로트 모임");
        type(c, R.id.family_greeting_et, "함께 불러요");
        click(c.findViewById(R.id.family_create_btn));
        assertEquals(str(R.string.create_liveroom_room_thumbnil_check), toast());
        pickPicture(c);
        click(c.findViewById(R.id.family_create_btn));
        assertEquals("패밀리가 생성되었습니다", toast());
        assertTrue(c.isFinishing());
        JsonObject f = table("families").values().stream().filter(x -> x.get("name").getAsString().equals("트로트 모임")).findFirst().get();
        assertEquals(user().getIdx(), f.get("owner_idx").getAsString());
        assertEquals("함께 불러요", f.get("greeting").getAsString());
        // The uploaded picture is stored under the back end's upload media path.
        assertTrue(f.get("thumbnail").getAsString().contains("/media/up/"));

        // The same list view from before still opens a new create screen; the signed-in user now
        // owns a family, so the back end refuses a second and the screen stays open.
        click(list.findViewById(R.id.create_room));
        Activity again = Phone.follow();
        type(again, R.id.family_name_et, "두번째");
        pickPicture(again);
        click(again.findViewById(R.id.family_create_btn));
        assertEquals("이미 가입한 패밀리가 있습니다", toast());
        assertFalse(again.isFinishing());
    }

    static void pickPicture(Activity a) throws Exception {
        click(a.findViewById(R.id.family_thumbnail_iv));
        // The picture button starts a chooser for a result; that pending request is answered below
        // as if a file had been picked.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        File photo = new File(a.getCacheDir(), "family.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 bitmap written as a JPEG into the cache gives a real file for the upload
            // to read.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The chooser's result carries a file Uri to the picked photo, as a gallery app would
        // return it.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Phone.settle();
    }

    /** A member opens the family: members, notices (writes one), its live rooms and postings. */
    @Test
    public void familyDetail() throws Exception {
        Phone.signIn();
        // Adding my idx as MEMBER to families 1 and 2 on the back end skips the join and approval
        // steps.
        for (String f : new String[]{"1", "2"}) table("families").get(f).getAsJsonObject("members").addProperty(user().getIdx(), "MEMBER"); // the owners let me in
        View list = families();
        assertEquals("가입\n중", joinButton(list, "발라드 사랑방"));
        Phone.tap(row(find(list, "발라드 사랑방")));
        Activity d = Phone.follow();
        assertTrue(d instanceof FamilyDetailActivity);
        // The detail screen shows the family name, members including me, a live room and a notice.
        for (String s : new String[]{"발라드 사랑방", "노래하는곰", "달빛소녀", user().getNickname(), "금요일 발라드 라이브",
                "매주 금요일 저녁 9시 라이브룸에서 만나요"}) find(d, s);

        Phone.tap(d.findViewById(R.id.add_notice));
        Dialog n = dialog();
        type(n, R.id.input_text, "이번 주는 쉬어요");
        Phone.tap(n.findViewById(R.id.save));
        assertEquals("공지사항이 등록되었습니다", toast());
        assertFalse(n.isShowing());
        assertTrue(table("families").get("1").get("notices").toString().contains("이번 주는 쉬어요"));
        // After saving, the notice pager holds two pages.
        assertEquals(2, ((ViewPager) d.findViewById(R.id.viewPager)).getAdapter().getCount());
        find(d, "이번 주는 쉬어요");

        click(d.findViewById(R.id.tab_posting));
        AdapterView<?> posts = d.findViewById(R.id.family_posting_list);
        assertEquals(View.VISIBLE, posts.getVisibility());
        // Postings by author idx 2 or 3 are counted; the posting list must show exactly that many
        // rows.
        long familyPosts = table("posts").values().stream().filter(p -> p.get("author_idx").getAsString().matches("[23]")).count();
        assertTrue(familyPosts > 0);
        assertEquals(familyPosts, posts.getAdapter().getCount());

        click(d.findViewById(R.id.tab_liveroom));
        tap(find(d, "금요일 발라드 라이브"));
        // Joining a live room starts the loading activity; it is checked by intent, not followed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoadingLiveroomActivity.class.getName(), next.getComponent().getClassName());

        // The list from the main screen is still attached, so the second family opens from it as
        // well.
        tap(find(list, "동요 합창단")); // the other family has no postings
        Activity e = Phone.follow();
        click(e.findViewById(R.id.tab_posting));
        find(e, "포스팅이 없습니다");
        Phone.tap(e.findViewById(R.id.action_bar_main_back_button));
        assertTrue(e.isFinishing());
    }

    // --- Shop

    /** A popular gifticon from the shop tab, bought for points and sent to a phone number. */
    @Test
    public void giftShopBuy() throws Exception {
        Phone.signIn();
        // 6000 points cover a 4500 gift; after buying, 6000 minus 4500 leaves 1500, both on the
        // back end and in the local User.
        me().addProperty("reward", 6000);
        start();
        View shop = shop();
        find(shop, "바나나 우유");
        Phone.tap(row(find(shop, "아메리카노")).findViewById(R.id.purchase_btn));
        Activity p = Phone.follow();
        assertTrue(p instanceof NewProductDetailActivity);
        find(p, "4500");
        Phone.tap(p.findViewById(R.id.get_product_btn));
        Dialog buy = dialog();
        find(buy, "아메리카노");
        type(buy, R.id.phone_number_edit, "02-123-4567");
        Phone.tap(buy.findViewById(R.id.purchase_btn));
        // A number starting 02 is not a mobile number, so the dialog stays and toasts a format
        // error.
        toasted("핸드폰 번호 형식이 잘못되었습니다.");
        type(buy, R.id.phone_number_edit, "011-123-4567"); // an 011 (or 016-018) number is a mobile number too
        Phone.tap(buy.findViewById(R.id.purchase_btn));
        toasted("아메리카노 " + str(R.string.product_purchase_complete));
        assertTrue(p.isFinishing());
        assertEquals(1500, me().get("reward").getAsInt());
        assertEquals(1500, user().getReward());
        // The order row records my idx and the number exactly as typed.
        assertTrue(table("gift_orders").values().stream().anyMatch(o -> o.get("user_idx").getAsString().equals(user().getIdx())
                && o.get("phone_no").getAsString().equals("011-123-4567")));
    }

    /** The refusals of a gifticon bought for points: the shop shows the points missing; the back end refuses a gift the points no longer cover. */
    @Test
    public void giftRefusedWithoutPoints() throws Exception {
        Phone.signIn();
        start();
        View shop = shop();
        View row = row(find(shop, "아메리카노"));
        // With the starting points the row shows 4400 missing; against a 4500 price that means the
        // user starts with 100 points.
        assertEquals("4400포인트 부족", ((TextView) row.findViewById(R.id.minus_product_price)).getText().toString());
        click(row.findViewById(R.id.purchase_btn));
        assertEquals(str(R.string.point_not_enoough), toast());
        // A refused purchase starts no activity, so nothing is queued.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        me().addProperty("reward", 5000);
        // Only the back end was changed, so the local user is refreshed to let the shop see 5000
        // points.
        user().refreshUesr();
        Phone.settle();
        click(row(find(shop, "아메리카노")).findViewById(R.id.purchase_btn));
        Activity p = Phone.follow();
        click(p.findViewById(R.id.get_product_btn));
        Phone.tap(dialog().findViewById(R.id.cancel_btn)); // not yet
        assertFalse(dialog().isShowing());
        // The back end drops to 4000 while the app still holds 5000, so the app lets the dialog
        // proceed and the back end must refuse; the points stay at 4000.
        me().addProperty("reward", 4000); // spent meanwhile on another phone
        click(p.findViewById(R.id.get_product_btn));
        type(dialog(), R.id.phone_number_edit, "01012345678");
        click(dialog().findViewById(R.id.purchase_btn));
        toasted("포인트가 부족합니다");
        assertFalse(p.isFinishing());
        assertEquals(4000, me().get("reward").getAsInt());
    }

    /** The catalogue by category and brand, from the shop's "more" button. */
    @Test
    public void giftCatalogue() throws Exception {
        Phone.boot();
        start();
        Phone.tap(shop().findViewById(R.id.product_more_btn));
        // the phone is turned with the sheet open: the screen and the sheet are made anew
        Phone.current.recreate();
        Phone.settle();
        // getShownDialogs still lists dialogs from before the recreation, so the sheet is taken as
        // the one now showing with the category text.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && find0(d.getWindow().getDecorView(), "카페") != null).findFirst().get();
        tap(find(sheet, "카페"));
        find(sheet, "커피나무");
        tap(find(sheet, "별다방"));
        Activity l = Phone.follow();
        assertTrue(l instanceof ProductListActivity);
        // Choosing a brand from the sheet opens the product list preset to that category.
        assertEquals("카페", ((TextView) l.findViewById(R.id.category_spinner)).getText().toString());
        find(l, "카페라떼");
        find(l, "아메리카노");

        click(l.findViewById(R.id.brand_spinner));
        tap(find(dialog(), "커피나무"));
        assertEquals("커피나무", ((TextView) l.findViewById(R.id.brand_spinner)).getText().toString());
        find(l, "바닐라 라떼");
        // Picking the other brand narrows the grid to one product and drops the first brand's
        // items.
        assertEquals(1, ((AdapterView<?>) l.findViewById(R.id.grid_view)).getAdapter().getCount());
        assertNull(find0(l.getWindow().getDecorView(), "카페라떼"));
    }

    /** Free points: the shop's first cell opens the offerwall for this user. */
    @Test
    public void offerwall() throws Exception {
        Phone.signIn();
        // Birthday and gender are set on the back end record only, as the profile screen would
        // store them.
        me().addProperty("birthday", "1995-03-02"); // entered in the profile screen
        me().addProperty("gender", "FEMALE");
        Phone.tap(find(shop(), str(R.string.shop_get_free_point)));
        Dialog sheet = dialog();
        click(sheet.findViewById(R.id.first_btn));
        assertFalse(sheet.isShowing());
        // The last log line under the tag must carry my idx, the birth year taken from the
        // birthday, and the gender.
        String log = ShadowLog.getLogsForTag("Vellezo").stream().reduce((a, b) -> b).get().msg;
        assertTrue(log, log.contains("uid " + user().getIdx() + ", 1995, FEMALE"));
    }

    /** The cash shop: Google Play answers unpaid, points buy the ad removal. */
    @Test
    public void cashShop() throws Exception {
        Phone.signIn();
        me().addProperty("reward", 3000);
        // Remaining live-room time is read first so the refused time purchase can be shown to
        // leave it unchanged.
        int time = me().get("live_room_remaining_time").getAsInt();
        Phone.tap(find(shop(), str(R.string.shop_go_to_cash_shop)));
        Activity c = Phone.follow();
        assertTrue(c instanceof CashShopActivity);
        String adTitle = str(R.string.cash_shop_remove_ad_30_days_title);
        Phone.tap(row(find(c, adTitle)).findViewById(R.id.purchase_btn));
        Phone.tap(dialog().findViewById(R.id.first_btn)); // Google Play: no store here, nothing is paid
        // an order id the store might hand back: the back end can't verify it, so the purchase is refused
        ReflectionHelpers.<BillingModule>getField(c, "bm").onProductPurchased("1008", new PurchaseInfo("{\"orderId\":\"GPA.1234-5678\",\"purchaseToken\":\"made-up\"}", ""));
        Phone.settle();
        toasted("결제를 확인할 수 없습니다");
        // A refused verification leaves both the points and the ad-removal date unchanged.
        assertEquals(3000, me().get("reward").getAsInt());
        assertTrue(me().get("ad_remover_expire_date").isJsonNull());
        RecyclerView list = c.findViewById(R.id.recyclerview);
        // The time item is at the end of the list, so the list scrolls there before looking for
        // it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Phone.settle();
        click(row(find(c, str(R.string.cash_shop_liveroom_30_min_title))).findViewById(R.id.purchase_btn));
        assertEquals(time, me().get("live_room_remaining_time").getAsInt());
        assertFalse(c.isFinishing());

        list.scrollToPosition(0);
        Phone.settle();
        Phone.tap(row(find(c, adTitle)).findViewById(R.id.purchase_btn));
        Phone.tap(dialog().findViewById(R.id.second_btn)); // points
        toasted(adTitle + str(R.string.product_purchase_complete));
        assertTrue(c.isFinishing());
        // 3000 points less the ad removal leaves 100, so the item costs 2900 points; the local
        // user matches the back end.
        assertEquals(100, me().get("reward").getAsInt());
        assertEquals(100, user().getReward());
        assertFalse(me().get("ad_remover_expire_date").isJsonNull());
    }

    /** The floating cash button opens the dashboard; back closes it; "not today" hides it. */
    @Test
    public void cashButton() throws Exception {
        Phone.boot();
        MainActivity m = main(0);
        View button = outside(m, R.id.cash_wrapper);
        assertEquals(View.VISIBLE, button.getVisibility());
        Phone.tap(button);
        View board = dashboard(m.getWindow().getDecorView());
        assertEquals(View.VISIBLE, board.getVisibility());
        m.onBackPressed();
        assertEquals(View.GONE, board.getVisibility());
        assertFalse(m.isFinishing());

        // The floating button is hidden on tab 2 and shown again on tab 3.
        click(tabs(m).getTabAt(2).view);
        assertEquals(View.GONE, button.getVisibility());
        click(tabs(m).getTabAt(3).view);
        assertEquals(View.VISIBLE, button.getVisibility());
        Phone.tap(outside(m, R.id.delete_cash_iv));
        // The negative button of the confirm dialog is the "not today" choice; it hides the button
        // and then shows an event dialog.
        click(((AlertDialog) dialog()).getButton(Dialog.BUTTON_NEGATIVE));
        assertEquals(View.GONE, button.getVisibility());
        find(dialog(), str(R.string.floating_cash_button_event_title));
        // A freshly opened main screen keeps the button hidden, so the choice outlives the
        // activity.
        assertEquals(View.GONE, outside(main(0), R.id.cash_wrapper).getVisibility());
    }

    static View dashboard(View v) {
        // Depth-first search for the first CashButtonLayout under v, or null when none is
        // attached.
        if (v instanceof CashButtonLayout) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View d = dashboard(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        return null;
    }

    /** Settings' promotion code dialog. */
    static Dialog promotion() {
        // Opening settings and tapping the promotion row shows the code dialog, the latest dialog.
        Phone.tap(Phone.open(SettingActivity.class, new Intent()).findViewById(R.id.promotion_code_wrapper));
        return dialog();
    }

    /** A promotion code from the settings adds its points. */
    @Test
    public void promotionCode() throws Exception {
        Phone.signIn();
        int before = me().get("reward").getAsInt();
        Dialog d = promotion();
        Phone.tap(d.findViewById(R.id.save));
        assertEquals(str(R.string.please_input_promotion_code), toast());
        type(d, R.id.input_text, "SING100");
        Phone.tap(d.findViewById(R.id.save));
        assertEquals(str(R.string.promotion_code_complete), toast());
        // This code is worth 100 points, added on the back end.
        assertEquals(before + 100, me().get("reward").getAsInt());
    }

    /** The refusals of a promotion code: a code works once; an unknown code is refused. */
    @Test
    public void promotionCodeWorksOnce() throws Exception {
        Phone.signIn();
        int before = me().get("reward").getAsInt();
        Dialog d = promotion();
        type(d, R.id.input_text, "WELCOME2024");
        click(d.findViewById(R.id.save));
        // The second save of the same code is refused, so only the first adds its points.
        click(d.findViewById(R.id.save));
        assertEquals("이미 사용한 코드입니다", toast());
        type(d, R.id.input_text, "NO-SUCH-CODE");
        click(d.findViewById(R.id.save));
        assertEquals("존재하지 않는 코드입니다", toast());
        // Only the one use counts: 500 points, with nothing added for the repeat or the unknown
        // code.
        assertEquals(before + 500, me().get("reward").getAsInt());
        assertTrue(d.isShowing());
        // The dialog stays open after refusals and closes only with cancel.
        Phone.tap(d.findViewById(R.id.cancel));
        assertFalse(d.isShowing());
    }
}
