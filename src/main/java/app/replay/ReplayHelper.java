/*
 * Combines many callback and listener implementations, most of which do nothing or return a fixed
 * value, with static helpers that share no state. The helpers build a straight-line Path, attach
 * lifecycle callbacks and a tagged report fragment to an Activity, and forward a lifecycle event
 * to an Activity's lifecycle. They also read named Sentry event fields from a reader, load classes
 * by name and log failures, delete text around a collapsed cursor out to covering emoji spans, and
 * create a per-replay cache directory. isClassAvailable is built on loadClassOrNull, and none of
 * the helpers needs a particular call order.
 */
package app.replay;

import session.SessionCallback;
import session.SessionConfig;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.IIIlllIlIl_2;
import androidx.lifecycle.IlIIlIlIIIl_2;
import androidx.lifecycle.IllIIllllllllIIlIll_2;
import androidx.lifecycle.llIllIIllIlllIl_2;
import androidx.lifecycle.lllIlIlllIllllllIIII_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.nordelio.nativecheck.R;

import events.ReplayEventListener;
import flags.SampledFlagsFunction;
import frame.FrameListener;
import geometry.EdgeInsets;
import model.DefaultViewModel;
import settings.PreferenceSummarySource;
import tasks.IndexedCallable;
import util.Checks;
import util.Deserializers;

import io.sentry.IIIIlIIllIllllIlIl_2;
import io.sentry.ILogger;
import io.sentry.IlIIIlIlIIllII;
import io.sentry.IlIIllllIlIlIIlIllIl_2;
import io.sentry.SentryLevel;
import io.sentry.android.core.IIlIIllIlIIlllIIIIll_2;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.ndk.NativeModuleListLoader;
import io.sentry.lIlIIIIIIlIlIlI_2;
import io.sentry.lIlIIIlIIlIIlIlIIllI_2;
import io.sentry.lIlIIlIlIlIIIl;
import io.sentry.lIlIllIllIIllIIIlllI_2;
import io.sentry.lIllIllIIIlI_2;
import io.sentry.llIIIIIllIlIll_2;
import io.sentry.llIIlIlIIllI_2;
import io.sentry.SentryOptions;
import io.sentry.llIlllIllIIIllll;
import io.sentry.protocol.IllllIIIIIIIIIIl_2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class ReplayHelper implements
        SessionCallback,
        FrameListener,
        ReplayEventListener,
        io.sentry.clientreport.IIlIIIIIIllI_2,
        IlIIlIlIIIl_2,
        llIlllIllIIIllll,
        lIlIllIllIIllIIIlllI_2,
        lIllIllIIIlI_2,
        IlIIIlIlIIllII,
        IIlIIllIlIIlllIIIIll_2,
        io.sentry.util.thread.IIIIlIIlIlIlllllIl_2,
        io.sentry.transport.IlIIIlIIlIlII_2,
        PreferenceSummarySource,
        SampledFlagsFunction {

    /**
     * Both start as null and no code in this class assigns them, so any reader must handle null.
     */
    public static ReplayHelper sharedInstance1;
    public static ReplayHelper sharedInstance2;

    /**
     * Ten instances built eagerly with the no-argument constructor; the class keeps no instance
     * fields, so they all behave alike and differ only by identity.
     */
    public static final ReplayHelper noOpInstance1 = new ReplayHelper();
    public static final ReplayHelper noOpInstance2 = new ReplayHelper();
    public static final ReplayHelper noOpInstance3 = new ReplayHelper();
    public static final ReplayHelper noOpInstance4 = new ReplayHelper();
    public static final ReplayHelper noOpInstance5 = new ReplayHelper();
    public static final ReplayHelper noOpInstance6 = new ReplayHelper();
    public static final ReplayHelper noOpInstance7 = new ReplayHelper();
    public static final ReplayHelper noOpInstance8 = new ReplayHelper();
    public static final ReplayHelper noOpInstance9 = new ReplayHelper();
    public static final ReplayHelper noOpInstance10 = new ReplayHelper();

    public ReplayHelper() {}

    /**
     * The argument is ignored, so the result behaves exactly like one from the no-argument
     * constructor.
     */
    public ReplayHelper(Object o) {}

    /**
     * Only options goes through the null check; neither argument is stored, and moduleLoader is
     * not checked at all.
     */
    public ReplayHelper(SentryAndroidOptions options, NativeModuleListLoader moduleLoader) {
        Checks.requireNonNull(options, "The SentryAndroidOptions is required.");
    }

    /**
     * Each call returns a new two-point Path from (startX, startY) to (endX, endY).
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        // Example: (0, 0, 10, 5) gives a path that moves to (0, 0) and then has one segment to
        // (10, 5); equal endpoints give a zero-length segment.
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }
    @Override
    public void onConfigChanged(SessionConfig config, boolean inBackground) {
    }
    @Override
    public void onFrameTimestamp(long timestampMs) {
    }   
    /**
     * On API 29 (Q) and later, registers lifecycle callbacks first; on every API level it then
     * makes sure the Activity's framework FragmentManager holds a llIllIIllIlllIl_2 fragment under
     * the fixed report tag.
     */
    public static void initLifecycleDispatcher(Activity activity) {
        Checks.checkParameterNotNull(activity, "activity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The getClass result is unused; reading the static Companion field loads and
            // initializes that class before the callbacks object is built.
            lllIlIlllIllllllIIII_2.Companion.getClass();
            // Every call registers a new callbacks object, so calling this twice on one Activity
            // registers two of them.
            activity.registerActivityLifecycleCallbacks(new lllIlIlllIllllllIIII_2());
        }

        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps a repeated call from adding a second fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new llIllIIllIlllIl_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // Runs the commit right away instead of later, so an immediate second call already
            // finds the fragment by its tag and skips adding it.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isDisabled() {
        return false;
    }
    public InputFilter[] passThroughFilters(InputFilter[] filters) {
        return filters;
    }
    public TransformationMethod passThroughTransformation(TransformationMethod transformation) {
        return transformation;
    }
    public boolean isReplayEnabled() {
        return false;
    }

    @Override
    public void onReplayEvent(int t, Object t2) {
    }

    public void onStop() {
    }

    @Override
    public java.lang.CharSequence getPreferenceSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        return TextUtils.isEmpty(editTextPreference.IIIllIlIIIIIIIlII) ? editTextPreference.IIlIIIIIIllI.getString(R.string.not_set) : editTextPreference.IIIllIlIIIIIIIlII;
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Without GET_SIGNATURES, signatures is null. Throws NameNotFoundException when the package
        // is not installed.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public void IIlIIlIIlIIIIlIll(io.sentry.clientreport.lIIIIlIIlIllII_2 discardReason, IIIIlIIllIllllIlIl_2 priority) {
    }

    @Override
    public io.sentry.rrweb.IlIllIIIlII_2 IlIIIlIIlIlII(io.sentry.lIIIIlIIlIllII_2 event) {
        return null;
    }
    /**
     * Ignores the requested class and returns a fresh DefaultViewModel on every call.
     */
    @Override
    public IllIIllllllllIIlIll_2 IlllllIIlllIll(Class factory) {
        return new DefaultViewModel();
    }
    /**
     * Both parameters are null-checked. The event is forwarded only when the Activity is an
     * lIlIIlIIll_2 whose lifecycle is an IIIllllIlllllIllIIl_2; any other Activity is silently
     * left alone.
     */
    public static void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.IllllIIlIIl_2 event) {
        Checks.checkParameterNotNull(activity, "activity");
        Checks.checkParameterNotNull(event, "event");

        if (activity instanceof androidx.lifecycle.lIlIIlIIll_2) {
            androidx.lifecycle.IllIlIlllIllIlII_2 lifecycle = ((androidx.lifecycle.lIlIIlIIll_2) activity).getLifecycle();
            if (lifecycle instanceof androidx.lifecycle.IIIllllIlllllIllIIl_2) {
                ((androidx.lifecycle.IIIllllIlllllIllIIl_2) lifecycle).lIIIIlIIlIllII(event);
            }
        }
    }

    @Override
    public void IllllllIlIll(io.sentry.clientreport.lIIIIlIIlIllII_2 record, io.sentry.IllllllIlIll_2 category) {
    }
    public void setLoggingEnabled(boolean isEnabled){

    }
    @Override
    public boolean IlIIllIIllllIlIIIlI() {
        // Compares the main looper's thread id with the calling thread's id, so this is true only
        // on the main thread.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void IlIIlllIIllllllIlIlI(io.sentry.clientreport.lIIIIlIIlIllII_2 discardReason, lIlIIIIIIlIlIlI_2 old) {
    }

    @Override
    public boolean isSessionSampled(SessionConfig session) {
        return false;
    }

    @Override
    public Object computeSampledFlags(Object insets, Boolean clearLeft, Boolean clearTop, Boolean clearRight, Boolean clearBottom) {
        // Each true flag zeros its side. Example: (8, 16, 8, 24) with only clearLeft true gives (0,
        // 16, 8, 24). A null Boolean throws NullPointerException when unboxed.
        EdgeInsets edgeInsets = (EdgeInsets) insets;
        // insets must be an EdgeInsets or the cast throws ClassCastException; a new EdgeInsets is
        // built through EdgeInsets.of and nothing is written back to insets.
        return EdgeInsets.of(
                clearLeft ? 0 : edgeInsets.left,
                clearTop ? 0 : edgeInsets.top,
                clearRight ? 0 : edgeInsets.right,
                clearBottom ? 0 : edgeInsets.bottom
        );
    }

    @Override
    public long IllIlIlllIllIlII() {
        // Wall-clock milliseconds since the Unix epoch, so the value can jump when the device
        // clock is changed.
        return System.currentTimeMillis();
    }

    public void setDebugMode(boolean isDebug) {

    }
    @Override
    public Future submit(Runnable task) {
        // The given task is not run. The returned FutureTask wraps IndexedCallable(4) and is not
        // started, so it completes only when something calls its run method.
        return new FutureTask(new IndexedCallable(4));
    }

    @Override
    public void lIlIIlIIll(io.sentry.clientreport.lIIIIlIIlIllII_2 discardReason, io.sentry.IllllllIlIll_2 record, long n) {

    }

    @Override
    public Future lllIIlIlIlIllIIl(Runnable task, long delay) {
        // Like submit, this ignores both the task and the delay and returns an unstarted
        // FutureTask, here wrapping IndexedCallable(3).
        return new FutureTask(new IndexedCallable(3));
    }
    @Override
    public void flushPending() {
    }

    @Override
    public llIIIIIllIlIll_2 IIIlllIlIl(IlIIllllIlIlIIlIllIl_2 y, List list, SentryOptions options) {
        return null;
    }

    @Override
    public lIlIIIIIIlIlIlI_2 IIIllllIlllllIllIIl(lIlIIIIIIlIlIlI_2 event) {
        return event;
    }
    @Override
    public void lIIIIlIIlIllII(lIlIIlIlIlIIIl envelope) {
    }

    @Override
    public void close() {
    }

    @Override
    public void start() {

    }

    /**
     * A known key reads its value into the matching event field and returns true. Any other key
     * returns false without this method touching the reader, leaving that key to the caller.
     */
    public static boolean readEventField(lIlIIIlIIlIIlIlIIllI_2 event, String field, llIIlIlIIllI_2 reader, ILogger logger) {
        switch (field) {
            case "debug_meta":
                event.lIIIllllIIIIIlllIIl = (io.sentry.protocol.IlIIlllIIllllllIlIlI_2) reader.lIllIIllIlIlII(logger, new io.sentry.IlIIlllIIllllllIlIlI_2(28));
                return true;
            case "server_name":
                event.IIllIIIIIlIIIIlIll = reader.llIllIIllIlllIl();
                return true;
            case "contexts":
                // contexts is merged into the event's existing map with putAll, so incoming keys
                // overwrite and other keys stay; every other case replaces its field outright.
                io.sentry.protocol.IlllllIIlllIll_2 contexts = io.sentry.IlIIlllIIllllllIlIlI_2.IlIIIlIIlIlII(reader, logger);
                event.IlIIllIIllllIlIIIlI.putAll(contexts);
                return true;
            case "environment":
                event.IIlIIIIIlllll = reader.llIllIIllIlllIl();
                return true;
            case "breadcrumbs":
                event.lIlIIlIIll = reader.IIllIIIIIlIIIIlIll(logger, new io.sentry.IlIIlllIIllllllIlIlI_2(0));
                return true;
            case "sdk":
                // Deserializers.read takes a different integer per field: 11 here, 22 for user, 13
                // for event_id and 8 for request.
                event.IllllllIlIll = (io.sentry.protocol.lllIIlIlIlIllIIl) Deserializers.read(11, reader, logger);
                return true;
            case "dist":
                event.lllIIlIlIlIllIIl = reader.llIllIIllIlllIl();
                return true;
            case "tags":
                // tags and extra both read a generic map with IIIIllllIIlIlIllll and cast it to a
                // raw Map, with no element type checks, before Checks.copyMap.
                event.lllIllllIlllIl = Checks.copyMap((Map) reader.IIIIllllIIlIlIllll());
                return true;
            case "user":
                event.lIllIIIlII = (IllllIIIIIIIIIIl_2) Deserializers.read(22, reader, logger);
                return true;
            case "extra":
                event.IIIllllIlllllIllIIl = Checks.copyMap((Map) reader.IIIIllllIIlIlIllll());
                return true;
            case "event_id":
                event.IIlIIIIIIllI = (io.sentry.protocol.lIIIllllIIIIIlllIIl_2) Deserializers.read(13, reader, logger);
                return true;
            case "release":
                event.IllllIIlIIl = reader.llIllIIllIlllIl();
                return true;
            case "request":
                event.IIIllllIIlIlI = (io.sentry.protocol.lIllIIIlII_2) Deserializers.read(8, reader, logger);
                return true;
            case "platform":
                event.IllIlIlllIllIlII = reader.llIllIIllIlllIl();
                return true;
            default:
                return false;
        }
    }
    /**
     * Returns null instead of throwing for any failure to load or initialize the class. A missing
     * class is logged at DEBUG, a native link failure or any other Throwable at ERROR, and a null
     * logger skips logging.
     */
    public static Class loadClassOrNull(String className, ILogger logger) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.IllllllIlIll(SentryLevel.DEBUG, "Class not available:".concat(className), e);
            }
        } catch (java.lang.UnsatisfiedLinkError e) {
            // This catch must stay above the Throwable catch, which would otherwise take the link
            // error and log it under the generic message.
            if (logger != null) {
                logger.IllllllIlIll(
                        SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) ".concat(className), e);
            }
        } catch (Throwable e) {
            if (logger != null) {
                logger.IllllllIlIll(SentryLevel.ERROR, "Failed to initialize ".concat(className), e);
            }
        }
        return null;
    }
    /**
     * Deletes text around a collapsed cursor only when the range overlaps at least one
     * IIIlllIlIl_2 span, widening it to cover every such span, and returns true only when it
     * deletes. With inCodePoints the lengths count code points and a broken surrogate pair aborts;
     * otherwise they count chars and are clamped to the text.
     */
    public static boolean deleteSurroundingGraphemes(
            final InputConnection inputConnection,
            final Editable editable,
            final int beforeLength,
            final int afterLength,
            final boolean inCodePoints) {
        // The value is discarded; reading the static field only makes sure that class is
        // initialized.
        Object ignored = androidx.emoji2.text.IllllIIlIIl_2.IllllllIlIll;

        // Do nothing if there is no Editable, InputConnection or invalid lengths
        if (editable == null || inputConnection == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }

        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);

        // Do nothing if there is no cursor or there is a selection.
        if (selectionStart == -1
                || selectionEnd == -1
                || selectionStart != selectionEnd) {
            return false;
        }

        if (inCodePoints) {
            // walk back over code points; an unpaired surrogate makes the range invalid (-1)
            int codePointBeforeLength = beforeLength;
            int codePointBeforeCursor = selectionStart;
            final int textLength = editable.length();
            // A beforeLength of 0 skips the walk and keeps the start at the cursor.
            if (selectionStart < 0 || textLength < selectionStart) {
                codePointBeforeCursor = -1;
            } else if (codePointBeforeLength > 0) {
                // Example: in "a" followed by one emoji (high surrogate at 1, low at 2), with the
                // cursor at 3 and beforeLength 1, index 2 is low, so includeEndPoint is set; index
                // 1 is high, so the count drops to 0 and the start becomes 1.
                boolean includeEndPoint = false;
                do {
                    --codePointBeforeCursor;
                    // Running off the start after whole code points clamps to 0, but a low
                    // surrogate at index 0 with no high partner leaves -1.
                    if (codePointBeforeCursor < 0) {
                        if (!includeEndPoint) {
                            codePointBeforeCursor = 0;
                        }
                        break;
                    }
                    final char c = editable.charAt(codePointBeforeCursor);
                    if (includeEndPoint) {
                        if (Character.isHighSurrogate(c)) {
                            --codePointBeforeLength;
                            includeEndPoint = false;
                        } else {
                            codePointBeforeCursor = -1;
                            break;
                        }
                    } else {
                        if (Character.isSurrogate(c)) {
                            if (Character.isHighSurrogate(c)) {
                                codePointBeforeCursor = -1;
                                break;
                            } else {
                                includeEndPoint = true;
                            }
                        } else {
                            --codePointBeforeLength;
                        }
                    }
                } while (codePointBeforeLength > 0);
            }

            // walk forward over code points; an unpaired surrogate makes the range invalid (-1)
            int codePointAfterCursor = selectionEnd;
            int codePointAfterLength = afterLength;
            final int editableLength = editable.length();
            if (selectionEnd < 0 || editableLength < selectionEnd) {
                codePointAfterCursor = -1;
            } else if (codePointAfterLength > 0) {
                boolean includeEndPoint = false;
                do {
                    // Reaching the end mid-pair, with a high surrogate last, invalidates the
                    // range; otherwise the end stops at the text length even if afterLength is not
                    // used up.
                    if (codePointAfterCursor >= editableLength) {
                        if (includeEndPoint) {
                            codePointAfterCursor = -1;
                        }
                        break;
                    }
                    // Example: with the cursor at 1 before an emoji and then "b", and afterLength
                    // 1, the high surrogate moves the end to 2, then the low surrogate drops the
                    // count to 0 and moves it to 3.
                    final char c = editable.charAt(codePointAfterCursor);
                    if (includeEndPoint) {
                        if (Character.isLowSurrogate(c)) {
                            --codePointAfterLength;
                            ++codePointAfterCursor;
                            includeEndPoint = false;
                        } else {
                            codePointAfterCursor = -1;
                            break;
                        }
                    } else {
                        if (Character.isSurrogate(c)) {
                            if (Character.isLowSurrogate(c)) {
                                codePointAfterCursor = -1;
                                break;
                            } else {
                                includeEndPoint = true;
                                ++codePointAfterCursor;
                            }
                        } else {
                            --codePointAfterLength;
                            ++codePointAfterCursor;
                        }
                    }
                } while (codePointAfterLength > 0);
            }

            selectionStart = codePointBeforeCursor;
            selectionEnd = codePointAfterCursor;
            // If either walk fails, nothing is deleted.
            if (selectionStart == -1 || selectionEnd == -1) {
                return false;
            }
        } else {
            // convert to absolute position
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            // Example: cursor 5, beforeLength 2 and afterLength 10 in a 9-char text give the range
            // 3 to 9; unlike the code-point walk, this may split a surrogate pair.
            selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
        }

        // check spans in range
        final IIIlllIlIl_2[] spans = editable.getSpans(
                selectionStart,
                selectionEnd,
                IIIlllIlIl_2.class);
        // If getSpans reports no IIIlllIlIl_2 span for the range, nothing is deleted even though
        // the range is valid; otherwise the range grows to the union of itself and every reported
        // span.
        if (spans != null && spans.length > 0) {
            for (int i = 0; i < spans.length; i++) {
                final int start = editable.getSpanStart(spans[i]);
                final int end = editable.getSpanEnd(spans[i]);
                selectionStart = Math.min(start, selectionStart);
                selectionEnd = Math.max(end, selectionEnd);
            }

            // clamp to the text bounds
            selectionStart = Math.max(selectionStart, 0);
            // Clamping covers span positions outside the text, such as the -1 that getSpanStart
            // returns for a span no longer attached.
            selectionEnd = Math.min(selectionEnd, editable.length());

            // The batch edit groups the change for the InputConnection, but the text is removed
            // directly from editable, not through the connection's own delete methods.
            inputConnection.beginBatchEdit();
            // remove range
            editable.delete(selectionStart, selectionEnd);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }
    public static boolean isClassAvailable(SentryOptions options, String className) {
        // A null options means load failures are not logged; the class is still looked up.
        return loadClassOrNull(className, options != null ? options.getLogger() : null) != null;
    }
    /**
     * Both parameters are null-checked. Returns null after a WARNING when cacheDirPath is null or
     * empty. Otherwise it returns the subdirectory replay_ followed by replayId's string form
     * under that path, creating any missing directories, so an id whose string is r gives
     * cacheDirPath/replay_r.
     */
    public static File getReplayCacheDir(SentryOptions options, io.sentry.protocol.lIIIllllIIIIIlllIIl_2 replayId) {
        Checks.checkParameterNotNull(options, "options");
        Checks.checkParameterNotNull(replayId, "replayId");
        final String dirPath = options.getCacheDirPath();
        final File replayCacheDir;
        if (dirPath == null || dirPath.length() == 0) {
            options.getLogger().lIlIIllIIIlIllIIIl(SentryLevel.WARNING, "SentryOptions.cacheDirPath is not set, session replay is no-op");
            replayCacheDir = null;
        } else {
            // Reads the option a second time instead of reusing dirPath, and checkNotNull guards
            // that second read.
            final String cacheDirPath = options.getCacheDirPath();
            Checks.checkNotNull(cacheDirPath);
            replayCacheDir = new File(cacheDirPath, "replay_" + replayId);
            replayCacheDir.mkdirs();
        }
        return replayCacheDir;
    }
    
}
