/*
 * Receives content shared from other apps. handleIntent cancels any earlier share job, dismisses
 * any progress dialog, then launches a ShareIntentTask in the lifecycle scope for the current
 * intent. onCreate runs it for the launching intent and onNewIntent for later ones. Static helpers
 * pull stream URIs out of SEND and SEND_MULTIPLE intents and forward URIs and text to
 * MediaActivity before finishing. resolveMediaType classifies a URI as image or video.
 */
package com.oblarel.badge.activities;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.oblarel.badge.ui.media.MediaActivity;
import com.idixee.badge.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AnimationRunner;
import unnamed.ArrayUtils;
import unnamed.BaseActivity;
import unnamed.CloseHelper;
import unnamed.CollectionUtils;
import unnamed.CoroutineScopes2;
import kotlin.collections.EmptyList;
import unnamed.IntentExtras;
import unnamed.ShareIntentTask;
import unnamed.LocaleHelper;
import unnamed.MediaKind;
import unnamed.StringUtils;

import kotlinx.coroutines.Job;

public final class ShareReceiverActivity extends BaseActivity {

  /**
   * Zero value for the flags argument of startMediaShare, under which uris and sharedText pass
   * through unchanged.
   */
  public static final int NO_FLAGS;

  /**
   * Job for the intent being processed; handleIntent cancels it before launching a replacement.
   */
  public Job shareJob;

  /**
   * Dismissed on each new intent and in onDestroy, so a dialog never outlives the work that showed
   * it.
   */
  public AlertDialog progressDialog;

  static {
    NO_FLAGS = 0;
  }

  // Bit 2 of flags substitutes an empty list for uris, bit 4 substitutes null for sharedText.
  public static void startMediaShare(ShareReceiverActivity activity, MediaKind kind,
      List uris, String sharedText, int flags) {
    List filteredUris = ((flags & 2) == 0) ? uris : EmptyList.INSTANCE;
    String forwardedText = ((flags & 4) == 0) ? sharedText : null;
    Intent intent = new Intent(activity, MediaActivity.class)
        .putExtra("media_business", kind.name())
        .putExtra("com.oblarel.badge.extra.SHARED_INPUT", true)
        .putExtra("com.oblarel.badge.extra.SHARED_TEXT", forwardedText);
    // The first URI seeds the ClipData and the rest are appended, so three URIs give one newRawUri
    // item plus two addItem calls; the read grant lets MediaActivity open those content URIs.
    if (!filteredUris.isEmpty()) {
      ClipData clipData = ClipData.newRawUri(null, (Uri) ArrayUtils.first(filteredUris));
      for (Uri uri : (List<Uri>) ArrayUtils.drop(filteredUris, 1)) {
        clipData.addItem(new ClipData.Item(uri));
      }
      intent.setClipData(clipData);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    // A SecurityException shows a toast instead of crashing, and the activity finishes either way.
    try {
      activity.startActivity(intent);
    } catch (SecurityException exception) {
      Toast.makeText(activity, R.string.tecno_share_unsupported, Toast.LENGTH_LONG).show();
    }
    activity.finish();
  }

  /**
   * Returns one URI for SEND, the list for SEND_MULTIPLE, and an empty list for a null or other
   * action or a missing stream extra.
   */
  public static List extractSharedUris(Intent intent) {
    String action = intent.getAction();
    if (action != null) {
      switch (action) {
        case "android.intent.action.SEND_MULTIPLE":
          // From API 33 the list comes through IntentExtras; below it, from the untyped
          // getParcelableArrayListExtra.
          if (Build.VERSION.SDK_INT >= 33) {
            ArrayList streamUris = IntentExtras.getStreamList(intent);
            if (streamUris != null) {
              return streamUris;
            }
          } else {
            ArrayList<Uri> parcelableList =
                intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            if (parcelableList != null) {
              return parcelableList;
            }
          }
          break;
        case "android.intent.action.SEND":
          Uri streamUri;
          if (Build.VERSION.SDK_INT >= 33) {
            streamUri = (Uri) IntentExtras.getStream(intent);
          } else {
            streamUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
          }
          if (streamUri != null) {
            return CollectionUtils.of(streamUri);
          }
          break;
      }
    }
    return EmptyList.INSTANCE;
  }

  @Override
  public final void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase));
  }

  /**
   * MIME type decides first; the display-name extension is consulted only when the type is null or
   * application/octet-stream, and any other unlisted type returns null. GIF counts as video, so an
   * octet-stream file named Clip.MOV resolves to VIDEO.
   */
  public final MediaKind resolveMediaType(Uri uri) throws IOException {
    String mimeType = getContentResolver().getType(uri);
    if (mimeType != null) {
      switch (mimeType) {
        case "image/jpeg":
        case "image/png":
        case "image/webp":
        case "image/heic":
        case "image/heif":
          return MediaKind.IMAGE;
        case "image/gif":
        case "video/mp4":
        case "video/quicktime":
          return MediaKind.VIDEO;
        case "application/octet-stream":
          // Generic type: fall back to the display name's extension.
          break;
        default:
          return null;
      }
    }
    // A null cursor or an empty result leaves displayName null, which makes the method return
    // null.
    Cursor cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
    String displayName;
    if (cursor != null) {
      try {
        displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
      } catch (Throwable throwable) {
        CloseHelper.closeFinally(cursor, throwable);
        throw throwable;
      }
      cursor.close();
    } else {
      displayName = null;
    }
    String extension;
    if (displayName != null) {
      // Takes the text after the last dot, lowercased with the root locale, so Clip.MOV gives mov;
      // a name without a dot yields the whole name, which matches no case.
      extension = StringUtils.substringAfterLast(displayName, '.', displayName).toLowerCase(Locale.ROOT);
    } else {
      extension = null;
    }
    if (extension != null) {
      switch (extension) {
        case "jpg":
        case "jpeg":
        case "png":
        case "webp":
        case "heic":
        case "heif":
          return MediaKind.IMAGE;
        case "gif":
        case "mp4":
        case "mov":
          return MediaKind.VIDEO;
        default:
          return null;
      }
    }
    return null;
  }

  /**
   * Replaces any earlier share work with work for this intent, so only the latest intent's task is
   * left uncancelled.
   */
  public final void handleIntent(Intent intent) {
    Job currentJob = this.shareJob;
    if (currentJob != null) {
      currentJob.cancel(null);
    }
    AlertDialog currentDialog = this.progressDialog;
    if (currentDialog != null) {
      currentDialog.dismiss();
    }
    this.shareJob = CoroutineScopes2.launch(
        AnimationRunner.getLifecycleScope(this), null, null, new ShareIntentTask(this, intent, null, (byte) 9), 3);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // The launching intent is handled here; later intents reach handleIntent through onNewIntent.
    handleIntent(intent);
  }

  @Override
  public final void onDestroy() {
    // Dismissing before the window goes away keeps the dialog from being leaked with it.
    AlertDialog dialog = this.progressDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent keeps getIntent in step with the intent now being handled.
    setIntent(intent);
    handleIntent(intent);
  }
}
