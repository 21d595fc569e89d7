/*
 * Binds a loading screen: a GoogleProgressBar, a RelativeLayout held as emptyView and a
 * RecyclerView under a ConstraintLayout root. The binding only carries references and has no
 * logic, so showing or hiding the progress bar, the empty view or the list is done by the code
 * that holds it.
 */
package app.view.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

public final class GoogleProgressBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GoogleProgressBar progress;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView list;

  public GoogleProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoogleProgressBar progress, @NonNull RelativeLayout emptyView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.progress = progress;
    this.emptyView = emptyView;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
