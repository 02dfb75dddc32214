package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.idixee.badge.R;

/*
 * Stands in for media3's PlayerControlView.SettingViewHolder: one row of the player's settings
 * list, its main label, sub label and icon (exo_main_text, exo_sub_text, exo_icon).
 */
public final class TrackViewHolder extends ListViewHolder {
    public final PlayerControlView playerView;
    public final TextView label;
    public final TextView subLabel;
    public final ImageView icon;

    public TrackViewHolder(PlayerControlView playerView, View itemView) {
        super(itemView);
        this.playerView = playerView;
        this.label = itemView.findViewById(R.id.exo_main_text);
        this.subLabel = itemView.findViewById(R.id.exo_sub_text);
        this.icon = itemView.findViewById(R.id.exo_icon);
    }
}
