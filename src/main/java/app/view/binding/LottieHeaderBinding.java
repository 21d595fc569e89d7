package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the root, the content text and the positive button; the animation view and the title
 * passed in are not stored.
 */
public final class LottieHeaderBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView positiveButton;

  public LottieHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView content,
      @NonNull TextView positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
