/*
 * Translates the text typed into edtTobetranslated into English or Tagalog through a service whose
 * base URL comes from the translate_api string, then lets the user hear or share the result, with
 * banner and interstitial ads around it. A translate button press checks connectivity and starts
 * englishTask or swahiliTask, which call doTranslate. doTranslate builds the request URL and hands
 * it to ReadJSONFeedTask, whose background step calls readJSONFeed and whose result step parses
 * the JSON reply into txtTranslated. The clicks counter is shared by both translate buttons and
 * decides when the MoPub interstitial is offered. Text-to-speech is created in onCreate, and
 * onInit enables btnSpeak once the engine and US English are ready.
 */
package com.raltevo.ta;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;

public class MainActivity extends AppCompatActivity implements MoPubInterstitial.InterstitialAdListener, TextToSpeech.OnInitListener {
    private AdView adView;
    Button btnEnglish;
    Button btnShare;
    Button btnSpeak;
    Button btnTagalog;
    /**
     * Each click handler calls checkConnectivity on this object just before reading the static
     * CheckInternetConnectivity.isOnline flag.
     */
    CheckInternetConnectivity chk;
    EditText edtTobetranslated;
    String httphost;
    private MoPubInterstitial mInterstitial;
    String nottranslated;
    DefaultHttpClient param;
    String toenglish;
    String totagalog;
    String trans;
    String translate_api;
    String translating;
    private TextToSpeech tts;
    EditText txtTranslated;
    String inputTextString = "";
    String translatedTXT;
    int typ = 0;
    HashMap<String, String> transMapEnglish = new HashMap();
    HashMap<String, String> transMapSwahili = new HashMap();
    Boolean translated = Boolean.valueOf(false);
    long endTranslate = 0;
    long startTranslate = 0;

    /**
     * Shared count of presses on both translate buttons. It only grows, and each multiple of four
     * triggers showInterstitial.
     */
    int clicks = 0;


    /**
     * Runs readJSONFeed off the UI thread with the first URL passed to execute, then writes the
     * parsed translation into txtTranslated on the UI thread.
     */
    private class ReadJSONFeedTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            return MainActivity.this.readJSONFeed(urls[0]);
        }

        @Override
        protected void onPostExecute(String reply) {
            // readJSONFeed returns exactly this marker when the request throws before any line was
            // appended. Any other reply goes on to parsing, including the empty string from a
            // non-200 status, and a malformed body throws there and is only logged.
            if (!reply.equals("[\"ERROR\"]")) {
                try {
                    JSONArray replyArray = new JSONArray(reply);
                    String translation = "";
                    // The reply's first element holds one array per piece of text, with the
                    // translated text at index 0. For [[["Hola ","Hello "],["mundo","world"]]] the
                    // loop joins "Hola " and "mundo" into "Hola mundo".
                    for (int i = 0; i < replyArray.getJSONArray(0).length(); i++) {
                        translation = translation + replyArray.getJSONArray(0).getJSONArray(i).getString(0);
                    }
                    // Replaces whatever txtTranslated showed. On a parse failure the field keeps
                    // its old text.
                    MainActivity.this.txtTranslated.setText(translation);
                } catch (Exception e) {
                    Log.d("JSONFeedTask", e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Wraps a request for target language "en" with button state: onPreExecute disables btnEnglish
     * and shows the translating label, and onPostExecute restores the toenglish label and enables
     * it again.
     */
    private class englishTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog = new ProgressDialog(MainActivity.this);

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // doTranslate only queues a ReadJSONFeedTask and returns. This background step
                // therefore ends, and onPostExecute re-enables the button, before the translation
                // reply arrives.
                MainActivity.this.doTranslate("auto", "en");
            } catch (Exception e) {
                while(true){}
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            ((Button) MainActivity.this.findViewById(R.id.btnEnglish)).setEnabled(true);
            ((Button) MainActivity.this.findViewById(R.id.btnEnglish)).setText(MainActivity.this.toenglish);
            // Copies translatedTXT only when it is set; the reply text itself is written by
            // ReadJSONFeedTask.onPostExecute.
            if (MainActivity.this.translatedTXT != null) {
                ((EditText) MainActivity.this.findViewById(R.id.txtTranslated)).setText(MainActivity.this.translatedTXT);
            }
        }

        /**
         * Runs on the UI thread before doInBackground, so the button is disabled before any
         * request is queued and a second press on it is blocked until onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            ((Button) MainActivity.this.findViewById(R.id.btnEnglish)).setEnabled(false);
            ((Button) MainActivity.this.findViewById(R.id.btnEnglish)).setText(MainActivity.this.translating);
        }
    }

    /**
     * Same flow as englishTask. The target code passed is "tl", and the restored button label is
     * totagalog: this task translates to Tagalog.
     */
    private class swahiliTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog = new ProgressDialog(MainActivity.this);

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                MainActivity.this.doTranslate("auto", "tl");
            } catch (Exception e) {
                while(true){
                    }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            ((Button) MainActivity.this.findViewById(R.id.btnKiswahili)).setEnabled(true);
            ((Button) MainActivity.this.findViewById(R.id.btnKiswahili)).setText(MainActivity.this.totagalog);
            if (MainActivity.this.translatedTXT != null) {
                ((EditText) MainActivity.this.findViewById(R.id.txtTranslated)).setText(MainActivity.this.translatedTXT);
            }
        }

        @Override
        protected void onPreExecute() {
            ((Button) MainActivity.this.findViewById(R.id.btnKiswahili)).setEnabled(false);
            ((Button) MainActivity.this.findViewById(R.id.btnKiswahili)).setText(MainActivity.this.translating);
        }
    }

    /**
     * Uses edtTobetranslated's window token, so it depends on onCreate having assigned that field
     * first.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.edtTobetranslated.getWindowToken(), 0);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The activity is passed as the OnInitListener, so onInit runs once the engine is ready.
        tts = new TextToSpeech(this, this);
        httphost = getResources().getString(R.string.httphost);
        trans = getResources().getString(R.string.trans);

        translate_api = getResources().getString(R.string.translate_api);
        nottranslated = getResources().getString(R.string.nottranslated);
        toenglish = getResources().getString(R.string.toenglish);
        translating = getResources().getString(R.string.translating);
        // The Tagalog button label is read from the string named tospanish, and swahiliTask
        // restores this value after each run.
        totagalog = getResources().getString(R.string.tospanish);
        // permitAll lifts StrictMode's checks on this thread, including the one against network
        // access on the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        this.edtTobetranslated = findViewById(R.id.edtTobetranslated);
        this.btnEnglish = findViewById(R.id.btnEnglish);
        // btnTagalog is bound to the view with id btnKiswahili, and swahiliTask looks up that same
        // id again when toggling its state.
        this.btnTagalog = findViewById(R.id.btnKiswahili);
        this.txtTranslated = findViewById(R.id.txtTranslated);
        this.chk = new CheckInternetConnectivity(this);
        this.btnTagalog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                 // The count runs across both buttons: English, Tagalog, English, Tagalog makes
                 // clicks 4 and offers the ad. The ad check comes before the connectivity check,
                 // so presses made while offline count too.
                 clicks ++;
                // show an interstitial on every fourth translation
                if(clicks % 4 == 0)
                {
                    showInterstitial();
                }


                MainActivity.this.hideKeyboard();
                // checkConnectivity runs first so the static isOnline flag read next reflects the
                // current state.
                MainActivity.this.chk.checkConnectivity();
                if (CheckInternetConnectivity.isOnline) {
                    MainActivity.this.startTranslate = System.currentTimeMillis();
                    try {
                        // A new task object is needed for each press, because an AsyncTask
                        // instance can be executed only once.
                        new swahiliTask().execute();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                // Reached only when offline. The return inside the branch skips the dialog even
                // when execute throws.
                MainActivity.this.showDialogs();
            }
        });
        this.btnEnglish.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                // Same shared counter as the Tagalog button, so its fourth-press rule counts
                // presses on either button.
                clicks ++;
                if(clicks % 4 == 0)
                {
                    showInterstitial();
                }

                MainActivity.this.hideKeyboard();
                MainActivity.this.chk.checkConnectivity();
                if (CheckInternetConnectivity.isOnline) {
                    MainActivity.this.startTranslate = System.currentTimeMillis();
                    try {
                        new englishTask().execute();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                MainActivity.this.showDialogs();
            }
        });
        this.btnSpeak = findViewById(R.id.btnSpeak);
        this.btnSpeak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.speakOut();
            }
        });
        this.btnShare = findViewById(R.id.btnShare);
        this.btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainActivity.this.shareOut();
            }
        });
        // The banner is built in code and added to the adsContainer layout at runtime.
        LinearLayout linearLayout = findViewById(R.id.adsContainer);
        this.adView = new AdView(this);
        this.adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        this.adView.setAdSize(AdSize.BANNER);
        linearLayout.addView(this.adView);
        this.adView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        AppLovinSdk.initializeSdk(this);
        // The interstitial is created only after MoPub reports initialization finished. Until then
        // mInterstitial stays null, and showInterstitial does nothing.
        MoPub.initializeSdk(this, new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build(), new SdkInitializationListener() {
            public void onInitializationFinished() {
                MainActivity.this.mInterstitial = new MoPubInterstitial(MainActivity.this,
                        "YOUR_MOPUB_AD_UNIT_ID");
                MainActivity.this.mInterstitial.setInterstitialAdListener(MainActivity.this);
                // load fetches an ad asynchronously, and isReady in showInterstitial reports when
                // it can be shown.
                MainActivity.this.mInterstitial.load();
            }
        });
    }

    protected void onDestroy() {
        // Null when the MoPub init callback never ran before the activity was destroyed.
        if (this.mInterstitial != null) {
            this.mInterstitial.destroy();
        }
        // Releases the speech engine created in onCreate.
        this.tts.shutdown();
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // The MoPub SDK is told about each lifecycle change, after the superclass call.
        MoPub.onPause(this);
    }

    protected void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    protected void onResume() {
        super.onResume();
        MoPub.onResume(this);
    }

    void showInterstitial() {
        // Skips silently when the SDK hasn't initialized or no ad has loaded, so a fourth press
        // shows nothing in that case.
        if (this.mInterstitial != null && this.mInterstitial.isReady()) {
            this.mInterstitial.show();
        }
    }


    /**
     * Queue mode QUEUE_FLUSH means that a new press cuts off anything still being spoken. Empty
     * output speaks the nottranslated message instead of nothing.
     */
    private void speakOut() {
        String sentence = this.txtTranslated.getText().toString();
        if (sentence.length() == 0) {
            this.tts.speak(this.nottranslated, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            this.tts.speak(sentence, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Sends the translated text, which may be empty, to an app the user picks from a chooser
     * titled with the sharingoption string.
     */
    private void shareOut() {
        String sentence = this.txtTranslated.getText().toString();
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", sentence);
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.sharingoption)));
    }

    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Shown when a translate button is pressed offline. Settings opens the wireless settings
     * screen, and Cancel has no listener, so it only dismisses.
     */
    public void showDialogs() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.nonetworktitle));
        builder.setMessage(getResources().getString(R.string.nonetworkmessage));
        builder.setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), null);
        builder.setIcon(R.drawable.info);
        builder.show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.rate:

                Toast.makeText(getApplicationContext(), getResources().getString(R.string.rating), Toast.LENGTH_LONG).show();
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                // Tries the store app through the market: URI first. If no app handles that
                // scheme, the ActivityNotFoundException falls back to the same listing as a web
                // URL.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                return true;
            // Shares the app's store link, prefixed with the get string, not the translation.
            case R.id.share:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.get) + " http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.sharingoption)));
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * btnSpeak is enabled only when both init and the language succeed.
     */
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is set for speech regardless of which language the last translation
            // targeted.
            int result = this.tts.setLanguage(Locale.US);
            // Missing data and unsupported language both return early, leaving btnSpeak as the
            // layout set it.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(), "Language not supported", Toast.LENGTH_LONG).show();
                Log.e("TTS", "Language is not supported");
                return;
            }
            this.btnSpeak.setEnabled(true);
            return;
        }
        Toast.makeText(this, "TTS Initilization Failed", Toast.LENGTH_LONG).show();
        Log.e("TTS", "Initilization Failed");
    }

    /**
     * All five listener callbacks are empty, so the isReady check in showInterstitial is the only
     * place the ad's state is consulted.
     */
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

    }

    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {

    }

    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {

    }

    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

    }

    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {

    }

    /**
     * Builds the request from translate_api plus sl, tl and the URL-encoded input as q. For
     * "auto", "en" and input "a b" it appends "&sl=auto&tl=en&q=a+b". The method returns as soon
     * as the task is queued.
     */
    public void doTranslate(String fromLang, String toLang) throws UnsupportedEncodingException {
        new ReadJSONFeedTask().execute(this.translate_api + "&sl=" + fromLang + "&tl=" + toLang + "&q=" + URLEncoder.encode(this.edtTobetranslated.getText().toString(), "UTF-8"));
    }

    /**
     * Performs a blocking GET and returns the body joined line by line, without line breaks. A
     * non-200 status yields an empty string, and an exception appends the ["ERROR"] marker to
     * whatever was already read.
     */
    public String readJSONFeed(String url) {
        StringBuilder sb = new StringBuilder();
        HttpClient defaultHttpClient = new DefaultHttpClient();
        InputStream inputStream = null;
        HttpResponse response;
        try {
            response = defaultHttpClient.execute(new HttpGet(url));
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                inputStream = response.getEntity().getContent();
                // InputStreamReader without a charset decodes the body with the platform default
                // charset.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
            }
        } catch (Exception e) {
            Log.d("readJSONFeed", e.getLocalizedMessage());
            sb.append("[\"ERROR\"]");
        }
        // Closing sits outside the first try, so it runs after both the success and error paths,
        // and close failures are only logged.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e2) {
            Log.e("Buffer Error", "Error converting result " + e2.toString());
        }
        // A fresh client is created for each call, and its connection manager is shut down here
        // before returning.
        defaultHttpClient.getConnectionManager().shutdown();
        return sb.toString();
    }

}
