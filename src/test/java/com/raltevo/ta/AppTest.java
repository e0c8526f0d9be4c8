package com.raltevo.ta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** Start, the app-open ad, speak, share and the menu. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void startOpensTheScreenWithItsAds() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals(string(R.string.toenglish), ((Button) activity.findViewById(R.id.btnEnglish)).getText().toString());
        assertEquals(string(R.string.tospanish), ((Button) activity.findViewById(R.id.btnKiswahili)).getText().toString());
        assertTrue(activity.findViewById(R.id.edtTobetranslated) instanceof EditText);
        assertTrue(activity.findViewById(R.id.txtTranslated) instanceof EditText);
        assertFalse(activity.findViewById(R.id.btnSpeak).isEnabled());
        LinearLayout ads = activity.findViewById(R.id.adsContainer);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertEquals(List.of("banner YOUR_ADMOB_BANNER_AD_UNIT_ID loaded"), logs("AdView"));
        assertEquals(List.of("initialized"), logs("MobileAds"));
        assertEquals(List.of("initialized"), logs("AppLovinSdk"));
        assertEquals(List.of("loaded YOUR_MOPUB_AD_UNIT_ID"), logs("MoPubInterstitial"));
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAdLoadedAtFirstStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(List.of("loaded YOUR_ADMOB_APP_OPEN_AD_UNIT_ID"), logs("AppOpenAd"));

        controller.pause().stop();
        assertEquals(1, logs("AppOpenAd").size());

        controller.restart().resume();
        assertEquals(List.of("loaded YOUR_ADMOB_APP_OPEN_AD_UNIT_ID",
                "shown YOUR_ADMOB_APP_OPEN_AD_UNIT_ID over MainActivity",
                "loaded YOUR_ADMOB_APP_OPEN_AD_UNIT_ID"), logs("AppOpenAd"));
    }

    @Test
    public void speakIsEnabledByTtsAndSpeaksTheTranslation() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        Button speak = activity.findViewById(R.id.btnSpeak);
        assertFalse(speak.isEnabled());

        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(speak.isEnabled());

        speak.performClick();
        assertEquals(string(R.string.nottranslated), shadowOf(tts).getLastSpokenText());
        ((EditText) activity.findViewById(R.id.txtTranslated)).setText("Good morning.");
        speak.performClick();
        assertEquals("Good morning.", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void speakStaysDisabledWhenUsEnglishIsMissing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(activity.findViewById(R.id.btnSpeak).isEnabled());
        assertEquals("Language not supported", ShadowToast.getTextOfLatestToast());
    }

    static Intent sharedIntent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(string(R.string.sharingoption), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void shareSendsTheTranslationThroughAChooser() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.txtTranslated)).setText("Salamat.");

        activity.findViewById(R.id.btnShare).performClick();

        Intent send = sharedIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals("Salamat.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebStore() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(string(R.string.rate), menu.findItem(R.id.rate).getTitle().toString());
        assertEquals(string(R.string.share), menu.findItem(R.id.share).getTitle().toString());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate));
        assertEquals(string(R.string.rating), ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("market://details?id=com.raltevo.ta"), shadowOf(activity).getNextStartedActivity().getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.raltevo.ta");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void menuShareSendsTheStoreLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));

        Intent send = sharedIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals(string(R.string.get) + " http://play.google.com/store/apps/details?id=com.raltevo.ta",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
