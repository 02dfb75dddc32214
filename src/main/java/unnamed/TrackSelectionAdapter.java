/*
 * Fills the settings list of a PlayerControlView. Each row's position indexes parallel arrays of
 * labels, sub-labels and icons. When a row is bound, the adapter asks the control view's player
 * whether that row's commands are available, and hides unavailable rows by giving them zero size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;

import com.idixee.badge.R;

/** Adapter for the settings list of a {@link PlayerControlView}. */
public final class TrackSelectionAdapter extends RecyclerAdapter {

  public final PlayerControlView playerView;
  public final String[] labels;
  public final String[] subLabels;
  public final Drawable[] icons;

  public TrackSelectionAdapter(
      PlayerControlView playerView,
      String[] labels,
      Drawable[] icons) {
    this.playerView = playerView;
    this.labels = labels;
    // Sub-labels start as an array of nulls the same length as labels, so a row's sub-label stays
    // hidden until an entry is filled in.
    this.subLabels = new String[labels.length];
    this.icons = icons;
  }

  @Override
  public ListViewHolder onCreateViewHolder(ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(playerView.getContext());
    // The row is inflated with parent for its layout params but not attached; the list attaches it
    // itself.
    View v = layoutInflater.inflate(R.layout.exo_styled_settings_list_item, parent, false);
    return new TrackViewHolder(playerView, v);
  }

  @Override
  public void onBindViewHolder(ListViewHolder viewHolder, int position) {
    TrackViewHolder holder = (TrackViewHolder) viewHolder;
    // Rows that are not available collapse to zero size.
    if (isTrackEnabled(position)) {
      holder.itemView.setLayoutParams(
          new ListLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    } else {
      holder.itemView.setLayoutParams(new ListLayoutParams(0, 0));
    }
    holder.label.setText(labels[position]);
    // Null entries hide their view with GONE; nothing here makes that view visible again when the
    // holder is reused for a row that has a value.
    if (subLabels[position] == null) {
      holder.subLabel.setVisibility(View.GONE);
    } else {
      holder.subLabel.setText(subLabels[position]);
    }
    if (icons[position] == null) {
      holder.icon.setVisibility(View.GONE);
    } else {
      holder.icon.setImageDrawable(icons[position]);
    }
  }

  @Override
  public int getItemCount() {
    return labels.length;
  }

  /**
   * Returns false for every row while the player is null. Row 0 needs command 13; row 1 needs both
   * 30 and 29; any other row is enabled. For example, with command 30 available but 29 missing,
   * row 1 is collapsed while row 2 is shown.
   */
  public boolean isTrackEnabled(int position) {
    PlayerControlView playerView = this.playerView;
    if (playerView.player == null) {
      return false;
    }
    if (position == 0) {
      return ((BasePlaybackPlayer) playerView.player).isAvailable(13);
    }
    return position != 1
        || (((BasePlaybackPlayer) playerView.player).isAvailable(30)
            && ((BasePlaybackPlayer) playerView.player).isAvailable(29));
  }
}
