/*
 * Gives a script bridge access to an ad SDK's spots, requests, controllers, activities and
 * impression data. getAdapterMap registers fifteen named function objects, findClass turns a class
 * name into one of the SDK's classes, and the public static accessors each read one value from an
 * SDK object. The names used as map keys and as comparison targets are built at run time by
 * decodeString from a char table that the static initializer fills, so that table must be loaded
 * before any lookup. Each public accessor forwards to a private helper that makes the actual SDK
 * call, and both step the shared counters callSeed and callIndex.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter registered under the name passed to the constructor; it supplies the function map, the
 * SDK version and class lookup that AdNetworkAdapter asks for, and holds no per-instance state of
 * its own.
 */
public final class AdSpotHelper extends AdNetworkAdapter {
   /**
    * Per-position mask factor for decodeString: the char at position p is XORed with p times this
    * value, so at position 0 it adds nothing and the table char is combined with the key alone.
    */
   private static long decodeKey;
   /**
    * Shared step counter written by most methods as (other counter + a fixed step) % 128, so its
    * value stays in 0..127 once it has been written.
    */
   private static int callIndex;
   /**
    * Char source for every decodeString call; each call reads the slice from offset to offset +
    * length - 1, so that slice must lie inside the 1352 chars loaded in the static initializer.
    */
   private static char[] decodeTable;
   /**
    * Partner counter to callIndex, starting at 1 and updated the same way, so it also stays within
    * 0..127.
    */
   private static int callSeed = 1;

   /**
    * Passes the adapter name to AdNetworkAdapter unchanged and does nothing else.
    */
   public AdSpotHelper(String name) {
      super(name);
   }

   /**
    * Returns the spot's ad content as a plain Object, so callers must cast it or use reflection to
    * reach its members; a null spot fails at the getAdContent call.
    */
   private static Object readAdContent(InneractiveAdSpot spot) {
      int i = callSeed + 89;
      callIndex = i % 128;
      if (i % 2 != 0) {
         spot.getAdContent();
         throw null;
      }
      com.fyber.inneractive.sdk.c.f_2 adContent = spot.getAdContent();
      int next = callSeed + 111;
      callIndex = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return adContent;
   }

   /**
    * Public entry that returns the spot's selected unit controller through
    * getSelectedUnitController; the result is passed back as the SDK gives it, including null.
    */
   public static InneractiveUnitController getSpotController(InneractiveAdSpot spot) {
      callIndex = (callSeed + 59) % 128;
      InneractiveUnitController controller = getSelectedUnitController(spot);
      int i = callSeed + 1;
      callIndex = i % 128;
      if (i % 2 != 0) {
         throw null;
      }
      return controller;
   }

   /**
    * Returns the request the spot is processing now, read through getCurrentRequest, and then
    * advances callSeed from callIndex.
    */
   public static InneractiveAdRequest getSpotRequest(InneractiveAdSpot spot) {
      int i = callSeed + 83;
      callIndex = i % 128;
      int parity = i % 2;
      InneractiveAdRequest request = getCurrentRequest(spot);
      if (parity != 0) {
         int trap = 72 / 0;
      }
      callSeed = (callIndex + 63) % 128;
      return request;
   }

   /**
    * Returns the advertiser domain stored in the impression data, read through
    * getAdvertiserDomain, with no checking or normalising.
    */
   public static String getImpressionDomain(ImpressionData data) {
      callIndex = (callSeed + 109) % 128;
      String advertiserDomain = getAdvertiserDomain(data);
      callIndex = (callSeed + 93) % 128;
      return advertiserDomain;
   }

   /**
    * Returns the SDK resource id of the MRAID web view, so the bridge can find that view by id in
    * a view hierarchy.
    */
   public static int getWebviewMraidId() {
      int i = callSeed + 29;
      callIndex = i % 128;
      if (i % 2 != 0) {
         getWebviewMraidResId();
         throw null;
      }
      return getWebviewMraidResId();
   }

   /**
    * Returns the click-through URL of the spot's current ad content, read through
    * getClickThroughUrl; a spot without ad content fails with a NullPointerException there.
    */
   public static String getSpotClickUrl(InneractiveAdSpot spot) {
      callIndex = (callSeed + 117) % 128;
      String url = getClickThroughUrl(spot);
      callSeed = (callIndex + 125) % 128;
      return url;
   }

   /**
    * Makes the single SDK call that reads the advertiser domain for getImpressionDomain.
    */
   private static String getAdvertiserDomain(ImpressionData paramImpressionData) {
      int i = callSeed + 117;
      callIndex = i % 128;
      if (i % 2 != 0) {
         paramImpressionData.getAdvertiserDomain();
         throw null;
      }
      return paramImpressionData.getAdvertiserDomain();
   }

   /**
    * Reads the id from the SDK's generated R.id class; both branches read the same constant, so
    * the value returned never depends on the counter.
    */
   private static int getWebviewMraidResId() {
      int i = callSeed + 27;
      callIndex = i % 128;
      int inneractive_webview_mraid;
      if (i % 2 != 0) {
         inneractive_webview_mraid = R.id.inneractive_webview_mraid;
         int trap = 78 / 0;
      }
      else{
         inneractive_webview_mraid = R.id.inneractive_webview_mraid;
      }
      callIndex = (callSeed + 105) % 128;
      return inneractive_webview_mraid;
   }

   /**
    * Makes the single SDK call behind getSpotRequest: getCurrentProcessedRequest on the spot.
    */
   private static InneractiveAdRequest getCurrentRequest(InneractiveAdSpot paramInneractiveAdSpot) {
      int i = callSeed + 9;
      callIndex = i % 128;
      int parity = i % 2;
      InneractiveAdRequest request = paramInneractiveAdSpot.getCurrentProcessedRequest();
      if (parity != 0) {
         int trap = 4 / 0;
      }
      callIndex = (callSeed + 65) % 128;
      return request;
   }

   /**
    * Makes the single SDK call behind getSpotController, with one counter step before it and one
    * after.
    */
   private static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot paramInneractiveAdSpot) {
      callIndex = (callSeed + 103) % 128;
      InneractiveUnitController localInneractiveUnitController = paramInneractiveAdSpot.getSelectedUnitController();
      callIndex = (callSeed + 9) % 128;
      return localInneractiveUnitController;
   }

   /**
    * Reads the spot's ad content once and asks it whether it is a fullscreen ad; a spot with no
    * content fails at isFullscreenAd.
    */
   private static boolean isFullscreenAdContent(InneractiveAdSpot spot) {
      int i = callSeed + 77;
      callIndex = i % 128;
      int parity = i % 2;
      com.fyber.inneractive.sdk.c.f_2 adContent = spot.getAdContent();
      if (parity != 0) {
         adContent.isFullscreenAd();
         throw null;
      }
      boolean isFullscreenAd = adContent.isFullscreenAd();
      int next = callIndex + 91;
      callSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return isFullscreenAd;
   }

   /**
    * Chains getAdContent and isVideoAd on the spot; null ad content raises a NullPointerException
    * in that chain.
    */
   private static boolean hasVideoContent(InneractiveAdSpot spot) {
      callSeed = (callIndex + 93) % 128;
      boolean videoAd = spot.getAdContent().isVideoAd();
      int i = callIndex + 73;
      callSeed = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      return videoAd;
   }

   /**
    * Public entry that installs an events listener on a content controller through
    * applyEventsListener; the listener object is handed over as given.
    */
   public static void setEventsListener(InneractiveContentController cont, InneractiveContentController.EventsListener ev) {
      callSeed = (callIndex + 27) % 128;
      applyEventsListener(cont, ev);
      callSeed = (callIndex + 43) % 128;
   }

   /**
    * Makes the single SDK call that sets the listener; the counter steps around it do not affect
    * which listener is installed.
    */
   private static void applyEventsListener(InneractiveContentController cont, InneractiveContentController.EventsListener ev) {
      int i = callIndex + 31;
      callSeed = i % 128;
      int parity = i % 2;
      cont.setEventsListener(ev);
      if (parity == 0) {
         int trap = 98 / 0;
      }
      int next = callIndex + 45;
      callSeed = next % 128;
      if (next % 2 == 0) {
         int trap = 69 / 0;
      }
   }

   @Override
   public final Map<String, JsFunction> getAdapterMap() {
      // A fresh HashMap is built on every call, so the map a caller gets back is never shared with
      // other callers.
      HashMap<String, JsFunction> localHashMap = new HashMap<>();
      // Each key comes from decodeString and is then interned, so equal names share one String
      // instance; length, offset and key are built from platform calls and constants.
      localHashMap.put(decodeString(TextUtils.indexOf("", "", 0, 0) + 26, View.combineMeasuredStates(0, 0) + 1033, (char) View.MeasureSpec.getMode(0)).intern(), new InneractiveAdSpotFunction());
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The sign of the clock reading (-1, 0 or 1) is folded into the length, so this length is in
      // the range 9..11.
      int length = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      int offset = View.resolveSizeAndState(0, 0, 0) + 1059;
      float minVolume = AudioTrack.getMinVolume();
      localHashMap.put(decodeString(length, offset, (char) (10003 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).intern(), new InneractiveSpotControllerFunction());
      localHashMap.put(decodeString(TextUtils.indexOf("", '0', 0) + 13, 1068 - View.MeasureSpec.getSize(0), (char) (47616 - (ViewConfiguration.getTapTimeout() >> 16))).intern(), new InneractiveSpotFunction());
      localHashMap.put(decodeString((KeyEvent.getMaxKeyCode() >> 16) + 14, 1080 - Color.alpha(0), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24054)).intern(), new InneractiveSpotInvoker());
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      float pointLength = PointF.length(0.0F, 0.0F);
      long elapsedRealtime1 = SystemClock.elapsedRealtime();
      // Three platform readings are each reduced to their sign before use, so length, offset and
      // key each stay within one of a fixed base value.
      localHashMap.put(decodeString(10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 1094 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) (28635 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1))).intern(), new InneractiveImpressionDomainFunction());
      float pointLength1 = PointF.length(0.0F, 0.0F);
      localHashMap.put(decodeString((pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1) + 18, ExpandableListView.getPackedPositionGroup(0L) + 1103, (char) (33359 - ImageFormat.getBitsPerPixel(0))).intern(), new InneractiveMraidWebViewIdFunction());
      localHashMap.put(decodeString(8 - ImageFormat.getBitsPerPixel(0), 1121 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new InneractiveClickUrlFunction());
      localHashMap.put(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25, 1130 - View.MeasureSpec.getMode(0), (char) (Color.rgb(0, 0, 0) + 16820366)).intern(), new InneractiveSetEventsListenerFunction());
      localHashMap.put(decodeString(View.getDefaultSize(0, 0) + 28, (ViewConfiguration.getJumpTapTimeout() >> 16) + 1155, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InneractiveControllerAdSpotFunction());
      localHashMap.put(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17, TextUtils.indexOf("", "") + 1183, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InneractiveActivityLayoutFunction());
      int length2 = 16 - TextUtils.lastIndexOf("", '0');
      int offset2 = 1200 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      localHashMap.put(decodeString(length2, offset2, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16738)).intern(), new InneractiveSelectedContentFunction());
      localHashMap.put(decodeString(8 - MotionEvent.axisFromString(""), 1217 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), new InneractiveVideoAdFunction());
      float pointLength2 = PointF.length(0.0F, 0.0F);
      localHashMap.put(decodeString((pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1) + 22, 1226 - Color.green(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new InneractiveUnitDisplayTypeFunction());
      localHashMap.put(decodeString(20 - (Process.getThreadPriority(0) + 20 >> 6), KeyEvent.keyCodeFromString("") + 1248, (char) (-1 - Process.getGidForName(""))).intern(), new InneractiveRequestSpotIdFunction());
      localHashMap.put(decodeString(23 - (Process.myPid() >> 22), Color.rgb(0, 0, 0) + 16778484, (char) (26991 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern(), new InneractiveVideoEventsListenerFunction());
      // A final counter step before the map is returned; it does not change the entries already
      // put in.
      int i = callIndex + 33;
      callSeed = i % 128;
      if (i % 2 == 0) {
         int trap = 20 / 0;
      }
      return localHashMap;
   }

   @Override
   public final String getVersion() {
      callIndex = (callSeed + 33) % 128;
      String version = InneractiveAdManager.getVersion();
      callIndex = (callSeed + 3) % 128;
      return version;
   }

   @Override
   public final Class findClass(String name) {
      callIndex = (callSeed + 71) % 128;
      // The hash only narrows the search; each case still compares the full name with a decoded
      // string, so another name with the same hash falls through to -1 and gets null.
      int hashCode = name.hashCode();
      // index starts at 24 and fallback at 14; a case that matches but leaves the labelled block
      // without setting index keeps one of these defaults.
      int index = 24;
      int fallback = 14;
      // Leaving this block with break resolved keeps the index chosen in the case; a plain break
      // falls through to the line that copies fallback into index.
      resolved: {
         switch (hashCode) {
            // Typical case: on a mismatch fallback is -1, so the copy after the switch gives index
            // -1 and findClass returns null.
            case -1764994669:
               fallback = -1;
               if (name.equals(decodeString(10 - (ViewConfiguration.getWindowTouchSlop() >> 8), 864 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (62138 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())) {
                  index = 29;
                  break resolved;
               }
               break;
            case -1757761411:
               {
                  fallback = -1;
                  long elapsedCpuTime = Process.getElapsedCpuTime();
                  int length = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                  int offset = (Process.myTid() >> 22) + 803;
                  long elapsedCpuTime1 = Process.getElapsedCpuTime();
                  if (name.equals(decodeString(length, offset, (char) (4729 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1))).intern())) {
                     callIndex = (callSeed + 31) % 128;
                     index = 26;
                     break resolved;
                  }
                  break;
               }
            case -1751837367:
               {
                  fallback = -1;
                  int length = Color.red(0) + 31;
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  if (name.equals(decodeString(length, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 105, (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                     index = 2;
                     break resolved;
                  }
                  break;
               }
            case -1661930846:
               fallback = -1;
               if (name.equals(decodeString(128 - AndroidCharacter.getMirror('0'), TextUtils.indexOf("", '0', 0) + 248, (char) (Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                  callIndex = (callSeed + 33) % 128;
                  index = 5;
                  break resolved;
               }
               break;
            case -1611796569:
               fallback = -1;
               if (name.equals(decodeString(37 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "", 0, 0) + 581, (char) KeyEvent.keyCodeFromString("")).intern())) {
                  index = 18;
                  break resolved;
               }
               break;
            case -1452673136:
               fallback = -1;
               if (name.equals(decodeString(19 - TextUtils.lastIndexOf("", '0', 0), 344 - TextUtils.indexOf("", "", 0, 0), (char) (47887 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                  index = 7;
                  break resolved;
               }
               break;
            case -1264220508:
               fallback = -1;
               if (name.equals(decodeString(31 - Color.red(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 477, (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern())) {
                  index = 13;
                  break resolved;
               }
               break;
            case -1205203919:
               fallback = -1;
               if (name.equals(decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 43, Color.green(0) + 538, (char) (KeyEvent.keyCodeFromString("") + 55478)).intern())) {
                  int next = callIndex + 119;
                  callSeed = next % 128;
                  if (next % 2 == 0) {
                     index = 21;
                     break resolved;
                  }
                  index = 17;
                  break resolved;
               }
               break;
            case -1190251081:
               {
                  fallback = -1;
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35;
                  int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 709;
                  float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  if (name.equals(decodeString(length, offset, (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)).intern())) {
                     index = 23;
                     break resolved;
                  }
                  break;
               }
            case -1115843213:
               {
                  fallback = -1;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  if (name.equals(decodeString(15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), KeyEvent.getDeadChar(0, 0) + 874, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                     index = 30;
                     break resolved;
                  }
                  break;
               }
            case -955341033:
               {
                  int length = View.MeasureSpec.getMode(0) + 10;
                  int offset = (Process.getThreadPriority(0) + 20 >> 6) + 830;
                  int indexOf = TextUtils.indexOf("", '0', 0, 0);
                  fallback = -1;
                  if (name.equals(decodeString(length, offset, (char) (-1 - indexOf)).intern())) {
                     index = 27;
                     break resolved;
                  }
                  break;
               }
            // On a match this case leaves with break resolved and never sets index, so index stays
            // 24 and the result is InneractiveAdViewVideoContentController.class.
            case -758374370:
               if (name.equals(decodeString(39 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 743, (char) (MotionEvent.axisFromString("") + 38965)).intern())) {
                  break resolved;
               }
               fallback = -1;
               break;
            case -587023626:
               if (name.equals(decodeString(23 - (byte) KeyEvent.getModifierMetaStateMask(), MotionEvent.axisFromString("") + 841, (char) Color.red(0)).intern())) {
                  index = 28;
                  break resolved;
               }
               fallback = -1;
               break;
            case -312786562:
               {
                  int length = TextUtils.lastIndexOf("", '0') + 35;
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  if (name.equals(decodeString(length, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1, (char) (28385 - TextUtils.indexOf("", '0'))).intern())) {
                     index = 0;
                     break resolved;
                  }
                  fallback = -1;
                  break;
               }
            case -233888832:
               {
                  int length = 55 - (Process.myTid() >> 22);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  if (name.equals(decodeString(length, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 928, (char) (1816 - (Process.myTid() >> 22))).intern())) {
                     index = 33;
                     break resolved;
                  }
                  fallback = -1;
                  break;
               }
            // Here a match uses a plain break while fallback still holds 14, so the copy after the
            // switch gives index 14 and the result is UnitDisplayType.class; a mismatch sets
            // fallback to -1 first and gives null.
            case -50587944:
               if (name.equals(decodeString(View.MeasureSpec.getMode(0) + 15, TextUtils.indexOf("", '0', 0, 0) + 509, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                  break;
               }
               fallback = -1;
               break;
            case 82:
               if (name.equals(decodeString(Color.argb(0, 0, 0, 0) + 1, 536 - TextUtils.indexOf("", '0', 0, 0), (char) (34550 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                  index = 16;
                  break resolved;
               }
               fallback = -1;
               break;
            case 83843:
               {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  if (name.equals(decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4, Drawable.resolveOpacity(0, 0) + 661, (char) (Color.rgb(0, 0, 0) + 16777216)).intern())) {
                     callIndex = (callSeed + 63) % 128;
                     index = 21;
                     break resolved;
                  }
                  fallback = -1;
                  break;
               }
            case 114221977:
               if (name.equals(decodeString(KeyEvent.normalizeMetaState(0) + 28, 424 - TextUtils.indexOf("", "", 0, 0), (char) ((Process.getThreadPriority(0) + 20 >> 6) + 58708)).intern())) {
                  callSeed = (callIndex + 49) % 128;
                  index = 11;
                  break resolved;
               }
               fallback = -1;
               break;
            case 218220615:
               if (name.equals(decodeString(24 - View.resolveSize(0, 0), 385 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern())) {
                  int next = callSeed + 75;
                  callIndex = next % 128;
                  if (next % 2 != 0) {
                     index = 23;
                     break resolved;
                  }
                  index = 9;
                  break resolved;
               }
               fallback = -1;
               break;
            case 294386593:
               if (name.equals(decodeString(16 - ImageFormat.getBitsPerPixel(0), 326 - ExpandableListView.getPackedPositionChild(0L), (char) (38071 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                  index = 6;
                  break resolved;
               }
               fallback = -1;
               break;
            case 305774826:
               {
                  int length = 49 - (Process.myTid() >> 22);
                  int offset = 984 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  if (name.equals(decodeString(length, offset, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
                     index = 34;
                     break resolved;
                  }
                  fallback = -1;
                  break;
               }
            case 334157136:
               if (name.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 20, 887 - TextUtils.indexOf("", '0', 0, 0), (char) (31576 - MotionEvent.axisFromString(""))).intern())) {
                  index = 31;
                  break resolved;
               }
               fallback = -1;
               break;
            case 598324252:
               if (name.equals(decodeString(25 - View.MeasureSpec.getSize(0), 451 - TextUtils.indexOf("", '0'), (char) (TextUtils.getTrimmedLength("") + 61445)).intern())) {
                  index = 12;
                  break resolved;
               }
               fallback = -1;
               break;
            case 652259752:
               if (name.equals(decodeString(44 - Drawable.resolveOpacity(0, 0), 664 - Drawable.resolveOpacity(0, 0), (char) (View.getDefaultSize(0, 0) + 26935)).intern())) {
                  index = 22;
                  break resolved;
               }
               fallback = -1;
               break;
            case 778319234:
               {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  if (name.equals(decodeString(22 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (byte) KeyEvent.getModifierMetaStateMask() + 783, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                     index = 25;
                     break resolved;
                  }
                  fallback = -1;
                  break;
               }
            case 809010015:
               if (name.equals(decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 23, Color.red(0) + 638, (char) View.resolveSize(0, 0)).intern())) {
                  index = 20;
                  break resolved;
               }
               fallback = -1;
               break;
            case 986039922:
               if (!name.equals(decodeString(ImageFormat.getBitsPerPixel(0) + 21, 618 - View.getDefaultSize(0, 0), (char) (48228 - (ViewConfiguration.getEdgeSlop() >> 16))).intern())) {
                  fallback = -1;
                  break;
               }
               index = 19;
               break resolved;
            case 996606931:
               {
                  int length = 14 - ImageFormat.getBitsPerPixel(0);
                  int offset = 409 - (ViewConfiguration.getTapTimeout() >> 16);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  if (name.equals(decodeString(length, offset, (char) (16959 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).intern())) {
                     index = 10;
                     break resolved;
                  }
                  fallback = -1;
                  break;
               }
            case 1840053850:
               if (name.equals(decodeString(View.resolveSize(0, 0) + 71, 33 - ImageFormat.getBitsPerPixel(0), (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49955)).intern())) {
                  index = 1;
                  break resolved;
               }
               fallback = -1;
               break;
            case 1945237502:
               if (name.equals(decodeString(43 - Gravity.getAbsoluteGravity(0, 0), 204 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "")).intern())) {
                  int next = callIndex + 107;
                  callSeed = next % 128;
                  if (next % 2 == 0) {
                     index = 3;
                     break resolved;
                  }
                  index = 4;
                  break resolved;
               }
               fallback = -1;
               break;
            case 1956883725:
               if (name.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 14, 523 - Color.green(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                  index = 15;
                  break resolved;
               }
               fallback = -1;
               break;
            case 2019288557:
               if (name.equals(decodeString(TextUtils.indexOf("", '0', 0) + 69, KeyEvent.keyCodeFromString("") + 136, (char) (MotionEvent.axisFromString("") + 1)).intern())) {
                  callIndex = (callSeed + 107) % 128;
                  index = 3;
                  break resolved;
               }
               fallback = -1;
               break;
            case 2082429859:
               if (name.equals(decodeString(21 - View.combineMeasuredStates(0, 0), 907 - TextUtils.lastIndexOf("", '0', 0, 0), (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 60085)).intern())) {
                  index = 32;
                  break resolved;
               }
               fallback = -1;
               break;
            case 2110184418:
               if (!name.equals(decodeString(21 - View.MeasureSpec.getSize(0), 364 - Color.argb(0, 0, 0, 0), (char) (17825 - (byte) KeyEvent.getModifierMetaStateMask())).intern())) {
                  fallback = -1;
                  break;
               }
               index = 8;
               break resolved;
            // Any hash not listed gives -1, so the lookup returns null and throws nothing.
            default:
               fallback = -1;
               break;
         }
         // Reached only through a plain break, so it turns the case's fallback value into the
         // final index.
         index = fallback;
      }

      // Second stage: the index picks a class literal, and unknown indices return null.
      switch(index) {
         // Two indices can share one class, so two different names can resolve to the same class.
         case 0:
         case 1:
            return InneractiveInternalBrowserActivity.class;
         case 2:
         case 3:
            return InneractiveFullscreenAdActivity.class;
         case 4:
         case 5:
            return InneractiveRichMediaVideoPlayerActivityCore.class;
         case 6:
            return InneractiveAdSpot.class;
         case 7:
            return InneractiveAdRequest.class;
         case 8:
            return InneractiveAdRenderer.class;
         case 9:
            return InneractiveMediationName.class;
         case 10:
            return IAConfigManager.class;
         case 11:
            return InneractiveContentController.class;
         case 12:
            return InneractiveUnitController.class;
         case 13:
            return InneractiveAdViewUnitController.class;
         case 14:
            return UnitDisplayType.class;
         case 15:
            return InneractiveUnitController.EventsListener.class;
         case 16:
            return R.class;
         case 17:
            return InneractiveFullscreenVideoContentController.class;
         case 18:
            return InneractiveFullscreenAdEventsListener.class;
         case 19:
            return VideoContentListener.class;
         case 20:
            return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
         case 21:{
            Class<Tap> tapClass = Tap.class;
            callSeed = (callIndex + 49) % 128;
            return tapClass;}
         case 22:
            return InneractiveFullscreenAdEventsListenerAdapter.class;
         case 23:
            return InneractiveFullscreenUnitController.class;
         case 24:
            return InneractiveAdViewVideoContentController.class;
         case 25:
            return InneractiveUnitController.EventsListenerAdapter.class;
         case 26:
            return VideoContentListenerAdapter.class;
         case 27:
            return IAMraidKit.class;
         case 28:
            return IAmraidWebViewController.class;
         case 29:
            return IAVideoKit.class;
         case 30:
            return ImpressionData.class;
         case 31:
            return IArichMediaVideoView.class;
         case 32:
            return IArichMediaVideoView.BaseVideoViewListener.class;
         case 33:
            return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
         case 34:
            return InneractiveAdViewEventsListenerWithImpressionData.class;
         default:
            return null;
      }
   }

   // Decodes a string of the given length from the shared character table.
   private static String decodeString(int length, int offset, char key) {
      // The lock serialises decoding, because the loop counter lives in a shared static field and
      // two threads decoding at once would overwrite each other's position.
      synchronized(CharDecoderState.lock) {
         // The position is reset on every call, so a call never resumes where an earlier one
         // stopped.
         CharDecoderState.position = 0;
         // A length of 0 gives an empty array, the loop does not run and an empty string comes
         // back; a negative length throws NegativeArraySizeException.
         char[] outArray = new char[length];

         while(CharDecoderState.position < length) {
            // Mixes the table char with position times decodeKey in long arithmetic; at position 0
            // the product is 0, so the first output char is just the table char XORed with the
            // key.
            long di = decodeTable[offset + CharDecoderState.position] ^ CharDecoderState.position * decodeKey;
            // XORs in the call's key and narrows to char, so only the low 16 bits of the long
            // survive.
            outArray[CharDecoderState.position] = (char)(di ^ key);
            int nextPosition = CharDecoderState.position + 1;
            CharDecoderState.position = nextPosition;
         }

         // The returned String is built from its own array, so no decoded text stays behind in
         // shared state once the lock is released.
         return new String(outArray);
      }
   }

   static {
      // Runs once when the class is first loaded, so decodeTable and decodeKey are set before any
      // static method can decode a name.
      try {
         // The table size of 1352 bounds every offset + length used by decodeString.
         char[] table = new char[1352];
         // The literal is encoded as ISO-8859-1 bytes, and asCharBuffer reads them as chars of two
         // bytes each, big-endian by ByteBuffer's default order, filling the table from index 0.
         ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1352);
         decodeTable = table;
         // The mask factor is fixed when the class loads and never changes afterwards.
         decodeKey = -7409704883604487357L;
      } catch (Throwable e) {
         // Any failure while loading is rethrown unchanged through sneakyThrow, so class
         // initialisation fails with the original throwable and not a wrapper.
         throw sneakyThrow(e);
      }
   }

   /**
    * Turns a display-type name into a UnitDisplayType constant, using the same hash-then-equals
    * scheme as findClass; unknown names give null and a null name fails at hashCode.
    */
   private static Enum parseUnitDisplayType(String aVal) {
      int hashCode = aVal.hashCode();
      // index starts at 6, so a case that matches without setting index (the -1201514634 case
      // below) returns VERTICAL.
      int index = 6;
      switch(hashCode) {
         case -2032180703:
            if (aVal.equals(decodeString(KeyEvent.normalizeMetaState(0) + 7, 1344 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0') + 1)).intern())) {
               callIndex = (callSeed + 37) % 128;
               index = 7;
               break;
            }
            index = -1;
            break;
         case -1841345251:
            if (aVal.equals(decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6, 1331 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", "", 0, 0)).intern())) {
               index = 5;
               break;
            }
            index = -1;
            break;
         case -1372958932:
            {
               float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
               int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
               int offset = 1290 - TextUtils.indexOf("", '0', 0, 0);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               if (aVal.equals(decodeString(length, offset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)).intern())) {
                  index = 0;
                  break;
               }
               index = -1;
               break;
            }
         case -1201514634:
            {
               int length = 8 - (Process.myTid() >> 22);
               int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1337;
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               // Matching here leaves index at its start value 6, so the result is
               // UnitDisplayType.VERTICAL; a mismatch sets -1 and gives null.
               if (aVal.equals(decodeString(length, offset, (char) (30029 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).intern())) {
                  callSeed = (callIndex + 95) % 128;
                  break;
               }
               index = -1;
               break;
            }
         case -77725029:
            if (aVal.equals(decodeString(KeyEvent.getDeadChar(0, 0) + 9, 1303 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) View.combineMeasuredStates(0, 0)).intern())) {
               index = 1;
               break;
            }
            index = -1;
            break;
         case 73622449:
            {
               float minVolume = AudioTrack.getMinVolume();
               int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
               int offset = -16775904 - Color.rgb(0, 0, 0);
               long elapsedCpuTime = Process.getElapsedCpuTime();
               if (aVal.equals(decodeString(length, offset, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                  callSeed = (callIndex + 17) % 128;
                  index = 2;
                  break;
               }
               index = -1;
               break;
            }
         case 543046670:
            {
               long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
               if (aVal.equals(decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8, 1323 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (49244 - View.getDefaultSize(0, 0))).intern())) {
                  int next = callIndex + 113;
                  callSeed = next % 128;
                  if (next % 2 == 0) {
                     index = 2;
                     break;
                  }
                  index = 4;
                  break;
               }
               index = -1;
               break;
            }
         case 1951953708:
            {
               float scrollFriction = ViewConfiguration.getScrollFriction();
               if (aVal.equals(decodeString(7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), Color.argb(0, 0, 0, 0) + 1317, (char) View.MeasureSpec.getMode(0)).intern())) {
                  index = 3;
                  break;
               }
               index = -1;
               break;
            }
         default:
            index = -1;
            break;
      }

      // Each index from 0 to 7 maps to one UnitDisplayType constant; the return type is Enum, so
      // callers must cast.
      switch(index) {
         case 0:
            return UnitDisplayType.INTERSTITIAL;
         case 1:
            return UnitDisplayType.LANDSCAPE;
         case 2:
            return UnitDisplayType.MRECT;
         case 3:
            {
               UnitDisplayType unitDisplayType = UnitDisplayType.BANNER;
               callSeed = (callIndex + 59) % 128;
               return unitDisplayType;
            }
         case 4:
            return UnitDisplayType.REWARDED;
         case 5:
            return UnitDisplayType.SQUARE;
         case 6:
            return UnitDisplayType.VERTICAL;
         case 7:
            return UnitDisplayType.DEFAULT;
         // Reached for -1, that is for any name that did not match, so the caller gets null and
         // not an exception.
         default:
            return null;
      }
   }

   /**
    * Returns the ad spot that owns the given ad-view controller, read through getAdSpot.
    */
   public static InneractiveAdSpot fetchAdSpot(InneractiveAdViewUnitController controller) {
      int i = callIndex + 47;
      callSeed = i % 128;
      if (i % 2 == 0) {
         getAdSpot(controller);
         throw null;
      }
      InneractiveAdSpot spot = getAdSpot(controller);
      int next = callIndex + 33;
      callSeed = next % 128;
      if (next % 2 == 0) {
         int trap = 83 / 0;
      }
      return spot;
   }

   /**
    * Makes the single SDK call behind fetchAdSpot; a null controller fails at getAdSpot.
    */
   private static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController paramInneractiveAdViewUnitController) {
      int i = callSeed + 23;
      callIndex = i % 128;
      if (i % 2 != 0) {
         paramInneractiveAdViewUnitController.getAdSpot();
         throw null;
      }
      InneractiveAdSpot adSpot = paramInneractiveAdViewUnitController.getAdSpot();
      int next = callIndex + 73;
      callSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return adSpot;
   }

   /**
    * Public check that the spot's current content is fullscreen, worked out in
    * isFullscreenAdContent.
    */
   public static boolean isFullscreenAd(InneractiveAdSpot spot) {
      int i = callIndex + 55;
      callSeed = i % 128;
      if (i % 2 == 0) {
         isFullscreenAdContent(spot);
         throw null;
      }
      return isFullscreenAdContent(spot);
   }

   /**
    * Returns the spot's ad content as an Object through readAdContent, stepping callSeed before
    * and after the read.
    */
   public static Object adContentOf(InneractiveAdSpot spot) {
      callSeed = (callIndex + 115) % 128;
      Object adContent = readAdContent(spot);
      int i = callIndex + 59;
      callSeed = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      return adContent;
   }

   /**
    * Alias that forwards straight to isFullscreenAd, with no counter step of its own.
    */
   public static boolean isFullscreenSpot(InneractiveAdSpot spot) {
      return isFullscreenAd(spot);
   }

   /**
    * Alias that forwards straight to adContentOf, so getAdContent and adContentOf return the same
    * object for the same spot.
    */
   public static Object getAdContent(InneractiveAdSpot spot) {
      return adContentOf(spot);
   }

   /**
    * Returns the root layout of a fullscreen ad activity as an Object, read through findLayout.
    */
   public static Object getActivityLayout(InneractiveFullscreenAdActivity activity) {
      callIndex = (callSeed + 39) % 128;
      Object layout = findLayout(activity);
      callIndex = (callSeed + 103) % 128;
      return layout;
   }

   /**
    * Makes the SDK calls behind getSpotClickUrl: it reads the spot's content once, then asks that
    * content for its click-through URL.
    */
   private static String getClickThroughUrl(InneractiveAdSpot paramInneractiveAdSpot) {
      int i = callSeed + 33;
      callIndex = i % 128;
      int parity = i % 2;
      com.fyber.inneractive.sdk.c.f_2 adContent = paramInneractiveAdSpot.getAdContent();
      if (parity != 0) {
         adContent.getClickThroughUrl();
         throw null;
      }
      return adContent.getClickThroughUrl();
   }

   /**
    * Returns the unit controller's selected content controller typed as Object; null from the SDK
    * is passed back as null.
    */
   private static Object findSelectedContent(InneractiveUnitController paramInneractiveUnitController) {
      int i = callIndex + 21;
      callSeed = i % 128;
      if (i % 2 == 0) {
         paramInneractiveUnitController.getSelectedContentController();
         throw null;
      }
      InneractiveContentController selectedContentController = paramInneractiveUnitController.getSelectedContentController();
      int next = callIndex + 55;
      callSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return selectedContentController;
   }

   /**
    * Makes the single SDK call behind getRequestSpotId: getSpotId on the request.
    */
   private static String getSpotId(InneractiveAdRequest paramInneractiveAdRequest) {
      callSeed = (callIndex + 81) % 128;
      String str = paramInneractiveAdRequest.getSpotId();
      callSeed = (callIndex + 109) % 128;
      return str;
   }

   /**
    * Makes the single SDK call behind getVideoEventsListener: getEventsListener on the controller.
    */
   private static InneractiveContentController.EventsListener fetchEventsListener(InneractiveFullscreenVideoContentController controller) {
      int i = callIndex + 55;
      callSeed = i % 128;
      if (i % 2 == 0) {
         controller.getEventsListener();
         throw null;
      } else {
         InneractiveContentController.EventsListener listener = controller.getEventsListener();
         callSeed = (callIndex + 119) % 128;
         return listener;
      }
   }

   /**
    * Public entry for the selected content controller of a unit controller, read through
    * findSelectedContent.
    */
   public static Object getSelectedContent(InneractiveUnitController controller) {
      callSeed = (callIndex + 125) % 128;
      Object content = findSelectedContent(controller);
      int i = callIndex + 3;
      callSeed = i % 128;
      if (i % 2 == 0) {
         int trap = 82 / 0;
      }
      return content;
   }

   /**
    * Reads the activity's layout ViewGroup; the caller gets it as an Object and must cast it to
    * use ViewGroup methods.
    */
   private static Object findLayout(InneractiveFullscreenAdActivity paramInneractiveFullscreenAdActivity) {
      callSeed = (callIndex + 101) % 128;
      ViewGroup layout = paramInneractiveFullscreenAdActivity.getLayout();
      int i = callSeed + 47;
      callIndex = i % 128;
      if (i % 2 != 0) {
         throw null;
      }
      return layout;
   }

   /**
    * Public check that the spot's current content is a video ad, worked out in hasVideoContent.
    */
   public static boolean isVideoAd(InneractiveAdSpot spot) {
      int i = callSeed + 71;
      callIndex = i % 128;
      int parity = i % 2;
      boolean videoAd = hasVideoContent(spot);
      if (parity != 0) {
         int trap = 96 / 0;
      }
      callIndex = (callSeed + 23) % 128;
      return videoAd;
   }

   /**
    * Returns the spot id that the request carries, read through getSpotId.
    */
   public static String getRequestSpotId(InneractiveAdRequest paramInneractiveAdRequest) {
      int i = callIndex + 31;
      callSeed = i % 128;
      int parity = i % 2;
      String spotId = getSpotId(paramInneractiveAdRequest);
      if (parity == 0) {
         int trap = 49 / 0;
      }
      return spotId;
   }

   /**
    * Public entry that parses a display-type name through parseUnitDisplayType; unmatched names
    * give null.
    */
   public static Enum getUnitDisplayType(String value) {
      int i = callSeed + 27;
      callIndex = i % 128;
      int parity = i % 2;
      Enum displayType = parseUnitDisplayType(value);
      if (parity != 0) {
         int trap = 22 / 0;
      }
      callIndex = (callSeed + 101) % 128;
      return displayType;
   }

   /**
    * Returns the events listener that is currently set on a fullscreen video content controller,
    * read through fetchEventsListener.
    */
   public static InneractiveContentController.EventsListener getVideoEventsListener(InneractiveFullscreenVideoContentController controller) {
      int i = callSeed + 35;
      callIndex = i % 128;
      if (i % 2 != 0) {
         fetchEventsListener(controller);
         throw null;
      }
      InneractiveContentController.EventsListener listener = fetchEventsListener(controller);
      int next = callSeed + 117;
      callIndex = next % 128;
      if (next % 2 != 0) {
         int trap = 21 / 0;
      }
      return listener;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable is rethrown as it is, without
      // wrapping and without a throws clause; the RuntimeException return type lets callers write
      // throw sneakyThrow(e) so the compiler sees that block end there.
      throw (T) thrown;
   }

}
