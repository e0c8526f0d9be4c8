package com.raltevo.ta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import translate.TranslateServer;

/** Translate both ways against the stand-in endpoint, offline, and the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    private final List<String> queries = new ArrayList<>();
    private final PausedExecutorService executor = new PausedExecutorService();
    private HttpServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TranslateServer translator = new TranslateServer();
        server = HttpServer.create(new InetSocketAddress("localhost", TranslateServer.PORT), 0);
        server.createContext("/translate_a/single", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            translator.handle(exchange);
        });
        server.createContext("/lines", exchange -> {
            byte[] body = "[[\n[\"a\"]]]\n".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
        executor.shutdown();
    }

    private String translate(int buttonId, String text, String label) {
        ((EditText) activity.findViewById(R.id.edtTobetranslated)).setText(text);
        Button button = activity.findViewById(buttonId);
        button.performClick();
        assertFalse(button.isEnabled());
        assertEquals(activity.getString(R.string.translating), button.getText().toString());
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
        assertEquals(label, button.getText().toString());
        return ((EditText) activity.findViewById(R.id.txtTranslated)).getText().toString();
    }

    @Test
    public void translatesTagalogToEnglish() {
        String result = translate(R.id.btnEnglish, "Salamat kaibigan. Magandang umaga!", activity.getString(R.string.toenglish));
        assertEquals("Thanks friend. Good morning!", result);
        assertEquals(List.of("client=gtx&dt=t&sl=auto&tl=en&q=Salamat+kaibigan.+Magandang+umaga%21"), queries);
    }

    @Test
    public void translatesEnglishToTagalog() {
        String result = translate(R.id.btnKiswahili, "The big dog. I love water?", activity.getString(R.string.tospanish));
        assertEquals("Ang malaki aso. Ako mahal tubig?", result);
        assertEquals(List.of("client=gtx&dt=t&sl=auto&tl=tl&q=The+big+dog.+I+love+water%3F"), queries);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void offlinePressShowsTheNoNetworkDialog() {
        goOffline();
        activity.findViewById(R.id.btnEnglish).performClick();
        executor.runAll();
        assertTrue(queries.isEmpty());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.nonetworktitle), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.nonetworkmessage), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        activity.findViewById(R.id.btnKiswahili).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyFourthPressShowsTheInterstitial() {
        goOffline();
        int[] presses = {R.id.btnEnglish, R.id.btnKiswahili, R.id.btnEnglish};
        for (int id : presses) {
            activity.findViewById(id).performClick();
        }
        assertTrue(AppTest.logs("MoPubInterstitial").stream().noneMatch(m -> m.startsWith("shown")));
        activity.findViewById(R.id.btnKiswahili).performClick();
        assertEquals(1, AppTest.logs("MoPubInterstitial").stream().filter(m -> m.equals("shown YOUR_MOPUB_AD_UNIT_ID over MainActivity")).count());
    }

    @Test
    public void readJsonFeedReturnsBodyEmptyOrErrorSentinel() {
        assertEquals("[[[\"a\"]]]", activity.readJSONFeed("http://localhost:8765/lines"));
        assertEquals("", activity.readJSONFeed("http://localhost:8765/missing"));
        server.stop(0);
        assertEquals("[\"ERROR\"]", activity.readJSONFeed("http://localhost:8765/lines"));
    }
}
