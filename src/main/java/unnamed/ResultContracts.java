/*
 * Instances come only from forVariant, so variant always lies in 0..4, and every method switches
 * on it. Variants 1 and 2 answer through permissionsFor and parsePermissions; 0, 3 and 4 go
 * through createIntent and parseResult. isSender lets a caller tell an IntentSender input from an
 * Intent before starting it.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The result contracts the activities use, by the variant number their callers give:
 * 0 picks several documents of the given MIME types (String[] -> List of Uri),
 * 1 requests several permissions (String[] -> Map of permission to Boolean),
 * 2 requests one permission (String -> Boolean),
 * 3 starts an activity (Intent -> ActivityResult),
 * 4 starts an IntentSender, such as the companion device chooser, or an activity (IntentSender or
 *   Intent -> ActivityResult).
 */
public final class ResultContracts implements ResultContract {
    public final int variant;

    private ResultContracts(int variant) {
        this.variant = variant;
    }

    public static ResultContract forVariant(int variant) {
        // Example: forVariant(5) or forVariant(-1) throws rather than build a contract whose
        // methods would fall to their default cases.
        if (variant < 0 || variant > 4) {
            throw new IllegalArgumentException("Unknown result contract " + variant);
        }
        return new ResultContracts(variant);
    }

    @Override
    public String[] permissionsFor(Object input) {
        // Null here tells the caller to start an activity, which is the case for variants 0, 3 and
        // 4.
        switch (variant) {
            case 1:
                return (String[]) input;
            case 2:
                return new String[]{(String) input};
            default:
                return null;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (variant) {
            case 0: {
                String[] types = (String[]) input;
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                if (types.length == 1) {
                    intent.setType(types[0]);
                } else {
                    intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, types);
                }
                return intent;
            }
            case 3:
            case 4:
                return (Intent) input;
            default:
                return null;
        }
    }

    @Override
    public Object parsePermissions(String[] permissions, int[] grantResults) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        // A permission with no matching grant result, as when grantResults is shorter, counts as
        // denied; the map keeps request order, and a repeated permission keeps its last answer.
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        if (variant == 2) {
            // The single-permission form answers false when nothing was requested, so an empty
            // answer never reads as granted.
            return permissions.length > 0 && Boolean.TRUE.equals(granted.get(permissions[0]));
        }
        return granted;
    }

    @Override
    public Object parseResult(int resultCode, Intent data) {
        // Every variant but 0 wraps the raw code and data unchanged.
        if (variant != 0) {
            return new ActivityResult(resultCode, data);
        }
        // A cancelled or empty pick gives an empty list, never null.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return Collections.emptyList();
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Several picked documents arrive as ClipData items and a single one in getData; the
        // contains checks list a URI found in both places only once.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        Uri single = data.getData();
        if (single != null && !uris.contains(single)) {
            uris.add(single);
        }
        return uris;
    }

    /** Whether input is started as an IntentSender. */
    public static boolean isSender(Object input) {
        return input instanceof IntentSender;
    }
}
