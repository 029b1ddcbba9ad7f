/*
 * Static helpers for date reformatting, error and unavailable dialogs, string-tail extraction,
 * reward analytics logging, banner and card fading, screenshot blocking and a remote-config lock
 * hour. The dialog helpers only show anything when given an Activity that is neither finishing nor
 * destroyed. Banner setup hides the views first and hands them to ad listeners that fade them in,
 * while fadeOutViews uses AnimationEndListener to set them gone afterward. Remote values are read
 * from the shared PendingQueue instance.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import ads.BannerSize;
import analytics.AnalyticsSetup;
import app.clicks.BaseResultActivity;
import session.DialogSession;
import app.guessing.BackgroundTask;
import app.request.RequestPolicy;
import popup.PopupBuilder;
import app.ui.UiCallbackAdapter;


import com.cleversolutions.ads.android.CASBannerView;
import com.kl.bestklguessing.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class BannerAdHelper {

  public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
  public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

  /**
   * Per-thread formatters: kind 0 yields dd-MM-yyyy and kind 1 yields yyyy-MM-dd, each
   * SimpleDateFormat created on a thread's first get.
   */
  public static final DateFormatThreadLocal displayDateThreadLocal = new DateFormatThreadLocal(new DateFormatSupplier(0), 0);
  public static final DateFormatThreadLocal isoDateThreadLocal = new DateFormatThreadLocal(new DateFormatSupplier(1), 1);

  /**
   * Reorders an ISO year-month-day string into day-month-year form; input that fails to parse is
   * returned unchanged rather than reported.
   */
  public static String convertDate(String date) {
    try {
      return displayDateFormat.format(isoDateFormat.parse(date));
    } catch (ParseException ignored) {
    }
    return date;
  }

  /**
   * timeChecked picks the error animation when true and the unavailable animation otherwise;
   * mobile becomes the title and popUpType the message. Any exception while building or showing
   * the dialog is logged and swallowed.
   */
  public static void showPopUp(Context context, String mobile, String popUpType, boolean timeChecked) {
    try {
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          RequestPolicy builder = new RequestPolicy(context);
          if (timeChecked) {
            PopupBuilder popup = new PopupBuilder(builder, R.layout.lottie_dialog);
            popup.animationRes = R.raw.popup_error;
            popup.title = mobile;
            popup.titleSize = 24.0F;
            popup.message = popUpType;
            popup.buttonText = "Close";
            popup.buttonTextSize = 18.0F;
            popup.colorRes = android.R.color.black;
            popup.setButtonListener(new DialogSession(3)).show();
          } else {
            PopupBuilder popup = new PopupBuilder(builder, R.layout.lottie_dialog);
            popup.animationRes = R.raw.popup_unavailable;
            popup.title = mobile;
            popup.titleSize = 24.0F;
            popup.message = popUpType;
            popup.buttonText = "Close";
            popup.buttonTextSize = 18.0F;
            popup.colorRes = android.R.color.black;
            popup.setButtonListener(new DialogSession(3)).show();
          }
        }
      }
    } catch (Exception e) {
      Log.i("ERROR", "ERROR on showPopUp");
    }
  }

  /**
   * Same dialog layout as showPopUp with a fixed title and message, but without a try block, so
   * exceptions here reach the caller.
   */
  public static void showUnavailablePopUp(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (!activity.isFinishing() && !activity.isDestroyed()) {
        RequestPolicy builder = new RequestPolicy(context);
        PopupBuilder popup = new PopupBuilder(builder, R.layout.lottie_dialog);
        popup.animationRes = R.raw.popup_unavailable;
        popup.title = "Not Available";
        popup.titleSize = 24.0F;
        popup.message = "Result not available for the date and time selected";
        popup.buttonText = "Close";
        popup.buttonTextSize = 18.0F;
        popup.colorRes = android.R.color.black;
        popup.setButtonListener(new DialogSession(3)).show();
      }
    }
  }

  /**
   * Returns the last two characters, e.g. "12345" gives "45"; strings of length two or less,
   * including empty, come back unchanged, and null throws IllegalArgumentException.
   */
  public static String lastTwo(String str) {
    if (str == null)
      throw new IllegalArgumentException("Input string cannot be null");
    int len = str.length();
    if (len > 2)
      return str.substring(len - 2);
    return str;
  }

  /**
   * Same rule as lastTwo with three characters: "12345" gives "345", while "ab" stays "ab".
   */
  public static String lastThree(String str) {
    if (str == null)
      throw new IllegalArgumentException("Input string cannot be null");
    int len = str.length();
    if (len > 3)
      return str.substring(len - 3);
    return str;
  }

  /**
   * Posts one of two event names to the analytics handler depending on whether a reward ad was
   * watched; any exception, including one from the flag lookup, is logged under "Board" instead of
   * thrown.
   */
  public static void logRewardEvent(boolean rewarded, BaseResultActivity activity) {
    try {
      // Logs only when the remote flag is on. AnalyticsSetup is initialized before its handler is
      // used.
      if (PendingQueue.getInstance().getBoolean("is_reward_ad_firebase_event_enabled")) {
        if (rewarded) {
          AnalyticsSetup.init(activity);
          AnalyticsSetup.handler.post(new BackgroundTask("reward_ad_watched", 2));
        } else {
          AnalyticsSetup.init(activity);
          AnalyticsSetup.handler.post(new BackgroundTask("reward_unlocked_without_ad", 2));
        }
      }
    } catch (Exception e) {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder = stringBuilder.append("Error on logRewardDataToFirebase - ");
      String str = e.getMessage();
      stringBuilder = stringBuilder.append(str);
      str = stringBuilder.toString();
      Log.i("Board", str);
    }
  }

  /**
   * Only visible views are animated. Each one is set gone when its animation ends.
   */
  public static void fadeOutViews(CardView cardView, CASBannerView casBannerView, Animation fadeOut) {
    // Both listeners are built up front so the banner branch can chain the card's listener into
    // its own.
    Animation.AnimationListener cardListener = new AnimationEndListener(cardView, 1);
    Animation.AnimationListener bannerListener = new AnimationEndListener(casBannerView, 2);
    if (cardView.getVisibility() == View.VISIBLE) {
      fadeOut.setAnimationListener(cardListener);
      cardView.startAnimation(fadeOut);
    }
    if (casBannerView.getVisibility() == View.VISIBLE) {
      // The shared animation holds one listener, so when the card fades too the banner's listener
      // also hides the card.
      if (cardView.getVisibility() == View.VISIBLE) {
        Animation.AnimationListener hideBanner = bannerListener;
        bannerListener = new Animation.AnimationListener() {
          public void onAnimationStart(Animation animation) {}
          public void onAnimationRepeat(Animation animation) {}
          public void onAnimationEnd(Animation animation) {
            hideBanner.onAnimationEnd(animation);
            cardListener.onAnimationEnd(animation);
          }
        };
      }
      fadeOut.setAnimationListener(bannerListener);
      casBannerView.startAnimation(fadeOut);
    }
  }

  /**
   * Keeps the banner gone until BannerFadeListener reveals it with the fade-in animation; a null
   * banner is ignored, although the animation is still loaded.
   */
  public static void setupBanner(CASBannerView banner, Context context) {
    Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.banner_fade_in);
    if (banner != null) {
      banner.setVisibility(View.GONE);
      banner.setAdListener(new BannerFadeListener(banner, fadeIn, context));
    }
  }

  /**
   * Does nothing unless both views are non-null. Both start gone, the banner is fixed to standard
   * size, and a UiCallbackAdapter receives the fade-in and fade-out animations as the ad listener.
   */
  public static void setupBannerAndCard(CASBannerView banner, CardView cardView, Context context) {
    if (banner != null && cardView != null) {
      Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.banner_fade_in);
      Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.banner_fade_out);
      banner.setVisibility(View.GONE);
      cardView.setVisibility(View.GONE);
      banner.setSize(BannerSize.STANDARD);
      banner.setAdListener(new UiCallbackAdapter(banner, cardView, fadeIn, fadeOut, false));
    }
  }

  /**
   * The window's secure flag blocks screenshots and screen capture.
   */
  public static void disableScreenshot(Activity activity) {
    try {
      activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      Log.i("Utility", "Screenshot disabled");
    } catch (Exception e) {
      Log.i("Utility", "Error while disable screenshot");
    }
  }

  /**
   * The remote value arrives as a string; a missing, non-numeric or failing lookup falls back to
   * 11, e.g. "13" gives 13 and "x" gives 11.
   */
  public static int getAllBoardLockHour() {
    try {
      String hourStr = PendingQueue.getInstance().getString("all_board_lock_hour");
      return Integer.parseInt(hourStr);
    } catch (Exception e) {
      return 11;
    }
  }

  /**
   * Indexes into the last three characters, not the whole string: for "12345", index 0 gives '3'
   * and index 2 gives '5'. For shorter input the index counts from its start, so index 2 on "ab"
   * throws StringIndexOutOfBoundsException, and an empty string throws IllegalStateException.
   */
  public static char charAtFromEnd(int index, String input) {
    String last3 = lastThree(input);
    if (last3.isEmpty())
      throw new IllegalStateException("No characters available in the substring");
    return last3.charAt(index);
  }
}
