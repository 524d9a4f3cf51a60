/*
 * Finds the cell's four views once, when the holder is created, so ButtonAdapter's binding reuses
 * these references instead of looking them up on each bind.
 */
package buttons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privivik.brawlstars.R;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView thumbnailReward;
    public final TextView adIconText;
    public final TextView adText;

    public ButtonViewHolder(View itemView) {
        super(itemView);

        thumbnail = itemView.findViewById(R.id.thumbnail);
        thumbnailReward = itemView.findViewById(R.id.thumbnailReward);
        adIconText = itemView.findViewById(R.id.textAdIcon);
        adText = itemView.findViewById(R.id.textAd);
    }
}
