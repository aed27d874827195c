/*
 * Bundles many unrelated callbacks into one class: `kind` picks the behaviour in methods that
 * switch on it, and `target` holds the one object each method casts to its own expected type. The
 * constructors are the only place where the pairing of kind and target is set up, so a method only
 * works when the wrapper was built with a matching target. The methods fall into separate groups.
 * Several read notification parameters from a Bundle. Others measure RecyclerView child bounds,
 * complete a task, and bridge an OkHttp-style cookie jar onto a `java.net.CookieHandler`. The rest
 * handle a camera preview surface request, pick one of three location request paths, and react to
 * encoder completion. Apart from `kind`, `target` and the unused static `sInstance`, the methods
 * share no state; `target` is not synchronized.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Wrapper implements FailureListener, MenuModeCallback, CookieStorage, FutureResolver, IntTransform,
        SurfaceRequestHandler, InterceptHandler, RemoteInvocation, StopObserver, ResultCallback, EntryListener,
        CompletionListener, EventDispatchCallback, LatchSignal, ChildBoundsCallback {
    /**
     * Selects behaviour in `onFailure`, `accept`, `onEncodingDone` and `onEncodingError`, and in
     * the int constructor decides what `target` is created. The other constructors fix it at 7, 4,
     * 6, 22 or 2.
     */
    public final int kind;
    /**
     * Cast to a different type by each method, so calling a method whose expected type differs
     * from the stored object throws ClassCastException at the cast. It is public and non-final, so
     * code outside this class can replace it after construction.
     */
    public Object target;

    public static Wrapper sInstance;

    /**
     * Stores both values as given, with no check that the target's type fits the kind.
     */
    public Wrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Wrapper(Class type) {
        this.kind = 7;
        this.target = type;
    }

    /**
     * The context argument is not stored; only the transform is kept, and `then` delegates to it.
     */
    public Wrapper(InitContext context, IntTransform target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Any failure while parsing, such as malformed JSON or a missing or non-numeric "timestamp",
     * is caught as a Throwable and wrapped in a FailureResult, which then maps to false. Example:
     * timestamp 100 with {"timestamp":150} gives true, {"timestamp":50} gives false, and "not
     * json" gives false.
     */
    public static boolean isTimestampAtLeast(final long timestamp, final String topicMessage) {
        Object parseResult;
        try {
            parseResult = new JSONObject(topicMessage).getLong("timestamp");
        } catch (Throwable e) {
            parseResult = new FailureResult(e);
        }
        // `getLong` returns a primitive that is autoboxed to Long, so on the success branch the
        // cast matches. The FailureResult branch becomes null, which the next line treats as
        // false.
        final Long topicMessageTimestamp = (Long)(parseResult instanceof FailureResult ? null : parseResult);
        return topicMessageTimestamp != null && topicMessageTimestamp >= timestamp;
    }


    /**
     * True only when the short key or the long key holds exactly the string "1". Any other value,
     * or no value at all, gives false.
     */
    public static boolean hasNotificationFlag(Bundle data) {
        return "1".equals(data.getString("gcm.n.e"))
                || "1".equals(data.getString("gcm.notification.e"));
    }

    private final void ignoreFailure(Throwable error) {}

    /**
     * Used only to shorten keys in log messages. "gcm.n.title" becomes "title", while
     * "gcm.notification.title" and any key without the short prefix come back unchanged.
     */
    public static String stripGcmPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring("gcm.n.".length()) : key;
    }

    /**
     * Accepts "1" or any case of "true". A missing key gives a null value, which `parseBoolean`
     * turns into false.
     */
    public boolean getBooleanParam(String valueFromBundle) {
        String value = this.getParamString(valueFromBundle);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Returns null for a missing key, an empty value or text that is not an int. "42" gives 42,
     * while "4x" logs a warning and gives null.
     */
    public Integer getIntegerParam(String valueFromBundle) {
        String value = this.getParamString(valueFromBundle);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(valueFromBundle) + "(" + value + ") into an int");
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Malformed JSON is logged and mapped to null, the same result as a missing or empty value, so
     * callers cannot tell the cases apart.
     */
    public JSONArray getJsonArray(String valueFromBundle) {
        String value = this.getParamString(valueFromBundle);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException jse) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(valueFromBundle) + ": " + value + ", falling back to default");
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads a three-element array made of a colour string and two ints. Example ["#FF0000", 100,
     * 200] gives {0xFFFF0000, 100, 200}. Any wrong length, unknown colour string or colour equal
     * to Color.BLACK logs a warning and returns null.
     */
    public int[] getLightSettings() {
        JSONArray lightSettingsJson = this.getJsonArray("gcm.n.light_settings");
        if (lightSettingsJson == null) {
            return null;
        } else {
            int[] result = new int[3];

            try {
                // A length other than 3 is turned into a JSONException so that it shares the
                // logging and null return with other JSON problems.
                if (lightSettingsJson.length() != 3) {
                    throw new JSONException("lightSettings don't have all three fields");
                }

                // `Color.parseColor` throws IllegalArgumentException for text it cannot parse,
                // which the second catch handles.
                int lightColor = Color.parseColor(lightSettingsJson.optString(0));
                if (lightColor == Color.BLACK) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }

                result[0] = lightColor;
                // `optInt` yields 0 for entries that are not numeric instead of failing, so
                // ["#FF0000", "x", 200] is accepted as {colour, 0, 200}.
                result[1] = lightSettingsJson.optInt(1);
                result[2] = lightSettingsJson.optInt(2);
            } catch (JSONException jsoe) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsJson + ". Skipping setting LightSettings");
                return null;
            } catch (IllegalArgumentException ill) {
                Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsJson + ". " + ill.getMessage() + ". Skipping setting LightSettings");
                return null;
            }

            return result;
        }
    }

    /**
     * At least two entries are required: [500] is rejected, while [0, 500, 200] gives {0, 500,
     * 200}. Non-numeric entries become 0 through `optLong` rather than causing rejection.
     */
    public long[] getVibrateTimings() {
        JSONArray vibrateTimingsJson = this.getJsonArray("gcm.n.vibrate_timings");
        if (vibrateTimingsJson == null) {
            return null;
        } else {
            try {
                if (vibrateTimingsJson.length() <= 1) {
                    throw new JSONException("vibrateTimings have invalid length");
                } else {
                    int vibrateTimingsCount = vibrateTimingsJson.length();
                    long[] result = new long[vibrateTimingsCount];

                    for(int index = 0; index < vibrateTimingsCount; ++index) {
                        result[index] = vibrateTimingsJson.optLong(index);
                    }

                    return result;
                }
            } catch (JSONException | NumberFormatException ignored) {
                Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimingsJson + ". Skipping setting vibrateTimings.");
                return null;
            }
        }
    }

    /**
     * Appends "_loc_key" to the full key, so "gcm.n.title" looks up "gcm.n.title_loc_key". The
     * long-form fallback in `getParamString` still applies.
     */
    public String getLocalizationKey(String keyFromBundle) {
        return this.getParamString(keyFromBundle.concat("_loc_key"));
    }

    /**
     * Each element is turned into a string with `optString`, so the JSON number 3 becomes "3". The
     * result is returned as Object[] so it can be passed straight to `Resources.getString` as
     * format arguments.
     */
    public Object[] getLocalizationArgs(String keyFromBundle) {
        JSONArray locArgsJson = this.getJsonArray(keyFromBundle.concat("_loc_args"));
        if (locArgsJson == null) {
            return null;
        } else {
            int locArgsCount = locArgsJson.length();
            String[] result = new String[locArgsCount];

            for(int index = 0; index < locArgsCount; ++index) {
                result[index] = locArgsJson.optString(index);
            }

            return result;
        }
    }

    /**
     * Parsed the same way as `getIntegerParam` but as a long. Missing, empty or non-numeric values
     * all give null.
     */
    public Long getEventTime() {
        String value = this.getParamString("gcm.n.event_time");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException nfe) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + value + ") into a long");
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A literal value in the bundle takes precedence. Otherwise the "_loc_key" value is looked up
     * as a string resource in resPackage and, when "_loc_args" exist, formatted with them. It
     * returns null when there is no loc key, when `getIdentifier` returns 0 because the resource
     * was not found, or when formatting lacks arguments.
     */
    public String getLocalizedString(Resources resources, String resPackage, String keyFromBundle) {
        String valueFromBundle = this.getParamString(keyFromBundle);
        if (!TextUtils.isEmpty(valueFromBundle)) {
            return valueFromBundle;
        } else {
            String locKey = this.getLocalizationKey(keyFromBundle);
            if (TextUtils.isEmpty(locKey)) {
                return null;
            } else {
                int resourceId = resources.getIdentifier(locKey, "string", resPackage);
                if (resourceId == 0) {
                    Log.w("NotificationParams", stripGcmPrefix(keyFromBundle.concat("_loc_key")) + " resource not found: " + keyFromBundle + " Default value will be used.");
                    return null;
                } else {
                    Object[] args = this.getLocalizationArgs(keyFromBundle);
                    // Without args the raw resource string is returned, so a resource that has
                    // placeholders comes back with them unfilled.
                    if (args == null) {
                        return resources.getString(resourceId);
                    } else {
                        try {
                            // Throws MissingFormatArgumentException when the resource has more
                            // placeholders than args. Surplus args are ignored by the formatter.
                            return resources.getString(resourceId, args);
                        } catch (MissingFormatArgumentException mfae) {
                            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(keyFromBundle) + ": " + Arrays.toString(args) + " Default value will be used.", mfae);
                            return null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects `target` to be a Bundle. The exact key is tried first, and only when it is absent
     * and starts with "gcm.n." is the long form tried. Example: with "gcm.n.body" absent and
     * "gcm.notification.body" present, the long form is read.
     */
    public String getParamString(String keyFromBundle) {
        Bundle bundle = (Bundle) target;
        String key = keyFromBundle;
        if (!bundle.containsKey(keyFromBundle) && keyFromBundle.startsWith("gcm.n.")) {
            // `replace` rewrites every occurrence of "gcm.n." in the key, not just the leading
            // one.
            String gcmKey = keyFromBundle.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(gcmKey)) {
                key = gcmKey;
            }
        }
        // Falls back to the original key when neither form exists, so the result is then null.
        return bundle.getString(key);
    }

    @Override
    public int getLeftBound(View view) {
        // The left edge of the child including its item decoration inset and left margin. Example:
        // left 50, inset 4 and margin 6 give 40. The layout params must be both
        // RecyclerLayoutParams and MarginLayoutParams or a cast fails.
        return view.getLeft() - ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.left - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
    }

    @Override
    public int getRightBound(View view) {
        // Mirrors `getLeftBound` on the right side. Example: right 200, inset 4 and margin 6 give
        // 210.
        return view.getRight() + ((RecyclerLayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
    }

    @Override
    public int getScrollRange() {
        // Target is a ListLayoutManager; the range is its width minus its end padding.
        ListLayoutManager layoutManager = (ListLayoutManager) target;
        return layoutManager.width - layoutManager.getEndPadding();
    }

    @Override
    public View getViewAt(int pos) {
        return ((ListLayoutManager) target).getChildAtIndex(pos);
    }

    @Override
    public int getCount() {
        // Returns the layout manager's start padding.
        return ((ListLayoutManager) target).getStartPadding();
    }


    /**
     * Completion is set, and waiters are woken, while holding `task.lock`. Threads waiting on that
     * monitor therefore see `complete` and `exception` together, and listeners are flushed before
     * the lock is released. A second call on a completed task goes to `StateErrors.fail` and
     * leaves the first outcome in place.
     */
    public void setException(Exception error) {
        TaskImpl task = (TaskImpl) target;
        synchronized(task.lock) {
            if (task.complete) {
                StateErrors.fail("Cannot set the error on a completed task.");
            } else {
                task.complete = true;
                task.exception = error;
                task.lock.notifyAll();
                task.flushListeners();
            }
        }
    }

    /**
     * Delegates to `trySetCanceled`; a false result means the task had already completed, which is
     * reported as a failure.
     */
    public void cancel() {
        TaskImpl task = (TaskImpl) target;
        if (!task.trySetCanceled()) {
            StateErrors.fail("Cannot cancel a completed task.");
        }
    }

    /**
     * Same rule as `cancel`: only the first completion of the task succeeds, and a later
     * `setResult` is reported through `StateErrors.fail`.
     */
    public void setResult(Object result) {
        TaskImpl task = (TaskImpl) target;
        if (!task.trySetResult(result)) {
            StateErrors.fail("Cannot set the result of a completed task.");
        }
    }

    /**
     * Menu providers get `prepareMenu` only while the overflow menu is not showing, or when there
     * is no presenter. The toolbar's own callback is notified in either case, after the providers.
     */
    @Override
    public void notifyListeners(MenuModel menu) {
        Toolbar toolbar = (Toolbar) target;
        OverflowPresenter presenter = toolbar.mMenuView.mPresenter;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (MenuProviderEntry entry : toolbar.mMenuHostHelper.mMenuProviders) {
                entry.host.prepareMenu(menu);
            }
        }

        CallbackAdapter callback = toolbar.mMenuBuilderCallback;
        if (callback != null) {
            callback.notifyListeners(menu);
        }

    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Always returns false, so selecting an item is never reported as handled here.
        return false;
    }

    /**
     * Target is a LinkedHashMap from start version to a TreeMap keyed by end version. Starts keep
     * insertion order and ends are sorted for each start. Example: 1→2, 1→3 and 2→3 give {1: {2,
     * 3}, 2: {3}}. A second migration with the same start and end replaces the first and logs a
     * warning.
     */
    public void addMigrations(SchemaMigration... migrations) {
        LinkedHashMap migrationsByStart = (LinkedHashMap)this.target;

        for (SchemaMigration migration : migrations) {
            int start = migration.startVersion;
            int end = migration.endVersion;
            // The start is boxed to Integer so that `get` and `put` use the same key type; the
            // TreeMap for that start is created on first use.
            Integer key = start;
            if (migrationsByStart.get(key) == null) {
                migrationsByStart.put(key, new TreeMap());
            }

            TreeMap migrationsByEnd = (TreeMap)migrationsByStart.get(key);
            if (migrationsByEnd.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd.get(end) + " with " + migration);
            }

            migrationsByEnd.put(end, migration);
        }

    }

    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest request) {
        if (ThreadChecks.isMainThread()) {
            CameraLog.debug("PreviewView", "Surface requested by Preview.");
            CameraHandle camera = request.camera;
            ((CameraPreviewView)target).cameraInfo = camera.getCameraInfo();
            PreviewMeteringPointFactory meteringPointFactory = ((CameraPreviewView)target).meteringPointFactory;
            Rect sensorRect = camera.getCameraInfo().getSensorRect();
            // Writes `sensorRect` while holding the factory's monitor, matching any code that
            // reads it under the same lock.
            synchronized(meteringPointFactory) {
                meteringPointFactory.sensorRect = sensorRect;
            }

            // Transformation updates for this request are delivered on the main executor to a
            // DeferredCallback of kind 5 that holds this wrapper, the camera and the request.
            request.setTransformationInfoListener(ContextExecutors.mainExecutor(((CameraPreviewView)target).getContext()), new DeferredCallback(this, camera, request, 5));
            // Keep an existing surface-based implementation unless a texture is now required
            if (!(((CameraPreviewView)target).implementation instanceof SurfacePreviewImpl)
                    || CameraPreviewView.shouldUseTextureView(request, ((CameraPreviewView)target).implementationMode)) {
                // An existing surface implementation is kept only when this request does not need
                // a texture. A texture implementation is always replaced, by a new texture one or
                // by a surface one, depending on `shouldUseTextureView`.
                PreviewImplementation implementation;
                if (CameraPreviewView.shouldUseTextureView(request, ((CameraPreviewView)target).implementationMode)) {
                    TexturePreviewImpl impl = new TexturePreviewImpl((CameraPreviewView)target, ((CameraPreviewView)target).previewTransform);
                    implementation = impl;
                    // The new texture implementation starts with `surfaceDetached` false and an
                    // empty frame completer reference.
                    impl.surfaceDetached = false;
                    impl.nextFrameCompleter = new AtomicReference<>();
                } else {
                    implementation = new SurfacePreviewImpl((CameraPreviewView)target, ((CameraPreviewView)target).previewTransform);
                }
                ((CameraPreviewView)target).implementation = implementation;
            }

            // The observer is bound to the implementation chosen above. Storing it in
            // `activeStreamStateObserver` before registering it leaves the view able to reach the
            // current observer while camera state changes are delivered on the main executor.
            StreamStateObserver streamStateObserver = new StreamStateObserver(camera.getCameraInfo(), ((CameraPreviewView)target).streamStateLiveData, ((CameraPreviewView)target).implementation);
            ((CameraPreviewView)target).activeStreamStateObserver.set(streamStateObserver);
            camera.getCameraState().addObserver(ContextExecutors.mainExecutor(((CameraPreviewView)target).getContext()), streamStateObserver);
            ((CameraPreviewView)target).implementation.startPreview(request, new DeferredCallback(this, streamStateObserver, camera, 6));
            // `indexOfChild` returns -1 only when the overlay is not yet a child, so repeated
            // surface requests add it once.
            if (((CameraPreviewView)target).indexOfChild(((CameraPreviewView)target).overlayView) == -1) {
                ((CameraPreviewView)target).addView(((CameraPreviewView)target).overlayView);
            }

        } else {
            ContextExecutors.mainExecutor(((CameraPreviewView)target).getContext()).execute(new SurfaceRequestRunnable(this, 1, request));
        }
    }

    @Override
    public void setOption(OptionKey key, Object value) {
        // Options are matched by key name, and a value of the wrong type is silently ignored, as
        // are unknown names. For "k", an Integer with no entry in BY_VALUE sets UNKNOWN. For "xs",
        // an empty string is ignored.
        DecoderOptions options = (DecoderOptions) target;
        String optionId = key.getName();
        if ("k".equals(optionId)) {
            if (value instanceof Integer) {
                OptionKind optionKind = OptionKind.BY_VALUE.get(value);
                options.format = optionKind == null ? OptionKind.UNKNOWN : optionKind;
            }
        } else if ("mv".equals(optionId)) {
            if (value instanceof int[]) {
                options.versions = (int[])value;
            }
        } else if ("xs".equals(optionId)) {
            if (value instanceof String && !((String)value).isEmpty()) {
                options.extensionName = (String)value;
            }
        } else {
            if ("xi".equals(optionId)) {
                if (value instanceof Integer) {
                    options.extensionIndex = (Integer)value;
                    return;
                }

                return;
            }
        }

    }


    @Override
    public Object setFutureValue(FutureCompleter completer) {
        ListFutureImpl listFuture = ((ListFutureImpl) target);
        StateChecks.checkState("The result can only set once!", listFuture.completer == null);
        listFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public void saveCookies(RequestUrl url, List cookies) {
        // `getClass()` is used as a null check: a null url or cookie throws NullPointerException
        // before any work is done.
        url.getClass();
        ArrayList cookieStrings = new ArrayList();

        for (WebCookie cookie : (List<WebCookie>) cookies) {
            cookie.getClass();
            cookieStrings.add(cookie.toHeaderString(true));
        }

        Map cookieMap = MapUtils.mapOf(new Pair("Set-Cookie", cookieStrings));

        try {
            ((CookieHandler)this.target).put(url.toUri(), cookieMap);
        } catch (IOException e) {
            StringBuilder builder = new StringBuilder("Saving cookies failed for ");
            RequestUrl redactedUrl = null;
            UrlBuilder urlBuilder;
            try {
                // The URL written to the log is rebuilt by parsing "/..." against the request URL
                // instead of using the request URL directly.
                urlBuilder = new UrlBuilder(0);
                urlBuilder.parse(url, "/...");
            } catch (IllegalArgumentException invalid) {
                urlBuilder = null;
            }
            if (urlBuilder != null) {
                redactedUrl = urlBuilder.build();
            }
            redactedUrl.getClass();
            String message = builder.append(redactedUrl).toString();
            PlatformLogger.log(Log.WARN, message, e);
        }
    }

    @Override
    public List loadCookies(RequestUrl url) {
        EmptyListSingleton emptyResult = EmptyListSingleton.INSTANCE;
        url.getClass();
        RequestUrl redactedUrl = null;

        Map<String, List<String>> cookieHeaders;
        try {
            cookieHeaders = ((CookieHandler)this.target).get(url.toUri(), EmptyMapSingleton.INSTANCE);
        } catch (IOException e) {
            StringBuilder builder = new StringBuilder("Loading cookies failed for ");
            UrlBuilder urlBuilder;
            try {
                urlBuilder = new UrlBuilder(0);
                urlBuilder.parse(url, "/...");
            } catch (IllegalArgumentException invalid) {
                urlBuilder = null;
            }
            if (urlBuilder != null) {
                redactedUrl = urlBuilder.build();
            }
            redactedUrl.getClass();
            String message = builder.append(redactedUrl).toString();
            PlatformLogger.log(Log.WARN, message, e);
            return emptyResult;
        }

        cookieHeaders.getClass();
        List result = null;

        // `result` is created on the first header value seen, so a matching header that yields no
        // cookies still produces an empty unmodifiable list rather than the shared empty one.
        for (Map.Entry<String, List<String>> entry : cookieHeaders.entrySet()) {
            String headerKey = entry.getKey();
            List<String> headerValues = entry.getValue();
            if (!"Cookie".equalsIgnoreCase(headerKey) && !"Cookie2".equalsIgnoreCase(headerKey)) {
                continue;
            }
            headerValues.getClass();
            if (!headerValues.isEmpty()) {
                for (String header : headerValues) {
                    if (result == null) {
                        result = new ArrayList();
                    }

                    header.getClass();
                    List cookies = new ArrayList();
                    int length = header.length();
                    int cookiePairEnd;

                    // Each pass handles one name=value pair that ends at the next ';' or ',' found
                    // by `delimiterOffset`, and `pos` then moves one past that delimiter. Example:
                    // the header a=1; b="2" yields cookies a=1 and b=2.
                    for (int pos = 0; pos < length; pos = cookiePairEnd + 1) {
                        cookiePairEnd = HttpTextUtils.delimiterOffset(header, pos, length, ";,");
                        int pairEqualsSign = HttpTextUtils.charOffset(header, '=', pos, cookiePairEnd);
                        int nameStart = HttpTextUtils.skipLeadingWhitespace(pos, pairEqualsSign, header);
                        // The name is the text between pos and the '=' (or the pair end), with
                        // whitespace removed on both sides.
                        String name = header.substring(nameStart, HttpTextUtils.skipTrailingWhitespace(nameStart, pairEqualsSign, header));
                        // Attributes such as $Version or $Path are not cookies
                        if (!TextMatching.startsWith(name, "$", false)) {
                            String value;
                            // When no '=' is found before the pair end, the cookie gets an empty
                            // value, so "flag;" gives a cookie named flag with value "".
                            if (pairEqualsSign < cookiePairEnd) {
                                pairEqualsSign++;
                                int valueStart = HttpTextUtils.skipLeadingWhitespace(pairEqualsSign, cookiePairEnd, header);
                                value = header.substring(valueStart, HttpTextUtils.skipTrailingWhitespace(valueStart, cookiePairEnd, header));
                            } else {
                                value = "";
                            }

                            // One pair of surrounding double quotes is removed only when the value
                            // is longer than one character. "\"x\"" becomes x, while a lone quote
                            // is kept.
                            if (value.length() > 1 && TextMatching.startsWith(value, "\"", false) && TextMatching.endsWith(value, "\"", false)) {
                                value = value.substring(1, value.length() - 1);
                            }

                            // Names and values must already be trimmed by the stricter
                            // `TextTrimming` rule. A mismatch is reported through
                            // `Failures.illegalArgument`, and if that returns, the whole method
                            // returns null instead of a list.
                            if (!Equality.areEqual(TextTrimming.trim(name).toString(), name)) {
                                Failures.illegalArgument("name is not trimmed");
                                return null;
                            }

                            if (!Equality.areEqual(TextTrimming.trim(value).toString(), value)) {
                                Failures.illegalArgument("value is not trimmed");
                                return null;
                            }

                            String host = url.host;
                            host.getClass();
                            // Every cookie takes its domain from the canonical form of the request
                            // host, with path "/", the fixed expiry constant and all four flags
                            // false. A host that cannot be canonicalized aborts the whole load.
                            String domain = HostCanonicalizer.canonicalize(host);
                            if (domain == null) {
                                Failures.illegalArgument("unexpected domain: ".concat(host));
                                return null;
                            }

                            cookies.add(new WebCookie(name, value, 253402300799999L, domain, "/", false, false, false, false));
                        }
                    }

                    result.addAll(cookies);
                }
            }
        }

        // The caller receives an unmodifiable view of the collected cookies, so it cannot add to
        // or remove from that list.
        if (result != null) {
            return Collections.unmodifiableList(result);
        } else {
            return emptyResult;
        }
    }

    @Override
    public InterceptHandler onIntercept(DataSpecRef dataSpec, OptionKey cacheKey) {
        return null;
    }

    @Override
    public DataSourceHandle createDataSource(OptionKey cacheKey) {
        String id = cacheKey.getName();
        if ("d1".equals(id)) {
            return new OptionDataSource(this, 0);
        } else {
            return "d2".equals(id) ? new OptionDataSource(this, 1) : null;
        }
    }

    @Override
    public void onConfigure(OptionKey key, ConfigCallback callback) {

    }

    /**
     * A null target is a no-op. Otherwise the soft keyboard is hidden for the window that holds
     * the view.
     */
    public void hideKeyboard() {
        View view = (View) target;
        if (view != null) {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A view that is in edit mode or is a text editor takes focus itself. Otherwise the current
     * focus in the root view is used, falling back to the root's content view. The keyboard is
     * shown only if the chosen view has window focus, and the request is posted so it runs on a
     * later pass of the UI thread.
     */
    public void requestFocusAndShowKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            View focusedView;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focusedView = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focusedView = view;
            }

            if (focusedView == null) {
                focusedView = view.getRootView().findViewById(android.R.id.content);
            }

            if (focusedView != null && focusedView.hasWindowFocus()) {
                focusedView.post(new ShowKeyboardRunnable(focusedView, 2));
            }

        }
    }

    @Override
    public void onUpdate(OptionKey key, DataSpecRef curDataSpec, OptionKey toKey) {

    }

    @Override
    public void onDispatch(Serializable serializable, Object eventEmitter) {
        QueuedEvent item = (QueuedEvent) serializable;
        EventEmitterRef emitter = (EventEmitterRef) eventEmitter;
        emitter.getClass();
        EventRouter.dispatchTo((EventRouter) this.target, emitter, item.payload);
    }

    /**
     * The third value sent is derived from the clamped position: exactly 0 gives 1, exactly 1
     * gives 2, and any other value gives 3. Example: 0.4 gives 3. If the view has no event
     * dispatcher the event is dropped.
     */
    public void emitScrollEvent(float position, boolean deliverSingle, boolean alphaMode) {
        PagerHostView view = (PagerHostView) this.target;
        float clampedPosition = OffsetMath.clamp(position);
        short orientation = (short) (clampedPosition == 0.0F ? 1 : clampedPosition == 1.0F ? 2 : 3);
        EventDispatcher eventDispatcher = view.getReactEventDispatcher();
        if (eventDispatcher != null) {
            eventDispatcher.dispatchEvent(new PageScrollEvent(ViewSurfaceIds.surfaceIdOf(view), view.getId(), clampedPosition, deliverSingle, alphaMode, orientation));
        }
    }

    @Override
    public void onSave(Object data) {
        StoredEntry entry = (StoredEntry)data;

    }

    @Override
    public void onRemove(Object data) {
        StoredEntry entry = (StoredEntry)data;

    }

    @Override
    public void onChange(Object data) {
        StoredEntry entry = (StoredEntry)data;

    }

    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 26:
                ((CountDownLatch) target).countDown();
                break;
            default: {
                final GmsDocumentScanningDelegateActivity activity = (GmsDocumentScanningDelegateActivity) target;
                if (Log.isLoggable("GmsDocScanDelAct", Log.ERROR)) {
                    Log.e("GmsDocScanDelAct", "Failed to handle scanning result", e);
                }

                activity.setResult(Activity.RESULT_CANCELED);
                activity.recordScannerEvent(ScannerEventStatus.CANCELLED, 0);
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void releaseLatch() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * For kind 25 the request is sent as a one-way binder call (FLAG_ONEWAY), so no reply is read and
     * the task is resolved with null as soon as transact returns. Every other kind picks among
     * three location paths by the service's advertised feature versions.
     */
    @Override
    public void accept(Object t, Object u) {
        // Any exception from the binder calls, including checked ones, is rethrown unchanged
        // through `sneakyThrow`, so callers see the original type without it being declared.
        try {
            ApiFeature currentLocationFeature = null;
            switch (kind) {
                case 25: {
                    com.google.android.gms.common.internal.BaseGmsClient settingsClient = (LocationSettingsClient) t;
                    TaskSource taskCompletionSource = (TaskSource) u;
                    BinderProxyBase settingsService = (LocationSettingsService) settingsClient.getService();
                    SettingsRequest locationSettingsRequest = (SettingsRequest) target;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(settingsService.descriptor);
                    SettingsParcels.writeTyped(data, locationSettingsRequest);
                    try {
                        settingsService.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // The parcel is recycled even when `transact` throws. In that case the
                        // task is never resolved here because the exception propagates.
                        data.recycle();
                    }
                    taskCompletionSource.setResult(null);
                    return;
                }
                default: {
                    TaskSource taskCompletionSource = (TaskSource) u;
                    LocationClientImpl locationClient = (LocationClientImpl) t;
                    LocationQuery locationRequest = (LocationQuery) target;
                    // The first path needs a feature named "location_updates_with_callback" at
                    // version 1 or higher; the linear search stops at the first name match. When
                    // the client reports no features (null), this path and the next are skipped
                    // and the updates-based fallback runs.
                    ApiFeature[] features = locationClient.getAvailableFeatures();
                    int throttleArg = 2;
                    boolean throttleValid = false;
                    if (features != null) {
                        int index = 0;
                        ApiFeature updatesFeature;
                        while (true) {
                            if (index >= features.length) {
                                updatesFeature = null;
                                break;
                            }
                            updatesFeature = features[index];
                            if ("location_updates_with_callback".equals(updatesFeature.name)) {
                                break;
                            }
                            index++;
                        }
                        if (updatesFeature != null && updatesFeature.getVersion() >= 1L) {
                            BinderProxyBase service = (LocationService) locationClient.getService();
                            // The status callback of kind 2 holds the task source, and the
                            // receiver is sent with the query in one parcel. The reply may carry a
                            // cancel binder, which is only queried and not kept.
                            StatusCallback callback = new StatusCallback(2, taskCompletionSource);
                            LocationReceiverHolder receiver = new LocationReceiverHolder(4, null, callback, null, null);
                            Parcel data = service.obtainData();
                            LocationParcels.writeTyped(data, locationRequest);
                            LocationParcels.writeTyped(data, receiver);
                            Parcel reply = service.transactForReply(data, 92);
                            IBinder cancelBinder = reply.readStrongBinder();
                            if (cancelBinder != null) {
                                cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                            }
                            reply.recycle();
                            return;
                        }
                    }
                    // The feature list is fetched again, and the second path needs
                    // "get_current_location" at version 2 or higher. Example: the only feature
                    // being get_current_location version 2 skips the first path and takes this
                    // one.
                    ApiFeature[] currentFeatures = locationClient.getAvailableFeatures();
                    if (currentFeatures != null) {
                        for (int index = 0; index < currentFeatures.length; index++) {
                            ApiFeature searchedFeature = currentFeatures[index];
                            if ("get_current_location".equals(searchedFeature.name)) {
                                currentLocationFeature = searchedFeature;
                                break;
                            }
                        }
                        if (currentLocationFeature != null && currentLocationFeature.getVersion() >= 2L) {
                            BinderProxyBase service = (LocationService) locationClient.getService();
                            StatusCallback callback = new StatusCallback(2, taskCompletionSource);
                            Parcel data = service.obtainData();
                            LocationParcels.writeTyped(data, locationRequest);
                            data.writeStrongBinder(callback);
                            Parcel reply = service.transactForReply(data, 87);
                            IBinder cancelBinder = reply.readStrongBinder();
                            if (cancelBinder != null) {
                                cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                            }
                            reply.recycle();
                            return;
                        }
                    }
                    // Older services: emulate a single fix through a location updates request
                    LocationCallbackBridge bridge = new LocationCallbackBridge(locationClient, taskCompletionSource);
                    ListenerBox listenerBox = new ListenerBox(bridge);
                    // Throws NullPointerException before any request is made if the listener box
                    // has no key.
                    Objects.requireNonNull(listenerBox.key);
                    LocationListenerTransport transport = new LocationListenerTransport(listenerBox, taskCompletionSource);
                    TaskSource updatesCompletionSource = new TaskSource();
                    // The fallback request uses the query's priority with both interval and
                    // minimum interval 0. The query's duration must be positive, otherwise
                    // `ArgumentChecks.check` fails before the request is built.
                    LocationRequestBuilder builder = new LocationRequestBuilder(locationRequest.priority, 0L);
                    builder.setMinUpdateIntervalMillis(0L);
                    long durationMillis = locationRequest.durationMillis;
                    ArgumentChecks.check("durationMillis must be greater than 0", durationMillis > 0L);
                    builder.durationMillis = durationMillis;
                    int granularity = locationRequest.granularity;
                    boolean granularityValid;
                    int granularityArg;
                    // Granularity 0, 1 and 2 are accepted. Any other value is passed as the
                    // message argument, so 5 produces "granularity 5 must be a
                    // Granularity.GRANULARITY_* constant". `granularityArg` only feeds that
                    // message.
                    if (granularity != 0 && granularity != 1) {
                        if (granularity == 2) {
                            granularityValid = true;
                            granularityArg = 2;
                        } else {
                            granularityValid = false;
                            granularityArg = granularity;
                        }
                    } else {
                        granularityValid = true;
                        granularityArg = granularity;
                    }
                    ArgumentChecks.checkFormat(granularityValid, "granularity %d must be a Granularity.GRANULARITY_* constant", granularityArg);
                    builder.granularity = granularity;
                    builder.setWorkSource(locationRequest.workSource);
                    builder.maxUpdateAgeMillis = locationRequest.maxUpdateAgeMillis;
                    int throttleBehavior = locationRequest.throttleBehavior;
                    // Throttle behaviours 0, 1 and 2 are accepted. For 2, `throttleArg` keeps its
                    // initial value of 2, and any other value becomes the message argument.
                    if (throttleBehavior != 0 && throttleBehavior != 1) {
                        if (throttleBehavior == 2) {
                            throttleValid = true;
                        } else {
                            throttleArg = throttleBehavior;
                        }
                    } else {
                        throttleValid = true;
                        throttleArg = throttleBehavior;
                    }
                    ArgumentChecks.checkFormat(throttleValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleArg);
                    builder.throttleBehavior = throttleBehavior;
                    // Waiting for an accurate location is forced on, whatever the query says.
                    builder.waitForAccurateLocation = true;
                    builder.bypass = locationRequest.bypass;
                    // The updates request completes a separate task source. A CallbackAdapter of
                    // kind 29, holding the caller's task source, is attached to that task.
                    locationClient.requestLocationUpdates(transport, builder.build(), updatesCompletionSource);
                    updatesCompletionSource.task.addListener(new CallbackAdapter(29, taskCompletionSource));
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEncodingDone(Object result) {
        // Kind 12 finalizes the in-progress recording with the stop error and cause the recorder
        // already stored. Kind 19 runs the completion task. Kind 23 ignores the outcome. Every
        // other kind counts down the latch in `target`.
        switch (kind) {
            case 12:
                List encodings = (List)result;
                CameraLog.debug("Recorder", "Encodings end successfully.");
                VideoRecorder recorder = (VideoRecorder)(this.target);
                recorder.finalizeInProgressRecording(recorder.recordingStopError, recorder.recordingStopErrorCause);
                break;
            case 19:
                Void unused = (Void)result;
                ((CompletionTask)target).run();
                break;
            case 23:
                SessionOutcome outcome = (SessionOutcome)result;
                return;
            default:
                ((CountDownLatch)target).countDown();
                break;
        }
    }

    @Override
    public void onEncodingError(Throwable error) {
        // Kind 12 requires an in-progress recording and finalizes it with code 8 when there is no
        // muxer and 6 otherwise, passing the error. Kind 19 ignores the error. Every other kind
        // logs a warning and terminates the encoder session.
        switch (kind) {
            case 12:
                VideoRecorder recorder = (VideoRecorder)(this.target);
                StateChecks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null);
                CameraLog.debug("Recorder", "Encodings end with error: " + error);
                recorder.finalizeInProgressRecording(recorder.mediaMuxer == null ? 8 : 6, error);
                break;
            case 19:
                break;
            default:
                CameraLog.warn("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                ((EncoderSession)target).terminate();
                break;
        }
    }

    @Override
    public int then(Object task) {
        // Resolves the holder from the init result and returns whatever the wrapped transform's
        // `then` computes from it.
        InitTaskResult cameraXInitTask = (InitTaskResult) task;
        return ((IntTransform)target).then(cameraXInitTask.holder.resolve());
    }

    @Override
    public void onStop(LifecycleSource source) {
        ((ScopedWorker)target).controller.stop();
    }

    @Override
    public void onCompleted() {

    }



    /**
     * Keeps only keys that start with "google.c.a." plus the key "from". Example: {from,
     * google.c.a.e, gcm.n.title} gives {from, google.c.a.e}. Iterating the source's key set while
     * removing from the copy avoids modifying the set being iterated.
     */
    public Bundle getFilteredBundle() {
        Bundle source = (Bundle)this.target;
        Bundle bundle = new Bundle(source);

        for (String key : source.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }

        return bundle;
    }

    /**
     * A null bundle is reported through `NullChecks`, and `throw null` then raises
     * NullPointerException. Otherwise the wrapper keeps its own Bundle built from data rather than
     * the caller's instance.
     */
    public Wrapper(Bundle data) {
        this.kind = 6;
        if (data == null) {
            NullChecks.parameterIsNull("data");
            throw null;
        } else {
            this.target = new Bundle(data);
        }
    }

    /**
     * The lower bound is the later of `day` and one day before now. Example: a day three days ago
     * is raised to now minus 24 hours, while one an hour ago is used as is. The cache query is
     * built with a filter for that bound and the callback, then run on the IO executor, not on the
     * calling thread.
     */
    public void querySince(Date day, Function1 callback) {
        Date now = new Date();
        // Entries older than one day are never requested
        long limitDate = now.getTime() - DateUtils.DAY_IN_MILLIS;
        long date = Long.max(day.getTime(), limitDate);
        TimestampedCache cache = (TimestampedCache)this.target;
        TimestampFilter filter = new TimestampFilter(this, date);
        cache.getClass();
        CacheQueryTask task = new CacheQueryTask(cache, filter, callback, 0);
        CacheExecutors.IO.execute(new TaskRunnable(25, task));
    }

    /**
     * Kind 22 owns a new timestamped cache backed by the given file, which `querySince` later
     * queries.
     */
    public Wrapper(File file) {
        this.kind = 22;
        this.target = new TimestampedCache(file);
    }

    /**
     * Kind 2 wraps the handler that `saveCookies` and `loadCookies` read and write.
     */
    public Wrapper(CookieHandler cookieHandler) {
        this.kind = 2;
        this.target = cookieHandler;
    }

    /**
     * Kind 14 creates the map used by `addMigrations`, and 20 the task used by `setException`,
     * `cancel` and `setResult`. Kind 26 creates the count-1 latch for `onFailure` and
     * `releaseLatch`. Kind 16 creates a ListenerRegistry, 18 leaves `target` null, and any other
     * kind takes the registered ExtraCroppingQuirk.
     */
    public Wrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                target = new LinkedHashMap();
                break;

            case 16:
                target = new ListenerRegistry(19);
                break;


            case 18:
                break;

            case 20:
                target = new TaskImpl();
                break;

            case 26:
                target = new CountDownLatch(1);
                break;

            default:
                target = (ExtraCroppingQuirk) QuirkRegistry.instance().get(ExtraCroppingQuirk.class);
                break;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, even a
     * checked one. The RuntimeException return type lets callers write `throw sneakyThrow(e)` so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
