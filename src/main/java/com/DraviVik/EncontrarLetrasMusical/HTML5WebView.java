/*
 * Wraps a WebView in its own frame hierarchy, plays fullscreen video through a custom view, hands
 * some links to other activities and, when a load fails, shows a page decrypted from an app asset.
 * Every constructor runs setUp, which inflates the layout, places this view in its main content
 * frame, installs both clients and sizes a bottom margin from a reflectively loaded helper. Hosts
 * attach getContainer(), because the view already has a parent. VideoChromeClient and onKeyDown
 * share customView. Many methods also write Log.e lines whose tags the decode helpers rebuild from
 * the static tables; these lines change no state.
 */
package com.DraviVik.EncontrarLetrasMusical;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.ReflectiveLoader;

/**
 * setUp switches JavaScript on, so this lint check is silenced. The class must be built with an
 * Activity context, and onKeyDown further needs that Activity to be a MainActivity.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HTML5WebView extends WebView {

    /**
     * Builds the view from code. setUp may rethrow the cause of a reflective failure, so the
     * constructor declares Throwable. The context must be an Activity, or the cast in setUp fails.
     */
    public HTML5WebView(Context context) throws Throwable {
        super(context);
        setUp(context);
        // Math.random() lies in [0, 1), so the product truncates to a depth from 0 to 9; 0.73
        // gives 7. logFromConstructor runs for every depth, including 0, and only writes log
        // lines.
        logFromConstructor((int) (Math.random() * 10.0));
    }

    /**
     * The layout-inflation constructor. It does the same setup as the one-argument form, then
     * writes one log line for each nesting level the random depth reaches.
     */
    public HTML5WebView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        setUp(context);
        // Each level subtracts one and only runs while the value is still positive. With depth 3,
        // depth3 becomes 0, so four lines are written, innermost first, carrying 0, 1, 2 and 3.
        int depth = (int) (Math.random() * 10.0);
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                int depth2 = depth1 - 1;
                if (depth2 > 0) {
                    int depth3 = depth2 - 1;
                    if (depth3 > 0) {
                        int depth4 = depth3 - 1;
                        if (depth4 > 0) {
                            int depth5 = depth4 - 1;
                            if (depth5 > 0) {
                                int depth6 = depth5 - 1;
                                if (depth6 > 0) {
                                    int depth7 = depth6 - 1;
                                    if (depth7 > 0) {
                                        // Reached only when depth is 8 or 9, so logFromConstructor
                                        // receives 0 or 1.
                                        logFromConstructor(depth7 - 1);
                                    }
                                    Log.e(decodeFromTable(lookupTable[24], seed & 0x3dc, 124), String.valueOf(depth7));
                                }
                                short tagLength = lookupTable[24];
                                Log.e(decodeFromTable(tagLength, tagLength | 0x5a, 125), String.valueOf(depth6));
                            }
                            short tagLength = lookupTable[24];
                            short tagStart = lookupTable[40];
                            Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x49), String.valueOf(depth5));
                        }
                        short tagLength = lookupTable[24];
                        Log.e(decodeFromTable(tagLength, tagLength | 0x4c, 124), String.valueOf(depth4));
                    }
                    Log.e(decodeFromTable(lookupTable[24], lookupTable[6], 125), String.valueOf(depth3));
                }
                Log.e(decodeFromTable(lookupTable[24], lookupTable[26], 125), String.valueOf(depth2));
            }
            Log.e(decodeFromTable(lookupTable[24], lookupTable[4], 124), String.valueOf(depth1));
        }
        short tagLength = lookupTable[24];
        int tagStart = lookupTable[175] + 1;
        // Runs for every depth, including 0, so each construction writes at least this line.
        Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x61), String.valueOf(depth));
    }

    public HTML5WebView(Context context, AttributeSet attrs, int defStyle) throws Throwable {
        super(context, attrs, defStyle);
        setUp(context);
        // For depth 0 no chain runs and only the final line is written.
        int depth = (int) (Math.random() * 10.0);
        if (depth > 0) {
            logFromStyledConstructor(depth - 1);
        }
        short tagLength = lookupTable[24];
        Log.e(decodeFromTable(tagLength, tagLength | 0x4e, 124), String.valueOf(depth));
    }

    /**
     * Shared by every constructor and run right after super(), so the view is wired before any
     * caller can touch it. The order matters: mainContent comes from the inflated layout and must
     * exist before this view is added to it at the end.
     */
    private void setUp(Context context) throws Throwable {
        int depth = (int) (Math.random() * 10.0);
        if (depth > 0) {
            logFromSetUp(depth - 1);
        }
        short tagLength = lookupTable[24];
        short tagStart = lookupTable[9];
        Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x68), String.valueOf(depth));

        // context is stored before the clients are built, because LinkWebViewClient keeps
        // it. The cast below throws ClassCastException for a context that is not an Activity, for
        // example the application context.
        this.context = context;
        Activity activity = (Activity) this.context;
        // The outermost frame. getContainer returns it, and a host is expected to put it on
        // screen.
        this.container = new FrameLayout(context);

        try {
            // helper must exist before the margin check below, which invokes a method on it.
            // Only the cause of the caught throwable is rethrown, so callers see the callee's own
            // exception; this is why every constructor declares Throwable.
            this.helper = ReflectiveLoader.loadClass("o.\u02bc").getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            throw e.getCause();
        }

        // Inflating from the activity applies the activity's theme to the inflated views.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated with a null parent, so its root's XML layout params are not
        // applied. It is added below with the shared match-parent params, which the static block
        // sets before any instance exists.
        this.rootLayout = ((FrameLayout) inflater.inflate(R.layout.custom_screen, null));
        // Both ids must name FrameLayouts in custom_screen, or the assignment throws
        // ClassCastException. A missing id leaves the field null, and the addView at the end of
        // setUp then fails.
        this.mainContent = this.rootLayout.findViewById(R.id.main_content);
        this.fullscreenContent = this.rootLayout.findViewById(R.id.fullscreen_custom_content);
        this.container.addView(this.rootLayout, HTML5WebView.fullScreenParams);
        // Kept in a package-visible field as well as installed, so the same client object stays
        // reachable through this view.
        this.chromeClient = new VideoChromeClient();
        this.setWebChromeClient(this.chromeClient);
        // The web client receives the same Activity context. It uses that context to start
        // activities and to open assets.
        this.setWebViewClient(new LinkWebViewClient(this.context));
        WebSettings settings = this.getSettings();
        // Zoom controls, a wide viewport and overview mode together let pages that declare a wide
        // layout open zoomed out to fit the screen width.
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        // Pages that run scripts need JavaScript on, and pages that use localStorage or
        // sessionStorage need DOM storage on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // WRAP_CONTENT sizes the view to its content. Only the bottom margin set below is
        // non-zero.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);
        boolean largeBottomMargin;
        try {
            // The helper's Context overload is found by name and parameter type. Its result is
            // cast to Boolean and unboxed, so it must return a non-null Boolean.
            Method method = ReflectiveLoader.loadClass("o.\u02bc").getMethod("\u02ca", new Class[] {Context.class});
            largeBottomMargin = ((Boolean) method.invoke(this.helper, new Object[] {this.context})).booleanValue();
        } catch (Throwable e) {
            throw e.getCause();
        }
        if (largeBottomMargin) {
            // Margins are in pixels, so the dp value is scaled by density and truncated. At
            // density 2.0 this is 180 px; at 1.5 it is 135 px.
            params.setMargins(0, 0, 0, ((int) (context.getResources().getDisplayMetrics().density * 90f)));
        } else {
            // The smaller margin: 100 px at density 2.0 and 75 px at 1.5.
            params.setMargins(0, 0, 0, ((int) (context.getResources().getDisplayMetrics().density * 50f)));
        }
        // Set before addView, so the parent keeps these params instead of generating default ones.
        this.setLayoutParams(params);
        // mainContent is now this view's parent, so adding the view to any other parent throws
        // IllegalStateException. Callers place getContainer() instead.
        this.mainContent.addView(this);
    }

    /**
     * Returns the outer frame built in setUp, and the same object on every call. The random depth
     * only controls the log lines written before the return.
     */
    public final FrameLayout getContainer() {
        int depth = (int) (Math.random() * 10.0);
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                int depth2 = depth1 - 1;
                if (depth2 > 0) {
                    int depth3 = depth2 - 1;
                    if (depth3 > 0) {
                        int depth4 = depth3 - 1;
                        if (depth4 > 0) {
                            // Reached only when depth is at least 5, passing 0 to 4.
                            logFromContainer(depth4 - 1);
                        }
                        Log.e(decodeFromTable(lookupTable[24], lookupTable[23] + 1, 124), String.valueOf(depth4));
                    }
                    Log.e(decodeFromTable(lookupTable[24], 46, 124), String.valueOf(depth3));
                }
                Log.e(decodeFromTable(lookupTable[24], 114, 125), String.valueOf(depth2));
            }
            Log.e(decodeFromTable(lookupTable[24], lookupTable[55] + 1, 125), String.valueOf(depth1));
        }
        Log.e(decodeFromTable(lookupTable[24], -lookupTable[72], 124), String.valueOf(depth));
        return this.container;
    }

    /**
     * Back only goes to the previous page when history exists and no fullscreen custom view is
     * shown.
     */
    @Override  // android.webkit.WebView
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when no fullscreen custom view is showing and history exists.
        // Otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.customView == null && this.canGoBack()) {
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    // Called only for depth 2 or more, with depth - 2.
                    logFromBackKey(depth1 - 1);
                }
                Log.e(decodeFromTable(lookupTable[24], lookupTable[71], 125), String.valueOf(depth1));
            }
            short tagLength = lookupTable[24];
            short tagStart = lookupTable[11];
            Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x64), String.valueOf(depth));
            // goBack runs before any interstitial, so the page changes even when no ad is shown.
            this.goBack();
            // This cast ties the view to MainActivity. Any other Activity makes Back throw
            // ClassCastException once history exists.
            MainActivity activity = (MainActivity) this.context;
            // An interstitial is shown only when one exists and is not loading. The count rises
            // before show() is called, so it counts show attempts.
            if (activity.interstitialSecondary != null && !activity.interstitialLoading) {
                ++activity.interstitialShowCount;
                activity.interstitialSecondary.show();
            }
            // Returning true consumes Back, so the Activity is not closed while page history
            // remains.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // The log* methods below only emit decoded log lines while counting a random depth down.

    private void logNestedChain(int depth) {
        // Every log method hands a strictly smaller depth to the next one. These methods call each
        // other in cycles, but each chain still ends after no more hops than the starting depth.
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                int depth2 = depth1 - 1;
                if (depth2 > 0) {
                    logChainEntry(depth2 - 1);
                }
                short tagLength = lookupTable[24];
                // seed is 176, so tagStart is 176 & 0x7c = 48, and the value offset is 48 | 0x4c =
                // 124.
                int tagStart = seed & 0x7c;
                Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x4c), String.valueOf(depth2));
            }
            short tagLength = lookupTable[24];
            int tagStart = lookupTable[55] - 1;
            Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x19), String.valueOf(depth1));
        }
        Log.e(decodeFromTable(lookupTable[24], 112, 125), String.valueOf(depth));
    }

    /**
     * logStyledChain(d) passes d - 3 into the loop chain. With d = 2 no call is made, and three
     * lines are written, carrying 0, 1 and 2.
     */
    private void logStyledChain(int depth) {
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                int depth2 = depth1 - 1;
                if (depth2 > 0) {
                    logLoopStart(depth2 - 1);
                }
                Log.e(decodeFromTable(lookupTable[24], 166, 124), String.valueOf(depth2));
            }
            Log.e(decodeFromTable(lookupTable[24], lookupTable[182], 125), String.valueOf(depth1));
        }
        Log.e(decodeFromTable(lookupTable[24], lookupTable[140], 125), String.valueOf(depth));
    }

    /**
     * Trace for depth 2: logContainerChain(1) calls logNestedChain(0), which writes a line with 0.
     * Then the lines for 1 and finally 2 are written, so the innermost call logs first.
     */
    private void logFromContainer(int depth) {
        if (depth > 0) {
            logContainerChain(depth - 1);
        }
        short tagLength = lookupTable[24];
        int tagStart = tagLength | 0x50;
        Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x2c), String.valueOf(depth));
    }

    private void logFromStyledConstructor(int depth) {
        if (depth > 0) {
            logStyledChain(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], 168, 125), String.valueOf(depth));
    }

    /**
     * Public, unlike most of these methods, but it only writes log lines and changes no fields.
     */
    public final void logChainEntry(int depth) {
        if (depth > 0) {
            logRelayChain(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], 146, 125), String.valueOf(depth));
    }

    private void logFromBackKey(int depth) {
        if (depth > 0) {
            logBackKeyChain(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], 142, 125), String.valueOf(depth));
    }

    /**
     * Goes seven levels deep before delegating. logFromBackKey is called only when depth is at
     * least 7, and it receives depth - 7.
     */
    private void logDeepChain(int depth) {
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                int depth2 = depth1 - 1;
                if (depth2 > 0) {
                    int depth3 = depth2 - 1;
                    if (depth3 > 0) {
                        int depth4 = depth3 - 1;
                        if (depth4 > 0) {
                            int depth5 = depth4 - 1;
                            if (depth5 > 0) {
                                int depth6 = depth5 - 1;
                                if (depth6 > 0) {
                                    logFromBackKey(depth6 - 1);
                                }
                                Log.e(decodeFromTable(lookupTable[24], 58, 125), String.valueOf(depth6));
                            }
                            short tagLength = lookupTable[24];
                            int tagStart = tagLength | 0x54;
                            Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x28), String.valueOf(depth5));
                        }
                        Log.e(decodeFromTable(lookupTable[24], lookupTable[13], 125), String.valueOf(depth4));
                    }
                    short tagLength = lookupTable[24];
                    short tagStart = lookupTable[7];
                    Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x71), String.valueOf(depth3));
                }
                short tagLength = lookupTable[24];
                short tagStart = lookupTable[38];
                Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x75), String.valueOf(depth2));
            }
            Log.e(decodeFromTable(lookupTable[24], lookupTable[45], 124), String.valueOf(depth1));
        }
        short tagLength = lookupTable[24];
        short tagStart = lookupTable[15];
        Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x79), String.valueOf(depth));
    }

    private void logBackKeyChain(int depth) {
        if (depth > 0) {
            logFromSetUp(depth - 1);
        }
        short tagLength = lookupTable[24];
        short tagStart = lookupTable[31];
        Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x6d), String.valueOf(depth));
    }

    /**
     * Also public. For depth 1 it writes two lines, 0 then 1, and calls nothing further.
     */
    public final void logSetUpChain(int depth) {
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                logFromStyledConstructor(depth1 - 1);
            }
            Log.e(decodeFromTable(lookupTable[24], 170, 124), String.valueOf(depth1));
        }
        Log.e(decodeFromTable(lookupTable[24], 148, 124), String.valueOf(depth));
    }

    /**
     * Trace for depth 1: logSetUpChain(0) writes one line with 0, then this method writes 1.
     */
    private void logFromSetUp(int depth) {
        if (depth > 0) {
            logSetUpChain(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], -lookupTable[17], 124), String.valueOf(depth));
    }

    private void logRelayChain(int depth) {
        if (depth > 0) {
            logDeepChain(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], lookupTable[73], 124), String.valueOf(depth));
    }

    private void logConstructorChain(int depth) {
        if (depth > 0) {
            logFromContainer(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], lookupTable[112] + 1, 124), String.valueOf(depth));
    }

    /**
     * seed >>> 2 is 176 / 4 = 44, so decodeFromTable starts reading at position 178 - 44 = 134,
     * and 44 | 0x50 = 124 is the value offset.
     */
    private void logFromConstructor(int depth) {
        if (depth > 0) {
            logConstructorChain(depth - 1);
        }
        short tagLength = lookupTable[24];
        int tagStart = seed >>> 2;
        Log.e(decodeFromTable(tagLength, tagStart, tagStart | 0x50), String.valueOf(depth));
    }

    /**
     * logLoopStart, logLoopMiddle and logLoopEnd call one another in a ring. Depth drops by at
     * least one per call, so the ring is left once depth reaches 0.
     */
    private void logLoopStart(int depth) {
        if (depth > 0) {
            logLoopMiddle(depth - 1);
        }
        short tagLength = lookupTable[24];
        Log.e(decodeFromTable(tagLength, tagLength | 0x58, 124), String.valueOf(depth));
    }

    private void logLoopEnd(int depth) {
        if (depth > 0) {
            int depth1 = depth - 1;
            if (depth1 > 0) {
                logLoopStart(depth1 - 1);
            }
            Log.e(decodeFromTable(lookupTable[24], -lookupTable[50], 124), String.valueOf(depth1));
        }
        Log.e(decodeFromTable(lookupTable[24], lookupTable[124], 124), String.valueOf(depth));
    }

    private void logLoopMiddle(int depth) {
        if (depth > 0) {
            logLoopEnd(depth - 1);
        }
        short tagLength = lookupTable[24];
        Log.e(decodeFromTable(tagLength, tagLength | 0x52, 124), String.valueOf(depth));
    }

    private void logContainerChain(int depth) {
        if (depth > 0) {
            logNestedChain(depth - 1);
        }
        Log.e(decodeFromTable(lookupTable[24], lookupTable[49], 124), String.valueOf(depth));
    }

    // Decodes an obfuscated string from lookupTableB.
    static String decodeFromTableB(int valueOffset, int lengthOffset, int positionOffset) {
        // The result is length bytes long. The first byte is valueOffset + 53, and each later byte
        // subtracts the next table entry and adds 18. With lengthOffset 12 the result has 5 bytes
        // and reads four entries, starting at positionOffset + 4.
        int position = positionOffset + 4;
        int value = valueOffset + 53;
        int index = 0;
        short[] table = lookupTableB;
        int length;
        // lengthOffset must be at most 16. A value of 17 gives an empty array, so bytes[0] throws;
        // anything larger throws NegativeArraySizeException.
        byte[] bytes = new byte[length = 17 - lengthOffset];
        int last = length - 1;
        while (true) {
            bytes[index] = (byte) value;
            // The post-increment compares the old index, so the final byte is stored before
            // returning and no table entry is read after it.
            if (index++ == last) {
                // This deprecated constructor turns each byte into one char whose high byte is 0,
                // with no charset involved; a byte of -1 becomes char 255.
                return new String(bytes, 0);
            }
            short delta = table[position];
            position++;
            // Example: value 100 and entry 20 give 98. The value may leave the byte range; the
            // (byte) cast keeps only the low eight bits, so 300 is stored as 44.
            value = value - delta + 18;
        }
    }

    // Decodes an obfuscated string from lookupTable.
    static String decodeFromTable(int lengthOffset, int positionOffset, int valueOffset) {
        // Reads forward from 178 - positionOffset, so a larger positionOffset starts earlier in
        // the table. The first byte is 180 - valueOffset, and the result has lengthOffset + 2
        // bytes. Offsets 1 and 44 build three bytes from the entries at 134 and 135.
        short[] table = lookupTable;
        int index = 0;
        int length = lengthOffset + 2;
        int position = 178 - positionOffset;
        int value = 180 - valueOffset;
        byte[] bytes = new byte[length];
        int last = length - 1;
        while (true) {
            bytes[index] = (byte) value;
            if (index++ == last) {
                return new String(bytes, 0);
            }
            // Negating the entry makes each step value - entry + 18, the same step
            // decodeFromTableB takes.
            int delta = -table[position];
            position++;
            value = delta + value + 18;
        }
    }

    // Decodes an obfuscated string from lookupTableD.
    private static String decodeFromTableD(int valueOffset, int positionOffset, int lengthOffset) {
        // Same scheme as decodeFromTableB, except that each step adds the entry: value + entry +
        // 18. The result has lengthOffset + 2 bytes. A lengthOffset of -2 leaves the array empty,
        // and the first store throws.
        int index = 0;
        int position = positionOffset + 4;
        int length = lengthOffset + 2;
        short[] table = lookupTableD;
        int value = valueOffset + 53;
        byte[] bytes = new byte[length];
        while (true) {
            int current = index;
            index++;
            bytes[current] = (byte) value;
            // Checked after the store, so length bytes are written and length - 1 entries are
            // read.
            if (index == length) {
                return new String(bytes, 0);
            }
            short delta = table[position];
            position++;
            value = delta + value + 18;
        }
    }

    // Decodes an obfuscated string from lookupTableC.
    private static String decodeFromTableC(int lengthOffset, int positionOffset, int valueOffset) {
        // Starts from valueOffset + 32 and builds lengthOffset + 1 bytes. Position is bumped
        // before the check, so the first entry read is table[positionOffset + 5]; for
        // positionOffset 185, reading starts at 190.
        int value = valueOffset + 32;
        int index = 0;
        short[] table = lookupTableC;
        int position = positionOffset + 4;
        int length = lengthOffset + 1;
        byte[] bytes = new byte[length];
        while (true) {
            bytes[index++] = (byte) value;
            position++;
            if (index == length) {
                return new String(bytes, 0);
            }
            // Adds the entry plus 18, as decodeFromTableD does.
            value = table[position] + value + 18;
        }
    }

    // Decodes an obfuscated string from lookupBytes.
    private static String decodeFromBytes(int valueOffset, int positionOffset, int lengthOffset) {
        byte[] table = lookupBytes;
        // The first byte is valueOffset + 52. Later bytes add raw table entries with no constant,
        // and the start moves back two slots for each unit of positionOffset.
        int value = valueOffset + 52;
        int index = 0;
        int position = 55 - positionOffset * 2;
        int length;
        // Length is 3 - 2 * lengthOffset, so it is always odd. 0 gives 3 bytes, 1 gives a single
        // byte with no table read, and 2 gives -1 and throws NegativeArraySizeException.
        byte[] bytes = new byte[length = 3 - lengthOffset * 2];
        while (true) {
            bytes[index++] = (byte) value;
            if (index == length) {
                return new String(bytes, 0);
            }
            // Pre-increment: with positionOffset 10 the start is 35, and the first entry read is
            // table[36].
            position++;
            value += table[position];
        }
    }

    /**
     * Decides which links leave the WebView and supplies a replacement page on load errors. Both
     * paths use clientContext, the Activity passed in by setUp, so startActivity needs no new-task
     * flag.
     */
    final class LinkWebViewClient extends WebViewClient {
        private HTML5WebView ownerView;
        private Context clientContext;

        /**
         * Keeps the enclosing view and the context. As an inner class it can also read the outer
         * class's static tables and decoders.
         */
        public LinkWebViewClient(Context context) {
            super();
            this.ownerView = HTML5WebView.this;
            this.clientContext = context;
        }

        /**
         * Returns true when the URL was handed to an intent, and false to let the WebView load it.
         * The two prefixes are tested in order, so a URL matching both takes the first branch.
         */
        @Override  // android.webkit.WebViewClient
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    logUrlCheck(depth1 - 1);
                }
                Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 397, HTML5WebView.lookupTableC[330]), String.valueOf(depth1));
            }
            Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 185, HTML5WebView.lookupTableC[330]), String.valueOf(depth));
            // The prefix is decoded again, with the same arguments, for the replace call, so both
            // calls work on the same string.
            if (url.startsWith(decodeFromTableC(-HTML5WebView.lookupTableC[26], clientSeed | 0x104, 71))) {
                // replace removes every occurrence, not only the leading one. With prefix ab, the
                // URL ab1ab leaves 1.
                String rest = url.replace(decodeFromTableC(-HTML5WebView.lookupTableC[26], clientSeed | 0x104, 71), "");
                // The remainder is appended to a second decoded string to form the target URI.
                String target = decodeFromTableC(HTML5WebView.lookupTableC[211], clientSeed | 0x10c, -HTML5WebView.lookupTableC[205]) + rest;
                try {
                    // All three launches in this method use the same decoded action. When no
                    // activity handles the intent, the exception is swallowed and nothing opens.
                    this.clientContext.startActivity(new Intent(decodeFromTableC(-HTML5WebView.lookupTableC[21], 304, HTML5WebView.lookupTableC[93] - 1), Uri.parse(target)));
                } catch (ActivityNotFoundException e) {
                }
                // True even when no activity was found, so the WebView never loads this URL
                // itself.
                return true;
            }
            if (url.startsWith(decodeFromTableC(-HTML5WebView.lookupTableC[26], 177, HTML5WebView.lookupTableC[1]))) {
                try {
                    // The URL is first tried unchanged; the rewritten form is only a fallback.
                    this.clientContext.startActivity(new Intent(decodeFromTableC(-HTML5WebView.lookupTableC[21], 304, HTML5WebView.lookupTableC[93] - 1), Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // Runs only when no activity handles the URL as given. The rewrite follows the
                    // first branch with its own decoded strings, and a second failure is also
                    // swallowed.
                    int prefixLength = -HTML5WebView.lookupTableC[5];
                    String rest = url.replace(decodeFromTableC(prefixLength, prefixLength | 0x180, HTML5WebView.lookupTableC[1]), "");
                    String target = decodeFromTableC(-HTML5WebView.lookupTableC[270], 197, -HTML5WebView.lookupTableC[205]) + rest;
                    try {
                        this.clientContext.startActivity(new Intent(decodeFromTableC(-HTML5WebView.lookupTableC[21], 304, HTML5WebView.lookupTableC[93] - 1), Uri.parse(target)));
                    } catch (ActivityNotFoundException retryError) {
                    }
                }
                // Also true after a double failure.
                return true;
            }
            // Any other URL stays inside the WebView.
            return false;
        }

        /**
         * Runs for any load error. The whole body sits in a try whose catch rethrows through
         * rethrowUnchecked, so checked exceptions from the cipher setup leave this callback
         * unchanged. Only an IOException, caught inside, ends it quietly and leaves the view as it
         * was.
         */
        @Override  // android.webkit.WebViewClient
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                int depth = (int) (Math.random() * 10.0);
                if (depth > 0) {
                    int depth1 = depth - 1;
                    if (depth1 > 0) {
                        int depth2 = depth1 - 1;
                        if (depth2 > 0) {
                            int depth3 = depth2 - 1;
                            if (depth3 > 0) {
                                int depth4 = depth3 - 1;
                                if (depth4 > 0) {
                                    int depth5 = depth4 - 1;
                                    if (depth5 > 0) {
                                        int depth6 = depth5 - 1;
                                        if (depth6 > 0) {
                                            // Reached only for depth 7 or more, passing 0 to 2.
                                            logErrorCheck(depth6 - 1);
                                        }
                                        short tagLength = HTML5WebView.lookupTableC[9];
                                        Log.e(decodeFromTableC(tagLength, tagLength | 0xb9, -HTML5WebView.lookupTableC[94]), String.valueOf(depth6));
                                    }
                                    short tagLength = HTML5WebView.lookupTableC[9];
                                    Log.e(decodeFromTableC(tagLength, tagLength | 0x189, HTML5WebView.lookupTableC[330]), String.valueOf(depth5));
                                }
                                short tagLength = HTML5WebView.lookupTableC[9];
                                Log.e(decodeFromTableC(tagLength, tagLength | 0x12c, HTML5WebView.lookupTableC[330]), String.valueOf(depth4));
                            }
                            short tagLength = HTML5WebView.lookupTableC[9];
                            Log.e(decodeFromTableC(tagLength, tagLength | 0x168, HTML5WebView.lookupTableC[330]), String.valueOf(depth3));
                        }
                        short tagLength = HTML5WebView.lookupTableC[9];
                        Log.e(decodeFromTableC(tagLength, tagLength | 0xf8, HTML5WebView.lookupTableC[330]), String.valueOf(depth2));
                    }
                    short tagLength = HTML5WebView.lookupTableC[9];
                    Log.e(decodeFromTableC(tagLength, tagLength | 0x108, HTML5WebView.lookupTableC[330]), String.valueOf(depth1));
                }
                short tagLength = HTML5WebView.lookupTableC[9];
                Log.e(decodeFromTableC(tagLength, tagLength | 0x170, -HTML5WebView.lookupTableC[94]), String.valueOf(depth));
                try {
                    // The asset is opened by a decoded name. A missing asset throws IOException,
                    // which the catch at the end of this try handles.
                    InputStream input = this.clientContext.getAssets().open(decodeFromTableD(HTML5WebView.lookupTableD[30] + 1, -HTML5WebView.lookupTableD[55], -HTML5WebView.lookupTableD[15]));
                    int transformationOffset = HTML5WebView.lookupTableD[27] - 1;
                    // The transformation and provider names are decoded here. Cipher.getInstance
                    // with a provider name throws NoSuchAlgorithmException or
                    // NoSuchProviderException when either is unavailable, and rethrowUnchecked
                    // passes that on.
                    String transformation = decodeFromTableD(transformationOffset, transformationOffset + 4, HTML5WebView.lookupTableD[28]);
                    short providerOffset = HTML5WebView.lookupTableD[27];
                    Cipher cipher = Cipher.getInstance(transformation, decodeFromTableD(providerOffset, providerOffset | 0x22, HTML5WebView.lookupTableD[30] + 1));
                    String keyArgument = decodeFromTableD(-HTML5WebView.lookupTableD[4], 48, -HTML5WebView.lookupTableD[52]);
                    String keyText = decodeFromTableD(127, HTML5WebView.lookupTableD[48], -HTML5WebView.lookupTableD[18]);
                    byte[] bytes;
                    try {
                        // A String method found by a decoded name and taking one String parameter
                        // is invoked on keyText with keyArgument. Its byte[] result becomes the
                        // key.
                        bytes = (byte[]) String.class.getMethod(decodeFromTableD(HTML5WebView.lookupTableD[3] - 1, HTML5WebView.lookupTableD[30] + 1, -HTML5WebView.lookupTableD[15]), String.class)
                                .invoke(keyText, new Object[] {keyArgument});
                    } catch (Throwable e) {
                        throw e.getCause();
                    }
                    // The key algorithm name is decoded too. It must suit the transformation, or
                    // cipher.init below throws.
                    SecretKeySpec key = new SecretKeySpec(bytes, decodeFromTableD(HTML5WebView.lookupTableD[27] - 1, -HTML5WebView.lookupTableD[18], -HTML5WebView.lookupTableD[30]));
                    byte[] iv = {22, -120, -69, -97, -78, 108, 31, -7, -42, -61, 65, 88, 76, 53, -99, -114};
                    // iv[0] is 22, so ivIndex is 22 & 13 = 4, and iv[4] is overwritten with the
                    // low byte of 4 | 0xffffff9a, which is -98. The array is a new local on every
                    // call, so the overwrite never stacks on earlier changes.
                    int ivIndex = iv[0] & 0xd;
                    iv[ivIndex] = (byte) (ivIndex | 0xffffff9a);
                    IvParameterSpec spec = new IvParameterSpec(iv);
                    // The stream below decrypts lazily as it is read.
                    cipher.init(Cipher.DECRYPT_MODE, key, spec);
                    CipherInputStream stream = new CipherInputStream(input, cipher);
                    String html;
                    try {
                        // A static method of the helper class, invoked with a null receiver, reads
                        // the whole decrypted stream into a String. It is the InputStream overload
                        // of the method that setUp calls for the margin.
                        html = (String) ReflectiveLoader.loadClass("o.\u02bc").getMethod("\u02ca", new Class[] {InputStream.class}).invoke(null, new Object[] {stream});
                    } catch (Throwable e) {
                        throw e.getCause();
                    } finally {
                        // Closing the CipherInputStream also closes the asset stream. It runs
                        // whether or not the helper call succeeded.
                        stream.close();
                    }
                    int mimeLength = -HTML5WebView.lookupTableC[26];
                    // Both the base URL and the history URL are null, so the page loads as
                    // about:blank. The MIME type and encoding are decoded strings.
                    view.loadDataWithBaseURL(null, html, decodeFromTableC(mimeLength, mimeLength | 0xb5, 84), decodeFromTableC(-HTML5WebView.lookupTableC[7], 331, 85), null);
                    // The toast appears only after the replacement page
                    // has been handed to the view.
                    Toast.makeText(this.clientContext, decodeFromTableC(130, HTML5WebView.lookupTableC[54], HTML5WebView.lookupTableC[323]), Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e) {
                    // This covers failures to open the asset and, through the cause unwrapped
                    // above, read failures inside the helper. It ends the handler without loading
                    // a page or showing a toast.
                    return;
                }
            } catch (Throwable error) {
                // rethrowUnchecked is declared to return RuntimeException only so this can be
                // written as a throw statement; the call itself never returns.
                throw rethrowUnchecked(error);
            }
        }

        /**
         * logUrlLoop, logUrlCheck and logUrlRelay call one another in a ring, and it ends once the
         * shrinking depth reaches 0.
         */
        private void logUrlLoop(int depth) {
            if (depth > 0) {
                logUrlCheck(depth - 1);
            }
            Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 268, HTML5WebView.lookupTableC[330]), String.valueOf(depth));
        }

        private void logUrlCheck(int depth) {
            if (depth > 0) {
                logUrlRelay(depth - 1);
            }
            Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], HTML5WebView.lookupTableC[16], HTML5WebView.lookupTableC[330]), String.valueOf(depth));
        }

        private void logErrorRelay(int depth) {
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    int depth2 = depth1 - 1;
                    if (depth2 > 0) {
                        int depth3 = depth2 - 1;
                        if (depth3 > 0) {
                            int depth4 = depth3 - 1;
                            if (depth4 > 0) {
                                int depth5 = depth4 - 1;
                                if (depth5 > 0) {
                                    int depth6 = depth5 - 1;
                                    if (depth6 > 0) {
                                        int depth7 = depth6 - 1;
                                        if (depth7 > 0) {
                                            // Reached only for depth 8 or more, passing depth - 8.
                                            logErrorCheck(depth7 - 1);
                                        }
                                        Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 393, HTML5WebView.lookupTableC[330]), String.valueOf(depth7));
                                    }
                                    short tagLength = HTML5WebView.lookupTableC[9];
                                    Log.e(decodeFromTableC(tagLength, tagLength | 0x164, HTML5WebView.lookupTableC[330]), String.valueOf(depth6));
                                }
                                short tagLength = HTML5WebView.lookupTableC[9];
                                Log.e(decodeFromTableC(tagLength, tagLength | 0x18d, HTML5WebView.lookupTableC[330]), String.valueOf(depth5));
                            }
                            Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 401, -HTML5WebView.lookupTableC[94]), String.valueOf(depth4));
                        }
                        Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 360, HTML5WebView.lookupTableC[330]), String.valueOf(depth3));
                    }
                    Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], 329, -HTML5WebView.lookupTableC[94]), String.valueOf(depth2));
                }
                Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], -HTML5WebView.lookupTableC[5], HTML5WebView.lookupTableC[330]), String.valueOf(depth1));
            }
            Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], HTML5WebView.lookupTableC[292], HTML5WebView.lookupTableC[330]), String.valueOf(depth));
        }

        private void logUrlRelay(int depth) {
            if (depth > 0) {
                logUrlLoop(depth - 1);
            }
            // clientSeed is 112, so clientSeed | 0x81 = 241 is the position offset.
            Log.e(decodeFromTableC(HTML5WebView.lookupTableC[9], clientSeed | 0x81, -HTML5WebView.lookupTableC[94]), String.valueOf(depth));
        }

        private void logErrorCheck(int depth) {
            if (depth > 0) {
                logErrorRelay(depth - 1);
            }
            short tagLength = HTML5WebView.lookupTableC[9];
            Log.e(decodeFromTableC(tagLength, tagLength | 0x1a4, -HTML5WebView.lookupTableC[94]), String.valueOf(depth));
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, and erasure removes the cast, so
            // the original checked throwable is thrown without the compiler requiring it to be
            // declared.
            throw (T) thrown;
        }
    }

    /**
     * Switches between the page and a fullscreen custom view, and reflects the page title and
     * progress onto the owning Activity. It creates the poster and loading views on first request
     * and then reuses them.
     */
    final class VideoChromeClient extends WebChromeClient {
        private Bitmap defaultPoster;
        private View loadingView;
        private HTML5WebView owner;

        /**
         * Private, but the enclosing class can still call it; setUp creates one instance per view.
         */
        private VideoChromeClient() {
            super();
            this.owner = HTML5WebView.this;
        }

        @Override  // android.webkit.WebChromeClient
        public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            noteShowCustomView((int) (Math.random() * 10.0));
            // The web view is hidden before the duplicate check below runs.
            this.owner.setVisibility(View.GONE);
            // A second show while one is active is refused at once through the new callback. The
            // web view stays hidden, because the earlier custom view is still on screen.
            if (this.owner.customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The fields are set only after the view is added. customView becoming non-null is
            // what makes onKeyDown leave Back to the default handling.
            this.owner.fullscreenContent.addView(view);
            this.owner.customView = view;
            this.owner.customViewCallback = callback;
            this.owner.fullscreenContent.setVisibility(View.VISIBLE);
        }

        @Override  // android.webkit.WebChromeClient
        public final void onHideCustomView() {
            noteViewChange((int) (Math.random() * 10.0));
            // Without a shown custom view there is nothing to undo, and customViewCallback is not
            // called.
            if (this.owner.customView == null) {
                return;
            }

            this.owner.customView.setVisibility(View.GONE);
            this.owner.fullscreenContent.removeView(this.owner.customView);
            // customViewCallback keeps the last callback afterward; only customView marks whether
            // a view is shown.
            this.owner.customView = null;
            this.owner.fullscreenContent.setVisibility(View.GONE);
            this.owner.customViewCallback.onCustomViewHidden();
            // This restores the web view hidden in onShowCustomView.
            this.owner.setVisibility(View.VISIBLE);
        }

        /**
         * Decodes the drawable once and returns the same Bitmap afterward. If decoding returns
         * null the field stays null, and the next call tries again.
         */
        @Override  // android.webkit.WebChromeClient
        public final Bitmap getDefaultVideoPoster() {
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    // Called only for depth 2 or more, with depth - 2.
                    notePosterRequest(depth1 - 1);
                }
                byte valueOffset = HTML5WebView.lookupBytes[9];
                byte sizeOffset = HTML5WebView.lookupBytes[29];
                Log.e(decodeFromBytes(valueOffset, sizeOffset, sizeOffset), String.valueOf(depth1));
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], HTML5WebView.lookupBytes[51], HTML5WebView.lookupBytes[29]), String.valueOf(depth));
            if (this.defaultPoster == null) {
                this.defaultPoster = BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.default_video_poster);
            }

            return this.defaultPoster;
        }

        /**
         * Inflated with no parent on the first call; every later call returns the same View
         * object.
         */
        @Override  // android.webkit.WebChromeClient
        public final View getVideoLoadingProgressView() {
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    int depth2 = depth1 - 1;
                    if (depth2 > 0) {
                        noteLoadingView(depth2 - 1);
                    }
                    byte valueOffset = HTML5WebView.lookupBytes[9];
                    Log.e(decodeFromBytes(valueOffset, valueOffset | 0x16, HTML5WebView.lookupBytes[29]), String.valueOf(depth2));
                }
                Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], shift >>> 2, HTML5WebView.lookupBytes[29]), String.valueOf(depth1));
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], HTML5WebView.lookupBytes[26], HTML5WebView.lookupBytes[29]), String.valueOf(depth));
            if (this.loadingView == null) {
                this.loadingView = LayoutInflater.from(this.owner.context).inflate(R.layout.video_loading_progress, null);
            }

            return this.loadingView;
        }

        /**
         * Casts the owner's context to Activity, which setUp already required.
         */
        @Override  // android.webkit.WebChromeClient
        public final void onReceivedTitle(WebView view, String title) {
            int depth = (int) (Math.random() * 10.0);
            if (depth > 0) {
                noteViewChange(depth - 1);
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], HTML5WebView.lookupBytes[15], HTML5WebView.lookupBytes[29]), String.valueOf(depth));
            ((Activity) this.owner.context).setTitle(title);
        }

        @Override  // android.webkit.WebChromeClient
        public final void onProgressChanged(WebView view, int newProgress) {
            // Window.FEATURE_PROGRESS's scale runs 0..10000. newProgress is 0..100,
            // so 45 becomes 4500.
            noteProgress((int) (Math.random() * 10.0));
            ((Activity) this.owner.context).getWindow().setFeatureInt(Window.FEATURE_PROGRESS, newProgress * 100);
        }

        // The note* methods below only emit decoded log lines while counting a random depth down.

        private void noteViewChange(int depth) {
            // noteViewChange, noteViewChangeRelay and noteViewChangeLoop lead into noteChainJoin.
            // For depth 2 three lines are written, 0, 1 and 2, innermost first.
            if (depth > 0) {
                noteViewChangeRelay(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[29];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0x19, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteChainBranch(int depth) {
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    int depth2 = depth1 - 1;
                    if (depth2 > 0) {
                        noteLoadingView(depth2 - 1);
                    }
                    Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], HTML5WebView.lookupBytes[4], HTML5WebView.lookupBytes[29]), String.valueOf(depth2));
                }
                byte valueOffset = HTML5WebView.lookupBytes[9];
                Log.e(decodeFromBytes(valueOffset, valueOffset | 0x10, HTML5WebView.lookupBytes[29]), String.valueOf(depth1));
            }
            byte valueOffset = HTML5WebView.lookupBytes[29];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0x1a, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteShowCustomView(int depth) {
            // noteShowCustomView, noteShowRelay, noteShowLoop and notePosterRequest form a ring
            // that ends when depth reaches 0.
            if (depth > 0) {
                noteShowRelay(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[29];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0x18, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteProgressLoop(int depth) {
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    noteChainJoin(depth1 - 1);
                }
                Log.e(decodeFromBytes(HTML5WebView.lookupBytes[13], HTML5WebView.lookupBytes[17], HTML5WebView.lookupBytes[29]), String.valueOf(depth1));
            }
            byte valueOffset = HTML5WebView.lookupBytes[9];
            Log.e(decodeFromBytes(valueOffset, valueOffset, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteChainJoin(int depth) {
            if (depth > 0) {
                noteChainBranch(depth - 1);
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], 22, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteDeepChain(int depth) {
            if (depth > 0) {
                int depth1 = depth - 1;
                if (depth1 > 0) {
                    int depth2 = depth1 - 1;
                    if (depth2 > 0) {
                        int depth3 = depth2 - 1;
                        if (depth3 > 0) {
                            // Called only for depth 4 or more, with depth - 4.
                            noteProgress(depth3 - 1);
                        }
                        Log.e(decodeFromBytes(HTML5WebView.lookupBytes[13], 12, HTML5WebView.lookupBytes[29]), String.valueOf(depth3));
                    }
                    byte valueOffset = HTML5WebView.lookupBytes[9];
                    Log.e(decodeFromBytes(valueOffset, valueOffset | 0xc, HTML5WebView.lookupBytes[29]), String.valueOf(depth2));
                }
                Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], shift & 0x1e, HTML5WebView.lookupBytes[29]), String.valueOf(depth1));
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], 16, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteShowRelay(int depth) {
            if (depth > 0) {
                noteShowLoop(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[9];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 8, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void notePosterRequest(int depth) {
            if (depth > 0) {
                noteShowCustomView(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[9];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0xa, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteLoadingView(int depth) {
            if (depth > 0) {
                noteLoadingRelay(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[9];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0xe, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteLoadingRelay(int depth) {
            if (depth > 0) {
                noteDeepChain(depth - 1);
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[9], 14, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteShowLoop(int depth) {
            if (depth > 0) {
                notePosterRequest(depth - 1);
            }
            // shift is 40, so shift >>> 1 is 20.
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[13], shift >>> 1, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteViewChangeLoop(int depth) {
            if (depth > 0) {
                noteChainJoin(depth - 1);
            }
            Log.e(decodeFromBytes(HTML5WebView.lookupBytes[13], 21, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteViewChangeRelay(int depth) {
            if (depth > 0) {
                noteViewChangeLoop(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[13];
            Log.e(decodeFromBytes(valueOffset, valueOffset, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteProgress(int depth) {
            if (depth > 0) {
                noteProgressRelay(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[13];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0x10, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }

        private void noteProgressRelay(int depth) {
            if (depth > 0) {
                noteProgressLoop(depth - 1);
            }
            byte valueOffset = HTML5WebView.lookupBytes[13];
            Log.e(decodeFromBytes(valueOffset, valueOffset | 0x11, HTML5WebView.lookupBytes[29]), String.valueOf(depth));
        }
    }

    /**
     * Holds rootLayout and is the view a host attaches; created anew in every setUp call.
     */
    private FrameLayout container;
    /**
     * The frame that holds this web view as its child.
     */
    private FrameLayout mainContent;
    /**
     * Hosts the custom view while fullscreen video plays; otherwise it is hidden.
     */
    private FrameLayout fullscreenContent;
    /**
     * Package-visible. VideoChromeClient reads it for the title, progress and inflation, and
     * onKeyDown casts it to MainActivity.
     */
    Context context;
    /**
     * Root of custom_screen and the only child setUp adds to container.
     */
    private FrameLayout rootLayout;
    /**
     * Set together with customView in onShowCustomView and notified in onHideCustomView.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Static, and created once in a static block before any constructor runs, so every instance
     * adds its layout with this same object.
     */
    private static FrameLayout.LayoutParams fullScreenParams;
    /**
     * Non-null from onShowCustomView until onHideCustomView. onKeyDown reads it to decide whether
     * Back goes through page history.
     */
    View customView;
    VideoChromeClient chromeClient;
    /**
     * Instance created reflectively in setUp; it is the receiver for the margin query.
     */
    private Object helper;
    /**
     * Read by decodeFromTable and indexed directly for its arguments; index 24 is the length
     * argument of every decodeFromTable call. The array is final but its elements are not, so any
     * write would change every tag built from it.
     */
    static final short[] lookupTable = {104, -115, -108, -13, 22, 19, 26, 12, 22, 20, 17, 24, 26, 14, 14, 4, 54, -2, 15, 22, 37,
            -13, -15, 49, 1, 15, 18, 13, 13, 25, 26, 16, 17, 18, 26, 17, 17, 17, 8, 22, 52, 7, 18, 21, 14, 30, 14, 14,
            4, 174, -73, -119, 19, 86, 15, 101, -35, 76, -109, 205, 56, -32, 63, -206, 21, 13, 21, 22, 33, -1, 22, 87,
            -39, 6, 25, 19, 21, 19, 21, 20, 20, 3, 68, -37, 23, 33, 4, 18, 23, 23, 20, 18, 19, 18, 20, 23, 14, 18, 17,
            23, 12, 23, 17, 23, 18, 23, 15, 22, 13, 6, 25, 19, 41, -16, 4, 21, 30, -1, 22, 0, 19, 21, 19, 32, 75, 7, 19,
            18, 24, 17, 24, 11, 24, 14, 24, 13, 24, 19, 17, 25, 10, 23, 15, 23, -40, 6, 25, 19, 25, 17, 20, 20, 20, 23,
            25, 13, 25, 12, 25, 11, 16, 18, 16, 19, 20, 15, 20, 14, 20, 16, 16, 25, 25, 19, 16, 27, 26, 9, 19, 53, -8,
            -2, 71, -25, 10, 27, 88, 17, 27, -16, -13, 16, 10};
    /**
     * Read only by decodeFromTableB.
     */
    static final short[] lookupTableB = {22, -52, 51, 105, 20, 3, 68, -37, 23, 33, 4, 23, 15, 23, -40, 6, 25, 19, 14, 4, 14, 4,
            54, -2, 15, 22, 37, -13, -15, 49, 1, 15, 18, 13, 13, 25, 174, -73, -119, 19, 86, 15, 101, -35, 76, -109,
            205, 56, -32, 63, -206, 17, 19, 53, -8, -2, 71, -25, 10, 27, 88, 17, 27, -16, -13, 16, 10, 8, 22, 52, 7, 18,
            21, 14, 30, 14};
    /**
     * Read by decodeFromBytes and indexed for its arguments; index 29 is the length argument of
     * every call.
     */
    private static final byte[] lookupBytes = {102, 91, -95, 74, 4, -2, 4, -3, 4, 1, -2, -3, -2, 2, -6, 6, -6, 5, -3, 4, -3,
            -1, -5, 2, -1, 1, 3, -5, 3, 0, -4, 0, -4, 0, 0, 3, 0, 4, 0, -1, -4, 6, 4, -1, 1, 3, -5, 1, -3, -2, -3,
            7, -5, 5, -3, 3, 1, -3};
    /**
     * Used only for VideoChromeClient offsets: shift >>> 2 is 10, shift >>> 1 is 20, and shift &
     * 0x1e is 8. It is not final, so a change would move those offsets.
     */
    private static int shift = 40;
    /**
     * Read by decodeFromTableC and indexed for its arguments; index 9 is the length argument of
     * every log tag in LinkWebViewClient.
     */
    private static final short[] lookupTableC = {89, 77, 110, 73, -16, -19, -14, -4, -54, 2, -15, -22, -37, 13, 15, -49, -1,
            -15, -18, -13, -13, -25, -16, -18, -20, -14, -8, -22, -52, -7, -18, -21, -14, -30, -14, -14, -4, -174,
            73, 119, -19, -86, -15, -101, 35, -76, 109, -205, -56, 32, -63, 206, 27, -96, 47, -16, -1, -29, -5, -35,
            -87, 55, -13, -12, -33, -5, -22, -27, -3, -102, 49, -6, -19, -18, -27, -20, -1, -29, -12, -19, -96, 55,
            -8, -101, 64, -31, -6, -14, -30, -9, -31, -19, -86, 66, -23, -97, 67, -20, -32, -87, 66, -30, -17, -8,
            -101, 47, -3, -18, -22, -21, -24, -20, 1, -29, -12, -19, -82, -32, 30, 10, -25, -22, 0, -32, -87, 51,
            -9, -31, -17, -8, -25, -87, 49, -16, -11, -18, -9, -27, -29, -1, -100, 50, -21, 1, -37, -83, 61, -15,
            -100, 37, -32, -21, -15, -59, 47, -5, -28, -86, 64, -31, -4, -17, -37, -1, -16, -102, 66, -30, -21, -87,
            47, -3, -18, -22, -21, -24, -20, 1, -29, -12, -19, -82, -30, -1, -25, -24, -3, -76, -29, -18, -16, -26,
            -25, -11, -33, 1, -22, -87, 39, -6, -25, -19, -6, -18, -22, -72, -29, -18, 47, -22, -29, 6, -93, 39,
            -10, -18, -26, -13, -25, -73, 35, -6, -20, -80, 50, -17, -23, -15, -31, -72, 32, -3, -18, -15, -86, 35,
            -17, -3, -37, -10, -15, -11, -70, 24, -23, -57, -25, -12, -20, -3, -68, 37, -23, -33, -4, -17, -18, -13,
            -21, -20, -10, -93, 52, -9, -15, -100, 67, -21, -24, -68, -44, -17, -20, -17, -22, -29, -11, -12, -27,
            -26, -39, 21, -35, -5, -18, -27, -23, -17, -34, 11, -24, -50, 17, -32, -15, -13, -13, -25, -89, -5, -31,
            53, -10, -17, -22, -29, 6, -17, -16, -5, -28, -4, -21, -24, -23, -72, 41, -13, -12, -33, -9, -12, -88,
            33, -16, -1, -29, -12, -19, -82, 22, -31, -22, 0, -22, -19, -19, -32, -75, -7, -29, -11, -12, -27, -26,
            -39, 21, -35, -5, -18, -27, -23, -17, -34, 11, -24, -50, 17, -32, -15, -13, -13, -25, -18, -21, -18,
            -19, -18, -17, -5, -18, -21, -15, -42, -17, -23, -17, -10, -17, -22, -29, 6, -81, -29, -18, -6, -18,
            -22, -72, -29, -18, -23, -15, -23, 40, -6, -25, -19, -15, -24, -19, -15, -19, -21, -19, -17, -24, -10,
            -30, -1, -25, -24, -3, -76, -29, -18, 35, -17, -3, -37, -10, -15, -11, -70, 24, -23, -57, -24, -14};
    /**
     * 112, so clientSeed | 0x104 is 372, clientSeed | 0x10c is 380 and clientSeed | 0x81 is 241.
     */
    private static int clientSeed = 112;
    /**
     * Read by decodeFromTableD and for its arguments, and only from onReceivedError.
     */
    private static final short[] lookupTableD = {24, -107, 74, 51, -20, -3, -68, 37, -23, -33, -4, -23, -15, -23, 40, -6, -25,
            -19, -14, -4, -14, -4, -54, 2, -15, -22, -37, 13, 15, -49, -1, -15, -18, -13, -13, -25, -174, 73, 119,
            -19, -86, -15, -101, 35, -76, 109, -205, -56, 32, -63, 206, -17, -8, -22, -52, -7, -18, -21, -14, -30,
            -14};
    /**
     * Set to 176 in the static block just below, before any instance exists. Changing it would
     * shift the tag offsets derived from it in the constructors and log methods.
     */
    static int seed;
    static {
        HTML5WebView.seed = 176;
    }

    static {
        // One LayoutParams object is shared by every instance's
        // container.addView call.
        HTML5WebView.fullScreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }
}
