/*
 * Holds direct references to a card root, a rounded image and two text views so callers can reach
 * them without looking each one up by ID. The constructor assigns the four given views, and
 * getRoot hands back the card.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CardItemBinding implements ViewBinding {

  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public CardItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView image,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
